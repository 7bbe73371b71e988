// Stand-in for Umeng's Huawei push channel (not served): lets the app's code run; registers nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
