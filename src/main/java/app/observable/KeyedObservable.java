package app.observable;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observable;

public abstract class KeyedObservable<K,T> extends Observable<T> {
    /** The key that identifies this Observable group. */
    final K key;
    /**
     * Constructs a KeyedObservable with the given Key.
     * @param key the key that identifies this Observable group, may
     *            be null
     */
    protected KeyedObservable(@Nullable K key) {
        // key may be null, so code that reads it must handle a null key.
        this.key = key;
    }
}
