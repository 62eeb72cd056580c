/*
 * Background work for one broadcast received by the manager's receiver: it may reset the SSID and
 * start the plugin, then resets SDK state, re-runs internal init, and records the log data carried
 * by log-agent broadcasts.
 */
package com.brilano.sdk.core.common.init;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brilano.sdk.core.common.PluginStarter;
import com.brilano.sdk.core.common.SsidResetter;
import com.brilano.sdk.core.common.tracking.LogAgent;
import com.brilano.sdk.core.common.tracking.SdkStateManager;
import com.brilano.sdk.core.common.util.ParamUtils;

final class MediationManager$3$1 implements Runnable {
    final MediationManager$3 callback;
    final Context context;
    final Intent intent;

    @Override
    public final void run() {
        // The SSID reset and plugin start happen only when ParamUtils reports the context as
        // available. The state reset and re-init below run either way.
        if (ParamUtils.isAvailable(this.context)) {
            SsidResetter.getInstance().reset();
            PluginStarter.getInstance().start();
        }
        SdkStateManager.getInstance().reset();
        this.callback.manager.initInternal(this.context, false);
        // Only broadcasts with the action "brilano_log_agent" have their extra recorded by
        // LogAgent.
        if (TextUtils.equals(this.intent.getAction(), "brilano_log_agent")) {
            LogAgent.record(this.intent.getStringExtra("brilano_log_agent_data"));
        }
    }

    MediationManager$3$1(MediationManager$3 callback, Context context, Intent intent) {
        this.callback = callback;
        this.context = context;
        this.intent = intent;
    }
}
