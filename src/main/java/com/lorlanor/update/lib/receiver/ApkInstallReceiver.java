/*
 * Handles two DownloadManager broadcasts. On a completed download it checks that the finished id
 * is the one ApkInstaller has stored, then starts installation if the file passes
 * ApkInstaller.isApkValid and removes the download if it does not. On a notification click it
 * opens the system downloads list.
 */
package com.lorlanor.update.lib.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import download.DownloadHelper;

import utils.ApkInstaller;

import utils.Logger;

// 下载完成后安装，点击通知栏打开下载列表
public class ApkInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // Defaults to -1 when the extra is absent, which matches only if the stored id is also
            // -1.
            long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            final long localId = ApkInstaller.getDownloadId(context);
            if (downloadApkId == localId) {
                Uri uri = DownloadHelper.getInstance().getDownloadUri(context, downloadApkId);
                Logger.getInstance().log("Updater：Receiver download complete downloadApkId=" + downloadApkId + ", uri=" + uri);
                // A null URI ends handling with neither an install nor a removal.
                if (uri != null) {
                    if (ApkInstaller.isApkValid(context, uri)) {
                        Logger.getInstance().log("Updater：Receiver download complete start install UI with local apk");
                        ApkInstaller.startInstall(context, uri);
                    } else {
                        Logger.getInstance().log("Updater：Receiver download complete ****************remove download file id********************* downloadApkId="+downloadApkId);
                        // Removing the DownloadManager entry also deletes its downloaded file.
                        DownloadHelper.getInstance().getDownloadManager(context).remove(downloadApkId);
                    }
                }
            } else {
                Logger.getInstance().log("Updater：Receiver download complete. ******************ApkId!=localId****************");
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            Intent viewDownloadIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not an Activity.
            viewDownloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(viewDownloadIntent);
        }
    }
}
