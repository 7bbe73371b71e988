// Stand-in for the Umeng push SDK's click handler (not served at a matching version): a notification with a custom action does nothing unless the app overrides it.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
