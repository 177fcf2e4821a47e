/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass the incoming Intent to the IWXAPI,
 * which calls onReq or onResp on this Activity. onResp turns the result into VIP state and a
 * "COMMAND_PAY_BY_WX" event, then closes the Activity.
 */
package com.ixvolia.mojinclx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drameria.yee.common.bean.Resource;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;

import vip.VipFlag;

import app.session.VipStatusBus;

import app.config.AppConfig;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent is what triggers onResp, so if api is null no result is ever posted.
        api = WXAPIFactory.createWXAPI(this, AppConfig.INSTANCE.getWechatAppId());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest Intent delivered to this running
        // Activity.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Intrinsics.checkNotNullParameter(req, "req");
    }

    @Override
    public void onResp(BaseResp resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        // Only errCode 0 together with response type 5 counts as success; anything else, including
        // code 0 on another type, posts a failure carrying errCode and errStr.
        if (resp.errCode == 0 && resp.getType() == 5) {
            VipFlag.INSTANCE.setVip(true);
            LiveEventBus.get("COMMAND_PAY_BY_WX")
                    .post(Resource.success(Boolean.TRUE));
            VipStatusBus.INSTANCE.postVipStatus(true);
        } else {
            LiveEventBus.get("COMMAND_PAY_BY_WX")
                    .post(Resource.fail(resp.errCode, resp.errStr));
        }
        // Runs after both branches, so the Activity closes after every response.
        finish();
    }
}
