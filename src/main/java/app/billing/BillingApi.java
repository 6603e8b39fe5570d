/*
 * Contract for the billing wrapper implemented by BillingManager. Callers register info, success
 * and failure callbacks, set product ids, connect, launch purchases and disconnect. Results arrive
 * as (code, message) pairs on the LiveData returned by getResultLiveData.
 */
package app.billing;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface BillingApi {

     MutableLiveData<Pair<Integer, String>> getResultLiveData();

     void setInfoListener(Function1<? super Map<String, String>, Unit> infoListener);

     void setSuccessListener(Function3<? super String, ? super String, ? super String, Unit> onSuccess);

     /**
      * Returns true only when the store accepted the purchase flow; the purchase outcome itself
      * comes later through the listeners.
      */
     boolean launchPurchase(Activity activity, String productId, String tradeNo);

     void startConnection();

     void setProductIds(List<String> productIds);

     void disconnect();

     void setFailureListener(Function4<? super Pair<Integer, String>, ? super String, ? super String, ? super String, Unit> onPurchaseFailure);

}
