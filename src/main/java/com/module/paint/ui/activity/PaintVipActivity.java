/*
 * Shows the paint VIP purchase page, with three price plans in a tab panel, a WeChat Pay/Alipay
 * switch and a buy button that asks DrawVipViewModel to create a payment. The price list arrives
 * through a LiveData observer, which fills the panel and may open the card dialog or start a
 * payment on its own, based on the launch extras. Pay results come back over LiveEventBus and are
 * reported to PaintTracker and VipBmobHelper, while a non-null recharge result arms pendingRefresh
 * so onResume reloads the VIP status. The status observer closes the page once paint can be used,
 * or else opens the order page for the selected tab's item. finish is overridden so it can show an
 * exit dialog and a card dialog, each at most once, before the page really closes.
 */
package com.module.paint.ui.activity;

import android.graphics.Paint;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.paint.adapter.StyleListAdapter;

import app.analytics.PaintTracker;

import anim.ViewAnimUtil;

import base.ActivityCallback;
import base.BaseActivity;
import base.BaseDialog2;

import app.ui.binding.ArticleDetailBinding;
import app.ui.binding.DetailPanelBinding;

import app.util.ClickUtils;

import kotlin.collections.CollectionsKt;

import com.common.bmob.vip.VipBmobHelper;
import com.drameria.yee.common.bean.RechargeInfo;
import com.drameria.yee.common.bean.Resource;
import com.drameria.yee.common.bean.UserInfo;
import com.drameria.yee.common.ui.scrollrv.ScrollRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.paint.bean.PaintVipConfigItem;
import com.module.paint.bean.PaintVipIsItem;
import com.module.paint.ui.view.btn.PaintCommonButtonView;
import com.velnonex.ding.mine.ui.login.ali.AliPayCode;
import com.velnonex.ding.mine.ui.web.WebActivity;

import app.config.AppConfig;

import dialog.FreeExperienceDialog;
import dialog.VipCardDialog;

import kotlin.jvm.functions.Function1;

import java.util.List;


import app.privacy.ReviewDeviceDetector;

import protocol.PaintProtocol;

import res.Drawables;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.session.UserSession;

import app.settings.PaintConfigHelper;
import app.settings.PaintCountStore;
import app.settings.PaintVipManager;
import app.settings.VipConfigManager;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import app.util.NumberUtils;
import app.util.PackageUtils;
import app.util.ToastUtils;

import app.paint.viewmodel.DrawVipViewModel;

/**
 * Paint VIP 开通页。
 */
public final class PaintVipActivity extends BaseActivity {

    /**
     * Shared launcher whose start method writes the two extras that initData reads back.
     */
    public static final PaintVipActivity.Companion companion = new PaintVipActivity.Companion(null);

    /**
     * Set only in initBinding; every other method reads it through a null check that throws
     * UninitializedPropertyAccessException, so initBinding must run before them.
     */
    public ArticleDetailBinding viewBinding;

    /**
     * Built on the first getViewModel call by PaintVipViewModelInitializer, and then reused for
     * the life of the activity.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(PaintVipViewModelInitializer.instance);

    /**
     * Index into vipItems of the plan to pay for: 0, 1 and 2 match headerLayout, contentLayout and
     * footerLayout. The default of 2 preselects the third plan.
     */
    public int selectedTab = 2;
    /**
     * True when WeChat Pay (middleLayout) is chosen, false for Alipay (topLayout). The value is
     * passed to createPayment and to the order page.
     */
    public boolean isWechatSelected = true;
    /**
     * Launch extra; when true, the first price-list delivery opens the card dialog if an auto-pay
     * item exists.
     */
    public boolean showCountVip;
    /**
     * Launch extra holding a tab index to select and pay for at once; -1 means none, and it is
     * reset to -1 after one use.
     */
    public int autoPayIndex = -1;
    /**
     * Marks that the card dialog was already shown, so finish and the price-list observer each
     * show it at most once between them.
     */
    public boolean fragmentShown;

    /**
     * Latest plan list from the view model; null until the first delivery, and read by index with
     * getOrNull so a short list gives null instead of throwing.
     */
    public List<PaintVipConfigItem> vipItems;

    /**
     * Price text of the plan last sent to createPayment; reportPayEvent passes it to PaintTracker.
     */
    public String price;
    /**
     * When true, the VIP status observer does not open the order page. Both shown startPay calls
     * pass false.
     */
    public boolean isPaying;
    /**
     * Set when a recharge result arrives, so that onResume reloads the VIP status once after a
     * WeChat payment.
     */
    public boolean pendingRefresh;
    /**
     * Makes sure finish shows the exit dialog only once.
     */
    public boolean exitDialogShown;

    /**
     * Pulse animation on the third plan's cover image; selectTab ends it before starting another,
     * so at most one runs.
     */
    public ObjectAnimator countAnimator;
    /**
     * Cleared of pending callbacks in finish and then set to null.
     */
    public Handler handler;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;

    @Override
    public void initBinding() {
        ArticleDetailBinding binding2 = ArticleDetailBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(layoutInflater)");
        this.viewBinding = binding2;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
        }
        // Uses the local binding2, which inflate has just returned, rather than reading the field
        // again.
        setContentView(binding2.getRoot());
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
        // While the page is in front, the verify id flag is held false (see onResume and
        // initData). On pause it is set back from PaintConfigHelper.isEligibleChannel$default.
        UserInfo.setVerifyId(PaintConfigHelper.isEligibleChannel$default(PaintConfigHelper.instance, false, 1, null));

        ArticleDetailBinding binding2 = this.viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
        }
        // Scrolling of the style list stops while paused; onResume posts it again.
        binding2.recyclerView.cancelScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;

        UserInfo.setVerifyId(false);
        ArticleDetailBinding binding2 = this.viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
        }
        binding2.recyclerView.postScroll();

        // Only a WeChat payment reloads here; an Alipay result reloads the status as it arrives.
        if (this.pendingRefresh && this.isWechatSelected) {
            this.pendingRefresh = false;
            getViewModel().loadVipStatus();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        Intent intent = getIntent();
        // Both extras are written by Companion.start; if they are missing, the defaults false and
        // -1 mean no card dialog and no automatic payment.
        this.showCountVip = intent.getBooleanExtra("key_show_count_vip", false);
        this.autoPayIndex = intent.getIntExtra("key_show_auto_pay", -1);

        UserInfo.setVerifyId(false);
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();

        // Each delivery replaces vipItems before anything reads it by index, so startPay below
        // sees the new list.
        getViewModel().getPriceList().observe(this, list -> {
            this.vipItems = list;
            bindVipItems(list);

            // fragmentShown is set here, so a later finish will not open the same card dialog a
            // second time.
            if (this.showCountVip && VipConfigManager.instance.getAutoPayItem() != null) {
                this.fragmentShown = true;
                VipCardDialog.Factory factory = VipCardDialog.FACTORY;
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                factory.show(supportFragmentManager, true, false);
            }

            // Automatic payment, run once. For example, an extra of 1 selects the second tab and
            // calls startPay with a null item, which then pays for vipItems[1]. For 9, the
            // auto-pay item from VipConfigManager is paid for instead.
            int autoIndex = this.autoPayIndex;
            if (autoIndex >= 0) {
                selectTab(autoIndex);
                boolean isDefault = this.autoPayIndex == 9;
                PaintVipConfigItem item = isDefault ? VipConfigManager.instance.getAutoPayItem() : null;
                startPay(item, false);
                // Reset so a later delivery of the list does not start a second payment.
                this.autoPayIndex = -1;
            }
        });

        getViewModel().getRechargeInfo().observe(this, info -> {
            // A non-null recharge result arms the reload in onResume, and a null one disarms it.
            this.pendingRefresh = info != null;
        });

        // Same logic as onVipStatusChanged. If the user can now paint, the page closes. Otherwise
        // the order page opens with the chosen pay way and the tab's item, which is null when the
        // list is missing or the index is out of range.
        getViewModel().getVipStatus().observe(this, item -> {
            if (PaintVipManager.instance.canUsePaint(false)) {
                ToastUtils.showShort("恭喜您，已成功开通VIP！");
                finish();
            } else if (!this.isPaying) {
                PaintVipOrderActivity.Launcher launcher = PaintVipOrderActivity.Launcher;
                boolean wechat = this.isWechatSelected;
                List<PaintVipConfigItem> items = this.vipItems;
                PaintVipConfigItem selected = items != null ? CollectionsKt.getOrNull(items, this.selectedTab) : null;
                launcher.startPayment(this, wechat, selected);
            }
        });

        LiveEventBus.<AliPayCode>get("COMMAND_PAY_BY_ALI").observe(this, code -> {
            // Cleared first, so the next onResume does not load the status again after this
            // reload.
            this.pendingRefresh = false;
            getViewModel().loadVipStatus();

            reportPayEvent("zfb", code.getMsg());
        });

        LiveEventBus.<Resource>get("COMMAND_PAY_BY_WX").observe(this, result -> {
            String msg = result.getMsg();
            // With no message, the numeric code is reported instead; for example, a null message
            // with code -2 is reported as "-2".
            if (msg == null) {
                msg = String.valueOf(result.getCode());
            }
            reportPayEvent("wx", msg);
        });

        // Runs after every observer above is registered, so the first price-list result reaches
        // them.
        getViewModel().loadPriceList();
        PaintTracker.instance.trackPaintPayPage();
    }

    @Override
    public void initViews() {
        ArticleDetailBinding binding2 = this.viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
        }
        DetailPanelBinding panel = binding2.panelBinding;
        // strike through the original prices
        panel.statusText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        panel.nameText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        panel.descriptionText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        StyleListAdapter adapter = new StyleListAdapter();
        PaintConfigHelper configHelper = PaintConfigHelper.instance;
        adapter.setItems(configHelper.getStyleItems());

        ArticleDetailBinding binding3 = this.viewBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding3 = null;
        }
        ScrollRecyclerView rv = binding3.recyclerView;
        rv.setAdapter(adapter);
        rv.postScroll();

        // Applies the starting tab: with the default of 2, the footer gets the selected background
        // and the cover pulse starts.
        selectTab(this.selectedTab);

        ArticleDetailBinding binding4 = this.viewBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding4 = null;
        }
        binding4.panelBinding.headerLayout.setOnClickListener(v -> selectTab(0));

        ArticleDetailBinding binding5 = this.viewBinding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding5 = null;
        }
        binding5.panelBinding.contentLayout.setOnClickListener(v -> selectTab(1));

        ArticleDetailBinding binding6 = this.viewBinding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding6 = null;
        }
        binding6.panelBinding.footerLayout.setOnClickListener(v -> selectTab(2));

        ArticleDetailBinding binding7 = this.viewBinding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding7 = null;
        }
        TextView tvVipProtect = binding7.priceText;
        Intrinsics.checkNotNullExpressionValue(tvVipProtect, "viewBinding.tvVipProtect");
        // Opens the web page at PaintProtocol's protocol URL.
        ClickUtils.click(tvVipProtect, 0L, new ProtectClickListener(), 1, null);

        // On a device under review, or when paint is already unlocked today, the price text turns
        // white at 16sp and the buy tips text opens the same protocol page.
        if (configHelper.isPaintUnlockedToday() || ReviewDeviceDetector.isUnderReview()) {
            ArticleDetailBinding binding8 = this.viewBinding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding8 = null;
            }
            binding8.priceText.setTextColor(Color.parseColor("#ffffff"));

            ArticleDetailBinding binding9 = this.viewBinding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding9 = null;
            }
            binding9.priceText.setTextSize(16.0f);

            ArticleDetailBinding binding10 = this.viewBinding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding10 = null;
            }
            TextView tvVipBuyTips = binding10.nameText;
            Intrinsics.checkNotNullExpressionValue(tvVipBuyTips, "viewBinding.tvVipBuyTips");
            ClickUtils.click(tvVipBuyTips, 0L, new BuyTipsClickListener(), 1, null);
        }

        ArticleDetailBinding binding11 = this.viewBinding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding11 = null;
        }
        PaintCommonButtonView tvVipBuy = binding11.actionButton;
        Intrinsics.checkNotNullExpressionValue(tvVipBuy, "viewBinding.tvVipBuy");
        // Buys with a null item, so startPay pays for the plan of the selected tab.
        ClickUtils.click(tvVipBuy, 0L, new BuyClickListener(), 1, null);

        // Syncs the pay-way icons with the initial flag, which is WeChat Pay.
        setPayWaySelected(this.isWechatSelected);

        ArticleDetailBinding binding12 = this.viewBinding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding12 = null;
        }
        // middleLayout selects WeChat Pay (true); topLayout selects Alipay.
        binding12.middleLayout.setOnClickListener(v -> setPayWaySelected(true));

        ArticleDetailBinding binding13 = this.viewBinding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding13 = null;
        }
        binding13.topLayout.setOnClickListener(v -> setPayWaySelected(false));

        // Called last, after every view and listener is set up.
        afterInit();
    }

    public final void afterInit() {
    }

    /**
     * Fills the three plan slots from list positions 0, 1 and 2. A null list, or a slot past its
     * end, leaves those texts as they are. For example, a list of two items fills only the first
     * two slots.
     */
    public final void bindVipItems(List<PaintVipConfigItem> list) {
        ArticleDetailBinding binding2 = this.viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
        }
        DetailPanelBinding panel = binding2.panelBinding;
        if (list != null) {
            PaintVipConfigItem item3 = CollectionsKt.getOrNull(list, 0);
            if (item3 != null) {
                panel.titleText.setText(item3.getName());
                panel.originalPriceText.setText(NumberUtils.doubleOrDefault(item3.getPrice(), "-"));
                panel.statusText.setText("￥" + NumberUtils.doubleOrDefault(item3.getPriceOld(), "-"));
            }
        }

        if (list != null) {
            PaintVipConfigItem item2 = CollectionsKt.getOrNull(list, 1);
            if (item2 != null) {
                panel.subtitleText.setText(item2.getName());
                panel.countText.setText(NumberUtils.doubleOrDefault(item2.getPrice(), "-"));
                panel.nameText.setText("￥" + NumberUtils.doubleOrDefault(item2.getPriceOld(), "-"));
            }
        }

        if (list != null) {
            PaintVipConfigItem item = CollectionsKt.getOrNull(list, 2);
            if (item != null) {
                panel.priceText.setText(item.getName());
                panel.dateText.setText(NumberUtils.doubleOrDefault(item.getPrice(), "-"));
                panel.descriptionText.setText("￥" + NumberUtils.doubleOrDefault(item.getPriceOld(), "-"));
            }
        }
    }

    /**
     * Sets isPaying, then, for a logged-in user, sends the chosen plan's id and the current pay
     * way to createPayment. A logged-out user is sent to the login page instead, and no payment is
     * made.
     */
    public final void startPay(PaintVipConfigItem o, boolean paying) {
        this.isPaying = paying;
        if (UserSession.instance.isLoggedIn()) {
            PaintVipConfigItem item = o;
            ToastUtils.showShort("调起支付中...");
            // A null argument falls back to the selected tab's plan. If that is also missing,
            // String.valueOf makes both the stored price and the sent id the text "null".
            if (item == null) {
                List<PaintVipConfigItem> list = this.vipItems;
                item = list != null ? CollectionsKt.getOrNull(list, this.selectedTab) : null;
            }
            this.price = String.valueOf(item != null ? item.getPrice() : null);
            getViewModel().createPayment(String.valueOf(item != null ? item.getId() : null), this.isWechatSelected);
            return;
        }

        ToastUtils.showShort("请先登录");
        PaintLoginActivity.Launcher.launch$default(PaintLoginActivity.Companion, this, null, 2, null);
    }

    /**
     * The chosen pay way gets the selected icon and full alpha. The other gets the unselected icon
     * and alpha 0.54.
     */
    public final void setPayWaySelected(boolean wechat) {
        this.isWechatSelected = wechat;
        if (wechat) {
            ArticleDetailBinding binding2 = this.viewBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding2 = null;
            }
            binding2.shareImage.setImageResource(Drawables.SELECTED_ICON);
            ArticleDetailBinding binding3 = this.viewBinding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding3 = null;
            }
            binding3.moreImage.setImageResource(Drawables.UNSELECTED_ICON);
            ArticleDetailBinding binding4 = this.viewBinding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding4 = null;
            }
            binding4.backImage.setAlpha(1.0f);
            ArticleDetailBinding binding5 = this.viewBinding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding5 = null;
            }
            binding5.closeImage.setAlpha(0.54f);
            return;
        }

        ArticleDetailBinding binding6 = this.viewBinding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding6 = null;
        }
        binding6.shareImage.setImageResource(Drawables.UNSELECTED_ICON);
        ArticleDetailBinding binding7 = this.viewBinding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding7 = null;
        }
        binding7.moreImage.setImageResource(Drawables.SELECTED_ICON);
        ArticleDetailBinding binding8 = this.viewBinding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding8 = null;
        }
        binding8.backImage.setAlpha(0.54f);
        ArticleDetailBinding binding9 = this.viewBinding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding9 = null;
        }
        binding9.closeImage.setAlpha(1.0f);
    }

    /**
     * Highlights the tab at index and, for index 2 only, restarts the cover pulse. Any other
     * index, including one outside 0 to 2 such as 9, ends the animation and leaves all three tabs
     * unselected.
     */
    public final void selectTab(int index) {
        this.selectedTab = index;

        ArticleDetailBinding binding2 = this.viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
        }
        binding2.panelBinding.headerLayout.setBackgroundResource(index == 0 ? Drawables.SELECTED_BG : Drawables.UNSELECTED_BG);

        ArticleDetailBinding binding3 = this.viewBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding3 = null;
        }
        binding3.panelBinding.contentLayout.setBackgroundResource(index == 1 ? Drawables.SELECTED_BG : Drawables.UNSELECTED_BG);

        ArticleDetailBinding binding4 = this.viewBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding4 = null;
        }
        binding4.panelBinding.footerLayout.setBackgroundResource(index == 2 ? Drawables.SELECTED_BG : Drawables.UNSELECTED_BG);

        if (index != 2) {
            if (this.countAnimator != null) {
                ObjectAnimator obj = this.countAnimator;
                if (obj != null) {
                    obj.end();
                }
                this.countAnimator = null;
            }
            return;
        }

        // The old animator is ended before a new one starts, so selecting tab 2 twice never leaves
        // two pulses running.
        if (this.countAnimator != null) {
            ObjectAnimator obj2 = this.countAnimator;
            if (obj2 != null) {
                obj2.end();
            }
            this.countAnimator = null;
        }

        ArticleDetailBinding binding5 = this.viewBinding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding5 = null;
        }
        this.countAnimator = ViewAnimUtil.startPulse(binding5.panelBinding.coverImage, 62, 20, 10);
    }

    /**
     * Reports one payment result twice: to PaintTracker with the price stored by startPay, and to
     * VipBmobHelper with the view model's selected item.
     */
    public final void reportPayEvent(String source, String errorMsg) {
        PaintTracker.instance.trackPaintPayResult(source, this.price, errorMsg);

        VipBmobHelper helper = VipBmobHelper.INSTANCE;
        UserSession session = UserSession.instance;
        String openId = session.getOpenIdOrDefault();
        String nickname = session.getNickname();

        PaintVipConfigItem selectedItem = getViewModel().getSelectedItem();
        Double itemPrice;
        double priceValue;
        // A missing item or price is sent as "0.0"; for example, a price of 19.9 is sent as
        // "19.9".
        if (selectedItem != null && (itemPrice = selectedItem.getPrice()) != null) {
            priceValue = itemPrice;
        } else {
            priceValue = 0.0d;
        }
        String price = String.valueOf(priceValue);

        PaintVipConfigItem selectedItem2 = getViewModel().getSelectedItem();
        String name = selectedItem2 != null ? selectedItem2.getName() : null;
        if (name == null) {
            name = "";
        }

        String channel = AppConfig.instance.getCurrentChannel();
        String versionName = PackageUtils.getVersionName();

        // Joined with underscores; for example, a version name "2.1" and source "wx" give
        // "2.1_wx_" followed by the avatar value.
        String detail = versionName + "_" + source + "_" + session.getAvatar();
        helper.up(openId, nickname, price, name, channel, detail);
    }

    /**
     * Leaving is intercepted only when paint is not allowed and canUsePaint$default returns false.
     * A logged-out user with a free paint count of 0 or less first sees the exit dialog. After
     * that the card dialog is shown if an auto-pay item exists. Each step happens once, so
     * repeated back presses eventually close the page.
     */
    @Override
    public void finish() {
        boolean isPaintAllowed = PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null);

        if (!isPaintAllowed && !PaintVipManager.canUsePaint$default(PaintVipManager.instance, false, 1, null)) {
            // This runs only for a logged-out user with no free paints left. exitDialogShown is
            // set before the dialog opens, so its cancel path, which calls finish again, moves on
            // to the next step.
            if (!this.exitDialogShown && !UserSession.instance.isLoggedIn() && PaintCountStore.instance.getFreeCount() <= 0) {
                this.exitDialogShown = true;
                showExitDialog();
                return;
            }
            // Skipped if the price-list observer already showed the card dialog.
            if (!this.fragmentShown && VipConfigManager.instance.getAutoPayItem() != null) {
                this.fragmentShown = true;
                VipCardDialog.Factory factory = VipCardDialog.FACTORY;
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                factory.show(supportFragmentManager, true, false);
                return;
            }
        }
        // The cleanup below runs only on a real close, not when a dialog was shown instead.
        super.finish();

        ArticleDetailBinding binding2 = this.viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
        }
        binding2.recyclerView.stopScroll();

        Handler handler2 = this.handler;
        if (handler2 != null) {
            // Passing null drops every pending callback and message of this handler.
            handler2.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    public final void showExitDialog() {
        FreeExperienceDialog.Companion companion = FreeExperienceDialog.companion;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        final BaseDialog2 dialog = FreeExperienceDialog.Companion.show$default(companion, supportFragmentManager, false, false, 4, null);

        // Confirm opens the detail page in free-only mode and closes the dialog. Cancel calls
        // finish again; exitDialogShown is now true, so the card dialog or the real close comes
        // next.
        dialog.setCallback(new ActivityCallback() {
            @Override
            public void onSure() {
                ActivityCallback.DefaultImpls.onSure(this);
                PaintDetailActivity.Launcher.startOnlyFree(PaintVipActivity.this, null);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                PaintVipActivity.this.finish();
            }
        });
    }

    public final DrawVipViewModel getViewModel() {
        return (DrawVipViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Same steps as the VIP status observer in observeViewModel.
     */
    public static final void onVipStatusChanged(PaintVipActivity activity, PaintVipIsItem item) {
        if (PaintVipManager.instance.canUsePaint(false)) {
            ToastUtils.showShort("恭喜您，已成功开通VIP！");
            activity.finish();
        } else if (!activity.isPaying) {
            PaintVipOrderActivity.Launcher launcher = PaintVipOrderActivity.Launcher;
            boolean wechat = activity.isWechatSelected;
            List<PaintVipConfigItem> items = activity.vipItems;
            PaintVipConfigItem selected = items != null ? CollectionsKt.getOrNull(items, activity.selectedTab) : null;
            launcher.startPayment(activity, wechat, selected);
        }
    }

    /**
     * Same as the recharge observer: a non-null result arms the reload in onResume.
     */
    public static final void onRechargeInfoChanged(PaintVipActivity activity, RechargeInfo info) {
        activity.pendingRefresh = info != null;
    }

    /**
     * Same as the WeChat result observer: the code text stands in for a null message.
     */
    public static final void onWxPayResult(PaintVipActivity activity, Resource result) {
        String msg = result.getMsg();
        if (msg == null) {
            msg = String.valueOf(result.getCode());
        }
        activity.reportPayEvent("wx", msg);
    }

    /**
     * Same as the Alipay result observer: it reloads the status now and disarms the onResume
     * reload.
     */
    public static final void onAliPayResult(PaintVipActivity activity, AliPayCode code) {
        activity.pendingRefresh = false;
        activity.getViewModel().loadVipStatus();

        activity.reportPayEvent("zfb", code.getMsg());
    }

    /**
     * Same steps as the price-list observer in observeViewModel, including the one-time automatic
     * payment.
     */
    public static final void onVipListChanged(PaintVipActivity activity, List<PaintVipConfigItem> list) {
        activity.vipItems = list;
        activity.bindVipItems(list);

        if (activity.showCountVip && VipConfigManager.instance.getAutoPayItem() != null) {
            activity.fragmentShown = true;
            VipCardDialog.Factory factory = VipCardDialog.FACTORY;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            factory.show(supportFragmentManager, true, false);
        }

        int autoIndex = activity.autoPayIndex;
        if (autoIndex >= 0) {
            activity.selectTab(autoIndex);
            boolean isDefault = activity.autoPayIndex == 9;
            PaintVipConfigItem item = isDefault ? VipConfigManager.instance.getAutoPayItem() : null;
            activity.startPay(item, false);
            activity.autoPayIndex = -1;
        }
    }

    /**
     * Each of these three handlers selects the tab its name gives: 0, 1 or 2.
     */
    public static final void onFirstTabClick(PaintVipActivity activity, View v) {
        activity.selectTab(0);
    }

    public static final void onSecondTabClick(PaintVipActivity activity, View v) {
        activity.selectTab(1);
    }

    public static final void onThirdTabClick(PaintVipActivity activity, View v) {
        activity.selectTab(2);
    }

    /**
     * true selects WeChat Pay, matching middleLayout.
     */
    public static final void onWechatPayClick(PaintVipActivity activity, View v) {
        activity.setPayWaySelected(true);
    }

    /**
     * false selects Alipay, matching topLayout.
     */
    public static final void onAliPayClick(PaintVipActivity activity, View v) {
        activity.setPayWaySelected(false);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 2 of the mask replaces showVip with false, and bit 4 replaces payIndex with -1; for
         * example, a mask of 6 calls start(context, false, -1).
         */
        public static void startDefault(PaintVipActivity.Companion companion, Context context, boolean z, int i, int i2, Object obj) {
            companion.start(context, (i2 & 2) != 0 ? false : z, (i2 & 4) != 0 ? -1 : i);
        }

        public final void start(Context context, boolean showVip, int payIndex) {
            // With a null context nothing is launched.
            if (context != null) {
                Intent intent = new Intent(context, (Class<?>) PaintVipActivity.class);
                intent.putExtra("key_show_count_vip", showVip);
                intent.putExtra("key_show_auto_pay", payIndex);
                context.startActivity(intent);
            }
        }
    }

    private final class ProtectClickListener extends Lambda implements Function1 {
        public ProtectClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The Function1 view argument is cast to View, and the call returns Unit.
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            WebActivity.companion.start(PaintVipActivity.this, PaintProtocol.INSTANCE.getProtocolUrl(), "");
        }
    }

    private final class BuyTipsClickListener extends Lambda implements Function1 {
        public BuyTipsClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Opens the same protocol URL as ProtectClickListener.
            WebActivity.companion.start(PaintVipActivity.this, PaintProtocol.INSTANCE.getProtocolUrl(), "");
        }
    }

    private final class BuyClickListener extends Lambda implements Function1 {
        public BuyClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // A null item and false make startPay use the selected tab's plan and leave isPaying
            // false, so the status observer may still open the order page.
            PaintVipActivity.this.startPay(null, false);
        }
    }
}
