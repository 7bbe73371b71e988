// Stand-in for Huawei ScanKit's camera scan view (not served): an empty view with no camera, so it finds no code unless a test hands it one through onResult.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private OnResultCallback onResultCallback;

    private RemoteView(Activity context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    /** Hands found codes to the callback, as the camera would. */
    public void onResult(HmsScan... result) {
        if (onResultCallback != null) onResultCallback.onResult(result);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
