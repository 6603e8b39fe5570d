// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), not served by any registry
// reachable here. Only the upload host is configurable: the system property "qiniu.upload.host"
// (this machine's storage stand-in), else the SDK's public upload host.
package com.qiniu.android.storage;

public final class Configuration {
    public final String uploadHost;

    private Configuration(Builder builder) {
        this.uploadHost = builder.uploadHost;
    }

    public static final class Builder {
        private String uploadHost = System.getProperty("qiniu.upload.host", "https://upload.qiniup.com");

        public Builder uploadHost(String host) {
            this.uploadHost = host;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
