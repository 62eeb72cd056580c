package com.brilano.sdk.core.common.init;

import com.brilano.sdk.core.common.util.PrefsHelper;

/**
 * Stores the app id and key in the "brilano_sdk" preferences, each under its own key, as passed.
 */
final class MediationManager$1 implements Runnable {
    final MediationManager manager;
    final String appId;
    final String appKey;

    @Override
    public final void run() {
        PrefsHelper.put(this.manager.context, "brilano_sdk", "brilano_appid", this.appId);
        PrefsHelper.put(this.manager.context, "brilano_sdk", "brilano_appkey", this.appKey);
    }

    MediationManager$1(MediationManager mediationManager, String appId, String appKey) {
        this.manager = mediationManager;
        this.appId = appId;
        this.appKey = appKey;
    }
}
