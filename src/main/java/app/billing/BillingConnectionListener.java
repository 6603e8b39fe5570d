/*
 * Receives the outcome of BillingClient.startConnection for one BillingManager. On response code 0
 * (OK in Play Billing) it requests product details and, if the client is ready, queries owned
 * in-app purchases through a PurchasesUpdatedCallback. On any other code it posts the mapped
 * result and hands the info listener an empty map, so price waiters get an answer.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;

import com.android.billingclient.api.BillingResult;

public final class BillingConnectionListener implements BillingClientStateListener {

     public final BillingManager manager;

     @Override
     public final void onBillingSetupFinished(BillingResult billingResult) {
          if (billingResult.getResponseCode() == 0) {
               this.manager.querySkuDetails();
               BillingManager manager = this.manager;
               if (manager.getBillingClient().isReady()) {
                    manager.getBillingClient().queryPurchasesAsync("inapp", new BillingManager.PurchasesUpdatedCallback(manager));
               }
          } else {
               // buildResult also calls startConnection when the code is -1, so that failure
               // starts another attempt.
               this.manager.resultLiveData.postValue(this.manager.buildResult(billingResult.getResponseCode()));
               if (this.manager.infoListener != null) this.manager.infoListener.invoke(new java.util.LinkedHashMap<String, String>());
          }
     }

     // Reconnects when the billing service drops the connection.
     @Override
     public final void onBillingServiceDisconnected() {
          manager.getBillingClient().startConnection(this);
     }

     public BillingConnectionListener(BillingManager manager) {
          this.manager = manager;
     }
}
