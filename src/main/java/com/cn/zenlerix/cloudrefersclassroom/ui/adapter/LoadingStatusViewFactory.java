package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import android.view.View;

import com.cn.zenlerix.cloudrefersclassroom.widget.GlobalLoadingStatusView;

import loadingstatus.StatusControllerBuilder;

public class LoadingStatusViewFactory implements StatusControllerBuilder.ViewFactory {

    @Override
    public View createView(StatusControllerBuilder.StatusController statusController, View oldView, int status) {
        // Reuses the old view when it is already a GlobalLoadingStatusView, so a status change
        // updates that view instead of creating a new one.
        GlobalLoadingStatusView globalLoadingStatusView = oldView instanceof GlobalLoadingStatusView
                ? (GlobalLoadingStatusView) oldView : null;
        if (globalLoadingStatusView == null) {
            globalLoadingStatusView = new GlobalLoadingStatusView(statusController.getContext(),statusController.getAttrs());
        }
        globalLoadingStatusView.setStatus(status);
        // The message is hidden only when the tag equals "hide_loading_status_msg". Any other tag,
        // including null, shows it.
        globalLoadingStatusView.setMsgViewVisibility(!"hide_loading_status_msg".equals(statusController.getTag()));
        return globalLoadingStatusView;
    }
}
