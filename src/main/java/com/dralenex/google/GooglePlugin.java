/*
 * A single Flutter entry plugin that owns the push, login and pay plugins and forwards each engine
 * and activity lifecycle callback to them in the order push, login, pay. On engine attach it
 * registers its own "google_plugin" channel, stores the application context and initializes
 * Firebase, only logging if that throws. Then it fills the lists and attaches the three
 * sub-plugins. Its own channel answers only "isGooglePlayAppInstalled", and the result is cached
 * after the first check.
 */
package com.dralenex.google;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;
import com.dralenex.google.pay.GooglePayPlugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class GooglePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    private Context context = null;
    /**
     * The push channel is the process-wide singleton that the messaging service also uses. Login
     * and pay are new objects per plugin instance.
     */
    private GooglePushChannel pushChannel = GooglePushChannel.getInstance();
    private GoogleLoginChannel loginChannel = new GoogleLoginChannel();
    private GooglePayPlugin payChannel = new GooglePayPlugin();
    /**
     * Both lists are filled in onAttachedToEngine, so activity callbacks reach the sub-plugins
     * only after an engine attach.
     */
    private List<FlutterPlugin> flutterPluginList = new ArrayList<>();
    private List<ActivityAware> activityAwares = new ArrayList<>();

    /**
     * A boxed Boolean so that null can mean "not checked yet".
     */
    private Boolean hasGooglePlay;
    private boolean isGooglePlayAppInstalled() {
        if (hasGooglePlay == null) {
            PackageManager pm = context.getPackageManager();
            try {
                // Checks only whether the Play services package is present; its version is not
                // examined.
                hasGooglePlay = pm.getPackageInfo("com.google.android.gms", 0) != null;
            } catch (PackageManager.NameNotFoundException e) {
                hasGooglePlay = false;
            }
        }

        // The cached answer. The first call needs the context set at engine attach.
        return hasGooglePlay;
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        for (ActivityAware activityAware : activityAwares) {
            activityAware.onAttachedToActivity(binding);
        }
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        final MethodChannel channel = new MethodChannel(binding.getBinaryMessenger(), "google_plugin");
        channel.setMethodCallHandler(this);
        this.context = binding.getApplicationContext();

        Log.e("push","initializeApp");
        try {
            // Runs before the sub-plugins attach, so Firebase is set up before any of their
            // channels can take a call.
            FirebaseApp.initializeApp(binding.getApplicationContext());
        }catch (Exception e){
            Log.e("push","initializeApp exception====");
        }

        Log.e("push","initializeApp finish");

        flutterPluginList.add(pushChannel);
        flutterPluginList.add(loginChannel);
        flutterPluginList.add(payChannel);

        activityAwares.add(pushChannel);
        activityAwares.add(loginChannel);
        activityAwares.add(payChannel);

        // Login throws when GOOGLE_CLIENT_ID is missing. That ends this loop before pay is
        // attached and propagates out of this method.
        for (FlutterPlugin flutterPlugin : flutterPluginList) {
            flutterPlugin.onAttachedToEngine(binding);
        }
    }

    @Override
    public void onDetachedFromActivity() {
        for (ActivityAware activityAware : activityAwares) {
            activityAware.onDetachedFromActivity();
        }
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        for (ActivityAware activityAware : activityAwares) {
            activityAware.onDetachedFromActivityForConfigChanges();
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        for (FlutterPlugin flutterPlugin : flutterPluginList) {
            flutterPlugin.onDetachedFromEngine(binding);
        }
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        switch (call.method) {
            case "isGooglePlayAppInstalled":
                // The Dart side receives a bool.
                result.success(isGooglePlayAppInstalled());
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        for (ActivityAware activityAware : activityAwares) {
            activityAware.onReattachedToActivityForConfigChanges(binding);
        }
    }
}
