/*
 * Covers the launcher screen's swipe-to-close gesture and two LogUtil helpers. swipe builds one
 * down event, four evenly spaced moves and one up event, 50 ms in total. It feeds them through
 * dispatchTouchEvent so the activity's own gesture handling sees them. The log test uses a
 * temporary folder to check three things: appending to an existing file, writing nothing when the
 * parent folder is missing, and escaping quotes when the message is wrapped as JSON.
 */
package com.quarono.oksmart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.quarono.oksmart.devbyDevicekkkcl.ProSmartGlobalccqoodActivity;
import com.quarono.oksmart.gotoOtherActivity.LogUtil;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import helper.ActivityInitHelper;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Sends a quick swipe from (x1, y1) to (x2, y2) through the activity's touch dispatch. */
    static void swipe(android.app.Activity activity, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // Worked example with x1=10 and x2=1070: the moves land at 222, 434, 646 and 858, and the
        // up event at 1070.
        for (int i = 1; i <= 4; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    @Test
    public void launcherOpensAndALongRightwardFlingClosesIt() {
        ActivityController<ProSmartGlobalccqoodActivity> controller = Robolectric.buildActivity(ProSmartGlobalccqoodActivity.class).setup();
        ProSmartGlobalccqoodActivity activity = controller.get();
        assertNotNull(activity.findViewById(android.R.id.content));
        // Setup must register the activity in ActivityInitHelper's live list.
        assertTrue(ActivityInitHelper.getLiveActivities().contains(activity));
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();

        // Leftward, too short, or drifting a quarter of the height down: the screen stays.
        swipe(activity, width * 0.9f, 100, width * 0.1f, 100);
        swipe(activity, 10, 100, 10 + width / 4f, 100);
        swipe(activity, 10, 10, width - 10, 10 + height / 4f + 5);
        // None of the three swipes may finish the screen. With the accepted swipe below, they
        // place the allowed vertical drift above an eighth of the height and below a quarter plus
        // five pixels.
        assertFalse(activity.isFinishing());

        // A near full-width rightward swipe that drifts an eighth of the height must finish the
        // activity.
        swipe(activity, 10, 100, width - 10, 100 + height / 8f);
        assertTrue(activity.isFinishing());
        // Takes the activity through pause, stop and destroy.
        controller.pause().stop().destroy();
    }

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void logFileAppendsOnlyWhereItCanOpenAndJsonWrapsTheMessage() throws Exception {
        File log = folder.newFile("a.file");
        LogUtil.appendToFile("one ", log.getPath(), "test");
        LogUtil.appendToFile("two", log.getPath(), "test");
        // Both calls append with no separator, so the file holds the two messages joined.
        assertEquals("one two", new String(Files.readAllBytes(log.toPath()), "UTF-8"));

        File missing = new File(folder.getRoot(), "missing/a.file");
        LogUtil.appendToFile("three", missing.getPath(), "test");
        // appendToFile must not create missing parent folders, and it throws nothing here.
        assertFalse(missing.getParentFile().exists());

        // The JSON round trip shows that the embedded quotes are escaped and come back intact.
        assertEquals("say \"hi\"", new JSONObject(LogUtil.wrapAsJson("say \"hi\"")).getString("message"));
    }
}
