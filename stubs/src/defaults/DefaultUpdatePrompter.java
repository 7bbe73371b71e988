// Part of the update library (not served): a plain dialog offering the update; a forced update can't be cancelled.
package defaults;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import contract.UpdatePrompter;

public class DefaultUpdatePrompter extends UpdatePrompter {

    @Override
    public Dialog create(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(update.getVersionName())
                .setMessage(update.getUpdateContent())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> sendDownloadRequest());
        if (!update.isForced()) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> sendUserCancel());
        }
        return builder.create();
    }
}
