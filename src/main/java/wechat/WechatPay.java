/*
 * Turns a RechargeInfo order from the server into a WeChat PayReq and sends it through the WeChat
 * open SDK. If sendReq is refused, a toast asks the user to install WeChat.
 */
package wechat;

import android.app.Activity;

import com.drameria.yee.common.bean.RechargeInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;
import app.util.ToastUtils;

/**
 * Hands an order made by the app's server to WeChat Pay through the WeChat open SDK. WeChat
 * answers at the app's wxapi.WXPayEntryActivity; without the WeChat app nothing is paid.
 */
public final class WechatPay {

    private WechatPay() {
    }

    public static void pay(Activity activity, RechargeInfo info) {
        String appId = AppConfig.INSTANCE.getWechatAppId();
        // The API object is built with the app id from AppConfig, while the request below carries
        // the appid the server returned; the two are expected to match for WeChat to accept the
        // payment.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
        // registerApp comes before sendReq so that WeChat knows the app id when the request
        // arrives.
        api.registerApp(appId);
        PayReq req = new PayReq();
        // Each field is copied one to one from the server's order; the sign was computed by the
        // server over these values, so none of them may be changed here.
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.packageValue = info.getPackageValue();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        // sendReq returns false when the request could not be handed to WeChat, which is what
        // triggers the install prompt.
        if (!api.sendReq(req)) {
            ToastUtils.showShort("请先安装微信");
        }
    }
}
