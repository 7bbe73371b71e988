/*
 * MVP base fragment. onCreateView inflates getLayoutResId and returns the Gloading wrapper around
 * it, and onViewCreated calls initViews, attaches the injected presenter and calls initListeners.
 * The BaseView callbacks drive the loading dialog, the swipe refresh and the status views. The
 * dataLoaded flag gates loadData between onResume and onHiddenChanged. onDestroyView resets that
 * flag, detaches the presenter and disposes the injected disposables.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.dialog.BindingPhoneDialog;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper;
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.billy.android.loading.Gloading;

/**
 * Fragment base. It wraps the layout in a status controller, attaches the presenter, and loads
 * data once per view on the first resume while visible, or when shown after a hidden resume.
 */
public abstract class BaseMvpFragment<T extends MvpPresenter> extends BaseFragment implements BaseView {
    public SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    protected T presenter;
    protected View rootView;
    private QMUITipDialog loadingDialog;
    /**
     * Set in onCreateView; its retry action calls loadData, the same entry point used for the
     * first load.
     */
    private Gloading.Holder statusController;
    @Inject
    protected CompositeDisposable disposables;
    /**
     * True once loadData has run for the current view; onDestroyView resets it to false so a
     * recreated view loads again.
     */
    private Boolean dataLoaded = false;

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container so the status controller can wrap rootView;
        // the wrapper it builds becomes the fragment's view.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        loadingDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        statusController = Gloading.getDefault()
                .wrap(new WeakReference<View>(rootView).get())
                .withRetry(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                });
        swipeRefreshLayout = rootView.findViewById(R.id.mSwipeRefresh);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary), ContextCompat.getColor(getContext(), R.color.color_5BC5A7));
        }
        // The wrapper is returned as the fragment's view, so the view given to onViewCreated is
        // the wrapper; lookups under it still reach rootView's children.
        return statusController.getWrapper();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onLoadFinished() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (statusController != null) {
            statusController.showLoadSuccess();
        }
    }

    @Override
    public void onLoadFailed() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (statusController != null) {
            statusController.showLoadFailed();
        }
    }

    @Override
    public void onLoadEmpty() {
        statusController.showEmpty();
    }

    @Override
    public void showRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        attachPresenter();
        initListeners();
    }

    /**
     * 初始化 Presenter
     */
    private void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }

        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        dataLoaded = false;
        // The composite is disposed but not nulled, so getMCompositeDisposable still returns the
        // same, now disposed, instance after the view is gone.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }

        ImageViewerHelper.INSTANCE.release();

    }

    @Override
    public void onResume() {
        super.onResume();
        // dataLoaded is set after loadData returns, so each view gets one automatic load from
        // either this method or onHiddenChanged.
        if (!dataLoaded && !isHidden()) {
            loadData();
            dataLoaded = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment hidden at its resume loads once it is shown.
        if (!hidden && !dataLoaded && isResumed()) {
            loadData();
            dataLoaded = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends any running refresh animation when the fragment stops.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    protected abstract void initViews();

    protected abstract void loadData();

    protected abstract void initListeners();

    protected abstract int getLayoutResId();

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // Streams bound through this end at the fragment's DESTROY event, not at onDestroyView.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void requestBindingPhone() {
        showBindingPhoneDialog();
    }

    /**
     * The screens' names for presenter, disposables and swipeRefreshLayout.
     */
    protected T getMPresenter() {
        return presenter;
    }

    protected CompositeDisposable getMCompositeDisposable() {
        return disposables;
    }

    protected SwipeRefreshLayout getMRefreshLayout() {
        return swipeRefreshLayout;
    }

    protected void showBindingPhoneDialog() {
        // Uses the child fragment manager and, unlike the activity version, has no stored
        // once-only flag and no stopped check.
        BindingPhoneDialog dialog = BindingPhoneDialog.Factory.create();
        dialog.show(getChildFragmentManager(), "BindingPhoneDialog");
    }
}
