// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.ml.scan); the SDK is not served by any
// registry reachable here. Only the type of ScanUtil.decodeWithBitmap's options parameter: the
// app passes null (decode every supported type), so it has no members.
package com.huawei.hms.ml.scan;

/** Decoding options; none are needed by the app. */
public final class HmsScanAnalyzerOptions {
    private HmsScanAnalyzerOptions() {
    }
}
