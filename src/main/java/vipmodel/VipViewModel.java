/*
 * Asks the server for a VIP order at a chosen price tier and, once it answers, starts WeChat Pay
 * from the screen last passed to attach. attach must come before purchase for a payment to start,
 * because the screen is read only when the answer arrives. A failed order shows the server's
 * message as a toast.
 */
package vipmodel;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.api.ShopRepository;
import app.util.ToastUtils;
import base.BaseViewModel;
import wechat.WechatPay;

/**
 * The Mine module's VIP purchase: orders the tier on the server and hands the order to WeChat Pay
 * from the attached screen.
 */
public final class VipViewModel extends BaseViewModel {
    public final ShopRepository repository = new ShopRepository();
    /**
     * Starts out empty, so before attach is called get() returns null and a successful order
     * starts no payment.
     */
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    public final void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * tier is the index of the price tier (0..2) in AppConfig.
     */
    public final void purchase(int tier) {
        repository.recharge(tier).observeForever(it -> {
            Activity activity = activityRef.get();
            // A successful order whose screen has already been collected is dropped without a
            // toast; only a failed order reaches the else branch.
            if (it.isSuccessful() && activity != null) {
                WechatPay.pay(activity, it.getBean());
            } else if (!it.isSuccessful()) {
                ToastUtils.showShort(it.getMessage());
            }
        });
    }
}
