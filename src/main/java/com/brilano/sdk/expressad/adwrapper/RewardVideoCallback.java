/*
 * Listens to a reward video started by showInterstitialVideo and turns its show, show-failure,
 * end-of-play, close and click events into calls on the wrapper's AdEventListener. It reads and
 * writes the wrapper's adListener, impressionSent and adUnit fields directly and calls releaseAds
 * on close. The playEnded array comes from the caller, so repeated completions of one show notify
 * once. Clicks are handed to a RewardVideoStartTask posted through ThreadHelper.
 */
package com.brilano.sdk.expressad.adwrapper;

import com.brilano.sdk.basead.action.AdEventTracker;
import com.brilano.sdk.basead.listener.AdEventInfo;
import com.brilano.sdk.basead.listener.AdEventListener;
import com.brilano.sdk.basead.listener.RewardAdEventListener;
import com.brilano.sdk.basead.model.AdErrors;
import com.brilano.sdk.basead.model.AdTrackingInfo;
import com.brilano.sdk.core.common.utils.thread.ThreadHelper;
import com.brilano.sdk.expressad.foundation.info.AdInfo;
import com.brilano.sdk.expressad.videocommon.listener.BaseRewardVideoListener;

import java.util.Map;

final class RewardVideoCallback extends BaseRewardVideoListener {
    final ExpressAdWrapper wrapper;
    final String unitId;
    final boolean[] playEnded;

    RewardVideoCallback(ExpressAdWrapper expressAdWrapper, Map map, String extraInfo, String unitId, boolean[] playEnded) {
        super(map, extraInfo);
        this.wrapper = expressAdWrapper;
        this.unitId = unitId;
        this.playEnded = playEnded;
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
        // The flag is checked only after the listener type check. Without a RewardAdEventListener
        // it stays false, and a listener set later can still be notified.
        if (this.playEnded[0]) {
            return;
        }
        this.playEnded[0] = true;
        ((RewardAdEventListener) listener).onVideoAdPlayEnd();
    }

    @Override
    public final void onShowSuccess() {
        AdEventListener listener = this.wrapper.adListener;
        if (listener != null) {
            listener.onAdShow(new AdEventInfo());
        }
        if (!this.wrapper.impressionSent) {
            this.wrapper.impressionSent = true;
            AdEventTracker.track(8, this.wrapper.adUnit, new AdTrackingInfo(this.wrapper.adParams, ""));
        }
        // The wrapper's adUnit is cleared once the show is reported, and onShowFail clears it too.
        this.wrapper.adUnit = null;
    }

    @Override
    public final void onShowFail(String message) {
        AdEventListener listener = this.wrapper.adListener;
        if (listener != null) {
            listener.onShowFailed(AdErrors.create("40002", message));
        }
        this.wrapper.adUnit = null;
    }

    @Override
    public final void onAdClose(boolean rewarded, String message, float progress) {
        // The base listener's close handling runs before the app hears of the close.
        super.onAdClose(rewarded, message, progress);
        AdEventListener listener = this.wrapper.adListener;
        if (listener != null) {
            listener.onAdClosed();
        }
        // Releases every controller, so later clicks on this wrapper are dropped.
        this.wrapper.releaseAds();
    }

    @Override
    public final void onLoadFail(String message) {
    }

    @Override
    public final void onVideoAdClicked(AdInfo adInfo) {
        ThreadHelper.getInstance().post(new RewardVideoStartTask(this, adInfo));
    }
}
