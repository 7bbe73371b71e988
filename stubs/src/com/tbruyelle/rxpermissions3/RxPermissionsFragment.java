// Stand-in for RxPermissions 3's headless fragment (not served): sends a permission request and hands on the user's answer.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private final SparseArray<PublishSubject<Boolean>> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    Observable<Boolean> request(String[] permissions) {
        PublishSubject<Boolean> answer = PublishSubject.create();
        // Codes run 1 to 255 and then wrap to 0, and answers are matched by code; RxPermissions
        // itself sends every request with one fixed code.
        int requestCode = nextRequestCode++ & 0xff;
        pending.put(requestCode, answer);
        requestPermissions(permissions, requestCode);
        return answer;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PublishSubject<Boolean> answer = pending.get(requestCode);
        if (answer == null) return;
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        answer.onNext(granted);
        answer.onComplete();
    }
}
