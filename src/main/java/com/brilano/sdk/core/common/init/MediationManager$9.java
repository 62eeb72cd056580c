package com.brilano.sdk.core.common.init;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brilano.sdk.core.api.ATInitConfig;
import com.brilano.sdk.core.api.ATInitMediation;
import com.brilano.sdk.core.common.util.CoppaHelper;
import com.brilano.sdk.core.common.util.ParamUtils;
import com.brilano.sdk.core.common.util.PrefsHelper;
import com.brilano.sdk.core.config.NetworkConfig;
import com.brilano.sdk.core.config.NetworkConfigManager;

import java.util.Map;

import org.json.JSONObject;

/**
 * Pre-initialises the configured mediation network. Any throwable inside is printed and dropped,
 * so a failure never reaches the caller.
 */
final class MediationManager$9 implements Runnable {
    final MediationManager manager;
    final ATInitConfig config;
    final Context context;

    @Override
    public final void run() {
        try {
            ATInitMediation initMediation = this.config.getInitMediation();
            if (initMediation != null) {
                String networkName = initMediation.getNetworkName();
                // Init data stored for this network name takes precedence. Only when none is
                // stored are the config's request params used, marked with brilano_local.
                String initData = PrefsHelper.get(this.manager.context, "brilano_network_init_data", networkName, "");
                Map requestParamMap;
                if (!TextUtils.isEmpty(initData)) {
                    requestParamMap = ParamUtils.parseMap(initData);
                } else {
                    requestParamMap = this.config.getRequestParamMap();
                    requestParamMap.put("brilano_local", Boolean.TRUE);
                }
                boolean gdprConsent = false;
                boolean inEu = false;
                // A failure while reading consent leaves the remaining values false and skips passing them on
                try {
                    gdprConsent = ConsentChecker.getInstance(this.context).isGdprConsent();
                    inEu = ConsentChecker.getInstance(this.context).isInEu();
                    initMediation.setUserDataConsent(this.context, gdprConsent, inEu);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                // This config is looked up by the manager's networkId, not by the network name
                // above.
                NetworkConfig config = NetworkConfigManager.getInstance(this.context).getConfig(this.manager.networkId);
                // The CCPA flag is true only for switch value 3. The COPPA flag needs switch value
                // 2 and CoppaHelper reporting COPPA. Both are false while no config is stored.
                requestParamMap.put("app_ccpa_switch", config != null && config.getCcpaSwitch() == 3);
                boolean isCoppa = CoppaHelper.isCoppa();
                requestParamMap.put("app_coppa_switch", config != null && config.getCoppaSwitch() == 2 && isCoppa);
                if (MediationManager.getInstance().isDebug()) {
                    // In debug mode, logs the final params and the consent values passed on.
                    Log.i("tpn_brilano", "pre init network: [" + networkName + "], params: " + new JSONObject(requestParamMap).toString() + ", gdpr: " + gdprConsent + ", in eu: " + inEu);
                }
                // No callback is given, so the outcome of the network init is not observed here.
                initMediation.initSDK(this.manager.context, requestParamMap, null);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    MediationManager$9(MediationManager mediationManager, ATInitConfig config, Context context) {
        this.manager = mediationManager;
        this.config = config;
        this.context = context;
    }
}
