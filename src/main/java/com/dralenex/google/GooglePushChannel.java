/*
 * A process-wide singleton that bridges FCM and Dart. The "google_push" method channel answers
 * "requestToken". The "google_push/event" stream carries onNewToken, onMessageReceived and
 * onActionNotification events; the last one comes from a notification whose tap opened or resumed
 * the activity. Each send method, when a listener is subscribed, builds the event map and posts
 * delivery to the main looper; otherwise it queues the item, and onListen flushes the queues when
 * Dart subscribes. Only the latest pending token is kept, while messages and tapped notifications
 * queue every item in arrival order. The synchronized methods serialize access to eventSink and
 * the queues between the messaging service's thread and the platform thread.
 */
package com.dralenex.google;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class GooglePushChannel implements FlutterPlugin, EventChannel.StreamHandler, MethodChannel.MethodCallHandler, ActivityAware, PluginRegistry.NewIntentListener {
    /**
     * Shared by GooglePlugin and GooglePlayService through getInstance.
     */
    private static GooglePushChannel instance;
    /**
     * Non-null only between onListen and onCancel.
     */
    private EventChannel.EventSink eventSink;
    /**
     * The latest token that arrived with no listener. A later token overwrites it.
     */
    private String newToken;
    private ArrayList<RemoteMessage> messages = new ArrayList<>();
    private ArrayList<Map<String, Object>> actionNotification = new ArrayList<>();
    /**
     * Delivery goes through the main looper because Flutter channel messages must be sent on the
     * platform thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private GooglePushChannel() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    static synchronized GooglePushChannel getInstance() {
        if (instance == null) {
            instance = new GooglePushChannel();
        }

        return instance;
    }

    private void requestToken(final MethodChannel.Result result) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // A failure is reported as null rather than as an error, so Dart must read
                        // null as "no token".
                        if (!task.isSuccessful()) {
                            result.success(null);
                            Log.e("lorbevex","google token fail");
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        Log.e("lorbevex","google token suc"+token);
                        result.success(token);
                    }
                });
    }

    private synchronized void sendActionNotification(final Map<String, Object> remoteMessage) {
        // With a listener the event is posted to the main looper. Without one, or when the listener
        // is gone before the post runs, the map is queued for onListen.
        if (eventSink != null) {
            final HashMap<String, Object> data = new HashMap<>();
            data.put("method", "onActionNotification");
            data.put("ActionNotification", remoteMessage);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventSink != null) {
                        eventSink.success(data);
                    } else {
                        sendActionNotification(remoteMessage);
                    }
                }
            });

            return;
        }

        actionNotification.add(remoteMessage);
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        // A cold start from a tapped FCM notification carries the payload as launch-intent extras,
        // and a "google.message_id" extra marks it.
        Intent intent = binding.getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.getString("google.message_id") != null) {
                Set<String> keySet = bundle.keySet();
                Map<String, Object> map = new HashMap<String, Object>();
                for (String key : keySet) {
                    Log.e("lorbevex", "onAttachedToActivity key:::: " + key + ":::valuse:::" + bundle.get(key));
                    // Only the analytics entry is dropped. Every other extra passes through with
                    // its Bundle value unchanged.
                    if (!key.equals("gcm.n.analytics_data")) {
                        map.put(key, bundle.get(key));
                    }
                }
                Log.e("lorbevex", "onAttachedToActivity");
                getInstance().sendActionNotification(map);
            }
        }
        // Intents that reach an already running activity come through onNewIntent instead.
        binding.addNewIntentListener(this);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onDetachedFromActivity() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        // Only re-registers the listener and does not re-read the launch intent, so a reattach
        // after rotation does not resend the tapped notification.
        binding.addNewIntentListener(this);
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        final MethodChannel methodChannel = new MethodChannel(binding.getBinaryMessenger(), "google_push");
        final EventChannel eventChannel = new EventChannel(binding.getBinaryMessenger(), "google_push/event");
        methodChannel.setMethodCallHandler(getInstance());
        eventChannel.setStreamHandler(getInstance());
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        // Ends and clears the stream, so any later sends queue until a new listener subscribes.
        onCancel(null);
    }

    @Override
    public synchronized void onCancel(Object arguments) {
        if (eventSink != null) {
            eventSink.endOfStream();
            eventSink = null;
        }
    }

    @Override
    public synchronized void onListen(Object arguments, EventChannel.EventSink events) {
        // A new subscription ends the previous one first, so at most one listener is active.
        if (eventSink != null) {
            eventSink.endOfStream();
            eventSink = null;
        }

        eventSink = events;
        // The flush order is token, then messages, then tapped notifications. Each send now sees
        // eventSink set and posts, and the main looper runs the posts in that same order.
        if (newToken != null) {
            sendToken(newToken);
            newToken = null;
        }

        if (messages.size() > 0) {
            // The length is read once. sendMessage does not append here because eventSink is set.
            for (int i = 0, length = messages.size(); i < length; i++) {
                sendMessage(messages.get(i));
            }
            messages.clear();
        }

        if (actionNotification.size() > 0) {
            for (int i = 0, length = actionNotification.size(); i < length; i++) {
                sendActionNotification(actionNotification.get(i));
            }
            actionNotification.clear();
        }
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        switch (call.method) {
            case "requestToken":
                requestToken(result);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    @Override
    public boolean onNewIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.getString("google.message_id") != null) {
                Set<String> keySet = bundle.keySet();
                Map<String, Object> map = new HashMap<String, Object>();
                for (String key : keySet) {
                    if (!key.equals("gcm.n.analytics_data")) {
                        map.put(key, bundle.get(key));
                    }
                }
                getInstance().sendActionNotification(map);
            }
        }
        return false;
    }

    /**
     * @param remoteMessage 负责将远程推送消息的相关信息回调到Flutter层
     */
    synchronized void sendMessage(final RemoteMessage remoteMessage) {
        // The event map is built right away on the caller's thread; only delivery is deferred to
        // the main looper. A listener gone before then leaves the message queued for onListen.
        if (eventSink != null) {
            final HashMap<String, Object> data = new HashMap<>();
            data.put("method", "onMessageReceived");

            HashMap<String, Object> messageMap = new HashMap<>();
            data.put("RemoteMessage", messageMap);

            messageMap.put("collapse_key", remoteMessage.getCollapseKey());
            messageMap.put("from", remoteMessage.getFrom());
            messageMap.put("message_id", remoteMessage.getMessageId());
            messageMap.put("message_type", remoteMessage.getMessageType());
            messageMap.put("original_priority", remoteMessage.getOriginalPriority());
            messageMap.put("priority", remoteMessage.getPriority());
            messageMap.put("sent_time", remoteMessage.getSentTime());
            messageMap.put("to", remoteMessage.getTo());
            messageMap.put("ttl", remoteMessage.getTtl());
            // The data payload map is passed as is, with string keys and values.
            messageMap.put("data", remoteMessage.getData());

            HashMap<String, Object> notificationMap = new HashMap<>();
            // Always present, and left empty when the message has no notification part.
            messageMap.put("notification", notificationMap);

            RemoteMessage.Notification notification = remoteMessage.getNotification();
            if (notification != null) {
                notificationMap.put("body", notification.getBody());
                notificationMap.put("body_localization_args", notification.getBodyLocalizationArgs());
                notificationMap.put("body_localization_key", notification.getBodyLocalizationKey());
                notificationMap.put("channel_id", notification.getChannelId());
                notificationMap.put("click_action", notification.getClickAction());
                notificationMap.put("color", notification.getColor());
                notificationMap.put("icon", notification.getIcon());
                // Uris are sent as strings because Flutter's standard codec cannot encode a Uri.
                notificationMap.put("image_url", notification.getImageUrl() == null ? null : notification.getImageUrl().toString());
                notificationMap.put("link", notification.getLink() != null ? notification.getLink().toString() : null);
                notificationMap.put("sound", notification.getSound());
                notificationMap.put("tag", notification.getTag());
                notificationMap.put("title", notification.getTitle());
                notificationMap.put("title_localization_args", notification.getTitleLocalizationArgs());
                notificationMap.put("title_localization_key", notification.getTitleLocalizationKey());
            }

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventSink != null) {
                        eventSink.success(data);
                    } else {
                        sendMessage(remoteMessage);
                    }
                }
            });

            return;
        }

        messages.add(remoteMessage);
    }

    /**
     * @param token FCM token失效的回调方法，主要逻辑是将最新的token回调给Flutter层。
     */
    synchronized void sendToken(final String token) {
        if (eventSink != null) {
            final HashMap<String, Object> data = new HashMap<>();
            data.put("method", "onNewToken");
            data.put("token", token);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventSink != null) {
                        eventSink.success(data);
                    } else if (newToken == null) {
                        // A newer token queued meanwhile is kept instead of this one.
                        sendToken(token);
                    }
                }
            });
            return;
        }

        // With no listener only this newest token is held. onListen sends it and then clears it.
        newToken = token;
    }
}
