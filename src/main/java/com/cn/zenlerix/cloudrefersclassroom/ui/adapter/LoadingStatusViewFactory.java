/*
 * Supplies the status view for Gloading holders. It reuses the previous GlobalLoadingStatusView
 * when one is passed in, otherwise it builds a new one bound to the holder's context and retry
 * task, and then applies the requested status.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import android.view.View;

import com.cn.zenlerix.cloudrefersclassroom.widget.GlobalLoadingStatusView;

import com.billy.android.loading.Gloading;

public class LoadingStatusViewFactory implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder statusController, View oldView, int status) {
        GlobalLoadingStatusView globalLoadingStatusView = oldView instanceof GlobalLoadingStatusView
                ? (GlobalLoadingStatusView) oldView : null;
        if (globalLoadingStatusView == null) {
            globalLoadingStatusView = new GlobalLoadingStatusView(statusController.getContext(),statusController.getRetryTask());
        }
        globalLoadingStatusView.setStatus(status);
        // The message view is hidden only when the holder's data equals "hide_loading_status_msg";
        // any other data, including null, leaves it visible.
        globalLoadingStatusView.setMsgViewVisibility(!"hide_loading_status_msg".equals(statusController.getData()));
        return globalLoadingStatusView;
    }
}
