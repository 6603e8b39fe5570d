// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.ml.scan); the SDK is not served by any
// registry reachable here. Only the code type the app uses.
package com.huawei.hms.ml.scan;

/** Code-type constants shared by scan results. */
public class HmsScanBase {
    /** QR code. */
    public static final int QRCODE_SCAN_TYPE = 1;
}
