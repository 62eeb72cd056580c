/*
 * Runnable example that plays the host side of Flutter. It creates a BinaryMessenger and a plugin
 * binding, attaches TripleDesPlugin and GooglePlugin (the latter also to a Robolectric activity),
 * subscribes to the push event channel, then sends four method calls and pushes one token. Each
 * answer and event is printed rather than asserted, so the output shows how every channel replies.
 */
package com.dralenex.google;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import tripledes.TripleDesPlugin;

/**
 * Plays the Flutter engine: attaches the plugins, sends them calls and prints each answer.
 * Run it with mvn -B -q test -Dtest=FlutterEngineExample
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterEngineExample {

    /**
     * Builds a result callback that prefixes each printed outcome with the call's name, whichever
     * of success, error or not implemented the plugin chooses.
     */
    private static MethodChannel.Result printer(final String call) {
        return new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                System.out.println(call + " -> " + result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                System.out.println(call + " -> error " + errorCode + ": " + errorMessage);
            }

            @Override
            public void notImplemented() {
                System.out.println(call + " -> not implemented");
            }
        };
    }

    @Test
    public void run() {
        BinaryMessenger messenger = new BinaryMessenger();
        FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TripleDesPlugin tripleDes = new TripleDesPlugin();
        tripleDes.onAttachedToEngine(binding);
        GooglePlugin google = new GooglePlugin();
        google.onAttachedToEngine(binding);
        // GooglePlugin also gets the Robolectric activity, which its sign-in and notification-tap
        // handling go through.
        google.onAttachedToActivity(new ActivityPluginBinding(activity));

        // Listening before the calls are sent lets the output include whatever the push channel
        // emits, including the token pushed below.
        messenger.listen("google_push/event", null, new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                System.out.println("google_push/event -> " + event);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                System.out.println("google_push/event -> error " + errorCode);
            }

            @Override
            public void endOfStream() {
                System.out.println("google_push/event -> end");
            }
        });

        Map<String, Object> arguments = new HashMap<>();
        arguments.put("source", "hello");
        // A 24-character key, the key length Triple DES needs; the tests show that a shorter key
        // is refused.
        arguments.put("key", "0123456789abcdefghijklmn");
        messenger.send("encry_3des", new MethodCall("encrypt_3des_func", arguments), printer("encrypt_3des_func"));
        messenger.send("encry_3des", new MethodCall("getPlatformVersion", null), printer("getPlatformVersion"));
        messenger.send("google_plugin", new MethodCall("isGooglePlayAppInstalled", null), printer("isGooglePlayAppInstalled"));
        messenger.send("google_push", new MethodCall("requestToken", null), printer("requestToken"));
        GooglePushChannel.getInstance().sendToken("a-new-token");
        // Idling the main looper delivers the event posts queued on it, so they print before the
        // test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
