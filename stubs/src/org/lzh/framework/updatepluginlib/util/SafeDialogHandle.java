// Stand-in for UpdatePlugin (not served): only the members this app calls.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public final class SafeDialogHandle {

    private SafeDialogHandle() {
    }

    /** Shows the dialog if it is not showing and its activity is still alive. */
    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing() || !activityAlive(dialog)) return;
        dialog.show();
    }

    /** Dismisses the dialog if it is showing and its activity is still alive. */
    public static void safeDismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing() || !activityAlive(dialog)) return;
        dialog.dismiss();
    }

    private static boolean activityAlive(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
