/*
 * Robolectric tests that drive TripleDesPlugin and GooglePlugin through a test BinaryMessenger the
 * way the engine does: attach with a binding, send MethodCalls, and listen on the
 * google_push/event channel. Answer and Events record replies and events for the assertions, and
 * send() idles the main looper after each call so answers posted there have arrived.
 * GooglePushChannel is a shared singleton, so noListenerYet cancels any listener left by an
 * earlier test. The tests cover 3DES encryption, Play services detection, push queuing until a
 * listener exists, Google sign-in through the activity result, and notifications from
 * GooglePlayService.
 */
package com.dralenex.google;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import tripledes.TripleDesPlugin;

/** Drives the plugins as the Flutter engine would: attach, send method calls, listen to events. */
@RunWith(RobolectricTestRunner.class)
public class FlutterPluginsTest {

    /** Records what a plugin answered: success value, error code, or "notImplemented". */
    static class Answer implements MethodChannel.Result {
        Object value;
        String error;
        /**
         * Tells "no reply yet" apart from a success whose value is null.
         */
        boolean answered;
        boolean notImplemented;

        @Override
        public void success(Object result) {
            answered = true;
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answered = true;
            error = errorCode;
        }

        @Override
        public void notImplemented() {
            answered = true;
            notImplemented = true;
        }
    }

    static class Events implements EventChannel.EventSink {
        final List<Map<?, ?>> received = new ArrayList<>();

        @Override
        public void success(Object event) {
            // Events arrive as maps, each keyed by method, with its payload under a further key.
            received.add((Map<?, ?>) event);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void endOfStream() {
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final BinaryMessenger messenger = new BinaryMessenger();
    private final FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(context, messenger);

    @Before
    public void noListenerYet() {
        // Cancelling with a null argument detaches any sink from the shared channel, so each test
        // starts with events queued rather than delivered.
        GooglePushChannel.getInstance().onCancel(null);
    }

    private Answer send(String channel, String method, Object arguments) {
        Answer answer = new Answer();
        messenger.send(channel, new MethodCall(method, arguments), answer);
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    private static Map<String, Object> args(String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // Expects an even number of strings, each key followed by its value.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void tripleDesEncryptsWithA24ByteKey() throws Exception {
        new TripleDesPlugin().onAttachedToEngine(binding);
        String key = "0123456789abcdefghijklmn";
        // Long enough that Base64 with default flags would break the line, since that encoder
        // inserts a newline every 76 characters; the assertion shows the plugin's output has none.
        String source = "a source text long enough to take several cipher blocks and a Base64 line break";
        String encoded = (String) send("encry_3des", "encrypt_3des_func", args("source", source, "key", key)).value;
        assertFalse(encoded.contains("\n"));
        Cipher cipher = Cipher.getInstance("DESede");
        // Decrypts with the same 24-byte key and the provider's default DESede mode and padding,
        // so the plugin's ciphertext must round-trip to the source.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key.getBytes("UTF-8"))));
        assertEquals(source, new String(cipher.doFinal(Base64.decode(encoded, Base64.DEFAULT)), "UTF-8"));

        // A 5-byte key is not a valid Triple DES key; the plugin still answers the call, but with
        // no value.
        Answer refused = send("encry_3des", "encrypt_3des_func", args("source", source, "key", "short"));
        assertTrue(refused.answered);
        assertNull(refused.value);
        // The platform version reply is built from the OS release; any other method name is
        // reported as not implemented.
        assertEquals("Android " + Build.VERSION.RELEASE, send("encry_3des", "getPlatformVersion", null).value);
        assertTrue(send("encry_3des", "decrypt", null).notImplemented);
    }

    @Test
    public void googlePluginAttachesItsPluginsAndLooksForPlayServices() {
        new GooglePlugin().onAttachedToEngine(binding);
        // Robolectric starts with no Play services package installed, so the check answers false.
        assertEquals(Boolean.FALSE, send("google_plugin", "isGooglePlayAppInstalled", null).value);
        assertTrue(send("google_push", "requestToken", null).answered);
        // The messenger's send returns true only when a handler is registered for the channel, so
        // this shows that login was registered as well.
        assertTrue(messenger.send("google_login", new MethodCall("unknown", null), new Answer()));

        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // After a package with the Play services name is installed, a newly attached plugin on its
        // own messenger answers true.
        shadowOf(context.getPackageManager()).installPackage(gms);
        BinaryMessenger second = new BinaryMessenger();
        new GooglePlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, second));
        Answer installed = new Answer();
        second.send("google_plugin", new MethodCall("isGooglePlayAppInstalled", null), installed);
        assertEquals(Boolean.TRUE, installed.value);
    }

    @Test
    public void googlePluginWithoutAClientIdThrowsAfterAttachingPush() throws Exception {
        // Removing GOOGLE_CLIENT_ID from the app's manifest metadata makes attaching throw.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.remove("GOOGLE_CLIENT_ID");
        try {
            new GooglePlugin().onAttachedToEngine(binding);
            fail("attached without GOOGLE_CLIENT_ID");
        } catch (RuntimeException expected) {
            // Push was registered before the throw but login was not, so attaching sets up push
            // first and stops at the login setup.
            assertTrue(messenger.send("google_push", new MethodCall("unknown", null), new Answer()));
            assertFalse(messenger.send("google_login", new MethodCall("unknown", null), new Answer()));
        }
    }

    /**
     * Builds FCM-style extras from key and value pairs, storing every value as a string.
     */
    private static Bundle fcmExtras(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return bundle;
    }

    private ActivityPluginBinding attachWithActivity() {
        GooglePlugin plugin = new GooglePlugin();
        plugin.onAttachedToEngine(binding);
        // The plugin gets a real, set-up Robolectric activity, which sign-in needs to start an
        // activity for result and which delivers new intents from notification taps.
        ActivityPluginBinding activityBinding = new ActivityPluginBinding(Robolectric.buildActivity(Activity.class).setup().get());
        plugin.onAttachedToActivity(activityBinding);
        return activityBinding;
    }

    @Test
    public void pushQueuesUntilAListenerComesAndAnswersTheToken() {
        ActivityPluginBinding activityBinding = attachWithActivity();

        String token = (String) send("google_push", "requestToken", null).value;
        assertNotNull(token);
        assertEquals(token, send("google_push", "requestToken", null).value);

        // All three are sent while no listener is attached: a token, a received message, and a new
        // intent from a tapped notification.
        GooglePushChannel.getInstance().sendToken("token-1");
        GooglePushChannel.getInstance().sendMessage(new RemoteMessage(fcmExtras("google.message_id", "m1", "alert", "Motion")));
        activityBinding.onNewIntent(new Intent().putExtras(fcmExtras("google.message_id", "m2", "gcm.n.analytics_data", "x", "event", "tap")));

        Events events = new Events();
        // listen returns true for a registered stream; once the main looper runs, the queued
        // events arrive in the order they were sent.
        assertTrue(messenger.listen("google_push/event", null, events));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, events.received.size());
        assertEquals("onNewToken", events.received.get(0).get("method"));
        assertEquals("token-1", events.received.get(0).get("token"));
        assertEquals("onMessageReceived", events.received.get(1).get("method"));
        // A received message is wrapped: message_id comes from google.message_id, and extras such
        // as alert sit under data.
        Map<?, ?> message = (Map<?, ?>) events.received.get(1).get("RemoteMessage");
        assertEquals("m1", message.get("message_id"));
        assertEquals("Motion", ((Map<?, ?>) message.get("data")).get("alert"));
        assertEquals("onActionNotification", events.received.get(2).get("method"));
        // A tapped notification's extras are passed through with their original keys, such as
        // google.message_id, while gcm.n.analytics_data is dropped.
        Map<?, ?> tap = (Map<?, ?>) events.received.get(2).get("ActionNotification");
        assertEquals("m2", tap.get("google.message_id"));
        assertEquals("tap", tap.get("event"));
        assertFalse(tap.containsKey("gcm.n.analytics_data"));

        // A message posted just before Dart cancels waits for the next listener.
        GooglePushChannel.getInstance().sendMessage(new RemoteMessage(fcmExtras("google.message_id", "m3")));
        // The delivery posted by sendMessage runs during this idle, after the cancel and with no
        // sink attached, which is the case under test.
        GooglePushChannel.getInstance().onCancel(null);
        shadowOf(Looper.getMainLooper()).idle();
        Events next = new Events();
        messenger.listen("google_push/event", null, next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("m3", ((Map<?, ?>) next.received.get(0).get("RemoteMessage")).get("message_id"));
    }

    @Test
    public void loginSignsInThroughTheActivityAndLogsOut() {
        ActivityPluginBinding activityBinding = attachWithActivity();
        Activity activity = activityBinding.getActivity();

        Answer signedIn = send("google_login", "login", null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Sign-in starts an activity for result with request code 9001 and the configured client
        // id; the Dart call stays unanswered until that result comes back.
        assertEquals(9001, started.requestCode);
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, started.intent.getAction());
        assertEquals("000000000000-placeholder.apps.example", started.intent.getStringExtra(GoogleSignInClient.EXTRA_CLIENT_ID));
        assertFalse(signedIn.answered);
        // A result with another request code is not consumed; only 9001 completes the pending call
        // with the account fields.
        assertFalse(activityBinding.onActivityResult(1, Activity.RESULT_OK, null));
        assertTrue(activityBinding.onActivityResult(9001, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "42").putExtra(GoogleSignIn.EXTRA_EMAIL, "ann@mail.example")
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Ann").putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "tok")));
        Map<?, ?> account = (Map<?, ?>) signedIn.value;
        assertEquals("42", account.get("id"));
        assertEquals("ann@mail.example", account.get("email"));
        assertEquals("Ann", account.get("displayName"));
        assertEquals("tok", account.get("idToken"));

        Answer cancelled = send("google_login", "login", null);
        // A cancelled sign-in answers the pending call with SIGN_IN_FAILED as a string error code.
        assertTrue(activityBinding.onActivityResult(9001, Activity.RESULT_CANCELED, null));
        assertEquals(String.valueOf(GoogleSignIn.SIGN_IN_FAILED), cancelled.error);

        Answer loggedOut = send("google_login", "logout", null);
        assertTrue(loggedOut.answered);
        assertNull(loggedOut.error);
    }

    @Test
    public void playServiceNotifiesTimedMessagesAndForwardsTokens() {
        new GooglePlugin().onAttachedToEngine(binding);
        Events events = new Events();
        messenger.listen("google_push/event", null, events);
        GooglePlayService service = Robolectric.setupService(GooglePlayService.class);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Messages with time 0 or with no time show no notification; the one with a nonzero time
        // below does.
        service.onMessageReceived(new RemoteMessage(fcmExtras("time", "0", "alert", "Silent")));
        service.onMessageReceived(new RemoteMessage(fcmExtras("alert", "No time")));
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(new RemoteMessage(fcmExtras("time", "1765000000", "alert", "Motion", "event", "motion", "channelId", "alarm")));
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Motion", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        // The alert becomes the title, and tapping opens the named app screen with the message's
        // event value in the contentGoogle extra.
        assertEquals("com.quarono.oksmart.devbyDevicekkkcl.ProSmartGlobalccqoodActivity", tapped.getComponent().getClassName());
        assertEquals("motion", tapped.getStringExtra("contentGoogle"));

        service.onNewToken("token-2");
        shadowOf(Looper.getMainLooper()).idle();
        // All three messages reach the listener whether or not they were notified, followed by the
        // token: four events, with the notified message third.
        assertEquals(4, events.received.size());
        assertEquals("Motion", ((Map<?, ?>) ((Map<?, ?>) events.received.get(2).get("RemoteMessage")).get("data")).get("alert"));
        assertEquals("token-2", events.received.get(3).get("token"));
    }
}
