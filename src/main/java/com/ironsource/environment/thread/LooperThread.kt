package com.ironsource.environment.thread

import android.os.Handler
import android.os.HandlerThread

/**
 * A HandlerThread with a handler of its own. Call start() and then awaitReady() before posting.
 */
class LooperThread(name: String) : HandlerThread(name) {

    private lateinit var handler: Handler

    /** Returns once the looper runs: getLooper() waits for it. */
    fun awaitReady() {
        handler = Handler(looper)
    }

    fun postDelayed(action: Runnable, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }
}
