// Stand-in for Google Play Billing 4.x (com.android.billingclient:billing), which is served only from
// Google's own repository, not reachable here. Only the members the app calls, under their real names.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable java.util.List<Purchase> purchases);
}
