/*
 * Runs Google sign-in and sign-out for the Dart side over the "google_login" channel. At engine
 * attach it reads and caches the client id from manifest metadata, and throws if it is absent.
 * getSignInClient later passes that cached id as the ID-token audience. A "login" call stores its
 * Result and launches the sign-in intent from the attached activity. The answer comes back through
 * onActivityResult, which completes that stored Result with a map of account fields or with an
 * error carrying the status code.
 */
package com.dralenex.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter plugin on channel "google_login". When attached to an activity it keeps the activity and
 * registers itself as an activity result listener; both are released when the activity detaches.
 */
public class GoogleLoginChannel implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware, PluginRegistry.ActivityResultListener {
    /**
     * Tags the sign-in launch so onActivityResult can tell its own result apart from the others.
     */
    private static final int RC_SIGN_IN = 9001;
   private static String TAG="GoogleLoginChannel";
    private String googleClientId;
    /**
     * Holds the result of the pending login. A second login before the first returns replaces it,
     * so the outcome goes to the later caller.
     */
    private MethodChannel.Result loginResult;
    /**
     * Set only while attached to an activity and null otherwise. Login and logout build their
     * client from it, so they need an attached activity.
     */
    private Activity activity;
    private ActivityPluginBinding activityBinding;
    /**
     * Reads GOOGLE_CLIENT_ID from the manifest metadata once and caches it. Returns null when the
     * package info or the key is missing. Every occurrence of "com.dralenex.google:" is removed,
     * so "com.dralenex.google:abc" is cached as "abc".
     */
    private String getGoogleClientId(Context context) {
        if (googleClientId != null) {
            return googleClientId;
        }

        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (applicationInfo == null) {
            return null;
        }

        String value = applicationInfo.metaData.getString("GOOGLE_CLIENT_ID");
        if (value == null) {
            return null;
        }

        // The assignment fills the cache, so later calls return early without asking
        // PackageManager again.
        return googleClientId = value.replace("com.dralenex.google:", "");
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        // A reattach after a config change runs the same steps as a first attach, which registers
        // the listener on the new binding.
        onAttachedToActivity(binding);
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        binding.addActivityResultListener(this);
        activity = binding.getActivity();
        activityBinding = binding;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        // Removes the listener from the binding it was added to, so it needs a prior attach.
        activityBinding.removeActivityResultListener(this);
        activityBinding = null;
        activity = null;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // This call fills the googleClientId cache that getSignInClient reads, so it has to come
        // before any login.
        String gid = getGoogleClientId(flutterPluginBinding.getApplicationContext());
        if (gid == null) {
            // When the metadata is missing, the exception stops the attach before the channel is
            // registered.
            throw new RuntimeException("未配置 GOOGLE_CLIENT_ID");
        }

        final MethodChannel channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "google_login");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {

    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        switch (call.method) {
            case "login":
                login(result);
                break;
            case "logout":
                logout(result);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    private GoogleSignInClient getSignInClient() {
        // DEFAULT_SIGN_IN with requestIdToken asks for an ID token issued for the cached client
        // id, and requestEmail adds the email to the account.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(googleClientId)
                .requestEmail()
                .build();
        return GoogleSignIn.getClient(activity, options);
    }

    private void login(MethodChannel.Result result) {
        // Saved before the launch because the answer arrives only later, through onActivityResult.
        this.loginResult = result;
        activity.startActivityForResult(getSignInClient().getSignInIntent(), RC_SIGN_IN);
    }

    private void logout(final MethodChannel.Result result) {
        // The Dart side gets null once the sign-out task completes, whether it succeeded or
        // failed.
        getSignInClient().signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                result.success(null);
            }
        });
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the sign-in result is taken; every other result is left to the other listeners.
        if (requestCode != RC_SIGN_IN) {
            return false;
        }
        try {
            // getResult(ApiException.class) rethrows a failed task's ApiException, so the catch
            // below handles it.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            Map<String, Object> map = new HashMap<>();
            map.put("id", account.getId());
            map.put("email", account.getEmail());
            map.put("displayName", account.getDisplayName());
            map.put("idToken", account.getIdToken());
            loginResult.success(map);
        } catch (ApiException e) {
            // The numeric status becomes the error code string. For example, status 7 is sent as
            // code "7".
            loginResult.error(String.valueOf(e.getStatusCode()), e.getMessage(), null);
        }
        // Returning true marks the sign-in result as consumed.
        return true;
    }
}
