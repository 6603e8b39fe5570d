// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), not served by any registry
// reachable here. Holds the outcome of one upload; isOK() as in the SDK (HTTP 200, no error).
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
