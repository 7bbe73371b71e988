/*
 * Service connection whose connect and disconnect callbacks are both empty, so binding with it
 * changes no state here.
 */
package app.router;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class RouterServiceConnection  implements ServiceConnection {


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

}
