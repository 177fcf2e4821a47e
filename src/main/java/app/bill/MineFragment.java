/*
 * Builds the "mine" screen. createContentView inflates the binding, initObservers creates the view
 * model and subscribes to VIP and login status, and onViewCreated renders the user info and wires
 * each row to an activity, dialog or share action. updateUserInfo is the one refresh path: it
 * sizes the header, picks a simplified, logged-in or logged-out layout, and hands the VIP row to
 * updateVipState. The binding field is shared by every UI method, so it must be set by
 * createContentView before any of them runs.
 */
package app.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.drameria.yee.common.router.Router;
import com.velnonex.ding.mine.ui.evaluate.GoodEvaluateActivity;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.order.OrderActivity;
import com.module.paint.ui.activity.PaintReportActivity;
import com.torrilia.regular.ui.PrivateActivity;
import com.velnonex.ding.mine.ui.set.SetActivity;
import com.velnonex.ding.mine.ui.vip.VipActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

import base.BaseFragment;
import app.config.AppConfig;
import app.config.ClipboardHelper;
import ui.binding.ContentViewBinding;
import dialog.copy.CopyWechatDialog;
import image.ImageLoader;
import app.session.LoginEventPublisher;
import app.session.UserSession;
import mmmy.ShareParams;
import app.util.ScreenUtils;
import vip.VipManager;
import app.session.VipStatusBus;

/**
 * 我的页面
 */
public final class MineFragment extends BaseFragment {

    /**
     * Assigned in createContentView; openVip is the only method here that does not read it.
     */
    public ContentViewBinding binding;
    public BillViewModel viewModel;

    public static final Companion Companion = new Companion();

    /**
     * Mirrors a Kotlin default-argument bridge. With mask 1 a passed forceVip of true is discarded
     * and false is used; with mask 0 the passed value is kept.
     */
    public static void openVipDefault(MineFragment fragment, boolean forceVip, int mask, Object source) {
        // Kotlin 默认参数转换：mask bit0 表示是否传了第一个默认参数。
        if ((mask & 1) != 0) {
            forceVip = false;
        }
        fragment.openVip(forceVip);
    }

    /**
     * 将XML布局文件转换为View对象
     * 使用ViewBinding实现类型安全的View访问
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        // 使用ViewBinding加载布局
        binding = ContentViewBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * 初始化观察者
     * VIP状态或登录状态变化时刷新用户信息
     */
    @Override
    public void initObservers() {
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(BillViewModel.class);

        // Both subscriptions are bound to this fragment as lifecycle owner and ignore the emitted
        // value, so any VIP or login change triggers a full updateUserInfo refresh.
        VipStatusBus.INSTANCE.observeVipStatus(this, unused -> updateUserInfo());
        LoginEventPublisher.INSTANCE.observeLoginStatus(this, unused -> updateUserInfo());
    }

    /**
     * 初始化页面数据
     * <p>
     * 执行操作：
     * 1. 加载用户信息
     * 2. 配置所有按钮和点击事件
     */
    @Override
    public void onViewCreated(View view) {
        // 初始化用户信息显示
        updateUserInfo();

        // ========== VIP中心 ==========
        binding.infoPanel.setOnClickListener(v -> openVip(false));

        // Unlike infoPanel, this passes true, so openVip skips the login check here.
        binding.captionText.setOnClickListener(v -> openVip(true));
        binding.itemOne.setOnClickListener(v -> OrderActivity.Companion.start(requireActivity()));
        binding.itemTwo.setOnClickListener(v -> shareApp());
        binding.itemThree.setOnClickListener(v -> PaintReportActivity.Companion.start(getActivity()));
        binding.itemFour.setOnClickListener(v -> new CopyWechatDialog().show(getChildFragmentManager(), "tag"));
        binding.itemFive.setOnClickListener(v -> WebActivity.Companion.start(getActivity(), false));
        binding.itemSix.setOnClickListener(v -> WebActivity.Companion.start(getActivity(), true));
        binding.itemSeven.setOnClickListener(v -> PrivateActivity.Companion.start(getActivity()));
        binding.row.setOnClickListener(v -> SetActivity.Companion.start(getActivity()));

        // The review entry is shown and wired only when this flag is on for "mine"; otherwise it
        // keeps its layout visibility and has no listener.
        if (ClipboardHelper.INSTANCE.isGoodEvaluateOpen("mine")) {
            binding.section.setVisibility(View.VISIBLE);
            binding.section.setOnClickListener(v -> GoodEvaluateActivity.Companion.start(getActivity(), true));
        }
    }

    /**
     * 统一的VIP入口方法
     * <p>
     * @param forceOpen 是否强制打开VIP页面（未登录时也打开）
     */
    public void openVip(boolean forceOpen) {
        // Only a logged-out user who was not forced goes to login. The captionText button passes
        // true, so it opens the VIP page even when logged out.
        if (!UserSession.INSTANCE.isLoggedIn() && !forceOpen) {
            // 未登录用户，跳转到登录页面
            LoginActivity.Companion.start(requireActivity());
        } else {
            // 已登录用户或强制打开，跳转到VIP页面
            VipActivity.Companion.launchDefault(VipActivity.Companion, requireActivity(), false, 2, null);
        }
    }

    /**
     * The vip argument is the logged-in flag passed by updateUserInfo; actual membership is
     * checked separately through VipManager.isVipValid. The header background is changed here only
     * when the VIP feature is off.
     */
    public void updateVipState(boolean vip) {
        if (ClipboardHelper.INSTANCE.isVipOpen()) {
            binding.footer.setVisibility(View.VISIBLE);
            binding.captionText.setVisibility(View.VISIBLE);
        } else {
            binding.footer.setVisibility(View.GONE);
            binding.captionText.setVisibility(View.GONE);
            binding.header.setBackgroundResource(com.dravetix.paint.R.mipmap.mine_top_bg_no_vip);
        }

        if (vip && VipManager.isVipValid()) {
            binding.bodyText.setText(VipManager.getVipExpireText());
            binding.footerText.setVisibility(View.GONE);
        } else {
            float oldOpenVipPrice = AppConfig.instance.getTierPrice(true, 0);
            float newOpenVipPrice = AppConfig.instance.getTierPrice(true, 2);
            // Shows the lower of the tier 0 and tier 2 prices. For example, 30.0 and 18.0 give
            // 18.0, shown as "新用户仅18.0元", because float concatenation keeps the ".0". The prefix
            // switches when hasExpiredVip is true.
            float price = Math.min(oldOpenVipPrice, newOpenVipPrice);

            String priceString = VipManager.hasExpiredVip() ? "老用户仅" + price + "元" : "新用户仅" + price + "元";
            binding.bodyText.setText(priceString);
            binding.footerText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新页面上的用户信息
     * <p>
     * 更新内容：
     * 1. 用户名和提示文本
     * 2. VIP状态
     * 3. 头像图片
     * <p>
     * 注意：根据登录状态显示不同的UI样式
     */
    public void updateUserInfo() {
        // Keeps the header at a 1125:657 aspect ratio of the screen width. A width of 1080 gives
        // 709560 / 1125 = 630 after integer division. A result of 100 or less, such as a zero
        // width, leaves the layout height unchanged.
        int imgHeight = 657 * ScreenUtils.getScreenWidth() / 1125;
        if (imgHeight > 100) {
            binding.header.getLayoutParams().height = imgHeight;
        }

        String appName = getString(com.dravetix.paint.R.string.app_name);
        // The disabled-config branch returns early, so it skips the avatar load and
        // updateVipState.
        if (!AppConfig.instance.isEnabled()) {
            binding.titleText.setText(appName);
            binding.subtitleText.setText("欢迎您使用" + appName + "~");

            binding.actions.setVisibility(View.GONE);
            binding.captionText.setVisibility(View.GONE);
            binding.header.setBackgroundResource(com.dravetix.paint.R.mipmap.mine_top_bg_simple);
            return;
        } else {
            UserSession session = UserSession.INSTANCE;
            // The logged-in branch hides the subtitle and the login actions and passes true to
            // updateVipState.
            if (session.isLoggedIn()) {
                // 用户名（已登录时显示用户名）
                binding.titleText.setText(session.getNickname());
                // 副标题文本（已登录时隐藏）
                binding.subtitleText.setVisibility(View.GONE);

                binding.actions.setVisibility(View.GONE);

                updateVipState(true);
            } else { // 未登录
                // 用户名（未登录时显示软件名称）
                binding.titleText.setText(appName);
                // 副标题文本（未登录时显示提示）
                binding.subtitleText.setText("登录后享受更多功能，您还未登录~");
                // Visibility is restored explicitly because the logged-in branch sets it to GONE.
                // Without this, the hint would stay hidden after logging out.
                binding.subtitleText.setVisibility(View.VISIBLE);

                binding.actions.setVisibility(View.VISIBLE);

                updateVipState(false);
            }

            // The avatar is loaded for both session states, with the launcher icon as fallback.
            ImageLoader.loadImage(binding.avatar, session.getAvatar(), com.dravetix.paint.R.mipmap.ic_launcher);
        }
    }

    public void shareApp() {
        String appName = getString(com.dravetix.paint.R.string.app_name);
        AppConfig config = AppConfig.instance;
        // The sell key serves as the share image; whether it is null is passed to ShareParams as
        // its own flag.
        String imgUrl = config.getSellKey();
        String title = "向你推荐使用\"" + appName + "\"APP";
        String describe = getString(com.dravetix.paint.R.string.app_name_describe);

        ShareParams params = new ShareParams(getActivity(), title, describe, imgUrl, config.getShareKey(),
                com.dravetix.paint.R.mipmap.ic_launcher, imgUrl == null, null, false, true);
        // Set after construction because the constructor arguments do not cover it.
        params.cancelable = false;

        FragmentActivity activity = getActivity();
        // getActivity returns null once the fragment is detached, so the dialog is shown only
        // while attached.
        if (activity != null) {
            Router.INSTANCE.mine().showDialog(activity, params, getChildFragmentManager());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Creates the fragment with no arguments bundle, so it needs no setup beyond its lifecycle
         * callbacks.
         */
        public final MineFragment newInstance() {
            return new MineFragment();
        }
    }
}
