/*
 * Runs the VIP purchase screen. It shows three price tiers as selectable cards, a 24-hour
 * limited-offer countdown, the current member's card details, and a pay button. A purchase goes
 * through purchaseVip using the tier stored in selectedTab. When the user is logged out,
 * purchaseVip sets pendingPurchase and opens login, and the login observer registered in initData
 * resumes the purchase. The countdown timer lives in the timer field: startCountdown creates it,
 * and hideCountdown cancels and clears it. inflateLayout must set viewBinding before any
 * view-touching method runs, because every such access throws an uninitialized-property exception
 * while viewBinding is null.
 */
package com.velnonex.ding.mine.ui.vip;

import android.graphics.Paint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.order.OrderActivity;

import app.config.AppConfig;

import ui.binding.PanelBinding;

import image.ImageLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.bill.BillViewModel;

import prefs.PrefsStore;

import resources.AppResources;

import app.session.LoginEventPublisher;
import app.session.UserSession;

import app.util.DateUtils;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import vip.VipManager;
import app.session.VipStatusBus;

import vipmodel.VipViewModel;

public final class VipActivity extends BaseActivity {

    /**
     * Single shared Companion instance, so callers open this screen through
     * VipActivity.Companion.launch without needing an activity instance.
     */
    public static final VipActivity.Companion Companion = new VipActivity.Companion(null);
    /**
     * Set only when pay is tapped while logged out. The login callback reads it so the purchase
     * resumes once after login succeeds.
     */
    public boolean pendingPurchase;
    /**
     * Index 0, 1 or 2 of the tier card currently highlighted. It is passed unchanged to
     * VipViewModel.purchase. It starts at 0, and bindPriceViews also selects 0.
     */
    public int selectedTab;
    /**
     * Null whenever no countdown is running. hideCountdown cancels it and sets it back to null, so
     * a later startCountdown always begins from a fresh timer.
     */
    public CountDownTimer timer;

    /**
     * Both view models are assigned in setupViewModels. Reading them earlier hits the
     * uninitialized-property throw.
     */
    public VipViewModel vipModel;
    public BillViewModel mineModel;

    /**
     * Assigned in inflateLayout. Every screen update reads through it, so it must be set before
     * setupViewModels, bindPriceViews or the timer touch any view.
     */
    public PanelBinding viewBinding;

    //启动会员页，auto 为 true 时直接发起支付
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument bridge: when bit 2 of the mask i2 is set, auto is treated as omitted
         * and forced to false. For example, mask 2 gives launch(ctx, false) whatever auto holds,
         * while mask 0 passes auto through.
         */
        public static void launchDefault(VipActivity.Companion companion, Context context, boolean auto, int i2, Object obj) {
            companion.launch(context, (i2 & 2) != 0 ? false : auto);
        }

        /**
         * Stores auto under "key_auto"; initData reads that extra to decide whether to start
         * payment immediately.
         */
        public final void launch(Context ctx, boolean auto) {

            // Fails fast with an exception on a null context before any Intent is built.
            Intrinsics.checkNotNullParameter(ctx, "context");
            Intent intent = new Intent(ctx, VipActivity.class);
            intent.putExtra("key_auto", auto);
            ctx.startActivity(intent);
        }
    }

    @Override
    public void initData() {
        // The login observer is bound to this activity's lifecycle. It must exist before
        // purchaseVip can send the user to login, so the returning login event is caught.
        LoginEventPublisher.INSTANCE.observeLoginStatus(this, aBoolean -> {
            onLoginStateChanged(this, aBoolean);
        });
        //直接发起支付
        if (getIntent().getBooleanExtra("key_auto", false)) {
            // Auto mode skips the tier choice, so the purchase uses whatever selectedTab holds at
            // that moment, 0 unless changed.
            purchaseVip();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Mask 1 forces the flag to true, so this only cancels the timer and leaves valueText
        // alone. Calling it from both finish and onDestroy is harmless, because the second call
        // finds timer already null.
        hideCountdownDefault(this, false, 1, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideCountdownDefault(this, false, 1, null);
    }

    @Override
    public void onResume() {
        // Reloads bill info on every return to the screen while logged in, for example after
        // coming back from login or payment. Logged-out users skip the reload.
        super.onResume();
        if (UserSession.INSTANCE.isLoggedIn()) {
            BillViewModel mineViewModel = this.mineModel;
            if (mineViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mineModel");
                mineViewModel = null;
            }
            mineViewModel.loadBillInfo();
        }
    }

    /**
     * 设置视图模型
     *
     * @param savedInstanceState 保存的Bundle
     */
    @Override
    public void setupViewModels(Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the model to this activity, so the same instance is
        // returned across configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(VipViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[VipViewModel::class.java]");
        VipViewModel viewModel2 = (VipViewModel) viewModel;
        this.vipModel = viewModel2;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vipModel");
            viewModel2 = null;
        }

        // Hands the activity to the VIP model before any purchase call can reach it.
        viewModel2.attach(this);

        ViewModel mineModel = new androidx.lifecycle.ViewModelProvider(this).get(BillViewModel.class);

        Intrinsics.checkNotNullExpressionValue(mineModel, "ViewModelProvider(this)[MineViewModel::class.java]");
        this.mineModel = (BillViewModel) mineModel;

        // Runs here, not after layout binding, so it needs viewBinding whenever the user has a
        // valid or expired VIP. inflateLayout must therefore have run first.
        refreshVipInfo();
        // Every VIP status emission shows the toast check and redraws the member card through
        // onVipStatusChanged.
        VipStatusBus.INSTANCE.observeVipStatus(this, (v) -> {
            onVipStatusChanged(this, v);
        });

    }

    public final void startCountdown() {
        // The offer start is kept in prefs as an elapsedRealtime value, milliseconds since boot. A
        // stored 0 means no start has been recorded yet.
        long j = PrefsStore.getLong("sp_key_time_limit", 0L);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (j == 0) {
            // The first visit records now as the start. The local j stays 0 for this call, though,
            // so the first remaining time is 24 hours minus device uptime.
            PrefsStore.putLong("sp_key_time_limit", elapsedRealtime);
        }
        // Example: stored start 1,000,000 and now 4,600,000 give elapsed 3,600,000, so 82,800,000
        // ms (23 hours) remain. If the stored value is larger than now, elapsed goes negative and
        // the remainder exceeds 24 hours; a stored 50,000,000 with now at 10,000,000 gives
        // 126,400,000.
        long j2 = elapsedRealtime - j;
        Ref.LongRef longRef = new Ref.LongRef();
        long j3 = 86400000;
        long j4 = j3 - j2;
        // Once the window is used up, the countdown restarts at a full 86,400,000 ms (24 hours).
        // The stored start is not rewritten, so each later visit also gets a full 24 hours.
        if (j4 <= 0) {
            j4 = j3;
        }
        longRef.element = j4;
        if (j4 <= 0) {
            longRef.element = j3;
        }
        // Ticks every 100 ms. onFinish passes 0, so the label ends at "限时 0:00:00" instead of
        // keeping the last tick's value.
        this.timer = new CountDownTimer(longRef.element, 100L) {
            @Override
            public void onFinish() {
                dispatchCountdown(VipActivity.this, 0L);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                dispatchCountdown(VipActivity.this, millisUntilFinished);
            }
        }.start();
    }

    /**
     * 续费
     */
    public final void purchaseVip() {
        // Logged-in users buy the highlighted tier directly. Otherwise the pending flag lets
        // onLoginStateChanged repeat this call after login.
        if (UserSession.INSTANCE.isLoggedIn()) {
            VipViewModel viewModel = this.vipModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vipModel");
                viewModel = null;
            }
            viewModel.purchase(selectedTab);
        } else {
            this.pendingPurchase = true;
            LoginActivity.Companion.start(this);
        }
    }

    /**
     * Default-argument bridge: when bit 1 of the mask i is set, z becomes true, whatever was
     * passed.
     */
    public static void hideCountdownDefault(VipActivity vipActivity, boolean z, int i, Object obj) {

        if ((i & 1) != 0) {
            z = true;
        }

        vipActivity.hideCountdown(z);
    }

    /**
     * When z is false, the countdown label is hidden as INVISIBLE, so it keeps its layout space.
     * The timer is always cancelled and the field cleared, whatever z is.
     */
    public final void hideCountdown(boolean z) {

        if (!z) {
            PanelBinding vipBinding = this.viewBinding;
            if (vipBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                vipBinding = null;
            }
            vipBinding.valueText.setVisibility(View.INVISIBLE);
        }
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
    }

    /**
     * Default-argument bridge: when bit 4 of the mask i3 is set, z becomes true. Every click
     * handler passes mask 4.
     */
    public static void selectTabDefault(VipActivity vipActivity, View view, int i2, boolean z, int i3, Object obj) {
        if ((i3 & 4) != 0) {
            z = true;
        }
        vipActivity.selectTab(view, i2, z);
    }

    /**
     * Three independent blocks, one per card: index 0 is rightColumn, 1 is footerLayout and 2 is
     * bottomLayout. The chosen card gets its row text at full alpha, its struck-through old price
     * dimmed to 0.54, the selected background and a visible marker. Every other card gets the
     * reverse. An index outside 0 to 2 leaves all three unselected but is still stored and later
     * sent to purchase.
     */
    public final void selectTab(View view, int index, boolean resetPlanChanges) {
        this.selectedTab = index;

        PanelBinding viewBinding;

        if (index == 0) {
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.firstRow.setAlpha(1f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.emailText.setAlpha(0.54f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.rightColumn.setBackgroundResource(AppResources.bgSelected);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.cancelText.setVisibility(View.VISIBLE);
        } else {
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.firstRow.setAlpha(0.54f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.emailText.setAlpha(1f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.rightColumn.setBackgroundResource(AppResources.bgNormal);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.cancelText.setVisibility(View.INVISIBLE);
        }

        if (index == 1) {
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.thirdRow.setAlpha(1f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.buttonText.setAlpha(0.54f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.footerLayout.setBackgroundResource(AppResources.bgSelected);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.confirmText.setVisibility(View.VISIBLE);
        } else {
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.thirdRow.setAlpha(0.54f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.buttonText.setAlpha(1f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.footerLayout.setBackgroundResource(AppResources.bgNormal);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.confirmText.setVisibility(View.INVISIBLE);
        }

        if (index == 2) {
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.secondRow.setAlpha(1f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.actionText.setAlpha(0.54f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.bottomLayout.setBackgroundResource(AppResources.bgSelected);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.infoText.setVisibility(View.VISIBLE);
        } else {
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.secondRow.setAlpha(0.54f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.actionText.setAlpha(1f);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.bottomLayout.setBackgroundResource(AppResources.bgNormal);
            viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding = null;
            }
            viewBinding.infoText.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Splits milliseconds into unpadded hours and two-digit minutes and seconds. Example:
     * 3,723,456 ms gives 3723 s, so 1 h, (3723 - 3600) / 60 = 2 min and 3723 % 60 = 3 s, shown as
     * "限时 1:02:03". Hours can exceed 24 when the remainder does.
     */
    public final void showCountdown(long j) {
        long j2 = j / 1000;
        long j3 = j2 / 3600;
        long j4 = 60;
        long j5 = (j2 - (3600 * j3)) / j4;
        long j6 = j2 % j4;
        long j7 = (j % 1000) / 100;

        StringBuilder stringBuilder1 = new StringBuilder();
        stringBuilder1.append(j3);
        stringBuilder1.append(":");
        if (j5 < 10) {
            stringBuilder1.append("0");
        }
        stringBuilder1.append(j5);
        stringBuilder1.append(":");
        if (j6 < 10) {
            stringBuilder1.append("0");
        }
        stringBuilder1.append(j6);
        PanelBinding vipBinding = this.viewBinding;
        if (vipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            vipBinding = null;
        }
        TextView valueText = vipBinding.valueText;
        valueText.setText("限时 " + stringBuilder1);
    }

    /**
     * 绑定价格视图
     */
    @Override
    public void bindPriceViews() {
        // Fills the three tier cards in the same pattern: the label comes from
        // getForeverChannels()[i], getTierPrice(true, i) is the shown price and
        // getTierPrice(false, i) the struck-through old price with 元. The channel and step arrays
        // need at least three entries, or indexing throws.
        PanelBinding vipBinding = this.viewBinding;
        if (vipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            vipBinding = null;
        }
        AppConfig config = AppConfig.INSTANCE;
        float price1 = config.getTierPrice(true, 0);
        float price2 = config.getTierPrice(false, 0);
        int step1 = config.getPriceSteps()[0];
        TextView nameText = vipBinding.hintText;
        nameText.setText(config.getForeverChannels()[0]);
        NumberUtils.roundToFloat(price1 * 1.0 / step1);
        TextView valueText1 = vipBinding.codeText;
        valueText1.setText(NumberUtils.floatToString(price1));
        vipBinding.warningText.setText("");
        vipBinding.emailText.setVisibility(View.VISIBLE);
        vipBinding.emailText.setText(NumberUtils.floatToString(price2) + "元");
        // setFlags replaces the whole paint flag set, so only strike-through and anti-aliasing
        // remain on this text.
        vipBinding.emailText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        float price3 = config.getTierPrice(true, 1);
        float price4 = config.getTierPrice(false, 1);
        int step2 = config.getPriceSteps()[1];
        TextView t1 = vipBinding.extraText;
        t1.setText(config.getForeverChannels()[1]);
        NumberUtils.roundToFloat(price3 * 1.0 / step2);
        TextView text = vipBinding.addressText;
        text.setText(NumberUtils.floatToString(price3));
        vipBinding.errorText.setText("");
        vipBinding.buttonText.setVisibility(View.VISIBLE);
        vipBinding.buttonText.setText(NumberUtils.floatToString(price4) + "元");
        vipBinding.buttonText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        float price5 = config.getTierPrice(true, 2);
        float price6 = config.getTierPrice(false, 2);
        int step3 = config.getPriceSteps()[2];
        TextView text1 = vipBinding.tagText;
        text1.setText(config.getForeverChannels()[2]);
        NumberUtils.roundToFloat(price5 * 1.0 / step3);
        TextView text2 = vipBinding.phoneText;
        text2.setText(NumberUtils.floatToString(price5));
        vipBinding.helpText.setText("");
        vipBinding.actionText.setVisibility(View.VISIBLE);
        vipBinding.actionText.setText(NumberUtils.floatToString(price6) + "元");
        vipBinding.actionText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        LinearLayout rightColumn = vipBinding.rightColumn;
        Intrinsics.checkNotNullExpressionValue(rightColumn, "layVipPrice1");

        // Highlights tier 0 so the visible selection matches the initial selectedTab.
        selectTab(rightColumn, 0, false);


        // Screen height in pixels picks the left column margins. Below 1800 gives 10 dp top and 20
        // dp bottom, 1800 to 1999 gives 20 dp and 40 dp, and 2000 or more keeps the layout's own
        // margins. The margins change only when the params are ConstraintLayout params.
        int screenHeight = ScreenUtils.getScreenHeight();

        if (screenHeight < 1800) {
            ViewGroup.LayoutParams layoutParams = vipBinding.leftColumn.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                params.topMargin = ScreenUtils.dp2px(10f);
                params.bottomMargin = ScreenUtils.dp2px(20f);
            }

        } else if (screenHeight < 2000) {
            ViewGroup.LayoutParams layoutParams = vipBinding.leftColumn.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                params.topMargin = ScreenUtils.dp2px(20f);
                params.bottomMargin = ScreenUtils.dp2px(40f);
            }
        }

        // The three card click handlers each call selectTab with their own fixed index, matching
        // the mapping in selectTab.
        vipBinding.rightColumn.setOnClickListener(v -> {
            onFirstTabClick(VipActivity.this, v);
        });

        vipBinding.footerLayout.setOnClickListener(v -> {
            onSecondTabClick(VipActivity.this, v);
        });

        vipBinding.bottomLayout.setOnClickListener(v -> {
            onThirdTabClick(VipActivity.this, v);
        });

        // The pay area and auto launch share purchaseVip, so both respect the login detour.
        vipBinding.contentLayout.setOnClickListener(v -> {
            onPayClick(VipActivity.this, v);
        });

        vipBinding.footerText.setOnClickListener(v -> {
            onOrderClick(VipActivity.this, v);
        });

        // Started last, after the card views are bound, because every tick writes valueText
        // through viewBinding.
        startCountdown();

    }

    /**
     * 更新会员信息显示
     */
    public final void refreshVipInfo() {
        // Only users with a valid or expired VIP get the member card filled in. Users who never
        // had VIP keep the layout's default text and the running countdown.
        boolean expiredVip = VipManager.hasExpiredVip();
        if (VipManager.isVipValid() || expiredVip) {
            if (VipManager.isVipValid()) {
                // A current member no longer sees the offer: the label is hidden and the timer
                // stopped. An expired member keeps the countdown.
                hideCountdown(false);
            }

            UserSession manager = UserSession.INSTANCE;
            String nickname2 = manager.getNickname();
            // Nicknames shorter than 5 characters get the cardholder prefix; longer ones are shown
            // bare, presumably to fit the card.
            if (nickname2.length() < 5) {
                PanelBinding vipBinding = this.viewBinding;
                if (vipBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    vipBinding = null;
                }
                TextView nameText = vipBinding.countText;
                nameText.setText("持卡人：" + nickname2);
            } else {
                PanelBinding vipBinding = this.viewBinding;
                if (vipBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    vipBinding = null;
                }
                TextView nameText = vipBinding.countText;
                nameText.setText(nickname2);
            }

            String avatar = manager.getAvatar();
            PanelBinding vipBinding = this.viewBinding;
            if (vipBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                vipBinding = null;
            }
            ImageLoader.load(vipBinding.avatarImage, avatar);

            String vipExpireText = VipManager.getVipExpireText();
            // An expired membership shows a fixed expired label in place of the expiry text from
            // VipManager.
            if (expiredVip) {
                PanelBinding vipBinding2 = this.viewBinding;
                if (vipBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    vipBinding2 = null;
                }
                vipBinding2.priceText.setText("VIP：已到期");
            } else {
                PanelBinding vipBinding2 = this.viewBinding;
                if (vipBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    vipBinding2 = null;
                }
                vipBinding2.priceText.setText("VIP：" + vipExpireText);
            }
            String formattedTime = DateUtils.formatFullTime(VipManager.getVipStartTime());
            PanelBinding vipBinding3 = this.viewBinding;
            if (vipBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                vipBinding3 = null;
            }
            // The start time line doubles as the orders link, because bindPriceViews attaches
            // onOrderClick to footerText.
            vipBinding3.footerText.setText("         " + formattedTime + " 支付 >  ");
            PanelBinding vipBinding4 = this.viewBinding;
            if (vipBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            }
            // The button label switches to renew for anyone with a past or current VIP.
            vipBinding4.dateText.setText("立即续费");

        }
    }


    /**
     * 会员状态变化回调
     */
    public static final void onVipStatusChanged(VipActivity this$0, Boolean b) {
        // Toasts on every emission while VIP is valid, then redraws the member card. The emitted
        // Boolean is not read; state comes from VipManager.
        if (VipManager.isVipValid()) {
            ToastUtils.showShort("您已经是VIP");
        }

        this$0.refreshVipInfo();
    }

    public static final void onSecondTabClick(VipActivity this$0, View v) {
        // Mask 4 makes the final flag true, so tier 1 is selected with resetPlanChanges set to
        // true.
        selectTabDefault(this$0, v, 1, false, 4, null);
    }

    public static final void onThirdTabClick(VipActivity this$0, View v) {
        selectTabDefault(this$0, v, 2, false, 4, null);
    }

    /**
     * 订单管理
     */
    public static final void onOrderClick(VipActivity this$0, View v) {
        // Opens order history, reached by tapping the payment time line.
        OrderActivity.Companion.start(this$0);
    }


    public static final void onFirstTabClick(VipActivity this$0, View v) {
        selectTabDefault(this$0, v, 0, false, 4, null);
    }

    /**
     * 登陆成功回调
     */
    public static final void onLoginStateChanged(VipActivity this$0, Boolean a) {
        // Resumes only a purchase that was interrupted by login, and only when the login did not
        // already make the user a VIP. In that VIP case the flag stays set.
        if (!VipManager.isVipValid() && this$0.pendingPurchase) {
            // Cleared before purchaseVip so a repeated login emission cannot start a second
            // purchase.
            this$0.pendingPurchase = false;
            this$0.purchaseVip();
        }
    }

    public static final void onPayClick(VipActivity this$0, View v) {
        this$0.purchaseVip();
    }

    public static final void dispatchCountdown(final VipActivity this$0, final long j) {
        // Timer callbacks run on the looper thread that created the CountDownTimer, so the label
        // is written from the same thread that built the timer.
        this$0.showCountdown(j);
    }


    /**
     * 初始化布局
     */
    @Override
    public void inflateLayout() {
        // Must run before every other method here that reads viewBinding, because it is the only
        // place the field is assigned.
        PanelBinding inflate = PanelBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.viewBinding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }

}
