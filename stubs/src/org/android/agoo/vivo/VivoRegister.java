// Stand-in for Umeng's Vivo push channel (not served): lets the app's code run; registers nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
