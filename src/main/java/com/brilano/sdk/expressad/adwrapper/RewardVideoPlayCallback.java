/*
 * Listens to a reward video started by showRewardVideo and maps its events to the wrapper's
 * AdEventListener. When the listener is a RewardAdEventListener it also sends onVideoAdPlayStart,
 * onVideoAdPlayEnd and onRewarded. startNotified and endNotified are created per show by the
 * wrapper, so each notice is sent at most once per show. showFailed records how the last show
 * attempt ended, and onAdClose uses it to decide the reward. Close notifies the listener and calls
 * releaseAds; clicks post a RewardVideoPlayTask through ThreadHelper.
 */
package com.brilano.sdk.expressad.adwrapper;

import com.brilano.sdk.basead.action.AdEventTracker;
import com.brilano.sdk.basead.listener.AdEventInfo;
import com.brilano.sdk.basead.listener.AdEventListener;
import com.brilano.sdk.basead.listener.RewardAdEventListener;
import com.brilano.sdk.basead.model.AdErrors;
import com.brilano.sdk.basead.model.AdTrackingInfo;
import com.brilano.sdk.core.common.entity.AdSetting;
import com.brilano.sdk.core.common.utils.thread.ThreadHelper;
import com.brilano.sdk.expressad.foundation.info.AdInfo;
import com.brilano.sdk.expressad.videocommon.listener.BaseRewardVideoListener;

import java.util.Map;

final class RewardVideoPlayCallback extends BaseRewardVideoListener {
    /**
     * Set by onShowSuccess or onShowFail and read only in onAdClose.
     */
    boolean showFailed;
    final ExpressAdWrapper wrapper;
    final boolean[] startNotified;
    final String unitId;
    final boolean[] endNotified;

    RewardVideoPlayCallback(ExpressAdWrapper expressAdWrapper, Map map, String extraInfo, boolean[] startNotified, String unitId, boolean[] endNotified) {
        super(map, extraInfo);
        this.wrapper = expressAdWrapper;
        this.startNotified = startNotified;
        this.unitId = unitId;
        this.endNotified = endNotified;
    }

    @Override
    public final void onLoadSuccess() {
    }

    @Override
    public final void onVideoResume() {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onEndCardShow() {
    }

    @Override
    public final void onVideoComplete() {
        AdEventListener listener = this.wrapper.adListener;
        if (listener == null || !(listener instanceof RewardAdEventListener)) {
            return;
        }
        if (this.endNotified[0]) {
            return;
        }
        this.endNotified[0] = true;
        ((RewardAdEventListener) listener).onVideoAdPlayEnd();
    }

    @Override
    public final void onShowSuccess() {
        this.showFailed = false;
        AdEventListener listener = this.wrapper.adListener;
        if (listener != null) {
            AdEventInfo eventInfo = new AdEventInfo();
            // Show events from this callback carry showType 9, whereas RewardVideoCallback sends a
            // default AdEventInfo.
            eventInfo.showType = 9;
            listener.onAdShow(eventInfo);
        }
        if (!this.wrapper.impressionSent) {
            this.wrapper.impressionSent = true;
            AdEventTracker.track(8, this.wrapper.adUnit, new AdTrackingInfo(this.wrapper.adParams, ""));
        }
        AdEventListener rewardListener = this.wrapper.adListener;
        if (rewardListener != null && (rewardListener instanceof RewardAdEventListener)) {
            // Play start is tied to show success and is sent once even if the show is reported
            // again.
            if (!this.startNotified[0]) {
                this.startNotified[0] = true;
                ((RewardAdEventListener) rewardListener).onVideoAdPlayStart();
            }
        }
        // The wrapper's adUnit is cleared once the show is reported, as it also is on failure.
        this.wrapper.adUnit = null;
    }

    @Override
    public final void onShowFail(String message) {
        this.showFailed = true;
        AdEventListener listener = this.wrapper.adListener;
        if (listener != null) {
            listener.onShowFailed(AdErrors.create("40002", message));
        }
        this.wrapper.adUnit = null;
    }

    @Override
    public final void onAdClose(boolean rewarded, String message, float progress) {
        super.onAdClose(rewarded, message, progress);
        AdEventListener listener = this.wrapper.adListener;
        if (listener != null && (listener instanceof RewardAdEventListener)) {
            // If rewarded is true, onRewarded is sent. If rewarded is false and the show failed,
            // onRewarded is sent only when the fail reward mode is 1. If rewarded is false after a
            // successful show, nothing is granted.
            if (rewarded) {
                ((RewardAdEventListener) listener).onRewarded();
            } else if (this.showFailed) {
                // The setting may grant the reward even when showing failed
                AdSetting setting = this.wrapper.adParams.setting;
                if (setting != null && setting.getFailRewardMode() == 1) {
                    ((RewardAdEventListener) this.wrapper.adListener).onRewarded();
                }
            }
        }
        // adListener is read again, so the close notice always follows any reward notice.
        AdEventListener closeListener = this.wrapper.adListener;
        if (closeListener != null) {
            closeListener.onAdClosed();
        }
        this.wrapper.releaseAds();
    }

    @Override
    public final void onLoadFail(String message) {
    }

    @Override
    public final void onVideoAdClicked(AdInfo adInfo) {
        ThreadHelper.getInstance().post(new RewardVideoPlayTask(this, adInfo));
    }
}
