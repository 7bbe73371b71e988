// Part of the update library (not served): shows the config's prompter, and after the download its strategy, on the activity on top.
package defaults;

import android.app.Activity;

import java.io.File;

import app.update.UpdateManager;
import contract.UpdatePrompter;
import contract.UpdateProcessor;
import contract.UpdateStrategy;
import http.UpdateInfo;
import org.lzh.framework.updatepluginlib.util.ActivityManager;
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

public class DefaultUpdateProcessor implements UpdateProcessor {

    @Override
    public void prompt(UpdateManager manager, UpdateInfo update) {
        Activity activity = ActivityManager.get().topActivity();
        if (activity != null) {
            UpdatePrompter prompter = manager.getPrompter();
            prompter.attach(manager, update);
            SafeDialogHandle.safeShowDialog(prompter.create(activity));
        }
    }

    @Override
    public void promptInstall(UpdateManager manager, UpdateInfo update, File apk) {
        Activity activity = ActivityManager.get().topActivity();
        if (activity != null) {
            UpdateStrategy strategy = manager.getStrategy();
            strategy.attach(manager, update, apk);
            SafeDialogHandle.safeShowDialog(strategy.create(activity));
        }
    }
}
