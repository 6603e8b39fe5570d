/*
 * Receives result callbacks from the messaging SDK's payment flow. It registers itself as the
 * IWXAPIEventHandler for the launching intent, logs any request, and forwards each response
 * through EventBus before closing itself.
 */
package com.game.mail.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.util.UiUtils;
import app.util.UtilsKt;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.event.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public final void onReq(BaseReq req) {
        UiUtils.requireNonNull("WXPayEntryActivity：onReq:" + UtilsKt.toJson(req));
    }

    @Override
    public final void onResp(BaseResp resp) {
        UiUtils.requireNonNull("WXPayEntryActivity：onResp:" + UtilsKt.toJson(resp));
        // Subscribers of the "BaseResp" channel get the raw response. The activity then finishes,
        // so it lives only for one response.
        EventBus.get("BaseResp").post(resp);
        this.finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api field is set before any intent is handled, so onNewIntent can rely on it being
        // non-null.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        try {
            Intent intent = getIntent();
            // handleIntent dispatches to onReq or onResp on this activity. A failure is only
            // printed, which leaves the activity open.
            api.handleIntent(intent, WXPayEntryActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates getIntent() so that later calls see the newest intent, not the one the activity
        // started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
}
