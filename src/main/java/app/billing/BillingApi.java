package app.billing;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import net.calnovan.ResultPair;
import net.calnovan.Unit;

import java.util.List;
import java.util.Map;

import functions.Function1;
import functions.Function3;
import functions.Function4;

public interface BillingApi {

     MutableLiveData<ResultPair<Integer, String>> getResultLiveData();

     void setInfoListener(Function1<? super Map<String, String>, Unit> infoListener);

     void setSuccessListener(Function3<? super String, ? super String, ? super String, Unit> onSuccess);

     boolean launchPurchase(Activity activity, String productId, String tradeNo);

     void startConnection();

     void setProductIds(List<String> productIds);

     void disconnect();

     void setFailureListener(Function4<? super ResultPair<Integer, String>, ? super String, ? super String, ? super String, Unit> onPurchaseFailure);

}
