/*
 * Supplies BillingManager's lazily created BillingClient. On first invoke it builds a client with
 * pending purchases enabled, whose purchase updates go to a PurchasesUpdatedCallback bound to the
 * same manager.
 */
package app.billing;

import android.content.Context;


import com.android.billingclient.api.BillingClient;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BillingClientFactory extends Lambda implements Function0 {

     public final Context context;
     public final BillingManager manager;

     @Override
     public final Object invoke() {
          Context context = this.context;
          BillingManager manager = this.manager;
          BillingManager.PurchasesUpdatedCallback listener = new BillingManager.PurchasesUpdatedCallback(manager);
          // Because this runs inside a lazy initializer, a null context fails with
          // IllegalArgumentException on the first getBillingClient call, not when the manager is
          // constructed.
          if (context == null) {
               throw new IllegalArgumentException("Please provide a valid Context.");
          }
          return BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build();
     }

     public BillingClientFactory(Context context, BillingManager manager) {
          super(0);
          this.context = context;
          this.manager = manager;
     }
}
