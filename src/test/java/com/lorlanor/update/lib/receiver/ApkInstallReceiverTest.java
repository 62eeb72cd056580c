/*
 * Drives the update receiver with real broadcasts. When a kept download completes it must launch
 * the package installer through a content URI. Other or unfinished downloads are ignored, an
 * invalid file is removed from the download manager, and a notification click opens the system
 * downloads list. download fakes a DownloadManager entry: it writes the bytes to a file, enqueues
 * a request that points at it, and sets the request's status on its shadow. keep stores the id
 * under the updater's preference key, which is what separates the updater's own download from
 * others here. broadcast idles the main looper so the receiver has run before any assertion.
 */
package com.lorlanor.update.lib.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import utils.ApkInstaller;

@RunWith(RobolectricTestRunner.class)
public class ApkInstallReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

    /** A finished download of the given bytes, kept as the updater's download when keep is set. */
    private long finishedDownload(byte[] content, boolean keep) throws Exception {
        return download(content, keep, DownloadManager.STATUS_SUCCESSFUL);
    }

    private long download(byte[] content, boolean keep, int status) throws Exception {
        // DownloadManager saves into the public Downloads folder on external storage, which the
        // FileProvider serves (Robolectric's getExternalStoragePublicDirectory lies elsewhere).
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
        File file = File.createTempFile("update", ".apk", folder);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        // The request only registers an entry whose destination is the written file. The URL is
        // never fetched; the test sets the status itself.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://updates.example/app.apk"))
                .setDestinationUri(Uri.fromFile(file));
        long id = downloads.enqueue(request);
        ((ShadowDownloadManager.ShadowRequest) Shadow.extract(request)).setStatus(status);
        // commit writes the id synchronously, so it is already stored when the receiver reads it
        // during the broadcast.
        if (keep) {
            app.getSharedPreferences(ApkInstaller.PREFS, Context.MODE_PRIVATE).edit().putLong(ApkInstaller.KEY_DOWNLOAD_ID, id).commit();
        }
        return id;
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery on the main looper. Idling it runs the receiver
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void downloadComplete(long id) {
        broadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    @Test
    public void aValidKeptDownloadStartsTheInstaller() throws Exception {
        // The build's resource apk is an APK with the app's manifest.
        long id = finishedDownload(Files.readAllBytes(Paths.get("target/resources.ap_")), true);
        downloadComplete(id);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data must be a content URI served by the app's FileProvider under its downloads
        // path, not a file URI.
        assertTrue(install.getData().toString().startsWith("content://com.quarono.oksmart.fileprovider/downloads/"));
        // Masking requires both flags to be set and allows any others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION,
                install.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    @Test
    public void anInvalidFileIsRemovedAndOtherOrUnfinishedDownloadsAreIgnored() throws Exception {
        long other = finishedDownload("not an apk".getBytes(), false);
        long running = download("not an apk".getBytes(), true, DownloadManager.STATUS_RUNNING);
        ShadowDownloadManager shadow = Shadow.extract(downloads);
        // running is kept but not finished, so its completion is ignored and both entries stay:
        // the count is 2.
        downloadComplete(running);
        assertEquals(2, shadow.getRequestCount());

        long kept = finishedDownload("not an apk".getBytes(), true);
        // other is finished but not kept, so it is ignored. kept is finished and kept but is not
        // an APK, so no installer starts and its entry is removed. That leaves other and running,
        // and the count is 2 again.
        downloadComplete(other);
        downloadComplete(kept);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadow.getRequest(kept));
        assertEquals(2, shadow.getRequestCount());
    }

    @Test
    public void aTappedNotificationOpensTheDownloadsList() {
        broadcast(new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED));
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, list.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, list.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
