/*
 * Builds the profile screen: it inflates the binding, wires each row to a destination screen or
 * dialog, and draws user and VIP state read from UserSession, PaintVipManager and AppConfig.
 * createView stores the binding that every other method reads, so it must run before initView,
 * refreshVipStatus and updateVipInfo. Two separate DrawVipViewModel instances are created lazily.
 * vipViewModel reloads status on each resume, and its LiveData feeds onVipChanged, which redraws
 * header and VIP card. In this class infoViewModel only gets its price list requested, in
 * loadData. The VIP card and header taps both end in openVipOrLogin, which chooses the VIP or
 * login screen from the session.
 */
package app.home;

import android.util.TypedValue;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drameria.yee.common.router.Router;
import com.module.paint.bean.PaintVipIsItem;
import com.module.paint.ui.activity.PaintComplaintActivity;
import com.module.paint.ui.activity.PaintGalleryActivity;
import com.module.paint.ui.activity.PaintLoginActivity;
import com.module.paint.ui.activity.PaintReportActivity;
import com.module.paint.ui.activity.PaintSetActivity;
import com.module.paint.ui.activity.PaintVipActivity;

import app.paint.viewmodel.DrawVipViewModel;
import app.session.UserSession;
import app.config.AppConfig;
import app.settings.PaintVipManager;
import strings.PaintStrings;
import app.ui.binding.MineFragmentBinding;

import dialog.ContactServiceDialog;

import image.ImageLoader;

import res.ShareConstants;
import res.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.ClickUtils;

import mmmy.ShareParams;

import base.BaseFragment;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MineFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Lazy holder whose view model is built by InfoViewModelInitializer on the first getValue and
     * reused afterwards; it is a different object from the one in vipViewModel.
     */
    public final Lazy<DrawVipViewModel> infoViewModel;
    /**
     * Assigned only in createView and null until then; each guarded read below throws
     * UninitializedPropertyAccessException if it runs before that assignment.
     */
    public MineFragmentBinding binding;
    /**
     * Lazy holder for the view model whose loadVipStatus runs on resume and whose getVipStatus
     * LiveData drives the redraw in onVipChanged.
     */
    public final Lazy<DrawVipViewModel> vipViewModel;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker parameter only gives this overload
         * a distinct signature and receives null from the Companion field initializer.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a fragment with no arguments bundle; all it shows is read at run time from
         * singletons and view models.
         */
        public final MineFragment newInstance() {
            return new MineFragment();
        }
    }

    public MineFragment() {
        // Nothing is built here; each view model is created on the first getInfoViewModel or
        // getVipViewModel call.
        this.infoViewModel = LazyKt.lazy(InfoViewModelInitializer.INSTANCE);
        this.vipViewModel = LazyKt.lazy(VipViewModelInitializer.INSTANCE);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the inflater alone; container and savedInstanceState are not passed on.
        MineFragmentBinding vb = MineFragmentBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(vb, "inflate(inflater)");
        // Stored before anything else reads it, because initView, refreshVipStatus and
        // updateVipInfo all go through this field.
        this.binding = vb;
        // The value was just checked non-null by checkNotNullExpressionValue, so this guard cannot
        // throw here; elsewhere the same guard throws when createView has not run yet.
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            vb = null;
        }
        // The root LinearLayout becomes the fragment's view.
        LinearLayout root = vb.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        return root;
    }

    public final DrawVipViewModel getInfoViewModel() {
        // The first call runs InfoViewModelInitializer.invoke through the Lazy; later calls return
        // that same object.
        return (DrawVipViewModel) this.infoViewModel.getValue();
    }

    public final DrawVipViewModel getVipViewModel() {
        // The first call runs VipViewModelInitializer.invoke; the instance is kept for the
        // fragment's lifetime and shared by onResume and the observer.
        return (DrawVipViewModel) this.vipViewModel.getValue();
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every binding read in this method is guarded the same way, so a call before createView
        // throws before any click handler is set.
        MineFragmentBinding mineFragmentBinding = this.binding;
        MineFragmentBinding mineFragmentBinding2 = null;
        if (mineFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mineFragmentBinding = null;
        }
        ConstraintLayout layMineTop = mineFragmentBinding.layMineTop;
        Intrinsics.checkNotNullExpressionValue(layMineTop, "mBinding.layMineTop");
        // The header and the VIP card (next block) both go to onVipClick, so tapping either one
        // opens the VIP or login screen.
        ClickUtils.click$default(layMineTop, 0L, new LayTopClick(this), 1, null);
        MineFragmentBinding mineFragmentBinding3 = this.binding;
        if (mineFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mineFragmentBinding3 = null;
        }
        ConstraintLayout layMineVip = mineFragmentBinding3.layMineVip;
        Intrinsics.checkNotNullExpressionValue(layMineVip, "mBinding.layMineVip");
        ClickUtils.click$default(layMineVip, 0L, new LayVipClick(this), 1, null);
        MineFragmentBinding mineFragmentBinding4 = this.binding;
        if (mineFragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mineFragmentBinding4 = null;
        }
        RelativeLayout minLayFeedback = mineFragmentBinding4.minLayFeedback;
        Intrinsics.checkNotNullExpressionValue(minLayFeedback, "mBinding.minLayFeedback");
        // The feedback row opens PaintReportActivity; the complaint and settings rows below open
        // their own activities, each passing the context shown in its click class.
        ClickUtils.click$default(minLayFeedback, 0L, new FeedbackClick(this), 1, null);
        MineFragmentBinding mineFragmentBinding5 = this.binding;
        if (mineFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mineFragmentBinding5 = null;
        }
        RelativeLayout mineLayConcat = mineFragmentBinding5.mineLayConcat;
        Intrinsics.checkNotNullExpressionValue(mineLayConcat, "mBinding.mineLayConcat");
        // The contact row shows ContactServiceDialog instead of starting an activity.
        ClickUtils.click$default(mineLayConcat, 0L, new ConcatClick(this), 1, null);
        MineFragmentBinding mineFragmentBinding6 = this.binding;
        if (mineFragmentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mineFragmentBinding6 = null;
        }
        RelativeLayout mineLayComplaint = mineFragmentBinding6.mineLayComplaint;
        Intrinsics.checkNotNullExpressionValue(mineLayComplaint, "mBinding.mineLayComplaint");
        ClickUtils.click$default(mineLayComplaint, 0L, new ComplaintClick(this), 1, null);
        MineFragmentBinding mineFragmentBinding7 = this.binding;
        if (mineFragmentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mineFragmentBinding7 = null;
        }
        RelativeLayout mineLaySet = mineFragmentBinding7.mineLaySet;
        Intrinsics.checkNotNullExpressionValue(mineLaySet, "mBinding.mineLaySet");
        ClickUtils.click$default(mineLaySet, 0L, new SetClick(this), 1, null);
        MineFragmentBinding mineFragmentBinding8 = this.binding;
        if (mineFragmentBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mineFragmentBinding8 = null;
        }
        LinearLayout minLayRecommend = mineFragmentBinding8.minLayRecommend;
        Intrinsics.checkNotNullExpressionValue(minLayRecommend, "mBinding.minLayRecommend");
        // The recommend row starts the share flow in showShareDialog.
        ClickUtils.click$default(minLayRecommend, 0L, new RecommendClick(this), 1, null);
        MineFragmentBinding mineFragmentBinding9 = this.binding;
        if (mineFragmentBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            mineFragmentBinding2 = mineFragmentBinding9;
        }
        LinearLayout minLayOrder = mineFragmentBinding2.minLayOrder;
        Intrinsics.checkNotNullExpressionValue(minLayOrder, "mBinding.minLayOrder");
        // The order row opens PaintGalleryActivity.
        ClickUtils.click$default(minLayOrder, 0L, new OrderClick(this), 1, null);
        // Fills the header and VIP card from current singleton state right away. refreshVipStatus
        // writes avatar, nickname and VIP layout visibility, while updateVipInfo writes only
        // vipStatusText and vipButtonText, so the order of the two calls does not change the
        // result.
        refreshVipStatus();
        updateVipInfo();
        MineFragment fragment = this;
        // The observer is bound to the fragment's lifecycle. Each emitted item, whatever it holds,
        // redraws both parts through onVipChanged, and the lambda captures the local copy of this.
        getVipViewModel().getVipStatus().observe(this, item -> onVipChanged(fragment, item));
    }

    /**
     * Each click class adapts Function1 to a view click. invoke casts its argument to View and
     * returns Unit.
     */
    static final class LayTopClick extends Lambda implements Function1 {
        /**
         * The fragment this click acts on; the nested class is static, so it holds the fragment
         * explicitly.
         */
        final MineFragment this$0;

        LayTopClick(MineFragment mineFragment) {
            // Arity 1, because the lambda receives the clicked view.
            super(1);
            this.this$0 = mineFragment;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Same target as LayVipClick, so header taps also end in openVipOrLogin.
            MineFragment.onVipClick(this.this$0);
        }
    }

    static final class LayVipClick extends Lambda implements Function1 {
        final MineFragment this$0;

        LayVipClick(MineFragment mineFragment) {
            super(1);
            this.this$0 = mineFragment;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Goes to openVipOrLogin, which does nothing while AppConfig is disabled.
            MineFragment.onVipClick(this.this$0);
        }
    }

    static final class FeedbackClick extends Lambda implements Function1 {
        final MineFragment this$0;

        FeedbackClick(MineFragment mineFragment) {
            super(1);
            this.this$0 = mineFragment;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Passes getActivity(), which is null once the fragment is detached; start receives
            // that value unchanged.
            PaintReportActivity.Companion.start(this.this$0.getActivity());
        }
    }

    static final class ConcatClick extends Lambda implements Function1 {
        final MineFragment this$0;

        ConcatClick(MineFragment mineFragment) {
            super(1);
            this.this$0 = mineFragment;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ContactServiceDialog.Factory factory = ContactServiceDialog.Factory;
            // The child fragment manager attaches the dialog to this fragment rather than to the
            // host activity, so it follows this fragment's lifecycle.
            FragmentManager fragmentManager = this.this$0.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            factory.show2(fragmentManager);
        }
    }

    static final class ComplaintClick extends Lambda implements Function1 {
        final MineFragment this$0;

        ComplaintClick(MineFragment mineFragment) {
            super(1);
            this.this$0 = mineFragment;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Uses getContext() rather than an activity, like the settings row and unlike the
            // report and gallery rows.
            PaintComplaintActivity.Companion.start(this.this$0.getContext());
        }
    }

    static final class SetClick extends Lambda implements Function1 {
        final MineFragment this$0;

        SetClick(MineFragment mineFragment) {
            super(1);
            this.this$0 = mineFragment;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Opens settings with the fragment's context, which is null when the fragment is
            // detached.
            PaintSetActivity.Companion.start(this.this$0.getContext());
        }
    }

    static final class RecommendClick extends Lambda implements Function1 {
        final MineFragment this$0;

        RecommendClick(MineFragment mineFragment) {
            super(1);
            this.this$0 = mineFragment;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Opens the share dialog, which appears only while the fragment has an activity.
            MineFragment.onRecommendClick(this.this$0);
        }
    }

    static final class OrderClick extends Lambda implements Function1 {
        final MineFragment this$0;

        OrderClick(MineFragment mineFragment) {
            super(1);
            this.this$0 = mineFragment;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // requireActivity throws IllegalStateException when the fragment is not attached,
            // whereas the other rows pass a possibly null activity or context.
            PaintGalleryActivity.Companion.start(this.this$0.requireActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads VIP status on every resume; whatever the view model then posts to getVipStatus
        // reaches onVipChanged and redraws the screen.
        getVipViewModel().loadVipStatus();
    }

    /**
     * Sets vipStatusText and vipButtonText from UserSession and PaintVipManager, with three
     * outcomes: the membership prompt for a logged-out user or one who cannot paint, an expiry or
     * remaining-count line for a member, or no change for a member with an empty expiry and a
     * count of 0 or less.
     */
    public final void updateVipInfo() {
        MineFragmentBinding mineFragmentBinding;
        MineFragmentBinding mineFragmentBinding2;
        MineFragmentBinding mineFragmentBinding3;
        UserSession sessionManager = UserSession.INSTANCE;
        MineFragmentBinding mineFragmentBinding4 = null;
        MineFragmentBinding mineFragmentBinding5 = null;
        MineFragmentBinding mineFragmentBinding6 = null;
        if (sessionManager.isLoggedIn()) {
            PaintVipManager vipManager = PaintVipManager.INSTANCE;
            // When this check is false the logged-in user falls through to the same prompt as a
            // logged-out user, via the code after this if.
            if (PaintVipManager.canUsePaint$default(vipManager, false, 1, null)) {
                String vipExpires = vipManager.getVipExpiresTime();
                int extra = vipManager.getExpiresCount();
                // The expiry string wins over the count, so with both set only the date line is
                // shown; a null or empty expiry moves on to the count check.
                if (!TextUtils.isEmpty(vipExpires)) {
                    MineFragmentBinding mineFragmentBinding7 = this.binding;
                    if (mineFragmentBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        mineFragmentBinding3 = null;
                    } else {
                        mineFragmentBinding3 = mineFragmentBinding7;
                    }
                    // Style 0 is Typeface.NORMAL, so the status text is set to normal weight
                    // before the member text goes in.
                    mineFragmentBinding3.vipStatusText.setTypeface(Typeface.defaultFromStyle(0));
                    MineFragmentBinding mineFragmentBinding8 = this.binding;
                    if (mineFragmentBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        mineFragmentBinding8 = null;
                    }
                    // The expiry string is shown exactly as PaintVipManager returns it, with 到期
                    // appended; it is not parsed or reformatted.
                    mineFragmentBinding8.vipStatusText.setText(vipExpires + "到期");
                    MineFragmentBinding mineFragmentBinding9 = this.binding;
                    if (mineFragmentBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        mineFragmentBinding9 = null;
                    }
                    // Both member lines use 12sp. The prompt branch below sets only text, so after
                    // a member line the prompt keeps this size and normal typeface.
                    mineFragmentBinding9.vipStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                    MineFragmentBinding mineFragmentBinding10 = this.binding;
                    if (mineFragmentBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    } else {
                        mineFragmentBinding6 = mineFragmentBinding10;
                    }
                    mineFragmentBinding6.vipButtonText.setText("尊敬会员");
                    return;
                }
                // Example: an empty expiry and a count of 3 show VIP剩余3次, while a count of 0 skips
                // this block and returns.
                if (extra > 0) {
                    MineFragmentBinding mineFragmentBinding11 = this.binding;
                    if (mineFragmentBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        mineFragmentBinding2 = null;
                    } else {
                        mineFragmentBinding2 = mineFragmentBinding11;
                    }
                    mineFragmentBinding2.vipStatusText.setTypeface(Typeface.defaultFromStyle(0));
                    MineFragmentBinding mineFragmentBinding12 = this.binding;
                    if (mineFragmentBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        mineFragmentBinding12 = null;
                    }
                    mineFragmentBinding12.vipStatusText.setText("VIP剩余" + extra + "次");
                    MineFragmentBinding mineFragmentBinding13 = this.binding;
                    if (mineFragmentBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        mineFragmentBinding13 = null;
                    }
                    mineFragmentBinding13.vipStatusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                    MineFragmentBinding mineFragmentBinding14 = this.binding;
                    if (mineFragmentBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    } else {
                        mineFragmentBinding5 = mineFragmentBinding14;
                    }
                    mineFragmentBinding5.vipButtonText.setText("尊敬会员");
                    return;
                }
                // Member with no expiry and no remaining count: both texts keep whatever they last
                // showed.
                return;
            }
        }
        // Reached when the user is logged out or canUsePaint returned false.
        MineFragmentBinding mineFragmentBinding15 = this.binding;
        if (mineFragmentBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mineFragmentBinding = null;
        } else {
            mineFragmentBinding = mineFragmentBinding15;
        }
        mineFragmentBinding.vipStatusText.setText("开通会员，尊享四大权益");
        MineFragmentBinding mineFragmentBinding16 = this.binding;
        if (mineFragmentBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            mineFragmentBinding4 = mineFragmentBinding16;
        }
        mineFragmentBinding4.vipButtonText.setText("立即开通");
    }

    /**
     * Sets the avatar, the nickname slot and the visibility of the two VIP layouts from AppConfig
     * and UserSession. When AppConfig is disabled it hides layMineVip and layMineVipExtra, and
     * nothing in this class sets them back to VISIBLE.
     */
    public final void refreshVipStatus() {
        MineFragmentBinding mineFragmentBinding;
        MineFragmentBinding mineFragmentBinding2 = null;
        if (AppConfig.INSTANCE.isEnabled()) {
            UserSession sessionManager = UserSession.INSTANCE;
            if (sessionManager.isLoggedIn()) {
                MineFragmentBinding mineFragmentBinding3 = this.binding;
                if (mineFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    mineFragmentBinding3 = null;
                }
                // Logged in: the session avatar goes to ImageLoader with
                // ShareConstants.defaultIcon as the third argument, and the nickname is written as
                // returned with no empty check here.
                ImageLoader.loadImage(mineFragmentBinding3.avatarImage, sessionManager.getAvatar(), ShareConstants.defaultIcon);
                MineFragmentBinding mineFragmentBinding4 = this.binding;
                if (mineFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    mineFragmentBinding2 = mineFragmentBinding4;
                }
                mineFragmentBinding2.nicknameText.setText(sessionManager.getNickname());
            } else {
                MineFragmentBinding mineFragmentBinding5 = this.binding;
                if (mineFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    mineFragmentBinding = null;
                } else {
                    mineFragmentBinding = mineFragmentBinding5;
                }
                // Logged out: the default icon is loaded as a resource and the nickname slot shows
                // the PaintStrings.vipTip text instead of a name.
                ImageLoader.loadResource(mineFragmentBinding.avatarImage, ShareConstants.defaultIcon);
                MineFragmentBinding mineFragmentBinding6 = this.binding;
                if (mineFragmentBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    mineFragmentBinding2 = mineFragmentBinding6;
                }
                TextView textView = mineFragmentBinding2.nicknameText;
                textView.setText(getString(PaintStrings.vipTip));
            }
        } else {
            MineFragmentBinding mineFragmentBinding7 = this.binding;
            if (mineFragmentBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                mineFragmentBinding = null;
            } else {
                mineFragmentBinding = mineFragmentBinding7;
            }
            // A disabled config hides both VIP areas and shows the app name in the nickname slot,
            // whatever the login state.
            mineFragmentBinding.layMineVip.setVisibility(View.GONE);
            MineFragmentBinding mineFragmentBinding8 = this.binding;
            if (mineFragmentBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                mineFragmentBinding8 = null;
            }
            mineFragmentBinding8.layMineVipExtra.setVisibility(View.GONE);
            MineFragmentBinding mineFragmentBinding9 = this.binding;
            if (mineFragmentBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                mineFragmentBinding2 = mineFragmentBinding9;
            }
            TextView textView2 = mineFragmentBinding2.nicknameText;
            textView2.setText(getString(StringRes.appName));
        }
    }

    /**
     * Static bridge used by LayTopClick and LayVipClick.
     */
    public static final void onVipClick(MineFragment this$0) {
        this$0.openVipOrLogin();
    }

    /**
     * Static bridge used by RecommendClick.
     */
    public static final void onRecommendClick(MineFragment this$0) {
        this$0.showShareDialog();
    }

    /**
     * Does nothing while AppConfig is disabled, the same state in which refreshVipStatus hides the
     * VIP card; the header stays tappable but then has no effect.
     */
    public final void openVipOrLogin() {
        if (AppConfig.INSTANCE.isEnabled()) {
            if (UserSession.INSTANCE.isLoggedIn()) {
                // Logged in leads to the VIP screen using getContext(); logged out leads to the
                // login screen using getActivity().
                PaintVipActivity.Companion.startDefault(PaintVipActivity.companion, getContext(), false, 0, 6, null);
            } else {
                PaintLoginActivity.Companion.launch$default(PaintLoginActivity.Companion, getActivity(), null, 2, null);
            }
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Asks infoViewModel, the instance built by InfoViewModelInitializer, for prices; it is
        // not the instance observed in initView.
        getInfoViewModel().loadPriceList();
    }

    /**
     * The emitted item is never read. Any emission triggers a full redraw from the singletons, so
     * the screen shows their state at that moment, not the item's content.
     */
    public static final void onVipChanged(MineFragment this$0, PaintVipIsItem item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.refreshVipStatus();
        this$0.updateVipInfo();
    }

    /**
     * Builds ShareParams from app strings and AppConfig keys and shows the share dialog through
     * Router's mine entry.
     */
    public final void showShareDialog() {
        String string = getString(StringRes.appName);
        Intrinsics.checkNotNullExpressionValue(string, "getString(com.drameria.yee.common.R.string.app_name)");
        AppConfig instance = AppConfig.INSTANCE;
        String sellKey = instance.getSellKey();
        // Example: an app name of X gives the title 向你推荐使用"X"APP.
        String sb = "向你推荐使用\"" + string + "\"APP";
        String string2 = getString(StringRes.appNameDescribe);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(com.drameria.yee.co\u2026string.app_name_describe)");
        // sellKey is passed as the fourth argument and sellKey == null as the seventh, so that
        // flag is true exactly when AppConfig returns no sell key.
        ShareParams params = new ShareParams(getActivity(), sb, string2, sellKey, instance.getShareKey(), ShareConstants.defaultIcon, sellKey == null, null, false, true);
        params.setSilent(false);
        FragmentActivity activity = getActivity();
        // getActivity() is null when the fragment is detached; then no dialog is shown and the
        // built params are dropped.
        if (activity != null) {
            Router.INSTANCE.mine().showDialog(activity, params, getChildFragmentManager());
        }
    }
}
