package com.brilano.sdk.basead.ui.improveclick;

import com.brilano.sdk.basead.ui.improveclick.incentivetask.BaseIncentiveTaskView;

/**
 * Carries a task view's callbacks back into its IncentiveTaskContainer. It writes the reward flag
 * and skip seconds into the container and forwards progress and completion to the container's
 * listener.
 */
final class TaskCallback implements BaseIncentiveTaskView.Callback {

    final IncentiveTaskContainer container;
    TaskCallback(IncentiveTaskContainer container) {
        this.container = container;
    }
    @Override
    public final void onProgress(final long n) {
        if (container.listener instanceof BaseImproveClickHandler.IncentiveTaskListener) {
            ((BaseImproveClickHandler.IncentiveTaskListener) container.listener).onTaskProgress(n);
        }
    }

    @Override
    public final void onTaskFinished() {
        // Set before the listener is notified and not cleared here, so the close tracking still
        // reports the reward if the view closes later.
        container.rewardGranted = true;
        if (container.listener != null) {
            container.listener.onAction(16, container.taskType == 3 ? 42 : 13);
        }
    }

    @Override
    public final void onSkipSecondsChanged(final int skipSeconds) {
        container.skipSeconds = skipSeconds;
    }

    @Override
    public final void onTaskClosed() {
        // Tracking reads the container's start time, reward flag, video length and skip seconds
        // first; only then is the view removed and released.
        com.brilano.sdk.core.common.tracking.IncentiveTaskTracker.trackTaskResult(container.adParams, container.adContent, container.startTime, container.rewardGranted, container.videoLength, container.skipSeconds);
        container.release();
    }
}
