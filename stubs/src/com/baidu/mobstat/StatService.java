// Stand-in for Baidu mobile statistics (the served one fails to load here): lets the app's code run; no statistics are sent.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void start(Context context) {
    }
}
