/*
 * Builds a non-cancelable dialog that offers the current VIP config item. show stores the finish
 * and quit flags in arguments, and onViewCreated reads them back to relabel or reveal actionText,
 * fills the price subtitle and starts the title animation. The action button either asks a hosting
 * PaintVipActivity to pay for that item or opens PaintVipActivity, then dismisses.
 */
package dialog

import app.analytics.PaintTracker
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentManager
import base.BaseDialog2
import app.util.setOnDebounceClick
import com.module.paint.bean.PaintVipConfigItem
import com.module.paint.ui.activity.PaintVipActivity
import app.ui.binding.JumpButtonBinding
import app.util.NumberUtils
import app.settings.VipConfigManager

/**
 * VIP次卡弹框
 */
class VipCardDialog : BaseDialog2() {

    private var finish = false
    private var configItem: PaintVipConfigItem? = null

    private lateinit var viewBinding: JumpButtonBinding

    private var quit = true

    override fun onViewCreated() {
        super.onViewCreated()
        // Values from arguments override the field defaults; without arguments the dialog keeps
        // finish false and quit true, the same as show's defaults.
        arguments?.let {
            finish = it.getBoolean(KEY_FINISH, finish)
            quit = it.getBoolean(KEY_SHOW_QUIT, quit)
        }

        // 根据参数调整界面显示
        if (quit) {
            viewBinding.actionText.text = "放弃体验，退出app"
        }
        // Only finish makes actionText visible and lets it close the host activity; quit on its
        // own only changes the label.
        if (finish) {
            viewBinding.actionText.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    PaintTracker.trackPaintButtonClick("弹窗按钮_VIP次卡弹窗_cancel")
                    activity?.finish()
                }
            }
        }

        // 初始化配置数据
        VipConfigManager.currentItem()?.let { itemConfig ->
            this.configItem = itemConfig
            // A missing price or time falls back to 9.99 and 15, so an item with neither still
            // shows a subtitle and animates the title up to 15.
            val price = itemConfig.price ?: 9.99
            val priceStr = NumberUtils.doubleToString(price)
            val duration = itemConfig.time ?: 15L
            "次绘画仅需${priceStr}元!".also {
                viewBinding.subtitleText.text = it
            }
            startCountdown(duration.toInt())
        }

        // 购买按钮点击 - 使用防抖
        viewBinding.actionButton.setOnDebounceClick {
            PaintTracker.trackPaintButtonClick("弹窗按钮_VIP次卡弹窗_sure")
            // configItem stays null when VipConfigManager had no current item, and then this
            // branch dismisses without starting payment.
            if (context is PaintVipActivity) {
                configItem?.let { item -> (context as PaintVipActivity).startPay(item, true) }
            } else {
                PaintVipActivity.companion.start(context, true, 9)
            }
            dismiss()
        }
    }


    /**
     * 数字从0递增到目标值的动画
     */
    private fun startCountdown(duration: Int) {
        // With time 15, a linear interpolator and 1000 ms, the title steps through whole numbers
        // and reads 15 after one second.
        val valueAnimator = ValueAnimator.ofInt(duration)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 1000
        valueAnimator.addUpdateListener { animator ->
            val currentValue = animator.animatedValue as Int
            viewBinding.titleText.text = "$currentValue"
        }
        valueAnimator.start()
    }

    override fun getRootView(): View {
        viewBinding = JumpButtonBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override val isDialogCancelable: Boolean
        get() = false

    override val isFullWidth: Boolean
        get() = false

    override val style: BaseDialog2.Style
        get() = BaseDialog2.Style.STYLE_NORMAL

    companion object Factory {
        private const val KEY_FINISH = "key_finish"
        private const val KEY_SHOW_QUIT = "key_show_quit"

        /**
         * Exposes the companion as a static field so Java callers can reach show through FACTORY.
         */
        @JvmField
        val FACTORY: Factory = this

        /**
         * 显示VIP次卡弹框
         */
        fun show(manager: FragmentManager, finish: Boolean = false, quit: Boolean = true): BaseDialog2 {
            return VipCardDialog().apply {
                val args = Bundle()
                args.putBoolean(KEY_FINISH, finish)
                args.putBoolean(KEY_SHOW_QUIT, quit)
                this.arguments = args
                show(manager, this::class.java.simpleName)
                PaintTracker.trackPaintDialogShow("VIP次卡弹窗")
            }
        }

    }
}
