/*
 * Runnable that, when the request's setting has close-after-click enabled, sends a local broadcast
 * aimed at the reward video activity. It reaches the request and the context through
 * startTask.callback.wrapper. Any exception is swallowed, so a failed broadcast never reaches the
 * thread that runs it.
 */
package com.brilano.sdk.expressad.adwrapper;

import android.content.Intent;

import com.brilano.sdk.core.common.entity.AdRequestInfo;
import com.brilano.sdk.core.common.entity.AdSetting;
import com.brilano.sdk.core.common.init.LocalBroadcastHelper;
import com.brilano.sdk.expressad.reward.player.ATRewardVideoActivity;

final class RewardVideoLaunchTask implements Runnable {
    final RewardVideoStartTask startTask;

    @Override
    public final void run() {
        try {
            AdRequestInfo requestInfo = this.startTask.callback.wrapper.adParams;
            if (requestInfo != null) {
                AdSetting setting = requestInfo.setting;
                if (setting != null && setting.isCloseAfterClick()) {
                    // Notify the reward video activity of this request
                    Intent intent = new Intent();
                    intent.setAction(ATRewardVideoActivity.BROADCAST_ACTION);
                    if (this.startTask.callback.wrapper.adParams != null) {
                        // The action set just above is overwritten here, because adParams was
                        // already found non-null. For a requestId "abc" the action is
                        // BROADCAST_ACTION + "abc".
                        intent.setAction(ATRewardVideoActivity.BROADCAST_ACTION + this.startTask.callback.wrapper.adParams.requestId);
                    }
                    LocalBroadcastHelper.getInstance(this.startTask.callback.wrapper.context).sendBroadcast(intent);
                }
            }
        } catch (Exception ignored) {
        }
    }

    RewardVideoLaunchTask(RewardVideoStartTask rewardVideoStartTask) {
        this.startTask = rewardVideoStartTask;
    }
}
