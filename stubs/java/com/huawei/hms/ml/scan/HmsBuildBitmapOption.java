// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.ml.scan); the SDK is not served by any
// registry reachable here. Written from how the app calls it:
// new HmsBuildBitmapOption.Creator().setBitmapMargin(0).create().
package com.huawei.hms.ml.scan;

/** Options for ScanUtil.buildBitmap: the quiet-zone margin, in modules. */
public class HmsBuildBitmapOption {
    private final int bitmapMargin;

    private HmsBuildBitmapOption(int bitmapMargin) {
        this.bitmapMargin = bitmapMargin;
    }

    public int getBitmapMargin() {
        return bitmapMargin;
    }

    public static class Creator {
        private int bitmapMargin = 1;

        public Creator setBitmapMargin(int margin) {
            this.bitmapMargin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(bitmapMargin);
        }
    }
}
