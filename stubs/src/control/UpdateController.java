// Part of the update library (not served): hands each check and download event to the listener and result handler that are set, on the main thread.
package control;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import contract.UpdateListener;
import contract.UpdateResultHandler;
import http.UpdateInfo;

public class UpdateController implements UpdateListener, UpdateResultHandler {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile UpdateListener listener;
    private volatile UpdateResultHandler resultHandler;

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public void setResultHandler(UpdateResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public void onCheckStart() {
        final UpdateListener target = listener;
        if (target != null) onMain(target::onCheckStart);
    }

    @Override
    public void hasUpdate(final UpdateInfo update) {
        final UpdateListener target = listener;
        if (target != null) onMain(() -> target.hasUpdate(update));
    }

    @Override
    public void noUpdate() {
        final UpdateListener target = listener;
        if (target != null) onMain(target::noUpdate);
    }

    @Override
    public void onCheckError(final Throwable error) {
        final UpdateListener target = listener;
        if (target != null) onMain(() -> target.onCheckError(error));
    }

    @Override
    public void onUserCancel() {
        final UpdateListener target = listener;
        if (target != null) onMain(target::onUserCancel);
    }

    @Override
    public void onDownloadStart() {
        final UpdateResultHandler target = resultHandler;
        if (target != null) onMain(target::onDownloadStart);
    }

    @Override
    public void onDownloadProgress(final long current, final long total) {
        final UpdateResultHandler target = resultHandler;
        if (target != null) onMain(() -> target.onDownloadProgress(current, total));
    }

    @Override
    public void onDownloadComplete(final File file) {
        final UpdateResultHandler target = resultHandler;
        if (target != null) onMain(() -> target.onDownloadComplete(file));
    }

    @Override
    public void onDownloadError(final Throwable error) {
        final UpdateResultHandler target = resultHandler;
        if (target != null) onMain(() -> target.onDownloadError(error));
    }
}
