/*
 * Handles one JSON message posted by page JavaScript in the wallet browser. It reads the request
 * id and method name, maps the name to an index and runs the matching branch, replying to the page
 * with that id through ResultKt or evaluateJavascript. Transactions and signatures go through
 * password checks or confirmation dialogs whose callbacks send the reply later. Address recovery,
 * account requests and chain changes reply directly. The fragment's scriptInjected flag blocks a
 * second personal-sign dialog until SignConfirmCallback clears it.
 */
package app.wallet.browser;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.res.AppStrings;
import app.util.LogUtil;

import com.game.mail.R;
import com.game.mail.models.wallet.db.entity.WalletEntity;
import com.game.mail.models.wallet.db.entity.WalletView;

import java.math.BigInteger;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import logger.ResultKt;

import org.web3j.crypto.ECDSASignature;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

import logging.Logger;
import wallet.crypto.WalletUtil;

public final class Web3MessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Address snapshot taken when the message was posted. requestAccounts returns it, and an empty
     * value means there is no account to report.
     */
    public final String address;
    public final app.wallet.browser.WalletWeb3BrowserFragment fragment;
    /**
     * Key-pair snapshot; it may be null, and the signing branches check for that before using it.
     */
    public final ECKeyPair keyPair;
    /**
     * Raw JSON text from the page. It must hold a numeric "id" and a string "name"; the remaining
     * fields depend on the method.
     */
    public final String json;

    public Web3MessageHandler(app.wallet.browser.WalletWeb3BrowserFragment wallet, String str, String str2, ECKeyPair eCKeyPair) {
        super(0);
        this.fragment = wallet;
        this.json = str;
        this.address = str2;
        this.keyPair = eCKeyPair;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            app.wallet.browser.WalletWeb3BrowserFragment wallet = this.fragment;
            // Without a context, or with the fragment detached, the call ends with no reply,
            // because dialogs and the WebView need a live fragment.
            if (wallet.getContext() != null && !wallet.isDetached()) {
                LogUtil.debug("web3 postMessage:" + this.json);
                org.json.JSONObject jSONObject = new org.json.JSONObject(this.json);
                // getLong and getString throw JSONException when "id" or "name" is missing. These
                // reads sit outside the inner try blocks, so such a failure leaves invoke through
                // the outer rethrow and no reply is sent.
                long k10 = jSONObject.getLong("id");
                String methodName = jSONObject.getString("name");
                Intrinsics.checkNotNullExpressionValue(methodName, "methodName");
                // Numbered request kinds, mapped to their ordinal below
                int methodType;
                // Each known name gets an index from 1 to 9, and unknown names get 10. The second
                // switch works on index minus one: for example, signTransaction 1 becomes case 0,
                // ecRecover 5 becomes case 4 and switchEthereumChain 9 becomes case 8.
                switch (methodName) {
                    case "watchAsset":
                        methodType = 7;
                        break;
                    case "signMessage":
                        methodType = 3;
                        break;
                    case "signTypedMessage":
                        methodType = 4;
                        break;
                    case "requestAccounts":
                        methodType = 6;
                        break;
                    case "switchEthereumChain":
                        methodType = 9;
                        break;
                    case "signTransaction":
                        methodType = 1;
                        break;
                    case "ecRecover":
                        methodType = 5;
                        break;
                    case "addEthereumChain":
                        methodType = 8;
                        break;
                    case "signPersonalMessage":
                        methodType = 2;
                        break;
                    default:
                        methodType = 10;
                        break;
                }
                // watchAsset (7, so 6 here) and unknown names (10, so 9 here) match no case and
                // fall to default, so they get no reply.
                switch (methodType - 1) {
                    case 0: {
                        // Transaction branch. data, from, gas, gasPrice and to are all required.
                        // getString throws if any is missing, and that exception escapes through
                        // the outer rethrow.
                        org.json.JSONObject jSONObject2 = jSONObject.getJSONObject("object");
                        String string = jSONObject2.getString("data");
                        String string2 = jSONObject2.getString("from");
                        String string3 = jSONObject2.getString("gas");
                        String string4 = jSONObject2.getString("gasPrice");
                        String string5 = jSONObject2.getString("to");
                        // value is optional and is parsed as hex by Numeric.toBigInt; for example,
                        // "0x10" becomes 16. When value is absent the amount is zero.
                        BigInteger bigInteger = jSONObject2.has("value") ? Numeric.toBigInt(jSONObject2.getString("value")) : BigInteger.ZERO;
                        SendTransactionCallback callback = new SendTransactionCallback(wallet, string, string2, string3, string4, string5, bigInteger, k10);
                        // No existing dialog is passed. verifyPassword may return null, and in
                        // that case no cancel listener is attached.
                        Dialog dialog = wallet.verifyPassword(null, callback);
                        if (dialog != null) {
                            // Cancelling the password dialog answers the page with the cancel
                            // message for this request id.
                            dialog.setOnCancelListener(new CancelResponseListener(wallet, k10));
                        }
                        break;
                    }
                    case 1: {
                        // Personal-sign branch. The payload bytes come from extractRequestData and
                        // are shown as UTF-8 text in a confirmation dialog before anything is
                        // signed.
                        byte[] data = wallet.extractRequestData(jSONObject);
                        ECKeyPair eCKeyPair = this.keyPair;
                        // Without a key pair the user only sees a toast; no reply is sent to the
                        // page.
                        if (eCKeyPair == null) {
                            app.util.UiUtils.showToast(AppStrings.PermissionStrings.getWalletCustomErrorTIpStr());
                        } else if (!wallet.scriptInjected) {
                            wallet.scriptInjected = true;
                            String str6 = new String(data, Charsets.UTF_8);
                            // The four-argument constructor makes signMessage run with addPrefix
                            // true.
                            SignConfirmCallback callback = new SignConfirmCallback(wallet, data, eCKeyPair, k10);
                            Context context = wallet.getContext();
                            if (context != null && !wallet.isDetached()) {
                                // The views below are looked up after show(), because that is when
                                // the dialog inflates the layout passed to setView; before that
                                // the lookups would return null.
                                AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context).setView(2131492987).create();
                                Intrinsics.checkNotNullExpressionValue(alertDialog, "Builder(context)\n       \u2026th)\n            .create()");
                                Window window = alertDialog.getWindow();
                                WindowManager.LayoutParams layoutParams;
                                // getWindow may return null, so each window step below is guarded
                                // on its own.
                                if (window != null) {
                                    layoutParams = window.getAttributes();
                                } else {
                                    layoutParams = null;
                                }
                                // Platform constants: width -1 is MATCH_PARENT, height -2 is
                                // WRAP_CONTENT and gravity 80 is Gravity.BOTTOM. Together they
                                // give a full-width panel at the bottom, sized to its content.
                                if (layoutParams != null) {
                                    layoutParams.width = -1;
                                }
                                if (layoutParams != null) {
                                    layoutParams.height = -2;
                                }
                                if (layoutParams != null) {
                                    layoutParams.gravity = 80;
                                }
                                if (window != null) {
                                    window.setWindowAnimations(2131887260);
                                }
                                if (window != null) {
                                    window.setBackgroundDrawableResource(2131165558);
                                }
                                if (window != null) {
                                    View decorView = window.getDecorView();
                                    if (decorView != null) {
                                        // Zero decor padding lets the dialog content reach the
                                        // window's edges.
                                        decorView.setPadding(0, 0, 0, 0);
                                    }
                                }
                                if (window != null) {
                                    // The edited attributes are written back so that the window
                                    // applies them.
                                    window.setAttributes(layoutParams);
                                }
                                alertDialog.show();
                                View viewTitleSignaturePermissionTip = alertDialog.findViewById(R.id.tv_title_signature_permission);
                                // Every lookup is null-checked, so a layout lacking one of these
                                // views just skips that label.
                                if (viewTitleSignaturePermissionTip != null) {
                                    ((TextView)viewTitleSignaturePermissionTip).setText(AppStrings.PermissionStrings.getWalletSignatureAuthorizationStr());
                                }
                                // Payer details come from the view model's current wallet. With no
                                // wallet selected, the address and name labels are set to null and
                                // show empty.
                                WalletView value = wallet.getViewModel().getCurrentWallet().getValue();
                                WalletEntity walletEntity = value != null ? value.getWalletEntity() : null;
                                View viewPaymentWallet = alertDialog.findViewById(R.id.tv_action_payment_wallet);
                                if (viewPaymentWallet != null) {
                                    ((TextView)viewPaymentWallet).setText(AppStrings.PermissionStrings.getPaymentWalletStr());
                                }
                                View viewPaymentWalletAddress = alertDialog.findViewById(R.id.tv_payment_wallet_address);
                                if (viewPaymentWalletAddress != null) {
                                    ((TextView)viewPaymentWalletAddress).setText(walletEntity != null ? walletEntity.getAddress() : null);
                                }
                                View viewPaymentWalletName = alertDialog.findViewById(R.id.tv_payment_wallet_name);
                                if (viewPaymentWalletName != null) {
                                    ((TextView)viewPaymentWalletName).setText(walletEntity != null ? walletEntity.getName() : null);
                                }
                                View viewActionSign = alertDialog.findViewById(R.id.tv_action_sign);
                                if (viewActionSign != null) {
                                    ((TextView)viewActionSign).setText(AppStrings.PermissionStrings.getSignInfoStr());
                                }
                                View viewSign = alertDialog.findViewById(R.id.tv_sign);
                                if (viewSign != null) {
                                    ((TextView)viewSign).setText(str6);
                                }
                                View viewConfirm = alertDialog.findViewById(R.id.tv_action_confirm);
                                if (viewConfirm != null) {
                                    ((TextView)viewConfirm).setText(AppStrings.PermissionStrings.getWalletAuthorizationStr());
                                    ((TextView)viewConfirm).setOnClickListener(new DialogConfirmClickListener(wallet, alertDialog, callback));
                                }
                                // Cancelling the dialog calls the callback with false, which
                                // clears scriptInjected and sends the cancel message.
                                alertDialog.setOnCancelListener(new DialogCancelCallback(callback));
                                // The delegate is null, so dismissal only hides the keyboard.
                                alertDialog.setOnDismissListener(new DialogDismissListener(wallet, null));
                            }
                        }
                        break;
                    }
                    case 2:
                    case 3: {
                        // Branch for signMessage and signTypedMessage. Without a key pair the page
                        // gets the custom-error message at once.
                        if (this.keyPair == null) {
                            ResultKt.sendErrorResponse(wallet.getWebView(), AppStrings.PermissionStrings.getWalletCustomErrorTIpStr(), k10);
                            break;
                        }
                        byte[] requestData = wallet.extractRequestData(jSONObject);
                        // addPrefix is false here. There is no separate confirmation dialog; the
                        // password prompt is the only confirmation step.
                        SignConfirmCallback signCallback = new SignConfirmCallback(wallet, requestData, this.keyPair, k10, false);
                        Dialog signDialog = wallet.verifyPassword(null, new PasswordVerifiedCallback(signCallback));
                        if (signDialog != null) {
                            // Cancelling the password dialog passes false to the callback, so the
                            // page gets the cancel message.
                            signDialog.setOnCancelListener(new DialogCancelCallback(signCallback));
                        }
                        break;
                    }
                    case 4: {
                        try {
                            // ecRecover branch: recovers the signer's address from the message and
                            // its signature. Any exception, such as a missing field or a short
                            // signature, is caught below and answered with the operating-failure
                            // message.
                            org.json.JSONObject jSONObject3 = jSONObject.getJSONObject("object");
                            String string6 = jSONObject3.getString("message");
                            String string7 = jSONObject3.getString("signature");
                            WalletUtil.WalletHelper helper = WalletUtil.INSTANCE_HELPER;
                            Intrinsics.checkNotNullExpressionValue(string6, "data");
                            byte[] _bytes3 = string6.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(_bytes3, "this as java.lang.String).getBytes(charset)");
                            // The message's UTF-8 bytes go through the helper's
                            // hashPersonalMessage, and recovery works on that hash.
                            byte[] hashedMessage = helper.hashPersonalMessage(_bytes3);
                            // The signature hex is read as r (bytes 0 to 31), s (bytes 32 to 63)
                            // and v (byte 64). Fewer than 65 bytes makes sigBytes[64] throw.
                            byte[] sigBytes = Numeric.hexStringToByteArray(string7);
                            byte p14 = sigBytes[64];
                            // v values below 27 are shifted up by 27, so both conventions lead to
                            // the same recovery id. For example, 1 becomes 28 and gives recId 1,
                            // while 27 stays 27 and gives recId 0.
                            byte v = (byte) (p14 < 27 ? p14 + 27 : p14);
                            Sign.SignatureData sigData = new Sign.SignatureData(
                                v,
                                Arrays.copyOfRange(sigBytes, 0, 32),
                                Arrays.copyOfRange(sigBytes, 32, 64)
                            );
                            String str = "";
                            // The loop body runs exactly once, with recId equal to v - 27. A null
                            // public key leaves str empty.
                            for (int recId = v - 27; recId == v - 27; recId++)
                            {
                                BigInteger publicKey = Sign.recoverFromSignature(
                                        recId,
                                        new ECDSASignature(new BigInteger(1, sigData.getR()),
                                                new BigInteger(1, sigData.getS())), hashedMessage);
                                if (publicKey != null) {
                                    str = Keys.getAddress(publicKey);
                                    Intrinsics.checkNotNullExpressionValue(str, "getAddress(publicKey)");
                                    break;
                                }
                            }
                            // An empty str means no key was recovered, and it is answered as a
                            // failure.
                            boolean z = str.length() > 0;
                            if (z) {
                                ResultKt.sendResponse(wallet.getWebView(), str, k10);
                            } else {
                                ResultKt.sendErrorResponse(wallet.getWebView(), AppStrings.PermissionStrings.getOperatingFailStr(), k10);
                            }
                        } catch (java.lang.Exception e2) {
                            Logger.log(e2);
                            ResultKt.sendErrorResponse(wallet.getWebView(), AppStrings.PermissionStrings.getOperatingFailStr(), k10);
                        }
                        break;
                    }
                    case 5: {
                        // requestAccounts. With a known address, the page's provider is given that
                        // address, and the request is answered with a one-element array. For
                        // example, address abc with id 5 produces window.ethereum.sendResponse(5,
                        // ["abc"]).
                        boolean z4 = this.address.length() > 0;
                        if (z4) {
                            String str2 = "window.ethereum.setAddress(\"" + this.address + "\");";
                            String str3 = "window.ethereum.sendResponse(" + k10 + ", [\"" + this.address + "\"])";
                            // setAddress is queued before sendResponse, so the address is already
                            // set when the page handles the reply.
                            wallet.getWebView().evaluateJavascript(str2, null);
                            wallet.getWebView().evaluateJavascript(str3, null);
                        } else {
                            // An empty address gets the operating-failure message instead of an
                            // account list.
                            ResultKt.sendErrorResponse(wallet.getWebView(), AppStrings.PermissionStrings.getOperatingFailStr(), k10);
                        }
                        break;
                    }
                    case 7:
                    case 8: {
                        try {
                            // addEthereumChain and switchEthereumChain share this branch. chainId,
                            // chainName and rpcUrls are read with getString, turned into a script
                            // by buildInjectScript and evaluated; ChainSwitchCallback then replies
                            // with the chain name.
                            org.json.JSONObject jSONObject4 = jSONObject.getJSONObject("object");
                            String string8 = jSONObject4.getString("chainId");
                            String string9 = jSONObject4.getString("chainName");
                            String string10 = jSONObject4.getString("rpcUrls");
                            Intrinsics.checkNotNullExpressionValue(string8, "chainId");
                            Intrinsics.checkNotNullExpressionValue(string10, "rpcUrls");
                            String str4 = wallet.buildInjectScript(string8, string10);
                            wallet.getWebView().evaluateJavascript(str4, new ChainSwitchCallback(wallet, string9, k10));
                        } catch (java.lang.Exception e4) {
                            Logger.log(e4);
                            ResultKt.sendErrorResponse(wallet.getWebView(), AppStrings.PermissionStrings.getOperatingFailStr(), k10);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Throwable is caught only to be rethrown unchanged. A JSONException from reading id,
            // name or transaction fields therefore reaches the caller of invoke as it is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable itself is thrown. The declared
        // RuntimeException return value is never produced; it only lets the call site write throw.
        throw (T) thrown;
    }
}
