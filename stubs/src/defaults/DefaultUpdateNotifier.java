// Part of the update library (not served): shows the download's progress in a notification, removed when it ends.
package defaults;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import contract.UpdateNotifier;
import http.UpdateInfo;

public class DefaultUpdateNotifier implements UpdateNotifier {
    private static final String CHANNEL_ID = "update";
    private static final int NOTIFICATION_ID = 0x7570;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;

    @Override
    public void onDownloadStart(Context context, UpdateInfo update) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Update", NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(update.getVersionName())
                .setOngoing(true)
                .setProgress(100, 0, true);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onDownloadProgress(long current, long total) {
        if (total > 0) {
            builder.setProgress(100, (int) (current * 100 / total), false);
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onDownloadEnd() {
        notificationManager.cancel(NOTIFICATION_ID);
    }
}
