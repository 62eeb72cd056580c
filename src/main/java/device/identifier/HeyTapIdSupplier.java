/*
 * Gets an OUID from the HeyTap OpenID service and delivers it through an IdCallback. startRequest
 * binds to the service's IdentifyService and returns at once; the result comes later in
 * onServiceConnected. On connection, fetchOuid hashes the app's signing certificate, caches that
 * hash, turns the binder into an IOpenID and asks it for the "OUID" value. The service is unbound
 * after that single query, and a failed bind, a failed query or an empty result each end in
 * callback.onError. isSupported only checks that the OpenID package is installed.
 */
package device.identifier;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.heytap.openid.IOpenID;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import deviceid.DeviceIdLog;
import deviceid.IdCallback;
import deviceid.IdProvider;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HeyTapIdSupplier implements IdProvider {
    private final Context context;
    /**
     * Computed on the first fetchOuid call and reused by later requests on the same instance.
     */
    private String signatureHash;

    public HeyTapIdSupplier(Context context) {
        this.context = context;
    }

    @Override
    public void startRequest(@NonNull final IdCallback callback) {
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));

        try {
            boolean isBindSuccess = context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    DeviceIdLog.log("HeyTap IdentifyService connected");
                    try {
                        String ouid = fetchOuid(service);
                        // An empty or null OUID is turned into an error, so the callback gets
                        // either a non-empty id or onError.
                        if (ouid == null || ouid.length() == 0) {
                            throw new RuntimeException("HeyTap OUID get failed");
                        } else {
                            callback.onIdReceived(ouid);
                        }
                    } catch (Throwable t) {
                        DeviceIdLog.log(t);
                        callback.onError(t);
                    } finally {
                        // Runs whether the query succeeds or fails, so each connection serves one
                        // query; "this" here is the anonymous ServiceConnection.
                        context.unbindService(this);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    DeviceIdLog.log("HeyTap IdentifyService disconnected");
                }
            }, Context.BIND_AUTO_CREATE);
            // If bindService returns false the connection callbacks never run, so the failure has
            // to be reported here through the catch below.
            if (!isBindSuccess) {
                throw new RuntimeException("HeyTap IdentifyService bind failed");
            }
        } catch (Throwable t) {
            callback.onError(t);
        }
    }

    @Override
    public boolean isSupported() {
        try {
            // A missing package throws and is caught, so the method returns false.
            return context.getPackageManager().getPackageInfo("com.heytap.openid", 0) != null;
        } catch (Throwable e) {
            DeviceIdLog.log(e);
        }
        return false;
    }

    @SuppressLint("PackageManagerGetSignatures")
    private String fetchOuid(IBinder service) throws Exception {
        String packageName = context.getPackageName();
        if (signatureHash == null) {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            byte[] bytes = packageInfo.signatures[0].toByteArray();

            // SHA1 of the signing certificate as lowercase two-digit hex
            byte[] digest = MessageDigest.getInstance("SHA1").digest(bytes);
            StringBuilder builder = new StringBuilder();
            for (byte digestByte : digest) {
                // OR-ing with 0x100 forces three hex digits, and the last two are kept, e.g. 0x0A
                // gives "10a" then "0a", and -1 gives "1ff" then "ff"; a 20-byte SHA1 digest gives
                // 40 characters.
                builder.append(Integer.toHexString(digestByte & 0xFF | 0x100).substring(1, 3));
            }
            signatureHash = builder.toString();
        }

        // asInterface is static, so it is invoked reflectively with a null receiver.
        Method asInterfaceMethod = IOpenID.Stub.class.getDeclaredMethod("asInterface", IBinder.class);
        IOpenID openId = (IOpenID) asInterfaceMethod.invoke(null, service);
        if (openId == null) {
            throw new RuntimeException("IOpenID is null");
        } else {
            return openId.getSerID(packageName, signatureHash, "OUID");
        }
    }
}
