// Part of the update library (not served): a plain dialog offering to install the downloaded update; a forced update can't be cancelled.
package defaults;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import contract.UpdateStrategy;

public class DefaultUpdateStrategy extends UpdateStrategy {

    @Override
    public Dialog create(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(update.getVersionName())
                .setMessage(update.getUpdateContent())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> sendToInstall());
        if (!update.isForced()) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> sendUserCancel());
        }
        return builder.create();
    }
}
