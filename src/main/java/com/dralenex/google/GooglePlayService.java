/*
 * An FCM service that hands each incoming message and each new token to the push channel
 * singleton, and also posts a local notification built from the data payload. handleIntent reads
 * "time", "event", "channelId" and "alert" from that payload. Only a "time" that parses to a
 * nonzero number leads to a notification. The notification reopens the app's launch activity with
 * the event as the "contentGoogle" extra. reqCheckPermission is constant true, so the target SDK
 * alone picks between the channel-based builder and the plain one. Both builders post with id 0,
 * so each new notification replaces the one shown before.
 */
package com.dralenex.google;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class GooglePlayService extends FirebaseMessagingService {
    private void onNoSound(Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);
        audioManager.getRingerMode();
    }

    /**
     * Returns "" for an absent key, so a missing field never reaches the caller as null. A key
     * that is present but mapped to null still yields null.
     */
    public String getValue(Map<String, String> data, String key) {
        if (data.containsKey(key)) {
            return data.get(key);
        }
        return "";
    }

    public void handleIntent(Map<String, String> remoteMessage) {
        try {
            // A missing "time" gives "", and Long.parseLong("") throws, so control lands in the
            // catch below with no notification. "0" parses but fails the next check.
            long time = Long.parseLong(getValue(remoteMessage,"time"));
            Log.e("lorbevex","GooglePlayService=======remoteMessage zzz_time"+time);
            if (time != 0) {
                String event = getValue(remoteMessage,"event");
                getValue(remoteMessage,"uid");
                String channelId = getValue(remoteMessage,"channelId");
                String alert = getValue(remoteMessage,"alert");
                Log.e("lorbevex","GooglePlayService=======remoteMessage zzz_event"+event);
                Log.e("lorbevex","GooglePlayService=======remoteMessage alert"+alert);
                // The launch intent for this package, so a tap on the notification reopens the
                // app's entry activity carrying the event string.
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("contentGoogle", event);
                // The first check always passes, so this branch runs exactly when the target SDK
                // is 23 or higher.
                if(reqCheckPermission()&& reqCheckTarget(getApplicationContext())){
                    // The alert string is used as both the text and the title.
                    showNotificationGoogleH(getApplicationContext(), alert, alert,channelId,intent);
                    Log.e("lorbevex","showNotificationGoogleH");
                }else{
                    showNotificationGoogle(getApplicationContext(), alert, alert, intent);
                    Log.e("lorbevex","showNotificationGoogle");
                }

            }
        } catch (Exception e) {
            Log.e("lorbevex","GooglePlayService=======Exception");
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The message reaches Dart first, or is queued there if no listener is subscribed. The
        // local notification is then built from the data map.
        GooglePushChannel.getInstance().sendMessage(remoteMessage);
        handleIntent(remoteMessage.getData());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.e("lorbevex","GooglePlayService=======onNewToken");
        // The push channel posts the token now, or holds only the newest one until Dart listens.
        GooglePushChannel.getInstance().sendToken(token);
    }


    public void showNotificationGoogle(Context context, String txt, String title, Intent intent) {
        onNoSound(context);
        int requestCode = 0;
        int flags = 0;
        // From Android 12 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE. Below
        // that, FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code
        // 0.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context)
                    .setTicker(null)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentText(txt)
                    .setContentIntent(pendingIntent)
                    .setColor(getResources().getColor(R.color.push_bg_color))
                    .setSmallIcon(R.mipmap.ic_stat_ic_notification)
                    .setWhen(System.currentTimeMillis()).setAutoCancel(true);
            // Asks the system to play the default notification sound.
            notification.setDefaults(Notification.DEFAULT_SOUND);
            notification.setSmallIcon(R.mipmap.ic_stat_ic_notification);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 0 makes this replace any notification already shown under id 0.
            notificationManager.notify(0, notification.build());
        } else {
            flags = PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context)
                    .setTicker(null)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentText(txt)
                    .setContentIntent(pendingIntent)
                    .setColor(getResources().getColor(R.color.push_bg_color))
                    .setSmallIcon(R.mipmap.ic_stat_ic_notification)
                    .setWhen(System.currentTimeMillis()).setAutoCancel(true);
            notification.setDefaults(Notification.DEFAULT_SOUND);
            notification.setSmallIcon(R.mipmap.ic_stat_ic_notification);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(0, notification.build());
        }
    }

    public void showNotificationGoogleH(Context context,String txt,String title,String channelId,Intent intent) {
        onNoSound(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int flags = 0;
        int requestCode = 0;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
            // S is later than O, so this check always holds inside this branch and the channel is
            // always created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "GOOGLE", NotificationManager.IMPORTANCE_HIGH);//必须这里的IMPORTANCE_HIGH通道重要性不能设置太低通知就不弹出
                channel.setShowBadge(true);
                channel.setDescription("GOOGLE");
                channel.setSound(Uri.parse("android.resource://"+ context.getPackageName() +"/raw/"+channelId), Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.BLUE);
                channel.enableVibration(true);
                // The array alternates wait and vibrate times in milliseconds: wait 100, vibrate
                // 200, wait 300, and so on.
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder notification;
            // Tied to channelId on Android 8 and above. Below that the channel id is ignored, and
            // PRIORITY_HIGH decides whether the notification pops up.
            notification = new NotificationCompat.Builder(context, channelId)
                    .setPriority(NotificationCompat.PRIORITY_HIGH) //设置优先级,保证 通知弹出在桌面
                    .setTicker("push")  //消息提示
                    .setAutoCancel(true)   // 点击后消失
                    .setContentTitle(title)
                    .setContentText(txt)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_stat_ic_notification)
                    .setColor(getResources().getColor(R.color.push_bg_color))
                    .setWhen(System.currentTimeMillis()).setAutoCancel(true);
            notification.setDefaults(Notification.DEFAULT_SOUND);
            notification.setSmallIcon(R.mipmap.ic_stat_ic_notification);
            notificationManager.notify(0, notification.build());
        } else {
            flags = PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
            // This branch covers SDK levels below S, so channels are still created here for
            // Android 8 through 11.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "GOOGLE", NotificationManager.IMPORTANCE_HIGH);//必须这里的IMPORTANCE_HIGH通道重要性不能设置太低通知就不弹出
                channel.setShowBadge(true);
                channel.setDescription("GOOGLE");
                channel.setSound(Uri.parse("android.resource://"+ context.getPackageName() +"/raw/"+channelId), Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.enableLights(true);
                channel.setLightColor(Color.BLUE);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder notification;
            notification = new NotificationCompat.Builder(context, channelId)
                    .setPriority(NotificationCompat.PRIORITY_HIGH) //设置优先级,保证 通知弹出在桌面
                    .setTicker("push")  //消息提示
                    .setAutoCancel(true)   // 点击后消失
                    .setContentTitle(title)
                    .setContentText(txt)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_stat_ic_notification)
                    .setColor(getResources().getColor(R.color.push_bg_color))
                    .setWhen(System.currentTimeMillis()).setAutoCancel(true);
            notification.setDefaults(Notification.DEFAULT_SOUND);
            notification.setSmallIcon(R.mipmap.ic_stat_ic_notification);
            notificationManager.notify(0, notification.build());
        }


    }

    public static boolean reqCheckPermission() {
        return true;
    }

    public static boolean reqCheckTarget(Context context) {
        // Returns true for a target SDK of 23 (M) or higher, and false below that.
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {// 6.0才用动态权限
            return true;
        } else {
            return false;
        }
    }

}
