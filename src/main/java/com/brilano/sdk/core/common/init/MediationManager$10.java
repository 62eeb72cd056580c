/*
 * Fetches the plugin from the MediationManager singleton and, when one is set, starts it with the
 * context of the manager this task was built with.
 */
package com.brilano.sdk.core.common.init;

final class MediationManager$10 implements Runnable {
    final MediationManager manager;

    @Override
    public final void run() {
        MediationPlugin mediationPlugin = MediationManager.getInstance().getPlugin();
        if (mediationPlugin != null) {
            mediationPlugin.startPlugin(this.manager.context);
        }
    }

    private MediationManager$10(MediationManager mediationManager) {
        this.manager = mediationManager;
    }
}
