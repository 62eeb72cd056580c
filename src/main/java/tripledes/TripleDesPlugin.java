/*
 * Flutter plugin serving the "encry_3des" channel: "getPlatformVersion" returns the Android
 * release, and "encrypt_3des_func" Triple DES-encrypts a UTF-8 source under a UTF-8 key and
 * returns single-line Base64. onAttachedToEngine creates the channel and installs this object as
 * handler, and onDetachedFromEngine removes it, so attach must come first. Encryption failures
 * come back as a successful null result, not as an error.
 */
package tripledes;

import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * TripleDesPlugin
 */
public class TripleDesPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    /// The MethodChannel that will the communication between Flutter and native Android
    ///
    /// This local reference serves to register the plugin with the Flutter Engine and unregister it
    /// when the Flutter Engine is detached from the Activity
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "encry_3des");
        channel.setMethodCallHandler(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("encrypt_3des_func")) {
            try {
                String source = call.argument("source");
                String strKey = call.argument("key");
                byte[] keyBuf = strKey.getBytes("UTF-8");
                // DESedeKeySpec reads the first 24 key bytes. A key shorter than 24 UTF-8 bytes
                // throws, so the call yields null, and bytes after the 24th are ignored.
                DESedeKeySpec keySpec = new DESedeKeySpec(keyBuf);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
                SecretKey newKey = keyFactory.generateSecret(keySpec);
                // No mode or padding is named here, so the provider's defaults for DESede apply.
                Cipher cipher = Cipher.getInstance("DESede");
                cipher.init(Cipher.ENCRYPT_MODE, newKey);
                String encoded = Base64.encodeToString(cipher.doFinal(source.getBytes("UTF-8")), Base64.DEFAULT);
                // Base64.DEFAULT wraps lines at 76 characters and ends with a newline; stripping
                // them returns one continuous string.
                encoded = encoded.replaceAll("\r|\n", "");
                result.success(encoded);
            } catch (Exception e) {
                // A missing argument, a short key and a cipher error all reach Dart the same way:
                // as a null success.
                result.success(null);
            }
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }
}
