/*
 * Robolectric tests that run two device-id suppliers against faked device parts and check what
 * reaches an IdCallback. For Vivo, a content provider registered under an authority answers every
 * query with one "value" row, and a system property decides support. For HeyTap, a fake IOpenID
 * binder stands in for the bound service and records the arguments it is asked with. Outcome keeps
 * whatever the supplier reports, and requestHeyTap idles the main looper first so that queued
 * connection callbacks have run.
 */
package device.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import com.heytap.openid.IOpenID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.security.MessageDigest;

import deviceid.IdCallback;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdSuppliersTest {
    /**
     * Robolectric's application for the test; its shadow sets service bindings and its package
     * manager's shadow installs packages and signatures.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Holds what a supplier reported; both fields stay null until a callback runs.
     */
    static class Outcome implements IdCallback {
        String id;
        Throwable error;

        @Override
        public void onIdReceived(String oaid) {
            id = oaid;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }
    }

    /** The device's part: Vivo's id provider, answering with a "value" column. */
    public static class VivoProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance, not the test; the test sets it
         * between requests and each query returns it.
         */
        static String value;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A single column named "value" with one row; an empty value is used below to expect
            // an error.
            MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
            cursor.addRow(new Object[]{value});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private Outcome requestVivo() {
        Outcome outcome = new Outcome();
        new VivoIdSupplier(app).startRequest(outcome);
        return outcome;
    }

    @Test
    public void vivoReadsTheOaidFromItsProvider() {
        // With no provider registered yet, the request is expected to report an error rather than
        // an id.
        assertTrue(requestVivo().error != null);
        Robolectric.setupContentProvider(VivoProvider.class, "com.vivo.vms.IdProvider");
        VivoProvider.value = "oaid-123";
        assertEquals("oaid-123", requestVivo().id);
        // An empty value must count as no id: id stays null and onError is called.
        VivoProvider.value = "";
        Outcome empty = requestVivo();
        assertNull(empty.id);
        assertTrue(empty.error != null);

        // Support is read from this system property: "1" gives true and "0" gives false.
        ShadowSystemProperties.override("persist.sys.identifierid.supported", "1");
        assertTrue(new VivoIdSupplier(app).isSupported());
        ShadowSystemProperties.override("persist.sys.identifierid.supported", "0");
        assertFalse(new VivoIdSupplier(app).isSupported());
    }

    private Outcome requestHeyTap(final String answer, final String[] asked) {
        // Robolectric hands this binder to a bindService call for the named component, so the
        // supplier talks to the fake in the same process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"), new IOpenID.Stub() {
                    @Override
                    public String getSerID(String packageName, String signature, String type) {
                        // Kept so the test can check all three arguments after the call returns.
                        asked[0] = packageName;
                        asked[1] = signature;
                        asked[2] = type;
                        return answer;
                    }
                });
        Outcome outcome = new Outcome();
        new HeyTapIdSupplier(app).startRequest(outcome);
        // The service connection is delivered through the main looper; without idling, the
        // returned Outcome would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return outcome;
    }

    @Test
    public void heyTapAsksTheServiceForTheOuid() throws Exception {
        byte[] certificate = {1, 2, 3, 4};
        // Gives the app one known signing certificate, so the expected signature can be computed
        // from the same bytes.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(certificate)};
        String[] asked = new String[3];
        Outcome outcome = requestHeyTap("ouid-9", asked);
        assertEquals("ouid-9", outcome.id);
        assertEquals(app.getPackageName(), asked[0]);
        // Lowercase hex SHA-1 of the certificate, two digits per byte: byte 1 becomes "01", and
        // the 20-byte digest gives 40 characters.
        StringBuilder sha1 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(certificate)) {
            sha1.append(String.format("%02x", b));
        }
        assertEquals(sha1.toString(), asked[1]);
        assertEquals("OUID", asked[2]);
        // One unbound connection is expected, so the supplier must unbind after getting its
        // answer.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        // The same asked array is reused and overwritten; an empty answer from the service must be
        // reported as an error.
        assertTrue(requestHeyTap("", asked).error != null);
        // From here, binding to the OpenID action fails, and the request must still end in
        // onError.
        shadowOf(app).declareActionUnbindable("action.com.heytap.openid.OPEN_ID_SERVICE");
        assertTrue(requestHeyTap("ouid-9", asked).error != null);
    }

    @Test
    public void heyTapIsSupportedOnlyWithItsPackage() {
        // Without a package named com.heytap.openid installed this is false; a bare PackageInfo
        // with that name is enough to make it true.
        assertFalse(new HeyTapIdSupplier(app).isSupported());
        PackageInfo openId = new PackageInfo();
        openId.packageName = "com.heytap.openid";
        shadowOf(app.getPackageManager()).installPackage(openId);
        assertTrue(new HeyTapIdSupplier(app).isSupported());
    }
}
