package app.billing;

import billingparams.ConnectionStateListener;

import com.android.billingclient.api.BillingResult;

public final class BillingConnectionListener implements ConnectionStateListener {

     public final BillingManager manager;

     @Override
     public final void onSetupFinished(BillingResult billingResult) {
          if (billingResult.responseCode == 0) {
               this.manager.querySkuDetails();
               BillingManager manager = this.manager;
               if (manager.getBillingClient().isReady()) {
                    manager.getBillingClient().queryPurchases(new PurchaseQueryCallback(manager, 0));
               }
          } else {
               this.manager.languageStr.getIAPUnknown();
          }
     }

     // Reconnects when the billing service drops the connection.
     @Override
     public final void onServiceDisconnected() {
          manager.getBillingClient().startConnection(this);
     }

     public BillingConnectionListener(BillingManager manager) {
          this.manager = manager;
     }
}
