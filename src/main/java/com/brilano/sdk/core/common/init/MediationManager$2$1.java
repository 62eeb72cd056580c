/*
 * Shows a long toast that warns of an integration problem, using the outer manager's context.
 * Nothing is shown while that context is null.
 */
package com.brilano.sdk.core.common.init;

import android.widget.Toast;

final class MediationManager$2$1 implements Runnable {
    final MediationManager$2 callback;

    @Override
    public final void run() {
        if (this.callback.manager.context != null) {
            Toast.makeText(this.callback.manager.context, "There is a problem with the integrated resources of AT SDK, please check whether you have followed the steps of the integration document.", Toast.LENGTH_LONG).show();
        }
    }

    MediationManager$2$1(MediationManager$2 callback) {
        this.callback = callback;
    }
}
