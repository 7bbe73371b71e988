package app.observable;

import functions.AfterNextConsumer;

import io.reactivex.rxjava3.annotations.CheckReturnValue;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.SchedulerSupport;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import plugins.AssemblyHooks;

/**
 * Represents an Observable that can be connected to and multicasts to all subscribers.
 */
public abstract class ConnectableObservable<T> extends Observable<T> {

    /**
     * Connects to the underlying Observable; the given consumer receives the Disposable
     * of the connection.
     */
    @SchedulerSupport(SchedulerSupport.NONE)
    public abstract void connect(@NonNull AfterNextConsumer<? super Disposable> connection);

    /**
     * Resets the source Observable (e.g., unsubscribes from it) and clears any state.
     * 重置源的Observable 取消订阅并清除所有状态。
     */
    @SchedulerSupport(SchedulerSupport.NONE)
    public abstract void reset();

    /**
     * ObservableRefCount connects on the first subscriber and disconnects when the subscriber
     * count drops to zero; the result passes through AssemblyHooks.onAssembly.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    @NonNull
    public Observable<T> refCount() {

        return AssemblyHooks.onAssembly(new ObservableRefCount<>(this));
    }
}
