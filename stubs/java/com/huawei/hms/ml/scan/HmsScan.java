// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.ml.scan); the SDK is not served by any
// registry reachable here. One decoded code; the app reads getOriginalValue().
package com.huawei.hms.ml.scan;

/** A decoded code: its type and its raw text. */
public class HmsScan extends HmsScanBase {
    private final int scanType;
    private final String originalValue;

    public HmsScan(int scanType, String originalValue) {
        this.scanType = scanType;
        this.originalValue = originalValue;
    }

    public int getScanType() {
        return scanType;
    }

    /** The text the code holds. */
    public String getOriginalValue() {
        return originalValue;
    }
}
