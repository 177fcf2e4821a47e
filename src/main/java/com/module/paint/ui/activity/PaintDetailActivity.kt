/*
 * Shows one painting item passed in by intent: its image, its style and prompt text, and action
 * buttons whose effect depends on login state, paint or VIP allowance and the launch flags. The
 * Launcher functions pack the item and flags into extras, initParams reads them back, initView
 * draws the item and wires the buttons, and initData fetches prompt details when the item has none
 * and redraws on each result. finish is intercepted so that, under the checked conditions, a
 * free-experience dialog is offered once before the screen closes, unless the free-paint path has
 * set skipAd.
 */
package com.module.paint.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import guard.PaintGuard
import app.analytics.PaintTracker
import anim.ViewAnimUtil
import base.ActivityCallback
import base.BaseActivity
import app.util.setOnSingleClickListener
import app.clipboard.ClipboardUtil
import com.base.framework.ui.head.NormalHeadView
import com.comm.regular.listener.DialogCallback
import com.module.paint.bean.HomeItemBean
import app.ui.binding.PostDetailBinding
import dialog.FreeExperienceDialog
import app.dialog2.PermissionDialogs
import app.download.ImageSaver
import image.ImageLoader
import app.permission.PermissionChecker
import permission.dialog.PermissionDialogHelper
import app.paint.viewmodel.DrawVipViewModel
import app.res4.ColorRes
import app.session.UserSession
import app.settings.PaintConfigHelper
import app.settings.PaintCountStore
import app.settings.HomeItemFilter
import app.settings.PaintVipManager
import app.settings.RandomPaintPicker
import app.settings.VipConfigManager
import app.util.NetworkUtils
import app.util.ToastUtils
import app.paint.viewmodel.ExhibitViewModel
import app.paint.viewmodel.PaintViewModel
import wallpaper.WallpaperSetter

class PaintDetailActivity : BaseActivity() {

    private lateinit var mBinding: PostDetailBinding

    private lateinit var mDataItem: HomeItemBean
    /**
     * True turns the first button into the exhibit action instead of setting the wallpaper; read
     * from "key_is_me".
     */
    private var isMe = false
    /**
     * True hides the first two buttons and leaves only the free "paint same" button with its
     * remaining-count badge.
     */
    private var onlyFree = false
    /**
     * True relabels the second button as a free "paint same" action and shows its remaining count.
     */
    private var btnTwoFree = false

    /**
     * Read from the "mIsShowPrompt" extra; when true, refreshViews shows the prompt text whatever
     * the paint allowance.
     */
    var showPrompt = false
    /**
     * Set the first time finish shows the unlock dialog, so the next finish call goes through
     * instead of showing it again.
     */
    var adShown = false

    /**
     * Set by paintSame just before it finishes, so the overridden finish skips the unlock dialog
     * and config refresh.
     */
    var skipAd = false

    var purchased = false

    /**
     * When true, finish skips the VipConfigManager refresh.
     */
    var noRewardPrompt = false

    private val vipHelperLazy = lazy { ExhibitViewModel() }
    private val vipHelper get() = vipHelperLazy.value

    private val viewModelLazy = lazy { PaintViewModel() }
    private val viewModel get() = viewModelLazy.value

    private val purchaseHelperLazy = lazy { DrawVipViewModel() }

    /**
     * 免费画同款
     */
    private fun paintSame() {
        // Stops before any state changes, so an offline tap leaves skipAd false and the screen
        // open.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showShort("清检查网络！")
            return
        }
        purchased = true
        PaintIngActivity.startFree(this@PaintDetailActivity, mDataItem)
        // Must be set before finish() below; otherwise the overridden finish could show the unlock
        // dialog and return without closing.
        skipAd = true
        finish()
    }

    override fun initData() {
        super.initData()
        val bean = mDataItem.desBean
        // Fetches details only when the item carries no prompt; each emitted result is stored on
        // the item and the views are redrawn.
        if (TextUtils.isEmpty(bean?.prompt)) {
            viewModel.paintLiveData.observe(this) {
                mDataItem.localDescriptionBean = it
                refreshViews()
            }
            viewModel.fetchPaintInfo(mDataItem.pictureId)
        }
    }

    override fun finish() {
        // Intercepts only when painting is neither allowed by config nor by VIP and the close did
        // not come from paintSame.
        if (!PaintConfigHelper.INSTANCE.isPaintAllowed(true) && !PaintVipManager.INSTANCE.canUsePaint(true) && !skipAd) {
            // 首次退出时先弹出免费体验弹窗
            if (!adShown && !PaintGuard.isVip() && PaintCountStore.INSTANCE.getFreeCount() <= 1) {
                adShown = true
                showUnlockDialog()
                return
            }
            if (!noRewardPrompt && !PaintGuard.hasQuota()) {
                VipConfigManager.refreshConfig()
            }
        }
        super.finish()
    }

    private fun showDownloadDialog(path: String?) {
        // A null or empty path returns before any dialog appears, which is what lets path!! below
        // run without a null.
        if (TextUtils.isEmpty(path)) return
        PermissionDialogHelper.showPermissionDialogAlways(
            this, PermissionDialogs.buildStorageSettingDialog(this), object : DialogCallback {
                override fun onOkClick(view: View) {
                }

                override fun onPermissionSuccess() {
                    // Runs only after storage permission is granted; the final false is passed
                    // through to ImageSaver unchanged.
                    ImageSaver.instance.saveImage(this@PaintDetailActivity, path!!, false)
                }

                override fun onPermissionFailureWithAskNeverAgain(list: List<String>) {
                    PermissionChecker.handleFailure(true, list)
                }

                override fun onPermissionFailure(list: List<String>) {
                    PermissionChecker.handleFailure(false, list)
                }
            })
    }

    override fun initParams(savedInstanceState: Bundle?) {
        isMe = intent.getBooleanExtra("key_is_me", isMe)
        onlyFree = intent.getBooleanExtra("key_only_free", onlyFree)
        btnTwoFree = intent.getBooleanExtra("key_btn_two_free", btnTwoFree)
        showPrompt = intent.getBooleanExtra("mIsShowPrompt", showPrompt)

        // The cast assumes "key_data" holds a HomeItemBean; start returns early on a null bean, so
        // launches made through Launcher always supply one.
        @Suppress("DEPRECATION") val data =
            intent.getSerializableExtra("key_data") as HomeItemBean
        mDataItem = data
    }

    private fun refreshViews() {
        val bean = mDataItem.desBean
        // With no description bean the ratio defaults to 1, which is not above 1.7; for example, a
        // ratio of 2.0 selects CENTER_CROP.
        val rateValue = bean?.getRateValue() ?: 1f
        val scaleType = if (rateValue > 1.7) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            null
        }
        mBinding.photoView.scaleType = scaleType

        ImageLoader.loadImage(
            mBinding.photoView, mDataItem.pictureUrl, ColorRes.placeholder
        )

        val styleItem = PaintConfigHelper.INSTANCE.findStyleByModel(bean?.model)
        val styleName = styleItem?.name ?: "推荐"
        val infoText = "风格 · $styleName"
        // Falls back from the prompt to the item title and then to a fixed placeholder; the
        // long-click copy handler strips the same "描述 ·" prefix.
        val descText = "描述 · ${bean?.prompt ?: mDataItem.title ?: "无"}"

        mBinding.countText.text = infoText
        mBinding.titleText.text = descText
        mBinding.timeText.text = ""

        // Prompt text and the locked controls are mutually exclusive: when the prompt shows, the
        // time text, container and animation are hidden, and otherwise the reverse.
        val showDesc = (showPrompt || PaintVipManager.INSTANCE.canUsePaint(false))
        mBinding.titleText.visibility = if (showDesc) View.VISIBLE else View.GONE
        mBinding.timeText.visibility = if (showDesc) View.GONE else View.VISIBLE
        mBinding.container.visibility = if (showDesc) View.GONE else View.VISIBLE
        mBinding.animationView.visibility = if (showDesc) View.GONE else View.VISIBLE
    }

    private fun setupButtons() {
        if (onlyFree) {
            mBinding.firstButton.visibility = View.INVISIBLE
            mBinding.secondButton.visibility = View.INVISIBLE

            mBinding.thirdButton.visibility = View.VISIBLE
            mBinding.thirdButton.setOnSingleClickListener {
                paintSame()
                PaintTracker.trackPaintButtonClick("免费画同款_Same")
            }

            val countStore = PaintCountStore.INSTANCE
            // The badge appears only while uses remain; for example, a secondary limit of 5 with 2
            // recorded paints shows "x3", while 5 and 5 leave it hidden.
            if (countStore.getSecondaryLimit() - countStore.getPaintRecordCount(true) > 0) {
                mBinding.subtitleText.visibility = View.VISIBLE
                mBinding.subtitleText.text =
                    "x${countStore.getSecondaryLimit() - countStore.getPaintRecordCount(true)}"
            }

        } else if (btnTwoFree) {
            mBinding.secondButton.setText("免费画同款")
            mBinding.descriptionText.visibility = View.VISIBLE
            val secondaryLimit = PaintCountStore.INSTANCE.getSecondaryLimit()
            val used = PaintCountStore.INSTANCE.getPaintRecordCount(true)
            // Unlike the only-free branch, this text is set without checking that the difference
            // is positive, so a limit of 5 with 5 used shows "x0".
            mBinding.descriptionText.text = "x${secondaryLimit - used}"
        }


        // Tapping the image toggles the group and all three buttons together; showing them again
        // makes the first two visible even when the only-free branch had made them invisible.
        mBinding.photoView.setOnClickListener {
            val g = mBinding.group

            val isVisible = !g.isVisible
            mBinding.group.isVisible = isVisible
            mBinding.thirdButton.isVisible = isVisible
            mBinding.firstButton.isVisible = isVisible
            mBinding.secondButton.isVisible = isVisible
        }


        mBinding.firstButton.setOnSingleClickListener {
            val loggedIn = UserSession.instance.isLoggedIn()
            // Branches are checked in order: login first, then the isMe exhibit case, then paint
            // allowance, and only then the VIP page.
            when {
                !loggedIn -> {
                    ToastUtils.showShort("请先登录")
                    PaintLoginActivity.Companion.launch(this@PaintDetailActivity, null)
                }

                isMe -> {
                    vipHelper.exhibit(mDataItem)
                }

                PaintVipManager.INSTANCE.canUsePaint(true) -> {
                    WallpaperSetter.setWallpaper(mDataItem.pictureUrl)
                }

                else -> {
                    ToastUtils.showShort("解锁VIP 立即设置壁纸~")
                    PaintVipActivity.companion.start(this@PaintDetailActivity, false, -1)
                }
            }
        }


        mBinding.secondButton.setOnSingleClickListener {
            val loggedIn = UserSession.instance.isLoggedIn()
            when {
                !loggedIn -> {
                    ToastUtils.showShort("请先登录")
                    PaintLoginActivity.Companion.launch(this@PaintDetailActivity, null)
                }

                // The free flag is checked before paint allowance, so a launch with btnTwoFree
                // goes to paintSame even for users who could paint normally.
                btnTwoFree -> {
                    paintSame()
                    PaintTracker.trackPaintButtonClick("免费画同款_Two")
                }

                PaintVipManager.INSTANCE.canUsePaint(true) -> {
                    PaintInputActivity.companion.start(this@PaintDetailActivity, mDataItem, false)
                }

                else -> {
                    ToastUtils.showShort("解锁VIP 立即画同款~")
                    PaintVipActivity.companion.start(this@PaintDetailActivity, false, -1)
                }
            }
        }

        mBinding.container.setOnSingleClickListener {
            val loggedIn = UserSession.instance.isLoggedIn()
            when {
                !loggedIn -> {
                    ToastUtils.showShort("请先登录")
                    PaintLoginActivity.Companion.launch(this@PaintDetailActivity, null)
                }

                // Re-running refreshViews recomputes which of the prompt text and the locked
                // controls is visible.
                PaintVipManager.INSTANCE.canUsePaint(true) -> {
                    refreshViews()
                }

                else -> {
                    ToastUtils.showShort("解锁VIP 立即查看提示词~")
                    PaintVipActivity.companion.start(this@PaintDetailActivity, false, -1)
                }
            }
        }


        mBinding.titleText.setOnLongClickListener {
            var text = mBinding.titleText.text?.toString() ?: ""
            if (text.startsWith("描述 ·")) {
                text = text.replace("描述 ·", "")
            }
            val result = ClipboardUtil.copyToClipboard(text)
            if (result) ToastUtils.showShort("提示词复制成功")
            // Returning true consumes the long press, whether or not the copy succeeded.
            true
        }

        mBinding.headView.setListener(object : NormalHeadView.HeadListener {
            override fun onRightClick() {
                showDownloadDialog(mDataItem.pictureUrl)
            }

            override fun onBackClick() {
                // Goes through the overridden finish, so the back button can also trigger the
                // unlock dialog.
                finish()
            }
        })


    }


    fun showUnlockDialog() {
        // The callback is set on the dialog returned by show, after the show call.
        FreeExperienceDialog.companion.show(supportFragmentManager, false, false).callback = object :
            ActivityCallback {
            override fun onConfirm() {
                super.onConfirm()
                // Filtered items are not reused: the free screen then opens with a random item
                // instead of the current one.
                if (HomeItemFilter.INSTANCE.isFiltered(mDataItem)) {
                    startOnlyFree(this@PaintDetailActivity)
                } else {
                    startOnlyFree(this@PaintDetailActivity, mDataItem)
                }
            }

            override fun onClose() {
                // adShown is already true here, so this finish call skips the dialog branch and
                // can close the screen.
                finish()
            }

        }
    }


    override fun initView() {
        // Views are drawn before setupButtons runs.
        refreshViews()

        // The two numbers are passed to ViewAnimUtil unchanged.
        ViewAnimUtil.animate(mBinding.imageView, 23, 28)
        mBinding.firstButton.setText(if (isMe) "展出" else "设置壁纸")

        setupButtons()
    }

    override fun initBinding() {
        mBinding = PostDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    companion object Launcher {
        fun start(
            context: Context?,
            dataBean: HomeItemBean?,
            synchronizeMe: Boolean = false,
            onlyFree: Boolean = false,
            btnTwoFree: Boolean = false,
            viewOnly: Boolean = false
        ) {
            // Returns silently when either the context or the item is missing; no screen is
            // started.
            if (dataBean == null || context == null) return
            val starter = Intent(context, PaintDetailActivity::class.java)
            starter.putExtra("key_data", dataBean)
            starter.putExtra("key_is_me", synchronizeMe)
            starter.putExtra("key_only_free", onlyFree)
            starter.putExtra("key_btn_two_free", btnTwoFree)
            // viewOnly is stored under "mIsShowPrompt" and read back into showPrompt.
            starter.putExtra("mIsShowPrompt", viewOnly)
            context.startActivity(starter)
        }

        fun startMe(context: Context?, dataBean: HomeItemBean?) {
            // A null item is replaced with a random pick; this entry opens in free second-button
            // mode with the prompt visible.
            start(
                context,
                dataBean ?: RandomPaintPicker.INSTANCE.pickRandomItem(true),
                synchronizeMe = false,
                onlyFree = false,
                btnTwoFree = true,
                viewOnly = true
            )
        }

        fun startOnlyFree(context: Context?, dataBean: HomeItemBean? = null) {
            // Used by the unlock dialog's confirm path; only-free mode hides the first two buttons
            // and shows the prompt.
            start(
                context,
                dataBean ?: RandomPaintPicker.INSTANCE.pickRandomItem(true),
                synchronizeMe = false,
                onlyFree = true,
                btnTwoFree = false,
                viewOnly = true
            )
        }
    }
}
