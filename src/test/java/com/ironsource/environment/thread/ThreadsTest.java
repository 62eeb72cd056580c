/*
 * Checks where the two dispatchers run work. A background post and a callback post must each run
 * on a thread with a particular name, and delayed main-thread posts must wait out their delay on
 * Robolectric's paused main looper and be removable before they fire. Futures carry the thread
 * name back from the worker thread. The five-second wait makes a stalled dispatcher fail the test
 * rather than hang it.
 */
package com.ironsource.environment.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThreadsTest {

    @Test
    public void backgroundAndCallbackWorkRunOnTheirOwnThreads() throws Exception {
        CompletableFuture<String> background = new CompletableFuture<>();
        BackgroundExecutor.INSTANCE.postBackground(() -> background.complete(Thread.currentThread().getName()));
        assertEquals("background", background.get(5, TimeUnit.SECONDS));

        CompletableFuture<String> callback = new CompletableFuture<>();
        ThreadDispatcher.INSTANCE.postCallback(() -> callback.complete(Thread.currentThread().getName()));
        assertEquals("isadplayer-publisher-callbacks", callback.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void mainPostsWaitForTheirDelayAndCanBeCancelled() {
        List<String> ran = new ArrayList<>();
        // The lambda records whether it ran on the main looper, so the later assertion checks both
        // the timing and the thread.
        BackgroundExecutor.postToMainDelayed(() -> ran.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"), 1000);
        Runnable cancelled = () -> ran.add("cancelled");
        BackgroundExecutor.postToMainDelayed(cancelled, 500);
        BackgroundExecutor.cancelMain(cancelled);

        // 999 ms is one millisecond short of the 1000 ms delay, so nothing may have run yet. The
        // next 1 ms reaches it, and the cancelled 500 ms post must still be missing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("main"), ran);
    }
}
