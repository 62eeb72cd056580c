/*
 * Init callback that does nothing on success. On failure it schedules the integration-problem
 * toast to run 500 ms later, but only while the global ATCommonConfig.isShowInitErrorTips flag is
 * set.
 */
package com.brilano.sdk.core.common.init;

import com.brilano.sdk.core.api.ATCommonConfig;
import com.brilano.sdk.core.api.MediationInitCallback;

final class MediationManager$2 implements MediationInitCallback {
    final MediationManager manager;

    MediationManager$2(MediationManager mediationManager) {
        this.manager = mediationManager;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFail(String message) {
        if (ATCommonConfig.isShowInitErrorTips) {
            this.manager.runDelayed(new MediationManager$2$1(this), 500L);
        }
    }
}
