/*
 * DisposableObserver that keeps the last onNext value in a public field and ignores errors and
 * completion.
 */
package download;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class DownloadObserver<T> extends DisposableObserver<T> {

    public T value;

    @Override
    public void onNext(T t) {
        this.value = t;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
