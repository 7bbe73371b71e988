/*
 * Base for the app's DialogFragments. onCreateDialog builds a ListenerSafeDialog without a title
 * and installs the subclass's content view. It then applies gravity, width, height and a fade
 * animation to the window. Only after that does it call initView, so subclasses can look up views
 * in the installed content.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public abstract class BaseDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A theme id of 0 means the subclass chose none, and the dialog falls back to dialogStyle.
        Dialog dialog = new ListenerSafeDialog(requireActivity(),getThemeResId() != 0 ? getThemeResId():R.style.dialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContentView());
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // lp is the same attributes object, so the animation set here is applied by the
        // setAttributes call below together with gravity and size.
        dialogWindow.getAttributes().windowAnimations = R.style.DialogAnimationFadeInOut;
        lp.gravity = getGravity();
        lp.width = getDialogWidth();
        lp.height = getDialogHeight();
        dialogWindow.setAttributes(lp);
        initView(dialog);
        return dialog;
    }

    protected abstract int getGravity();
    protected abstract View createContentView();
    protected abstract void initView(Dialog dialog);
    protected int getThemeResId() {
        return 0;
    }
    /**
     * By default the dialog takes the full screen width and wraps its content in height.
     * Subclasses override these methods to size it differently.
     */
    protected int getDialogWidth() {
        return QMUIDisplayHelper.getScreenWidth(requireActivity());
    }

    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
