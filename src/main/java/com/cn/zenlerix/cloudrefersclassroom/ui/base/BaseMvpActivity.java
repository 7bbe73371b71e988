/*
 * MVP base activity on top of BaseActivity. onCreate inflates getLayoutResId, looks up the
 * optional mSwipeRefresh and qmuitop views and creates the loading dialog; it then calls
 * initViews, attaches the injected presenter, and calls setupView and initData in that order. The
 * BaseView callbacks drive the loading dialog, the swipe refresh and a Gloading status controller
 * that is created on the first load result. While FloatState reports a class in progress, a
 * floating window is reattached on resume and hidden on pause, and a click on it opens the
 * discussion, practice or teacher record page. onDestroy detaches the presenter and clears
 * InputMethodManager fields that still point at this window.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.zenlerix.cloudrefersclassroom.BaseApplication;
import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.dialog.BindingPhoneDialog;
import com.cn.zenlerix.cloudrefersclassroom.float_view.FloatView;
import com.cn.zenlerix.cloudrefersclassroom.ui.DiscussionActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.PracticeActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherInClassRecordResultOneActivity;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper;
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore;
import com.cn.zenlerix.cloudrefersclassroom.utilts.Logger;
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils;
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession;
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPushService;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle4.LifecycleTransformer;

import app.floatwindow.FloatState;
import app.floatwindow.FloatWindowManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import javax.inject.Inject;

import com.billy.android.loading.Gloading;

/**
 * Activity基类
 */
public abstract class BaseMvpActivity<T extends MvpPresenter> extends BaseActivity implements BaseView {
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected QMUITopBarLayout topBarLayout;
    @Inject
    protected T presenter;
    protected View contentView;
    /**
     * Created in onCreate with a fixed loading tip and dismissed and nulled in onDestroy, after
     * which showLoading does nothing.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Null until the first onLoadFinished, onLoadFailed or onLoadEmpty, each of which calls
     * initStatusController first.
     */
    protected Gloading.Holder statusController;
    protected String title = "";
    /**
     * Created in onCreate; it attaches and hides the floating class window that refreshFloatView
     * and cancelFloatTask manage.
     */
    private FloatWindowManager floatViewManager;
    /**
     * Set in onStop and cleared in onResume. While this activity is stopped, showBindingPhoneDialog
     * does not show the dialog.
     */
    private boolean stopped = false;

    @Override
    public void requestBindingPhone() {
        showBindingPhoneDialog();
    }

    /**
     * 点击输入框外部时是否隐藏键盘
     */
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    /**
     * Returns false only when v is an EditText and the raw touch point lies strictly inside its
     * on-screen bounds, so touches on the edge count as outside. Example: an EditText at (100,
     * 200) sized 300 by 80 spans x 100 to 400 and y 200 to 280, so a touch at (250, 240) keeps the
     * keyboard and one at (100, 240) hides it. A null v is not an EditText, so it returns true.
     */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        //先通过一个数组获取EditTextts当前位置的左上角的坐标，当然这个数组的大小是2，里面第1个位置是X轴上的坐标，第2个位置是Y轴上的坐标
        int[] leftTop = {0, 0};
        if (v instanceof EditText) {
            EditText edtTxt = (EditText) v;
            edtTxt.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int right = left + v.getWidth();//得到了View的右下角坐标就是宽度+左上角
            int bottom = top + v.getHeight();//得到了View的右下角坐标就是高度+左上角
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only ACTION_UP is checked, so each tap is evaluated once; if the check throws, the
            // event still goes through normal dispatch.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                View v = getCurrentFocus();
                if (shouldHideKeyboard(v, ev) && shouldHideKeyboardOnTouch()) {
                    QMUIKeyboardHelper.hideKeyboard(v);
                }
            }
        } catch (Exception e) {
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void attachPresenter() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * 回复消息回调
     *
     * @param tag
     */
    private void onReplyMessage(Object tag) {
        // "reply" destroys the float window outright, while "finish" only cancels the queued
        // update and hides it; any other tag is ignored.
        if ("reply".equals(tag)) {
            if (floatViewManager != null) {
                floatViewManager.destroy();
            }
        } else if ("finish".equals(tag)) {
            cancelFloatTask();
        }
    }

    @Override
    @SuppressLint("ResourceType")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null container is passed, so the layout root is inflated without a parent; subclasses
        // can override createContentView to build the view another way.
        contentView = createContentView(null, null, savedInstanceState);
        setContentView(contentView);
        Logger.INSTANCE.logDebug("tag", "-----" + this.getClass().getSimpleName());
        YzPushService.Companion.getSingleInstance();

        // 浮窗
        floatViewManager = new FloatWindowManager();

        swipeRefreshLayout = findViewById(R.id.mSwipeRefresh);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.color_5BC5A7));
        }
        topBarLayout = findViewById(R.id.qmuitop);
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        LiveEventBus.get("reply_content").observe(this, this::onReplyMessage);

        // Order matters here. Views are found before the presenter attaches, and setupView and
        // initData run with the presenter already attached, so they can call it.
        initViews();
        attachPresenter();
        setupView(contentView, savedInstanceState);
        initData();
    }

    /**
     * getLayoutInflater is used instead of the inflater argument, which onCreate passes as null.
     */
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayoutInflater().inflate(getLayoutResId(), container);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, so BaseActivity has already removed the overlay and disposed
        // its disposables before the presenter is detached.
        super.onDestroy();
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

        ImageViewerHelper.INSTANCE.release();

        clearInputMethodLeak();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }

    /**
     * 清除InputMethodManager中对当前窗口视图的引用
     */
    public void clearInputMethodLeak() {
        // Uses the application context's InputMethodManager and returns early when it is
        // unavailable.
        InputMethodManager imm = (InputMethodManager) BaseApplication.Companion.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Each named field is read by reflection. A field missing on the running platform throws,
        // and the empty catch skips it, so the loop moves on to the next name.
        String[] fieldNames = new String[]{"mLastSrvView", "mCurRootView", "mServedView", "mNextServedView"};
        Field field = null;
        Object fieldValue = null;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            try {
                field = InputMethodManager.class.getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                fieldValue = field.get(imm);
                if (fieldValue != null && fieldValue instanceof View) {
                    View view = (View) fieldValue;
                    // Only references whose root view is this window's root view are cleared;
                    // views belonging to other windows stay with the manager.
                    if (view.getRootView() == getWindow().getDecorView().getRootView()) {
                        field.set(imm, null);
                    }
                }
            } catch (Throwable throwable) {
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The float window is hidden on pause only during class; postFloatUpdate in onResume shows
        // it again on the screen that resumes.
        if (isInClass()) {
            cancelFloatTask();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before postFloatUpdate, so showBindingPhoneDialog may show the dialog again once
        // this screen is visible.
        stopped = false;
        postFloatUpdate();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the screen as stopped so showBindingPhoneDialog skips it in the background, then
        // stops any running refresh spinner.
        stopped = true;
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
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
        // The status controller is built on first use and then switched to success; onLoadFailed
        // and onLoadEmpty do the same for their own states.
        initStatusController();
        statusController.showLoadSuccess();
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
        initStatusController();
        statusController.showLoadFailed();
    }

    @Override
    public void onLoadEmpty() {
        initStatusController();
        statusController.showEmpty();
    }

    /**
     * Creates the holder only once and reuses it on later calls. Gloading wraps this activity, and
     * its retry runs onRetry, which does nothing unless a subclass overrides it.
     */
    protected void initStatusController() {
        if (statusController == null) {
            statusController = Gloading.getDefault()
                    .wrap(new WeakReference<Activity>(this).get())
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            onRetry();
                        }
                    });
        }
    }

    @Override
    public void showRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    protected void showBindingPhoneDialog() {
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        // The stored flag is written before the show, so once it is true the dialog is never shown
        // from here again, even if the show threw. The dialog is also skipped while the activity
        // is destroyed or stopped.
        if (!mmkvStore.getBool("local_phone_dialog_show", false) && !this.isDestroyed() && !stopped) {
            mmkvStore.put("local_phone_dialog_show", Boolean.TRUE);
            try {
                BindingPhoneDialog dialog = BindingPhoneDialog.Factory.create();
                dialog.show(getSupportFragmentManager(), "BindingPhoneDialog");
            } catch (Exception e) {
            }
        }
    }

    protected abstract void initViews();

    protected abstract void setupView(View view, @Nullable Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract int getLayoutResId();

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {

        return bindToLifecycle();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    protected void openClassPage() {
        // A pending float state opens DiscussionActivity. Otherwise the course role picks the
        // page: "STUDENT" opens PracticeActivity, and any other role opens the teacher record page
        // with the stored teacher_recordId, or 0 if none is stored.
        if (FloatState.getInstance().isPending()) {//讨论
            openActivity(DiscussionActivity.class);
        } else {
            if (UserSession.getInstance().getCourseRole().equals("STUDENT")) {
                openActivity(PracticeActivity.class);
            } else {
                Intent intent = new Intent(this, TeacherInClassRecordResultOneActivity.class);
                intent.putExtra("all_id", MmkvStore.INSTANCE.getInt("teacher_recordId", 0));
                startActivity(intent);
            }
        }
    }

    private void onFloatClick() {
        openClassPage();
    }

    /**
     * 绑定悬浮窗口的点击事件，以跳转至指定页面
     */
    private void bindFloatViewClick() {
        FloatView floatView = floatViewManager.getFloatView();
        if (floatView == null) {
            return;
        }
        floatView.setOnClickFloatListener(this::onFloatClick);
    }

    /**
     * 是否处于上课阶段
     */
    protected boolean isInClass() {
        return FloatState.getInstance().isShown();
    }

    /**
     * 开启浮窗
     */
    protected void refreshFloatView() {
        // Any queued update is removed and the window hidden before reattaching; the click
        // listener is bound after attach, so it reaches the view the manager now holds.
        cancelFloatTask();
        if (floatViewManager != null) {
            if (FloatState.getInstance().isPending()) {
                // The background image follows the same pending check as openClassPage, so the
                // icon matches the page that a click opens.
                floatViewManager.attach(this, R.mipmap.icon_float_discuss_bg);
            } else {
                floatViewManager.attach(this, R.mipmap.icon_float_record_bg);
            }
        }
        bindFloatViewClick();
    }

    protected void postFloatUpdate() {
        // Does nothing when no class is in progress or before contentView exists. Removing
        // callbacks before posting keeps at most one update queued from this path.
        if (contentView != null && isInClass()) {
            contentView.removeCallbacks(floatUpdateTask);
            contentView.post(floatUpdateTask);
        }
    }

    /**
     * Synchronized on this activity; it is called from the "finish" event, onPause and
     * refreshFloatView.
     */
    public synchronized void cancelFloatTask() {
        if (contentView != null) {
            contentView.removeCallbacks(floatUpdateTask);
        }
        if (floatViewManager != null) {
            floatViewManager.hide();
        }
    }

    /**
     * Posting through contentView defers refreshFloatView to the main thread's queue. The same
     * instance is used for post and removeCallbacks, so a pending run can be cancelled.
     */
    private final Runnable floatUpdateTask = new Runnable() {
        @Override
        public void run() {
            refreshFloatView();
        }
    };

    protected void setTitleText(String title) {
        setTopBarTitle(title);
    }


    protected void setTopBarTitle(String title) {

        // Each call makes the status bar translucent in light mode and adds a new left back button
        // whose click finishes the activity.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // title is stored even when the layout has no qmuitop bar.
        this.title = title;

        if (topBarLayout != null) {
            topBarLayout.setTitle(title).setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            topBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            topBarLayout.addLeftImageButton(R.mipmap.icon_black_back, 0).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish(); // 结束当前Activity
                }
            });
        }
    }

    protected void setTopBarTitleRes(int strRes) {
        setTopBarTitle(getString(strRes));
    }

    /**
     * The screens' names for presenter, topBarLayout and swipeRefreshLayout.
     */
    protected T getMPresenter() {
        return presenter;
    }

    protected QMUITopBarLayout getMTopBarLayout() {
        return topBarLayout;
    }

    protected QMUITopBarLayout getTopBar() {
        return topBarLayout;
    }

    protected SwipeRefreshLayout getMRefreshLayout() {
        return swipeRefreshLayout;
    }

}
