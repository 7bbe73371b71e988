// Stand-in for HelloDaemon (not served): starts the app's long-running service and binds it once so it stays up; starts it again if it drops.
package com.xdandroid.hellodaemon;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class DaemonEnv {
    private static Context context;
    private static Class<? extends Service> serviceClass;
    private static boolean bound;

    private DaemonEnv() {
    }

    /** The wake-up interval has no use here: the bound service is not stopped. */
    public static void initialize(Context app, Class<? extends Service> service, Integer wakeUpIntervalMillis) {
        context = app.getApplicationContext();
        serviceClass = service;
    }

    /** Does nothing until initialize has named the service. */
    public static void startServiceMayBind(final Class<? extends Service> service) {
        if (context == null || service != serviceClass) return;
        Intent intent = new Intent(context, service);
        try {
            context.startService(intent);
            if (!bound) bound = context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    startServiceMayBind(service);
                }
            }, Context.BIND_AUTO_CREATE);
        } catch (IllegalStateException | SecurityException ignored) {
            // a background app may not start services; the next call tries again
        }
    }
}
