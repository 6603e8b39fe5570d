/*
 * Wraps the Play Billing client for one-time ("inapp") products. The client and its connection
 * listener are created lazily. startConnection leads to BillingConnectionListener, which calls
 * querySkuDetails; SkuDetailsCallback then fills skuDetailsMap, which launchPurchase needs.
 * Purchase results come back through PurchasesUpdatedCallback, and consumePurchase hands each
 * consume result to PurchaseConsumeListener, which calls the success or failure listener. Error
 * codes are turned by buildResult into (code, message) pairs posted on resultLiveData.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.game.mail.core.LanguageStr;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import kotlin.text.StringsKt;

import app.util.UiUtils;

public final class BillingManager implements BillingApi {

     /**
      * Called with order id, purchase token and first sku after a successful consume; set to null
      * by disconnect.
      */
     public Function3<? super String, ? super String, ? super String, Unit> successListener;
     /**
      * Receives a map from sku to formatted price, or an empty map when setup or the lookup fails.
      */
     public Function1<? super Map<String, String>, Unit> infoListener;
     /**
      * Receives buildResult(code), order id, token and first sku when consuming fails.
      */
     public Function4<? super Pair<Integer, String>, ? super String, ? super String, ? super String, Unit> failureListener;
     public final LanguageStr languageStr;
     /**
      * Holds the BillingClient built by BillingClientFactory on first access; every method reaches
      * the client through getBillingClient.
      */
     public final Lazy billingClientLazy;
     /**
      * Ids from setProductIds with blanks removed; while it is empty, querySkuDetails does
      * nothing.
      */
     public final ArrayList productIds;
     /**
      * Maps sku to SkuDetails as filled by SkuDetailsCallback. launchPurchase can only start a
      * flow for ids found here, so buying before the lookup has returned posts code 4.
      */
     public final LinkedHashMap skuDetailsMap;
     /**
      * Starts as (0, ""), so observers see the empty success pair before any real result.
      */
     public final MutableLiveData<Pair<Integer, String>> resultLiveData;
     /**
      * One BillingConnectionListener is reused for every startConnection call, including
      * reconnects made from its own disconnect callback.
      */
     public final Lazy connectionListenerLazy;

     @Override
     public final boolean launchPurchase(Activity activity, String productId, String tradeNo) {
          int connectionState = this.getBillingClient().getConnectionState();
          boolean launched = false;
          MutableLiveData<Pair<Integer, String>> liveData;
          int code;
          // Connection state 0 means disconnected. buildResult(-1) then posts the
          // connection-failed message and also starts a new connection; the method returns false.
          if (connectionState == 0) {
               liveData = this.resultLiveData;
               code = -1;
          } else {
               // A state other than disconnected, including connecting, reaches the lookup. An id
               // without details falls to code 4.
               SkuDetails skuDetails = (SkuDetails) this.skuDetailsMap.get(productId);
               if (skuDetails != null) {
                    ArrayList<SkuDetails> skuList = new ArrayList<>();
                    skuList.add(skuDetails);
                    if (skuList.isEmpty()) {
                         throw new IllegalArgumentException("SkuDetails must be provided.");
                    }

                    int size = skuList.size();
                    for (int i = 0; i < size; ++i) {
                         if (skuList.get(i) == null) {
                              throw new IllegalArgumentException("SKU cannot be null.");
                         }
                    }

                    if (skuList.size() > 1) {
                         SkuDetails first = skuList.get(0);
                         String type = first.getType();
                         size = skuList.size();

                         for (int i = 0; i < size; ++i) {
                              SkuDetails other = skuList.get(i);
                              if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !type.equals(other.getType())) {
                                   throw new IllegalArgumentException("SKUs should have the same type.");
                              }
                         }

                    }

                    // Only the first details entry is used, and tradeNo is attached as the account
                    // id of the flow.
                    BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuList.get(0)).setObfuscatedAccountId(tradeNo).build();
                    BillingResult result = this.getBillingClient().launchBillingFlow(activity, params);
                    int responseCode = result.getResponseCode();
                    UiUtils.requireNonNull("GoogleIAPAsyncUtil:launchPay:" + responseCode + "," + result.getDebugMessage());
                    // A launch that is not OK posts its mapped pair at once. An OK launch posts
                    // nothing here; its outcome arrives in onPurchasesUpdated.
                    if (responseCode != 0) {
                         this.resultLiveData.postValue(this.buildResult(responseCode));
                    }

                    return responseCode == 0 ? true : launched;
               }
               liveData = this.resultLiveData;
               code = 4;
          }
          // Shared exit for the disconnected case (-1) and the unknown-product case (4).
          liveData.postValue(this.buildResult(code));
          return false;
     }

     @Override
     public final void startConnection() {
          // A ready client is left alone, so repeated calls do not open a second connection. An
          // exception from startConnection is dropped and no result is posted.
          if (!this.getBillingClient().isReady()) {
               try {
                    this.getBillingClient().startConnection((BillingConnectionListener) this.connectionListenerLazy.getValue());
               } catch (Exception e) {
               }
          }
     }

     public final void consumePurchase(Purchase purchase) {
          int purchaseState;
          purchaseState = purchase.getPurchaseState();

          // Purchase state 1 is PURCHASED. Any other state, such as pending, posts code 1 with the
          // check-fail text and no "(1)" suffix, because that pair does not go through
          // buildResult.
          if (purchaseState != 1) {
               this.resultLiveData.postValue(new Pair<>(1, this.languageStr.getIAP_CHECK_FAIL_STR()));
               return;
          }
          String purchaseToken = purchase.getPurchaseToken();
          if (purchaseToken == null) {
               throw new IllegalArgumentException("Purchase token must be set");
          }
          ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
          // The listener keeps the purchase so it can report its order id and sku with the consume
          // outcome.
          this.getBillingClient().consumeAsync(params, new PurchaseConsumeListener(this, purchase));
     }

     public final void querySkuDetails() {
          // Both ids and a ready client are needed. This method runs from setProductIds and from a
          // successful setup, so whichever of the two comes last performs the query.
          if (this.productIds.isEmpty()) {
               return;
          }
          if (!this.getBillingClient().isReady()) {
               return;
          }
          // A copy of the ids is sent, so later changes to productIds do not touch the request.
          ArrayList ids = new ArrayList<>(this.productIds);
          SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(ids).setType("inapp").build();
          this.getBillingClient().querySkuDetailsAsync(params, new SkuDetailsCallback(this));
     }

     public BillingManager(Context context, LanguageStr languageStr) {
          this.languageStr = languageStr;
          // The factory receives this manager so that purchase updates from the client reach it.
          this.billingClientLazy = (Lazy) LazyKt.lazy(new BillingClientFactory(context, this));
          this.productIds = new ArrayList<>();
          this.skuDetailsMap = new LinkedHashMap<>();
          this.resultLiveData = new MutableLiveData<>(new Pair<>(Integer.valueOf(0), ""));
          // Lazy initializer that binds the connection listener to this manager; it runs on the
          // first startConnection that finds the client not ready.
          final class ConnectionListenerFactory extends Lambda implements Function0 {
               public ConnectionListenerFactory() {
                    super(0);
               }

               @Override
               public final Object invoke() {
                    return new BillingConnectionListener(BillingManager.this);
               }
          }
          this.connectionListenerLazy = (Lazy) LazyKt.lazy(new ConnectionListenerFactory());
     }

     @Override
     public final MutableLiveData<Pair<Integer, String>> getResultLiveData() {
          return this.resultLiveData;
     }

     @Override
     public final void setInfoListener(Function1<? super Map<String, String>, Unit> function1) {
          this.infoListener = function1;
     }

     @Override
     public final void setSuccessListener(Function3<? super String, ? super String, ? super String, Unit> function3) {
          this.successListener = function3;
     }

     @Override
     public final void setProductIds(List<String> purchases) {
          // Old ids are cleared, but skuDetailsMap is kept, so details loaded for earlier ids can
          // still be bought.
          this.productIds.clear();
          ArrayList ids = this.productIds;
          ArrayList filtered = new ArrayList<>();
          for (String productId : purchases) {
               // isBlank drops empty and whitespace-only ids; for example ["a", " ", "b"] becomes
               // ["a", "b"].
               if (!StringsKt.isBlank(productId)) {
                    filtered.add(productId);
               }
          }
          ids.addAll(filtered);
          this.querySkuDetails();
     }

     @Override
     public final void disconnect() {
          // Listeners are cleared before ending the connection, so callbacks that arrive
          // afterwards find null and call nothing.
          this.infoListener = null;
          this.failureListener = null;
          this.successListener = null;
          // This builds a client first if none was ever created.
          this.getBillingClient().endConnection();
     }

     @Override
     public final void setFailureListener(Function4<? super Pair<Integer, String>, ? super String, ? super String, ? super String, Unit> function4) {
          this.failureListener = function4;
     }

     /**
      * Maps a Play Billing response code to a (code, message) pair. For example, buildResult(1)
      * gives (1, cancelled text + "(1)"), buildResult(0) gives (0, ""), and an unlisted code such
      * as 12 gets the unknown text + "(12)".
      */
     public final Pair<Integer, String> buildResult(int code) {
          String message;
          switch (code) {
               case -2:
               case 7:
               case 8:
                    message = this.languageStr.getIAPInvalidOfferPrice();
                    break;
               case -1:
                    // No break follows, so -1 restarts the connection and then takes the
                    // connection-failed message of codes 2 to 6.
                    this.startConnection();
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
                    message = this.languageStr.getIAPServiceConnectionFailed();
                    break;
               case 0:
                    message = "";
                    break;
               case 1:
                    message = this.languageStr.getIAPPaymentCancelled();
                    break;
               default:
                    message = this.languageStr.getIAPUnknown();
                    break;
          }

          // Only non-empty messages get the code suffix, which keeps the success pair at (0, "").
          if (message.length() != 0) {
               message = message + "(" + code + ")";
          }

          return new Pair<>(code, message);
     }

     public final BillingClient getBillingClient() {
          // kotlin's default lazy is synchronized, so every caller receives the same client
          // instance.
          return (BillingClient) this.billingClientLazy.getValue();
     }

     /**
      * Product lookup result: keeps each SkuDetails for the purchase flow and hands the store prices
      * (sku to formatted price) to the info listener; a failed lookup hands on an empty map, so the
      * pay screen stops waiting either way.
      */
     public static final class SkuDetailsCallback implements SkuDetailsResponseListener {
          public final BillingManager manager;

          public SkuDetailsCallback(BillingManager manager) {
               this.manager = manager;
          }

          @Override
          public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
               Map<String, String> prices = new LinkedHashMap<>();
               // Code 0 with a null list is treated like a failure and yields an empty map. A
               // repeated sku overwrites its earlier entry.
               if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
                    for (SkuDetails details : skuDetailsList) {
                         this.manager.skuDetailsMap.put(details.getSku(), details);
                         prices.put(details.getSku(), details.getPrice());
                    }
               }
               // The listener is read when the response arrives, so a listener set after the query
               // still receives it, and one cleared by disconnect receives nothing.
               Function1 infoListener = this.manager.infoListener;
               if (infoListener != null) {
                    infoListener.invoke(prices);
               }
          }
     }

     /**
      * Purchases from the purchase flow, and owned purchases found after connecting: the PURCHASED ones
      * are consumed (CallbackDispatcher.handlePurchases), pending ones are left alone. A failed or
      * canceled flow posts its result, so the pay screen shows it and stops waiting.
      */
     public static final class PurchasesUpdatedCallback implements PurchasesUpdatedListener, PurchasesResponseListener {
          public final BillingManager manager;

          public PurchasesUpdatedCallback(BillingManager manager) {
               this.manager = manager;
          }

          @Override
          public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
               if (billingResult.getResponseCode() != 0) {
                    this.manager.resultLiveData.postValue(this.manager.buildResult(billingResult.getResponseCode()));
                    return;
               }
               // A null list becomes an empty one before it is handed on.
               new CallbackDispatcher(this.manager, 0).handlePurchases(billingResult, purchases != null ? purchases : Collections.<Purchase>emptyList());
          }

          @Override
          public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
               // Unlike onPurchasesUpdated, non-OK query results are passed on unfiltered together
               // with the list.
               new CallbackDispatcher(this.manager, 0).handlePurchases(billingResult, purchases);
          }
     }
}
