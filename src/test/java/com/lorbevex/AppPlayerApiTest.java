/*
 * Checks that after init with a cache folder, getTmpfileDir returns an existing directory whose
 * parent is exactly that folder.
 */
package com.lorbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

public class AppPlayerApiTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void initMakesTheTempFolderInsideTheCache() throws Exception {
        File cache = folder.newFolder("cache");
        AppPlayerApi.init(cache);
        File tmp = AppPlayerApi.getTmpfileDir();
        // Comparing the parent path rules out a directory nested deeper or placed somewhere else.
        assertEquals(cache.getAbsolutePath(), tmp.getParent());
        assertTrue(tmp.isDirectory());
    }
}
