/*
 * Shows a full-size overlay view over the inherited root layout when certain event codes arrive,
 * and passes taps on it to the listener. onInit must run first: it does the base setup and creates
 * the overlay. onEvent then adds the overlay through showGuide or hides it. The clicked and paused
 * flags carry state from earlier events, so whether an event shows the overlay can depend on what
 * came before it.
 */
package com.brilano.sdk.basead.ui.improveclick;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brilano.sdk.basead.ui.GuideToClickView;
import com.brilano.sdk.basead.utils.OfferUtils;
import com.brilano.sdk.core.common.entity.AdContent;
import com.brilano.sdk.core.common.entity.AdRequestParams;
import com.brilano.sdk.core.common.utils.ViewUtils;

import java.util.Map;

public final class GuideClickContainer extends BaseImproveClickHandler {
    /**
     * Null until onInit runs, so every path that shows or hides the overlay checks it first.
     */
    GuideToClickView guideView;
    /**
     * Set by event 113; it stops the click-mode-1 branch of event 103 from showing the overlay
     * again.
     */
    boolean clicked;
    /**
     * Set by event 107 or 108; the click-mode-1 branch of event 103 needs it before it shows the
     * overlay.
     */
    boolean paused;

    public GuideClickContainer() {
        this.clicked = false;
        this.paused = false;
    }

    private void hideGuide() {
        if (this.guideView != null) {
            this.guideView.setVisibility(View.GONE);
        }
    }

    private void showGuide() {
        if (rootLayout != null && guideView != null) {
            RelativeLayout.LayoutParams layoutParams;
            // Detaching first lets showGuide run more than once, since Android's addView rejects a
            // child that already has a parent.
            ViewUtils.removeFromParent((View) guideView);
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootLayout.addView(this.guideView, layoutParams);
        }
    }

    @Override
    public final void onInit(final Context context, final AdRequestParams requestParams, final AdContent content, final ViewGroup viewGroup, final RelativeLayout relativeLayout, final View view, final int n, final Listener listener) {
        super.onInit(context, requestParams, content, viewGroup, relativeLayout, view, n, listener);
        this.guideView = new GuideToClickView(this.context);
        this.guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                if (GuideClickContainer.this.listener != null) {
                    GuideClickContainer.this.listener.onAction(1, 12);
                }
            }
        });
    }

    @Override
    final void onDestroy() {
    }

    @Override
    final void onEvent(final int eventType, final Map<String, Object> map) {
        // Events 116 and 106 both serve click mode 3 but split on OfferUtils.isGuideShownEarly, so
        // for a given ad only one of the two shows the overlay.
        if (eventType == 107 || eventType == 108) {
            this.paused=true;
        }else if (eventType == 116) {
            if (clickMode == 3 && !OfferUtils.isGuideShownEarly(adContent)) {
                showGuide();
                return;
            }
        } else if (eventType != 113) {
            if (eventType != 103) {
                if (eventType == 106 && clickMode == 3 && OfferUtils.isGuideShownEarly(adContent)) {
                    showGuide();
                }
            } else {
                if (BaseImproveClickHandler.shouldIgnoreEvent(map)) {
                    return;
                }
                // For example, in click mode 1, event 107 followed by an unfiltered 103 shows the
                // overlay, but a 113 before the 103 keeps it hidden.
                if (clickMode == 1 && !clicked && paused ) {
                    if (guideView != null) {
                        showGuide();
                    }
                }
            }
        } else {
            clicked = true;
            if (guideView != null) {
                guideView.setVisibility(View.GONE);
            }
        }
    }
}
