/*
 * Answers every payment at once with an unpaid result on the app's Alipay event channel. The
 * activity and the order string are ignored, unlike Alipay's SDK, which opens the payment.
 */
package alipay;

import android.app.Activity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velnonex.ding.mine.ui.login.ali.AliPayCode;

/**
 * Stand-in for Alipay payment (the Alipay SDK and its app, which can't be had here). It takes the
 * order string the app's server signed and answers as Alipay does on "COMMAND_PAY_BY_ALI", always
 * unpaid: status 4000. Nothing is paid; the order stays unpaid on the server.
 */
public final class AliPay {
    public static final String UNPAID = "4000";

    private AliPay() {
    }

    public static void pay(Activity activity, String orderInfo) {
        LiveEventBus.get("COMMAND_PAY_BY_ALI").post(new AliPayCode(UNPAID, "订单支付失败"));
    }
}
