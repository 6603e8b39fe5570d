// Stand-in for Google Play Billing 4.x (com.android.billingclient:billing), which is served only from
// Google's own repository, not reachable here. Only the members the app calls, under their real names.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

/** Which purchase to consume. */
public final class ConsumeParams {
    private String purchaseToken;

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        @NonNull
        public Builder setPurchaseToken(@NonNull String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        @NonNull
        public ConsumeParams build() {
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams params = new ConsumeParams();
            params.purchaseToken = purchaseToken;
            return params;
        }
    }
}
