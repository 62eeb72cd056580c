/*
 * Shows an incentive task view over the root layout after a configured delay and removes it on
 * later events. Event 114 stores the video length and starts a pausable timer, and when the timer
 * runs it builds the view type chosen by the ad setting. Later events resume, pause or destroy the
 * timer and the view together. TaskCallback writes progress results into the shared fields
 * startTime, rewardGranted, videoLength and skipSeconds, and all of them go to
 * IncentiveTaskTracker when the view closes.
 */
package com.brilano.sdk.basead.ui.improveclick;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brilano.sdk.basead.ui.improveclick.incentivetask.BaseIncentiveTaskView;
import com.brilano.sdk.basead.ui.improveclick.incentivetask.CountDownSkipIncentiveTaskView;
import com.brilano.sdk.basead.ui.improveclick.incentivetask.QAIncentiveTaskView;
import com.brilano.sdk.core.common.entity.AdContent;
import com.brilano.sdk.core.common.entity.AdRequestParams;
import com.brilano.sdk.core.common.utils.ViewUtils;

import java.util.Map;

public final class IncentiveTaskContainer extends BaseImproveClickHandler {
    private final int modeOne = 1;
    private final int modeThree = 3;
    private final int modeTwo = 2;
    BaseIncentiveTaskView taskView;
    int taskType;
    com.brilano.sdk.core.common.timer.PausableTimer timer;
    /**
     * Only task types 2 and 3 produce a view; any other value leaves taskView null, so nothing is
     * added, startTime is not set and the listener hears nothing.
     */
    private void createTaskView() {
        taskType = adParams.adSetting.getIncentiveTaskType();
        if (taskType == 2) {
            taskView = new QAIncentiveTaskView(context);
        } else if (taskType == 3) {
            taskView = new CountDownSkipIncentiveTaskView(context);
        }
        if (taskView != null) {
            // The start time is taken when the view is created, not when event 114 arrives, so the
            // value later passed to the tracker excludes the configured delay.
            this.startTime = System.currentTimeMillis();
            taskView.initSetting(adContent, adParams.adSetting, this.videoLength, new TaskCallback(this));
            if (rootLayout != null) {
                // The task view covers the whole root layout.
                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rootLayout.addView(this.taskView, layoutParams);
                if (listener instanceof IncentiveTaskListener) {
                    ((IncentiveTaskListener) listener).onTaskViewAdded();
                }
            }
        }
    }


    long startTime;
    long videoLength;
    public IncentiveTaskContainer() {
        // Starts at 3 and is overwritten through TaskCallback.onSkipSecondsChanged; the latest
        // value goes to the tracker when the task closes.
        this.skipSeconds = 3;
    }

    @Override
    public final void onInit(final Context context, final AdRequestParams requestParams, final AdContent content, final ViewGroup viewGroup, final RelativeLayout relativeLayout, final View view, final int n, final Listener listener) {
        super.onInit(context, requestParams, content, viewGroup, relativeLayout, view, n, listener);
    }

    @Override
    final void onEvent(final int eventType, final Map<String, Object> map) {
        if (eventType == 114) {
            // The task view is created after the configured delay
            if (timer == null) {
                timer = new com.brilano.sdk.core.common.timer.PausableTimer(adParams.adSetting.getIncentiveTaskDelay(), new Runnable() {
                    @Override
                    public final void run() {
                        createTaskView();
                    }
                }, true);
            }
            final Object value = map.get("video_length");
            // Only a Long is accepted; a value stored as an Integer, such as 30000, is skipped,
            // and videoLength keeps its previous value, which is 0 on a fresh instance.
            if (value != null && value instanceof Long) {
                this.videoLength = (long) value;
            }
            // The length is stored before start, so a view created from this start receives it
            // through initSetting.
            if (this.timer != null) {
                this.timer.start();
            }
        }   else {
            // Code 110 resumes and 111 pauses both the timer and the view; 107, 108, 112 and 120
            // call onDestroy; any other code is ignored.
            if (eventType != 110) {
                if (eventType != 111) {
                    if (eventType != 120) {
                        if (eventType != 107 && eventType != 108) {
                            if (eventType == 112) {
                                onDestroy();
                            }
                            return;
                        }
                    }
                    onDestroy();
                    return;
                }
                if (timer != null) {
                    this.timer.pause();
                }
                if (this.taskView != null) {
                    this.taskView.onPause();
                }
            } else {
                if (timer != null) {
                    timer.start();
                }
                if (this.taskView != null) {
                    this.taskView.onResume();
                }
            }
        }
    }

    @Override
    final void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        this.release();
    }

    /**
     * Removes and releases only the view, so TaskCallback.onTaskClosed can drop the view without
     * touching the timer; once taskView is null, another call does nothing.
     */
    final void release() {
        if (taskView != null) {
            ViewUtils.removeFromParent((View) taskView);
            if (listener instanceof BaseImproveClickHandler.IncentiveTaskListener) {
                ((IncentiveTaskListener) listener).onTaskViewRemoved();
            }
            taskView.release();
            taskView = null;
        }
    }

    boolean rewardGranted;
    int skipSeconds ;
}
