/*
 * Applies the stored network config for one network id. An unexpired config is saved and passed on
 * to the caches, the aegis stores, the manager and the plugin. Any config, expired or not, sets
 * the log switch and is reported. Nothing happens when no config is stored for the id.
 */
package com.brilano.sdk.core.common.init;

import android.content.Context;

import com.brilano.sdk.core.aegis.AegisUploader;
import com.brilano.sdk.core.common.AegisConfigStore;
import com.brilano.sdk.core.common.ConfigStore;
import com.brilano.sdk.core.common.LogSwitch;
import com.brilano.sdk.core.common.cache.CacheManager;
import com.brilano.sdk.core.common.report.ConfigReporter;
import com.brilano.sdk.core.common.util.SdkInfoStore;
import com.brilano.sdk.core.config.NetworkConfig;
import com.brilano.sdk.core.config.NetworkConfigManager;

final class MediationManager$4 implements Runnable {
    final MediationManager manager;
    final Context context;
    final String networkId;

    @Override
    public final void run() {
        NetworkConfig config = NetworkConfigManager.getInstance(this.context.getApplicationContext()).getConfig(this.networkId);
        if (config != null) {
            if (!config.isExpired()) {
                ConfigStore.getInstance(this.manager.context).save(config);
                // Cache seconds become milliseconds in long arithmetic, for example 3600 seconds
                // gives a timeout of 3,600,000 ms.
                CacheManager.getInstance().setTimeout(config.getCacheSeconds() * 1000L);
                CacheManager.getInstance().setCache(config.getAppId(), config.getAppKey(), config.getAppSecret(), config.getRegion());
                AegisConfigStore.getInstance().save(config.getAegisConfig());
                AegisUploader.getInstance(this.context.getApplicationContext()).setAegisData(config.getAegisData());
                // The singleton manager's state is refreshed before the new config is set on it.
                MediationManager.getInstance().refreshState();
                MediationManager.getInstance().setNetworkConfig(config);
                SdkInfoStore.getInstance().save(config.getSdkInfo());
                // The plugin is read from this task's manager rather than the singleton and may be
                // null, in which case the aegis upload is skipped.
                MediationPlugin plugin = this.manager.getPlugin();
                if (plugin != null) {
                    plugin.uploadAegisData(config);
                }
            }
            LogSwitch.getInstance().setEnabled(config.getLogSwitch());
            if (!NetworkConfigManager.getInstance(this.context.getApplicationContext()).hasConfig(this.networkId)) {
                NetworkConfigManager.getInstance(this.context.getApplicationContext());
            }
            ConfigReporter.getInstance().report(config);
        }
    }

    MediationManager$4(MediationManager mediationManager, Context context, String networkId) {
        this.manager = mediationManager;
        this.context = context;
        this.networkId = networkId;
    }
}
