/*
 * Builds an SSLSocketFactory from a BKS trust store kept in the app's assets and shares a single
 * HostVerifier.
 */
package network.ssl;

import android.content.Context;
import android.content.res.AssetManager;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import secure.BksKeyStore;
import secure.BksSocketFactory;
import verifier.HostVerifier;

public class SslUtils {
    /**
     * A single instance is returned to every caller of getHostnameVerifier.
     */
    private static final HostnameVerifier hostnameVerifier = new HostVerifier();

    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public static SSLSocketFactory createSslSocketFactory(Context context) {
        try {
            AssetManager assetManager = context.getAssets();
            // The asset name is the value of GrsApp.getBrand("/") followed by grs_sp.bks.
            InputStream inputStream = assetManager.open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            String bksPass = "";
            try {
                BksKeyStore trustStore = new BksKeyStore(
                        inputStream,
                        bksPass);
                return new BksSocketFactory(trustStore);
            } finally {
                // Closes the stream once the key store has been built, whether construction
                // succeeds or throws.
                inputStream.close();
            }
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Checked failures are rethrown as an AssertionError, an Error, so callers that catch
            // only Exception will not handle a missing asset or an unreadable store.
            throw new AssertionError(e);
        }
    }
}
