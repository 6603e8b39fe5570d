/*
 * Reports the end of consuming one purchase. Response code 0 calls the manager's success listener
 * with the order id, the consumed token and the first sku. Any other code calls the failure
 * listener with buildResult(code) in front of the same three values. Listeners are read from the
 * manager when the response arrives, so after disconnect neither is called.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.util.UiUtils;

public final class PurchaseConsumeListener implements ConsumeResponseListener {

     public final BillingManager manager;
     public final Purchase purchase;

     public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
          BillingManager manager = this.manager;
          Purchase purchase = this.purchase;
          int code = billingResult.getResponseCode();
          UiUtils.requireNonNull("GoogleIAPAsyncUtil:consumeAsync:" + code + "," + billingResult.getDebugMessage());
          String empty = "";

          if (code == 0) {
               Function3 successListener = manager.successListener;
               if (successListener != null) {
                    String orderId = purchase.getOrderId();
                    // getOrNull returns null for an empty sku list; that null is replaced by ""
                    // below, so the listener never receives a null sku.
                    String skuId = CollectionsKt.getOrNull(purchase.getSkus(), 0);
                    successListener.invoke(orderId, purchaseToken, skuId != null ? skuId : empty);
               }
          } else {
               Function4 failureListener = manager.failureListener;
               if (failureListener != null) {
                    // For code -1 this call also restarts the billing connection before the
                    // failure is reported.
                    Pair<Integer, String> resultPair = manager.buildResult(code);
                    String orderId = purchase.getOrderId();
                    String skuId = CollectionsKt.getOrNull(purchase.getSkus(), 0);
                    failureListener.invoke(resultPair, orderId, purchaseToken, skuId != null ? skuId : empty);
               }
          }
     }

     public PurchaseConsumeListener(BillingManager manager, Purchase purchase) {
          this.manager = manager;
          this.purchase = purchase;
     }
}
