/*
 * A Dialog that holds each cancel, dismiss and show listener only through a WeakReference, so a
 * registered listener can be garbage collected while the dialog is still alive. Each setter wraps
 * the given listener in a small static wrapper and registers that wrapper with Dialog instead.
 * When an event fires, the wrapper forwards it only if the listener is still reachable; otherwise
 * the event is dropped without any error.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * 配合BaseDialog使用，各setXXXListener方法以弱引用持有传入的监听器
 */
public class ListenerSafeDialog extends Dialog {

    public ListenerSafeDialog(@NonNull Context context, int theme) {
        super(context,theme);
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        // Callers must keep their own strong reference to the listener. A lambda or anonymous
        // object passed here with no other reference may be collected and then never called.
        // Passing null gives a wrapper whose get() returns null, so nothing is called.
        OnCancelListener wrapper = new CancelListenerWrapper(listener);
        super.setOnCancelListener(wrapper);
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        OnDismissListener wrapper = new DismissListenerWrapper(listener);
        super.setOnDismissListener(wrapper);
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        OnShowListener wrapper = new ShowListenerWrapper(listener);
        super.setOnShowListener(wrapper);
    }

    /**
     * Static, so a wrapper holds no hidden reference to the dialog, and its listener is reachable
     * only through the weak reference.
     */
    private static class ShowListenerWrapper implements OnShowListener {

        private WeakReference<OnShowListener> listenerRef;

        public ShowListenerWrapper(OnShowListener listener) {
            listenerRef = new WeakReference<>(listener);

        }

        @Override
        public void onShow(DialogInterface dialog) {
            OnShowListener listener = listenerRef != null ? listenerRef.get() : null;
            if (listener != null) {
                listener.onShow(dialog);
            }
        }
    }

    private static class DismissListenerWrapper implements OnDismissListener {

        private WeakReference<OnDismissListener> listenerRef;

        public DismissListenerWrapper(OnDismissListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            OnDismissListener listener = listenerRef != null ? listenerRef.get() : null;
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }

    private static class CancelListenerWrapper implements OnCancelListener {

        private WeakReference<OnCancelListener> listenerRef;

        public CancelListenerWrapper(OnCancelListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            OnCancelListener listener = listenerRef != null ? listenerRef.get() : null;
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }


}
