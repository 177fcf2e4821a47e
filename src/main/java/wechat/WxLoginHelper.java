/*
 * Starts a WeChat sign-in request with the snsapi_userinfo scope, using the app id from AppConfig.
 * The answer comes back through WeChat's entry activity rather than through this method, so start
 * returns nothing.
 */
package wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;

/**
 * Asks WeChat for a sign-in through the WeChat open SDK, with the app id from the settings.
 * WeChat answers at com.dravetix.paint.wxapi.WXEntryActivity, which posts the code on
 * "COMMAND_SENDAUTH".
 */
public final class WxLoginHelper {

    public final void start(Activity activity) {
        String appId = AppConfig.INSTANCE.getWechatAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state with its answer, so the receiver can tell it belongs to this
        // sign-in.
        req.state = "paint_login";
        // The boolean from sendReq is not read, so a device without WeChat gets no feedback here.
        api.sendReq(req);
    }
}
