// Stand-in for the Umeng push SDK's message handler (not served at a matching version): builds a plain notification for a push message.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public Notification getNotification(Context context, UMessage msg) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, "upush_default") : new Notification.Builder(context);
        return builder.setContentTitle(msg.title).setContentText(msg.text).setTicker(msg.ticker)
                .setSmallIcon(getSmallIconId(context, msg)).setAutoCancel(true).build();
    }

    public int getSmallIconId(Context context, UMessage msg) {
        return context.getApplicationInfo().icon;
    }
}
