/*
 * Reads an OAID from a Vivo content provider and reports it through an IdCallback. isSupported
 * reads a system property flag.
 */
package device.identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Objects;

import deviceid.DeviceIdLog;
import deviceid.DeviceIdUtil;
import deviceid.IdCallback;
import deviceid.IdProvider;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class VivoIdSupplier implements IdProvider {
    private final Context context;

    public VivoIdSupplier(Context context) {
        this.context = context;
    }

    @Override
    public void startRequest(@NonNull IdCallback callback) {
        final String providerUri = "content://com.vivo.vms.IdProvider/IdentifierId/OAID";
        try {
            Uri uri = Uri.parse(providerUri);
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                // A null cursor becomes a NullPointerException, which the outer catch reports
                // through onError.
                Objects.requireNonNull(cursor);
                cursor.moveToFirst();
                // Only the "value" column of the first row is read; any exception raised here is
                // reported through onError.
                String oaid = cursor.getString(cursor.getColumnIndex("value"));
                // An empty or null value is treated as a failure, so the callback never receives
                // an empty id.
                if (oaid != null && oaid.length() > 0) {
                    DeviceIdLog.log("oaid from provider: " + providerUri);
                    callback.onIdReceived(oaid);
                } else {
                    throw new RuntimeException("OAID query failed");
                }
            }
        } catch (Throwable throwable) {
            DeviceIdLog.log(throwable);
            callback.onError(throwable);
        }
    }

    @Override
    public boolean isSupported() {
        // Only the exact value "1" counts; an unset property defaults to "0" and means
        // unsupported.
        return DeviceIdUtil.getProperty("persist.sys.identifierid.supported", "0").equals("1");
    }
}
