/*
 * Internal dispatcher with three targets: the main thread, a background LooperThread and a
 * separate thread for publisher callbacks. This keeps callback work off the background thread.
 */
package com.ironsource.environment.thread

import android.os.Handler
import android.os.Looper

internal object ThreadDispatcher {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val backgroundThread = LooperThread("isadplayer-background").apply {
        start()
        awaitReady()
    }
    private val callbackThread = LooperThread("isadplayer-publisher-callbacks").apply {
        start()
        awaitReady()
    }

    @JvmStatic
    fun getBackgroundLooper(): Looper = backgroundThread.looper

    fun postToMain(action: Runnable) {
        // A delay of 0 queues the action behind work already waiting on the main looper instead of
        // running it inline.
        mainHandler.postDelayed(action, 0)
    }

    fun postBackground(action: Runnable) {
        backgroundThread.postDelayed(action, 0)
    }

    fun postCallback(action: Runnable) {
        callbackThread.postDelayed(action, 0)
    }

}
