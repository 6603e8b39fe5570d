// Stand-in for Google Play Billing 4.x (com.android.billingclient:billing), which is served only from
// Google's own repository, not reachable here.
// Not part of the real library: the stand-in's store, and the only way to change what it answers.
// By default the store is unavailable, so the app sees "unpaid" everywhere; a test may open it,
// list products and script the one purchase the next purchase flow delivers. The app still has to
// consume the purchase and get it verified by its server before anything counts as paid.
package com.android.billingclient.api;

import android.app.Activity;

import androidx.annotation.NonNull;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingStandIn {
    private static boolean available;
    private static final Map<String, SkuDetails> products = new LinkedHashMap<>();
    private static Purchase nextPurchase;
    private static final List<Purchase> owned = new ArrayList<>();

    private BillingStandIn() {
    }

    /** For tests: whether startConnection succeeds. */
    public static synchronized void setAvailable(boolean isAvailable) {
        available = isAvailable;
    }

    /** For tests: lists a product, given as the store's SkuDetails JSON (productId, type, price). */
    public static synchronized void addProduct(@NonNull String skuDetailsJson) throws JSONException {
        SkuDetails details = new SkuDetails(skuDetailsJson);
        products.put(details.getSku(), details);
    }

    /** For tests: the purchase JSON (orderId, productId, purchaseToken, purchaseState) the next flow delivers. */
    public static synchronized void setNextPurchase(@NonNull String purchaseJson) throws JSONException {
        nextPurchase = new Purchase(purchaseJson, "");
    }

    /** For tests: back to the default, an unavailable store with nothing listed or owned. */
    public static synchronized void reset() {
        available = false;
        products.clear();
        nextPurchase = null;
        owned.clear();
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** The client BillingClient.newBuilder().build() returns. Answers synchronously. */
    static final class Client extends BillingClient {
        private final PurchasesUpdatedListener purchasesListener;
        private int state = ConnectionState.DISCONNECTED;

        Client(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public boolean isReady() {
            return state == ConnectionState.CONNECTED;
        }

        @Override
        public int getConnectionState() {
            return state;
        }

        @Override
        public void startConnection(@NonNull BillingClientStateListener listener) {
            boolean open;
            synchronized (BillingStandIn.class) {
                open = available;
            }
            if (open) {
                state = ConnectionState.CONNECTED;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            } else {
                state = ConnectionState.DISCONNECTED;
                listener.onBillingSetupFinished(result(BillingResponseCode.BILLING_UNAVAILABLE,
                        "Billing service unavailable on device."));
            }
        }

        @Override
        public void endConnection() {
            state = ConnectionState.CLOSED;
        }

        @NonNull
        @Override
        public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
            if (!isReady()) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            }
            Purchase purchase;
            synchronized (BillingStandIn.class) {
                if (!products.containsKey(params.getSkuDetails().getSku())) {
                    return result(BillingResponseCode.ITEM_UNAVAILABLE, "Item unavailable.");
                }
                purchase = nextPurchase;
                nextPurchase = null;
                if (purchase != null) {
                    owned.add(purchase);
                }
            }
            if (purchase == null) {
                BillingResult canceled = result(BillingResponseCode.USER_CANCELED, "User canceled.");
                purchasesListener.onPurchasesUpdated(canceled, null);
                return result(BillingResponseCode.OK, "");
            }
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void consumeAsync(@NonNull ConsumeParams params, @NonNull ConsumeResponseListener listener) {
            boolean found = false;
            synchronized (BillingStandIn.class) {
                for (int i = 0; i < owned.size(); i++) {
                    if (owned.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                        owned.remove(i);
                        found = true;
                        break;
                    }
                }
            }
            listener.onConsumeResponse(found ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."), params.getPurchaseToken());
        }

        @Override
        public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener listener) {
            if (!isReady()) {
                listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), null);
                return;
            }
            List<SkuDetails> found = new ArrayList<>();
            synchronized (BillingStandIn.class) {
                for (String sku : params.getSkusList()) {
                    SkuDetails details = products.get(sku);
                    if (details != null && details.getType().equals(params.getSkuType())) {
                        found.add(details);
                    }
                }
            }
            listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found);
        }

        @Override
        public void queryPurchasesAsync(@NonNull String skuType, @NonNull PurchasesResponseListener listener) {
            if (!isReady()) {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>());
                return;
            }
            List<Purchase> copy;
            synchronized (BillingStandIn.class) {
                copy = new ArrayList<>(owned);
            }
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), copy);
        }
    }
}
