/*
 * Broadcast receiver for the manager. Each received intent is handed to a background task, and
 * then the manager's SSID resetter, if one is set, is reset on the receiving thread.
 */
package com.brilano.sdk.core.common.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MediationManager$3 extends BroadcastReceiver {
    final MediationManager manager;

    MediationManager$3(MediationManager mediationManager) {
        this.manager = mediationManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MediationManager.runAsync(new MediationManager$3$1(this, context, intent));
        // Any throwable from the SSID reset is caught and dropped, so it cannot escape onReceive.
        try {
            if (this.manager.ssidResetter != null) {
                this.manager.ssidResetter.resetSSID();
            }
        } catch (Throwable th) {
        }
    }
}
