// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.hmsscankit); the SDK is not served by any
// registry reachable here. What RemoteView.setOnResultCallback takes (a lambda in the app).
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
