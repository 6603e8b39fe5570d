// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.hmsscankit); the SDK is not served by any
// registry reachable here. Thrown by ScanUtil.buildBitmap when a code cannot be made.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
