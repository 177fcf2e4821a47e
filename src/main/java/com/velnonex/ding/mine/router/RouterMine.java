/*
 * Implements IMine by forwarding each call to the Mine screens, dialogs and repositories. startApp
 * picks a screen by tag, the dialog and fragment methods build and return their objects, and pay
 * chains an order request into WeChat Pay. init() must run first so that Router can hand this
 * instance to the other modules.
 */
package com.velnonex.ding.mine.router;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drameria.yee.common.router.IMine;
import com.drameria.yee.common.router.Router;
import com.drameria.yee.common.router.RouterConstants;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.vip.VipActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

import app.api.ShopRepository;
import app.bill.BillViewModel;
import app.bill.MineFragment;
import app.dialog.AgreementDialog;
import app.dialog.RechargeDialog;
import app.sharedialog.ShareDialog;
import app.util.ToastUtils;
import base.BaseDialog2;
import dralanix.HomeItemHost;
import mmmy.ShareFailListener;
import mmmy.ShareParams;
import wechat.WechatPay;

/**
 * The Mine module's router (id 1): its screens, dialogs and VIP purchase for the other modules.
 */
public final class RouterMine implements IMine {

    @Override
    public void init() {
        // Registers under Router.ID_MINE; ManifestParser calls this when it creates the router.
        Router.INSTANCE.register(Router.ID_MINE, this);
    }

    /**
     * Opens the screen named by tag; for the VIP screen param "1" starts the purchase at once, for
     * the web screen param is the page's address.
     */
    @Override
    public void startApp(Context context, String tag, String param) {
        // A null context, or a tag that matches none of the three screens, does nothing.
        if (context == null) {
            return;
        }
        if (TextUtils.equals(tag, RouterConstants.ACTIVITY_LOGIN)) {
            LoginActivity.Companion.start(context);
        } else if (TextUtils.equals(tag, RouterConstants.ACTIVITY_VIP)) {
            // Only a param equal to ACTIVITY_VIP_EXTRA_AUTO turns the flag on; null or any other
            // value opens the screen without it.
            VipActivity.Companion.launch(context, TextUtils.equals(param, RouterConstants.ACTIVITY_VIP_EXTRA_AUTO));
        } else if (TextUtils.equals(tag, RouterConstants.ACTIVITY_WEB)) {
            // param is passed on unchanged as the address, even when null, together with an empty
            // second argument.
            WebActivity.Companion.start(context, param, "");
        }
    }

    @Override
    public BaseDialog2 showLoginDialog(FragmentManager callback) {
        return AgreementDialog.Companion.show(callback);
    }

    @Override
    public BaseDialog2 showRechargeDialog(FragmentActivity callback, String tag) {
        return RechargeDialog.Companion.show(callback, tag);
    }

    @Override
    public void showDialog(Activity activity, View view, FragmentManager callback) {
        // The four showDialog overloads differ only in what is shared (a view, share params, a
        // view with options, or a bitmap); each forwards to the matching ShareDialog.launcher
        // method.
        ShareDialog.launcher.showView(activity, view, callback);
    }

    @Override
    public void showDialog(Activity activity, ShareParams params, FragmentManager callback) {
        ShareDialog.launcher.showShareInfo(activity, params, callback);
    }

    @Override
    public void showDialog(Activity activity, View view, boolean showAll, boolean showDialogEnable,
                           ShareFailListener faliListener, FragmentManager callback) {
        ShareDialog.launcher.showWithOptions(activity, view, showAll, showDialogEnable, faliListener, callback);
    }

    @Override
    public void showDialog(Activity activity, Bitmap bitmap, FragmentManager callback) {
        ShareDialog.launcher.showBitmap(activity, bitmap, callback);
    }

    /**
     * Orders the VIP plan at index tag and pays it with WeChat.
     */
    @Override
    public void pay(Context context, int tag) {
        // Observed with observeForever, so the result arrives without a lifecycle owner. A
        // successful order goes to WechatPay only when context is an Activity; otherwise, and on
        // failure, the result's message is shown as a toast.
        new ShopRepository().recharge(tag).observeForever(it -> {
            if (it.isSuccessful() && context instanceof Activity) {
                WechatPay.pay((Activity) context, it.getBean());
            } else {
                ToastUtils.showShort(it.getMessage());
            }
        });
    }

    @Override
    public Fragment getRechargeFragment(String tag) {
        return HomeItemHost.Companion.newInstance(tag);
    }

    @Override
    public Fragment getMineFragment() {
        return MineFragment.Companion.newInstance();
    }

    /**
     * Reloads the user's orders, which sets the VIP state and posts it.
     */
    @Override
    public void checkVip() {
        // Uses a fresh BillViewModel on each call; callers see the VIP state through what
        // loadBillInfo posts, not through a return value.
        new BillViewModel().loadBillInfo();
    }

    @Override
    public void startWebActivity(Context context, boolean practitionReportVip) {
        // This overload takes a flag in place of an address, and WebActivity decides what the page
        // shows for it.
        WebActivity.Companion.start(context, practitionReportVip);
    }
}
