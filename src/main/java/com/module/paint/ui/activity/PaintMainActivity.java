/*
 * Hosts the paint module's main screen, which is a tab strip kept in step with a fragment
 * ViewPager, and routes launch intents, back presses and delayed login or ad prompts. initLayout
 * inflates the binding that initView, setupViewPager, selectTab and onTabSelected all dereference,
 * so it must run before them. Intents arriving through initData or onNewIntent pass through
 * handleIntent, which may open a free-detail flow, the VIP screen, a delayed agreement dialog or a
 * delayed login check. Both delayed callbacks are posted on a main-looper handler and test the
 * resumed flag before acting; onResume and onPause maintain that flag.
 */
package com.module.paint.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.analytics.PaintTracker;
import app.config.AppConfig;
import app.image.LoginChecker;
import app.image.ReLoginHelper;
import app.paint.viewmodel.HomeListViewModel;
import app.paint.viewmodel.MainTabs;
import app.session.UserSession;
import app.settings.PaintConfigHelper;
import app.settings.PaintCountStore;
import app.settings.PaintVipManager;
import app.settings.RandomPaintPicker;
import app.tab.TabChangeBus;
import app.ui.binding.MainTabBinding;
import app.util.ToastUtils;

import com.base.framework.ui.tab.FragmentTabWidget;
import com.common.bmob.verify.VerifyBmobPrivateHelper;
import com.drameria.yee.common.bean.UserInfo;

import dialog.FreeExperienceDialog;
import dialog.PAgreeDialog;
import dialog.VipCardDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import base.ActivityCallback;
import base.BaseActivity;
import base.BaseDialog2;

import paint.shortcut.PaintShortcuts;

import app.session.VipStatusBus;

import app.lifecycle.ActivityTracker;

import launch.LaunchCounter;

import prefs.PrefsStore;

import pager.OnPageChangeListener;
import tabs.TabItem;
import app.tabs.FragmentTabAdapter;

import app.util.ClickUtils;

/**
 * Also serves as the tab strip's selection listener: setupViewPager registers it, and
 * onTabSelected moves the pager to the chosen index.
 */
public final class PaintMainActivity extends BaseActivity implements FragmentTabWidget.OnTabSelectedListener {
    public static final Companion companion = new Companion(null);
    /**
     * Set on the first onPause and never cleared, so the verification upload runs once per
     * activity instance.
     */
    public boolean verifyUploaded;
    /**
     * True after a restricted back press showed the unlock dialog, so the next press shows the VIP
     * card instead; cleared on each onResume and whenever the VIP card path runs.
     */
    public boolean exitPending;
    /**
     * True between onResume and onPause; delayed callbacks check it so they do nothing while the
     * screen is not in front.
     */
    public boolean resumed;
    public MainTabBinding mBinding;
    /**
     * Both view models are built on the first getter call from the singleton provider lambdas, so
     * each activity instance holds one of each.
     */
    public final Lazy tabViewModel$delegate = LazyKt.lazy(PaintMainActivity$TabViewModelProvider.instance);
    public final Lazy listViewModel$delegate = LazyKt.lazy(PaintMainActivity$ListViewModelProvider.instance);
    /**
     * Main-thread handler for the delayed ad and login callbacks; finish removes all of its
     * pending messages.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts the screen with a plain explicit intent and no flags; a null context fails the
         * Kotlin parameter check with an exception.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, PaintMainActivity.class));
        }
    }

    /**
     * Click callback for the complaint entry: ClickUtils passes the clicked View, which is only
     * null-checked, and the complaint screen opens from the held activity.
     */
    public static final class ComplaintClickHandler extends Lambda implements Function1 {
        private final PaintMainActivity activity;

        public ComplaintClickHandler(PaintMainActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object obj) {
            onComplaintClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onComplaintClick(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            PaintComplaintActivity.Companion.start(activity);
        }
    }

    public final MainTabs getTabViewModel() {
        return (MainTabs) this.tabViewModel$delegate.getValue();
    }

    public final HomeListViewModel getListViewModel() {
        return (HomeListViewModel) this.listViewModel$delegate.getValue();
    }

    @Override
    public void initLayout() {
        MainTabBinding inflated = MainTabBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.mBinding = inflated;
        // throwUninitializedPropertyAccessException always throws, so the following assignment is
        // never reached; every accessor of mBinding in this class follows the same pattern.
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflated = null;
        }
        setContentView(inflated.getRoot());
    }

    @Override
    public void initView() {
        // Tabs are built before the complaint entry, and both need the binding created in
        // initLayout.
        setupViewPager();
        // The mask 1 makes the helper use its parameter's default in place of the false passed.
        // The complaint entry is made visible and clickable only when this returns true.
        if (PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null)) {
            MainTabBinding mainTabBinding = this.mBinding;
            MainTabBinding binding = null;
            if (mainTabBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                mainTabBinding = null;
            }
            View reportView = mainTabBinding.layoutContent;
            Intrinsics.checkNotNullExpressionValue(reportView, "mBinding.ivMainReport");
            reportView.setVisibility(View.VISIBLE);
            MainTabBinding mainTabBinding2 = this.mBinding;
            if (mainTabBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                binding = mainTabBinding2;
            }
            LinearLayout linearLayout = binding.layoutContent;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.ivMainReport");
            // The mask tells ClickUtils to use its own default for the Long argument rather than
            // the 0L placeholder.
            ClickUtils.setOnClick$default(linearLayout, 0L, new ComplaintClickHandler(this), 1, null);
        }
    }

    @Override
    public void initData() {
        PaintShortcuts.INSTANCE.refreshShortcuts();
        // Shortcuts are refreshed now and again on each VipStatusBus emission for this lifecycle
        // owner; the emitted Boolean itself is ignored.
        VipStatusBus.INSTANCE.observeVipStatus(this, b -> refreshUserState(b));
        PaintTracker.INSTANCE.trackPaintMainPage();
        // The launch intent is routed last, after the observers are attached.
        handleIntent(getIntent());
    }

    @Override
    public void finish() {
        // The activity leaves ActivityTracker before finishing. Queued callbacks (video dialog,
        // login check) are then dropped so they cannot run on a finishing activity.
        ActivityTracker.instance.removeActivity();
        super.finish();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Resolves the name against the strip's labels. An unknown name (index -1) or an index at or
     * past getTabCount is ignored. Only the pager is moved; its page-change listener then updates
     * the strip.
     */
    public final void selectTab(String tabName) {
        MainTabBinding mainTabBinding = this.mBinding;
        MainTabBinding binding = null;
        if (mainTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mainTabBinding = null;
        }
        int index = mainTabBinding.tabLabView.indexOf(tabName);
        if (index >= 0) {
            MainTabBinding mainTabBinding2 = this.mBinding;
            if (mainTabBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                mainTabBinding2 = null;
            }
            if (index < mainTabBinding2.tabLabView.getTabCount()) {
                MainTabBinding mainTabBinding3 = this.mBinding;
                if (mainTabBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    binding = mainTabBinding3;
                }
                binding.viewPager.setCurrentItem(index);
            }
        }
    }

    public final void setupViewPager() {
        // The same list feeds both the strip and the adapter so their indices line up; selectTab
        // and the page listener rely on that match.
        List<TabItem> tabs = getTabViewModel().createTabs();
        MainTabBinding mainTabBinding = this.mBinding;
        MainTabBinding binding = null;
        if (mainTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mainTabBinding = null;
        }
        mainTabBinding.tabLabView.setTabs(tabs);
        FragmentTabAdapter tabPagerAdapter2 = new FragmentTabAdapter(getSupportFragmentManager(), 1);
        getTabViewModel().bindTabs(tabPagerAdapter2, tabs);
        MainTabBinding mainTabBinding2 = this.mBinding;
        if (mainTabBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mainTabBinding2 = null;
        }
        mainTabBinding2.viewPager.setAdapter(tabPagerAdapter2);
        MainTabBinding mainTabBinding3 = this.mBinding;
        if (mainTabBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mainTabBinding3 = null;
        }
        // Swipes update the strip here, and taps move the pager through onTabSelected, so each
        // side follows the other.
        mainTabBinding3.viewPager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
                OnPageChangeListener.DefaultImpls.onPageScrollStateChanged(this, i);
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
                OnPageChangeListener.DefaultImpls.onPageScrolled(this, i, f, i2);
            }

            @Override
            public void onPageSelected(int position) {
                MainTabBinding pageBinding = PaintMainActivity.access$getMBinding$p(PaintMainActivity.this);
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    pageBinding = null;
                }
                pageBinding.tabLabView.setCurrentTab(position);
            }
        });
        MainTabBinding mainTabBinding4 = this.mBinding;
        if (mainTabBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mainTabBinding4 = null;
        }
        // A limit equal to the page count keeps every page's fragment alive, so switching tabs
        // never tears one down.
        mainTabBinding4.viewPager.setOffscreenPageLimit(tabPagerAdapter2.getCount());
        MainTabBinding mainTabBinding5 = this.mBinding;
        if (mainTabBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mainTabBinding5 = null;
        }
        mainTabBinding5.tabLabView.setOnTabReselectedListener(this);
        MainTabBinding mainTabBinding6 = this.mBinding;
        if (mainTabBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding = mainTabBinding6;
        }
        // Starts on the first tab. Names posted to TabChangeBus afterwards switch tabs through
        // selectTab, with this activity as lifecycle owner.
        binding.tabLabView.setCurrentTab(0);
        TabChangeBus.instance.observeTabChange(this, s -> onSelectTabName(this, s));
    }

    @Override
    public void onBackPressed() {
        // Users who can neither use paint as VIP nor have paint allowed get an upsell instead of
        // leaving. Example: freeCount 0 on the first press shows the unlock dialog and sets
        // exitPending, and the second press shows the VIP card. With freeCount 3 and launchCount
        // 5, the first press goes straight to the VIP card.
        if (!PaintVipManager.canUsePaint$default(PaintVipManager.instance, false, 1, null)
                && !PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null)) {
            if (!exitPending && (PaintCountStore.instance.getFreeCount() <= 0 || LaunchCounter.instance.getLaunchCount() < 2)) {
                exitPending = true;
                showUnlockDialog();
            } else {
                exitPending = false;
                VipCardDialog.Factory factory = VipCardDialog.FACTORY;
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                factory.show(supportFragmentManager, true, true);
            }
        } else {
            // Other users are sent to the launcher without finishing this activity.
            goToHome();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Checks in a fixed order and stops at the first match, returning true when it acted: the
     * keyTo extra first, then the ad prompt for a logged-out user when AppConfig is enabled, then
     * the expired-session check. A null intent or missing extra leaves keyTo null, which matches
     * neither key.
     */
    public final boolean handleIntent(Intent intent) {
        String keyTo = intent != null ? intent.getStringExtra("keyTo") : null;
        if (TextUtils.equals(keyTo, "keyFree")) {
            openFreeDetail();
            return true;
        }
        if (TextUtils.equals(keyTo, "keyVipCount")) {
            PaintVipActivity.Companion.startDefault(PaintVipActivity.companion, this, true, 0, 4, null);
            return true;
        }
        if (AppConfig.instance.isEnabled() && !UserSession.instance.isLoggedIn()) {
            maybeShowVideoAd();
            return true;
        }
        if (UserSession.instance.isLoggedIn() && ReLoginHelper.INSTANCE.shouldReLogin(true)) {
            ToastUtils.showShort("token过期，请重新登录");
            // Mask 1 swaps in the default true, so this posts a manual check that opens login with
            // launch rather than clearAndLaunch.
            scheduleLoginCheckDefault$default(this, false, 1, null);
            return true;
        }
        return false;
    }

    public final void maybeShowVideoAd() {
        // The last show time is saved only in showVideoAd, on its dialog path, so a skipped
        // attempt leaves the window open for the next intent. Example: after a show at time t, a
        // call at t + 5 h does nothing and one at t + 7 h posts.
        long video_show_ms = PrefsStore.getLong("video_show_ms", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        // at most once every 6 hours
        if (currentTimeMillis - video_show_ms > 21600000L) {
            // showVideoAd checks resumed again because the activity may pause during the 500 ms
            // wait.
            handler.postDelayed(() -> showVideoAd(this, currentTimeMillis), 500L);
        }
    }

    /**
     * With cached items, routes at once to the input screen if paint is allowed, else to the
     * free-only detail. Otherwise it requests a load and lets onDataLoaded make the same choice
     * once the list arrives.
     */
    public final void openFreeDetail() {
        if (RandomPaintPicker.instance.hasItems()) {
            if (PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null)) {
                PaintInputActivity.companion.start(this, null, true);
            } else {
                PaintDetailActivity.Launcher.startOnlyFree(this, null);
            }
        } else {
            getListViewModel().getHomeItems().observe(this, list -> onDataLoaded(this, list));
            getListViewModel().loadPage(true);
        }
    }

    @Override
    public void onTabSelected(int position) {
        MainTabBinding mainTabBinding = this.mBinding;
        if (mainTabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mainTabBinding = null;
        }
        // The pager's page-change listener then sets the strip's current tab.
        mainTabBinding.viewPager.setCurrentItem(position);
    }

    /**
     * Confirming routes to the free-only detail and dismisses the dialog with state loss allowed,
     * so it works after state is saved. Cancelling shows the VIP card.
     */
    public final void showUnlockDialog() {
        FreeExperienceDialog.Companion companion2 = FreeExperienceDialog.companion;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        final BaseDialog2 base = FreeExperienceDialog.Companion.show$default(companion2, supportFragmentManager, false, false, 4, null);
        base.setCallback(new ActivityCallback() {
            @Override
            public void onSure() {
                ActivityCallback.DefaultImpls.onSure(this);
                PaintDetailActivity.Launcher.startOnlyFree(PaintMainActivity.this, null);
                base.dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                VipCardDialog.Factory factory = VipCardDialog.FACTORY;
                FragmentManager supportFragmentManager2 = PaintMainActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                factory.show(supportFragmentManager2, true, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Resetting exitPending makes the two-step back flow start over after the user returns.
        // The launch recorded here is what onBackPressed later compares against 2.
        exitPending = false;
        LaunchCounter.instance.recordLaunch();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // The verify id is refreshed on every pause, while the upload below happens only once
        // because verifyUploaded is never cleared.
        UserInfo.setVerifyId(PaintConfigHelper.isEligibleChannel$default(PaintConfigHelper.instance, false, 1, null));
        if (!verifyUploaded) {
            verifyUploaded = true;
            VerifyBmobPrivateHelper.up(AppConfig.instance.getCurrentChannel(), ActivityTracker.instance.getCurrentName());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, with LoginChecker's default for its Long argument.
        LoginChecker.enforceLogin$default(LoginChecker.INSTANCE, 0L, 1, null);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    public final void goToHome() {
        try {
            // Standard launcher intent. NEW_TASK is needed to start the home screen from here. A
            // failure to start is only logged, which leaves the user on this screen.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.HOME");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void postLoginCheck(boolean isManual) {
        // After a 10 ms delay; checkLoginAndNavigate reads resumed when it runs, not when the
        // check is posted.
        handler.postDelayed(() -> checkLoginAndNavigate(this, isManual), 10L);
    }

    /**
     * Does nothing unless resumed. A manual request opens login with launch whatever the session
     * state. An automatic one uses clearAndLaunch, and only when the user is logged out.
     */
    public static final void checkLoginAndNavigate(PaintMainActivity paintMainActivity, boolean isManual) {
        Intrinsics.checkNotNullParameter(paintMainActivity, "this$0");
        if (paintMainActivity.resumed) {
            if (isManual) {
                PaintLoginActivity.Launcher.launch$default(PaintLoginActivity.Companion, paintMainActivity, null, 2, null);
            } else if (!UserSession.instance.isLoggedIn()) {
                PaintLoginActivity.Launcher.clearAndLaunch$default(PaintLoginActivity.Companion, paintMainActivity, null, 2, null);
            }
        }
    }

    /**
     * Kotlin default-argument bridge: bit 1 of the mask replaces z with true.
     */
    public static void scheduleLoginCheckDefault$default(PaintMainActivity paintMainActivity, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        paintMainActivity.postLoginCheck(z);
    }

    public static final void access$postLoginCheck(PaintMainActivity paintMainActivity, boolean z) {
        paintMainActivity.postLoginCheck(z);
    }

    /**
     * Returns the raw field, which may still be null; the caller does its own uninitialized check.
     */
    public static final MainTabBinding access$getMBinding$p(PaintMainActivity paintMainActivity) {
        return paintMainActivity.mBinding;
    }

    public static final void onSelectTabName(PaintMainActivity paintMainActivity, String str) {
        Intrinsics.checkNotNullParameter(paintMainActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "it");
        paintMainActivity.selectTab(str);
    }

    /**
     * Both the emitted value and a null Boolean are ignored.
     */
    public static final void refreshUserState(Boolean bool) {
        PaintShortcuts.INSTANCE.refreshShortcuts();
    }

    /**
     * Shows only while resumed and to users without paint access. The timestamp is stored in this
     * branch even when showDefault returns null, which still starts the 6-hour window. Confirming
     * the dialog schedules an automatic login check.
     */
    public static final void showVideoAd(PaintMainActivity paintMainActivity, long timeMs) {
        Intrinsics.checkNotNullParameter(paintMainActivity, "this$0");
        if (paintMainActivity.resumed && !PaintVipManager.canUsePaint$default(PaintVipManager.instance, false, 1, null)) {
            PAgreeDialog.PAgreeDialogFactory pAgreeDialogFactory = PAgreeDialog.Companion;
            FragmentManager supportFragmentManager = paintMainActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            BaseDialog2 dialog = PAgreeDialog.PAgreeDialogFactory.showDefault(pAgreeDialogFactory, supportFragmentManager, false, 2, null);
            if (dialog != null) {
                dialog.setCallback(new ActivityCallback() {
                    @Override
                    public void onSure() {
                        ActivityCallback.DefaultImpls.onSure(this);
                        PaintMainActivity.access$postLoginCheck(paintMainActivity, false);
                    }

                    @Override
                    public void onCancel() {
                        ActivityCallback.DefaultImpls.onCancel(this);
                    }
                });
            }
            PrefsStore.putLong("video_show_ms", timeMs);
        }
    }

    public static final void onDataLoaded(PaintMainActivity paintMainActivity, List list) {
        Intrinsics.checkNotNullParameter(paintMainActivity, "this$0");
        // A null or empty list does nothing; otherwise it routes exactly as the cached branch of
        // openFreeDetail does.
        if (!(list == null || list.isEmpty())) {
            if (PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null)) {
                PaintInputActivity.companion.start(paintMainActivity, null, true);
            } else {
                PaintDetailActivity.Launcher.startOnlyFree(paintMainActivity, null);
            }
        }
    }
}
