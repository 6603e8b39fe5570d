package app.billing;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.SkuDetailsCallback;
import androidx.lifecycle.MutableLiveData;

import billingparams.ConsumeParams;
import billingparams.FlowParams;
import billingparams.SkuQueryParams;

import com.android.billingclient.api.BillingClient;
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

     public Function3<? super String, ? super String, ? super String, Unit> successListener;
     public Function1<? super Map<String, String>, Unit> infoListener;
     public Function4<? super Pair<Integer, String>, ? super String, ? super String, ? super String, Unit> failureListener;
     public final LanguageStr languageStr;
     public final Lazy billingClientLazy;
     public final ArrayList productIds;
     public final LinkedHashMap skuDetailsMap;
     public final MutableLiveData<Pair<Integer, String>> resultLiveData;
     public final Lazy connectionListenerLazy;

     @Override
     public final boolean launchPurchase(Activity activity, String productId, String tradeNo) {
          int connectionState = this.getBillingClient().getConnectionState();
          boolean launched = false;
          MutableLiveData<Pair<Integer, String>> liveData;
          int code;
          if (connectionState == 0) {
               this.startConnection();
               liveData = this.resultLiveData;
               code = -1;
          } else {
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

                         String packageName = first.getPackageName();
                         size = skuList.size();

                         for (int i = 0; i < size; ++i) {
                              SkuDetails other = skuList.get(i);
                              if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs") && !packageName.equals(other.getPackageName())) {
                                   throw new IllegalArgumentException("All SKUs must have the same package name.");
                              }
                         }
                    }

                    FlowParams params = new FlowParams();
                    params.hasPackageName = !skuList.get(0).getPackageName().isEmpty();
                    params.accountId = tradeNo;
                    params.oldSkuToken = null;
                    params.profileId = null;
                    params.prorationMode = 0;
                    params.skuDetailsList = skuList;
                    params.vrPurchaseFlow = false;
                    BillingResult result = this.getBillingClient().launchBillingFlow(activity, params);
                    int responseCode = result.responseCode;
                    UiUtils.requireNonNull("GoogleIAPAsyncUtil:launchPay:" + responseCode + "," + result.debugMessage);
                    if (responseCode != 0) {
                         this.resultLiveData.postValue(this.buildResult(responseCode));
                    }

                    return responseCode == 0 ? true : launched;
               }
               liveData = this.resultLiveData;
               code = 4;
          }
          liveData.postValue(this.buildResult(code));
          return false;
     }

     @Override
     public final void startConnection() {
          if (!this.getBillingClient().isReady()) {
               try {
                    this.getBillingClient().startConnection((BillingConnectionListener) this.connectionListenerLazy.getValue());
               } catch (Exception e) {
               }
          }
     }

     public final void consumePurchase(Purchase purchase) {
          int purchaseState;
          if (purchase.parsedJson.optInt("purchaseState", 1) == 4) {
               purchaseState = 2;
          } else {
               purchaseState = 1;
          }

          if (purchaseState != 1) {
               this.resultLiveData.postValue(new Pair<>(1, this.languageStr.getIAP_CHECK_FAIL_STR()));
               return;
          }
          JSONObject json = purchase.parsedJson;
          String purchaseToken = json.optString("token", json.optString("purchaseToken"));
          if (purchaseToken == null) {
               throw new IllegalArgumentException("Purchase token must be set");
          }
          ConsumeParams params = new ConsumeParams();
          params.purchaseToken = purchaseToken;
          this.getBillingClient().consumeAsync(params, new PurchaseConsumeListener(this, purchase));
     }

     public final void querySkuDetails() {
          if (this.productIds.isEmpty()) {
               return;
          }
          if (!this.getBillingClient().isReady()) {
               return;
          }
          ArrayList ids = new ArrayList<>(this.productIds);
          SkuQueryParams params = new SkuQueryParams();
          params.skuType = "inapp";
          params.skuList = ids;
          this.getBillingClient().querySkuDetailsAsync(params, new SkuDetailsCallback(this, 1));
     }

     public BillingManager(Context context, LanguageStr languageStr) {
          this.languageStr = languageStr;
          this.billingClientLazy = (Lazy) LazyKt.lazy(new BillingClientFactory(context, this));
          this.productIds = new ArrayList<>();
          this.skuDetailsMap = new LinkedHashMap<>();
          this.resultLiveData = new MutableLiveData<>(new Pair<>(Integer.valueOf(0), ""));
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
          this.productIds.clear();
          ArrayList ids = this.productIds;
          ArrayList filtered = new ArrayList<>();
          for (String productId : purchases) {
               if (!StringsKt.isBlank(productId)) {
                    filtered.add(productId);
               }
          }
          ids.addAll(filtered);
          this.querySkuDetails();
     }

     @Override
     public final void disconnect() {
          this.infoListener = null;
          this.failureListener = null;
          this.successListener = null;
          this.getBillingClient().endConnection();
     }

     @Override
     public final void setFailureListener(Function4<? super Pair<Integer, String>, ? super String, ? super String, ? super String, Unit> function4) {
          this.failureListener = function4;
     }

     public final Pair<Integer, String> buildResult(int code) {
          String message;
          switch (code) {
               case -2:
               case 7:
               case 8:
                    message = this.languageStr.getIAPInvalidOfferPrice();
                    break;
               case -1:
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

          if (message.length() != 0) {
               message = message + "(" + code + ")";
          }

          return new Pair<>(code, message);
     }

     public final BillingClient getBillingClient() {
          return (BillingClient) this.billingClientLazy.getValue();
     }
}
