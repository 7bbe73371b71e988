// Stand-in for Huawei ScanKit's result callback (not served): told the codes a scan view found.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
