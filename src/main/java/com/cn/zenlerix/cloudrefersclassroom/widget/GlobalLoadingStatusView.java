/*
 * Status panel for Gloading that shows an icon and a message for loading, failure or empty data,
 * and hides itself on success. setStatus picks the icon, its size in dp, the text and whether
 * tapping is enabled. Only the failure state installs this view as its own click listener, and
 * onClick then runs the retry callback passed in at construction.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.billy.android.loading.Gloading;

/**
 * Without the standard XML constructors, this view can only be created in code together with its
 * retry callback.
 */
@SuppressLint("ViewConstructor")
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {

    private final ImageView icon;
    private final TextView message;
    private final Runnable retryListener;

    public GlobalLoadingStatusView(Context context, Runnable retryListener) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Inflated with attachToRoot true, so the layout's children become children of this
        // LinearLayout and the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);
        icon = findViewById(R.id.image);
        message = findViewById(R.id.text);
        this.retryListener = retryListener;
        this.setBackgroundColor(0xfff0f0f0);
    }

    @Override
    public void onClick(View v) {
        // The callback may be null, and then taps on the failure screen do nothing.
        if (retryListener != null) {
            retryListener.run();
        }
    }

    public void setMsgViewVisibility(boolean visibility) {
        message.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setStatus(int status) {
        // These defaults cover any status the switch does not list: loading icon, str_none text,
        // 150 dp and no click handling.
        boolean hide = false;
        int iconRes = R.drawable.icon_page_loading;
        int msgRes = R.string.str_none;
        int size = QMUIDisplayHelper.dp2px(icon.getContext(), 150);
        View.OnClickListener clickListener = null;
        switch (status) {
            case Gloading.STATUS_LOADING:
                iconRes = R.drawable.icon_page_loading;
                size = QMUIDisplayHelper.dp2px(icon.getContext(), 150);
                break;
            case Gloading.STATUS_LOAD_SUCCESS: // loaded, hide this view
                hide = true;
                break;
            case Gloading.STATUS_LOAD_FAILED: // tap to retry
                iconRes = R.drawable.icon_failed;
                // Reads the static network flag kept by BaseActivity to choose between the
                // no-network and the generic failure icon and message.
                if (!BaseActivity.networkConnected) {
                    iconRes = R.drawable.icon_no_wifi;
                    msgRes = R.string.load_failed_no_network;
                } else {
                    msgRes = R.string.load_failed;
                }
                size = QMUIDisplayHelper.dp2px(icon.getContext(), 50);
                clickListener = this;
                break;
            case Gloading.STATUS_EMPTY_DATA:
                msgRes = R.string.empty;
                size = QMUIDisplayHelper.dp2px(icon.getContext(), 50);
                iconRes = R.drawable.icon_empty;
                break;
        }
        Glide.with(icon).load(iconRes).override(size).into(icon);
        // Passing null in every state but failure removes the retry listener left by an earlier
        // failure.
        setOnClickListener(clickListener);
        message.setText(msgRes);
        // On success the icon and text are still updated before the view is hidden.
        setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
