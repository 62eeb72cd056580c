/*
 * Runs Runnables on the main thread through a Handler, or on one named background LooperThread,
 * with optional delays.
 */
package com.ironsource.environment.thread

import android.os.Handler
import android.os.Looper

object BackgroundExecutor {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starting the thread and calling awaitReady happen when the object is first accessed, before
     * any post method can reach it.
     */
    private val backgroundThread = LooperThread("background").apply {
        start()
        awaitReady()
    }

    fun postToMain(action: Runnable) {
        postToMainDelayed(action, 0)
    }

    @JvmStatic
    fun postToMainDelayed(action: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(action, delayMillis)
    }

    @JvmStatic
    fun cancelMain(action: Runnable) {
        // Removes pending main-thread posts of this exact Runnable instance only; background posts
        // are not affected.
        mainHandler.removeCallbacks(action)
    }

    @JvmStatic
    fun postBackgroundDelayed(action: Runnable, delayMillis: Long) {
        backgroundThread.postDelayed(action, delayMillis)
    }

    fun postBackground(action: Runnable) = postBackgroundDelayed(action, 0)

}
