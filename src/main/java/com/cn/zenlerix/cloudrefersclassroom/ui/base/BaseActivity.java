/*
 * Base activity that pushes itself onto ActivityStack on create and removes itself on destroy. It
 * also builds a centered empty-state image and shows an overlay window at the top while the
 * network is down. Network state reaches updateNetworkTip from the "has_network" LiveEventBus
 * event and, when the user has agreed, from a NetworkUtils listener registered in onResume. The
 * static networkConnected flag is shared by all instances, so a screen that resumes applies the
 * last known state. onResume also starts the socket service through DaemonEnv while daemonEnabled
 * is set, and onDestroy disposes the injected disposables.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack;
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore;
import com.cn.zenlerix.cloudrefersclassroom.utilts.NetworkUtils;
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketClient;
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketServiceImpl;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.xdandroid.hellodaemon.DaemonEnv;

import rx.SchedulerProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Read once when the instance is constructed. It decides whether onCreate builds the network
     * listener and whether onPause unregisters it, so a later change in storage only affects
     * activities created afterwards.
     */
    public boolean agreed = MmkvStore.INSTANCE.getBool("agreed", false);
    /**
     * 网络状态
     */
    public static boolean networkConnected = true;
    /**
     * 是否启用后台服务守护
     */
    protected boolean daemonEnabled = true;
    @Inject
    protected CompositeDisposable disposables;
    private NetworkUtils.NetworkListener networkListener;
    /**
     * Tracks whether networkTipView is currently added to the window manager; add and remove check
     * it so that neither runs twice for the same state.
     */
    private boolean networkTipShown = false;
    /**
     * 无网络提醒
     */
    protected View networkTipView;
    protected WindowManager.LayoutParams layoutParams;
    protected WindowManager windowManager;
    /**
     * Built in onCreate as a FrameLayout holding the icon_view_empty image centered; this class
     * builds it but does not attach it anywhere itself.
     */
    protected View emptyView;

    /**
     * 更新网络状态
     *
     * @param isConnected 是否有网络
     */
    protected void updateNetworkTip(boolean isConnected) {
        // The static flag is written before any view work, so the next onResume of any activity
        // applies this state even when the overlay is not touched here.
        networkConnected = isConnected;
        if (isConnected) {
            if (networkTipView != null
                    && networkTipView.getParent() != null
                    && networkTipView.getWindowToken() != null) {
                // Removal needs the view to be attached (parent and window token set) and this
                // activity to still be alive; the flag is cleared only after a real removal.
                if (networkTipShown
                        && !isDestroyed()) {
                    windowManager.removeView(networkTipView);
                    networkTipShown = false;
                }
            }
        } else {
            // Adding happens only when the view has no parent, no window token and the flag says
            // hidden, which prevents a second addView of the same view.
            if (networkTipView.getParent() == null) {
                if (!networkTipShown
                        && !isDestroyed()
                        && networkTipView.getWindowToken() == null) {
                    windowManager.addView(networkTipView, layoutParams);
                    networkTipShown = true;
                }
            }
        }
    }

    private void onNetworkChanged(Boolean isConnected) {
        updateNetworkTip(isConnected);
    }

    /**
     * 注册网络状态变化监听
     */
    public void registerNetworkListener() {
        // This only builds the listener; onResume registers it. Each callback re-checks
        // connectivity and applies the result through SchedulerProvider.mainThread(). Errors are ignored.
        networkListener = new NetworkUtils.NetworkListener() {
            @Override
            public void onNetworkConnected(NetworkUtils.NetworkType networkType) {
                disposables.add(Observable.create((ObservableEmitter<Boolean> emitter) -> {
                            boolean isConnected = NetworkUtils.isConnected();
                            emitter.onNext(isConnected);
                            emitter.onComplete();
                        }).subscribeOn(Schedulers.io())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(isConnected -> {
                            updateNetworkTip(isConnected);
                            // After a connection returns, the socket client, if one exists, is
                            // asked to reconnect; the lost callback below only updates the
                            // overlay.
                            SocketClient client = SocketServiceImpl.getClient();
                            if (client != null) {
                                client.reconnect();
                            }
                        }, throwable -> {
                        }));
            }

            @Override
            public void onNetworkLost() {
                disposables.add(Observable.create((ObservableEmitter<Boolean> emitter) -> {
                            boolean isConnected = NetworkUtils.isConnected();
                            emitter.onNext(isConnected);
                            emitter.onComplete();
                        }).subscribeOn(Schedulers.io())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(isConnected -> {
                            updateNetworkTip(isConnected);
                        }, throwable -> {
                        }));
            }
        };
    }

    /**
     * 初始化无网络提醒布局
     */
    protected void initNetworkTip() {
        networkTipView = getLayoutInflater().inflate(R.layout.network_tip, null);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The overlay is an application window, full width and wrapped height, pinned to the top.
        // It takes no focus or touches, so the screen under it stays usable, and the translucent
        // format allows a see-through background.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.windowAnimations = R.style.anim_float_view;
    }

    protected void openActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // A shown overlay is removed here right after finishing, while the window is still alive,
        // so it does not stay on screen after this activity leaves.
        if (networkTipView != null
                && networkTipView.getParent() != null
                && networkTipView.getWindowToken() != null) {
            if (networkTipShown
                    && !isDestroyed()) {
                windowManager.removeView(networkTipView);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed before any UI work so ActivityStack holds each created instance; onDestroy
        // removes it.
        ActivityStack.getInstance().push(this);
        FrameLayout frameLayout = new FrameLayout(this);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.icon_view_empty);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        frameLayout.addView(imageView, -1, lp);
        emptyView = frameLayout;

        /*
         * 无网络提醒
         */
        initNetworkTip();
        // The observer is tied to this activity's lifecycle, so it is dropped when the activity is
        // destroyed.
        LiveEventBus.get("has_network", Boolean.class).observe(this, this::onNetworkChanged);
        if (agreed) {
            registerNetworkListener();
        }
    }

    @Override
    protected void onDestroy() {
        if (networkTipShown
                && networkTipView != null
                && networkTipView.getParent() != null) {
            // removeViewImmediate detaches the overlay before returning, so it is gone before
            // super.onDestroy runs.
            windowManager.removeViewImmediate(networkTipView);
            networkTipShown = false;
        }
        super.onDestroy();
        ActivityStack.getInstance().remove(this);
        // disposables is nulled after disposal, so getMCompositeDisposable returns null once the
        // activity is destroyed.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (agreed) {
            NetworkUtils.unregisterListener(networkListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume. The shared networkConnected value is applied right after, so
        // this screen shows any state reached while it was in the background.
        NetworkUtils.registerListener(networkListener);
        updateNetworkTip(networkConnected);
        if (daemonEnabled) {
            // This runs on every resume while daemonEnabled is true; a subclass sets daemonEnabled
            // to false to skip the service start.
            SocketServiceImpl.stopped = false;
            DaemonEnv.startServiceMayBind(SocketServiceImpl.class);
        }
    }

    /**
     * Empty hook; the status controller in BaseMvpActivity calls it from its retry action.
     */
    protected void onRetry() {
    }

    /**
     * The screens' name for disposables.
     */
    protected CompositeDisposable getMCompositeDisposable() {
        return disposables;
    }
}
