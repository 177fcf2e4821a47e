/*
 * Shows three VIP price tiers read from AppConfig, each with a price, a struck-through original
 * price and an "开通" purchase label, under a title with optional tips. Tapping a tier calls
 * startPay with its index. If the user is logged out, startPay records the index, sets
 * needCheckVip and opens login, and onResume then calls checkVip once. The VIP status observer
 * retries startPay for the recorded tab when the user is logged in and VipManager reports no valid
 * VIP, then clears the tab.
 */
package dralanix

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import base.BaseFragment
import com.drameria.yee.common.router.Router
import common.R
import app.config.AppConfig
import ui.binding.TextGridBinding
import app.session.UserSession
import app.session.VipStatusBus
import app.util.NumberUtils
import app.util.ScreenUtils
import vip.VipManager

class HomeItemHost : BaseFragment() {

    /**
     * Assigned in createView and read by initView, so createView must run first.
     */
    private lateinit var viewBinding: TextGridBinding
    /**
     * Set only when startPay opens login, and cleared in onResume after a single checkVip call.
     */
    private var needCheckVip = false
    /**
     * A value of -1 means no tab is pending. It is recorded even when the user is logged in, and
     * only the status observer resets it.
     */
    private var pendingTab = -1 //记录哪个按钮被点击

    /**
     * The tab is stored before the activity null check, so it is remembered even when the fragment
     * has no activity.
     */
    fun startPay(i: Int) {
        this.pendingTab = i
        val activity = activity ?: return
        if (!UserSession.instance.isLoggedIn()) {
            needCheckVip = true

            Router.mine().startApp(activity, "loginActivity")
        } else {
            Router.mine().pay(activity, i)
        }
    }

    override fun initData() {}

    override fun createView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        return TextGridBinding.inflate(layoutInflater).let {
            viewBinding = it
            it.root
        }
    }

    /**
     * The flag is cleared before checkVip runs, so each return from login triggers at most one
     * check.
     */
    override fun onResume() {
        super.onResume()
        if (needCheckVip) {
            needCheckVip = false
            Router.mine().checkVip()
        }
    }

    override fun initView(view: View) {
        // Reads indexes 0 to 2 of payChannels and foreverChannels, so both need at least three
        // entries. getTierPrice(true, n) fills the large price label, and getTierPrice(false, n)
        // fills the struck-through label with a 元 suffix.
        val C = AppConfig.INSTANCE
        this.viewBinding.label12.setText(C.payChannels[0])
        this.viewBinding.label13.setText("")
        this.viewBinding.label8.setText(NumberUtils.floatToString(C.getTierPrice(true, 0)))
        this.viewBinding.label10.setText(NumberUtils.floatToString(C.getTierPrice(false, 0)) + "元")
        // setFlags replaces all paint flags, striking through the original price.
        this.viewBinding.label10.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        // setMemberText enlarges part of this composed label.
        this.viewBinding.label9.setText("开通"+C.foreverChannels[0])
        setMemberText(this.viewBinding.label9)

        this.viewBinding.label6.setText(C.payChannels[1])
        this.viewBinding.label7.setText("")
        this.viewBinding.label2.setText(NumberUtils.floatToString(C.getTierPrice(true, 1)))
        this.viewBinding.label4.setText(NumberUtils.floatToString(C.getTierPrice(false, 1)) + "元")
        this.viewBinding.label4.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        this.viewBinding.label3.setText("开通"+C.foreverChannels[1])

        setMemberText(this.viewBinding.label3)

        this.viewBinding.label19.setText(C.payChannels[2])
        this.viewBinding.label20.setText("")
        this.viewBinding.label14.setText(NumberUtils.floatToString(C.getTierPrice(true, 2)))
        this.viewBinding.label16.setText(NumberUtils.floatToString(C.getTierPrice(false, 2)) + "元")
        this.viewBinding.label16.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        this.viewBinding.label15.setText("开通"+C.foreverChannels[2])
        setMemberText(this.viewBinding.label15)

        // 获取传递的提示文本
        var tips: String? = null
        // tips stays null without arguments and defaults to empty otherwise. Both cases fall back
        // to the default second line.
        val arguments = this.arguments
        if (arguments != null) {
            tips = arguments.getString("key_tips", "")
        }

        val title = getString(R.string.str_vip_detail)
        if (!TextUtils.isEmpty(tips)) {
            this.viewBinding.label1.text =  "$title\n$tips"
        } else {
            this.viewBinding.label1.text = "$title\n开通VIP后，即可使用所有功能"
        }

        // The middle bar maps to tier 0, the top bar to 1 and the bottom bar to 2, matching the
        // label groups above.
        this.viewBinding.middleBar.setOnClickListener { startPay(0) }
        this.viewBinding.topBar.setOnClickListener { startPay(1) }
        this.viewBinding.bottomBar.setOnClickListener { startPay(2) }
        // The title opens vipActivity directly, with no login check.
        this.viewBinding.label1.setOnClickListener {
            Router.mine().startApp(this.activity, "vipActivity")
        }
    }

    override fun initObserver() {
        // Runs only when the user is logged in, VIP is not valid and a tab is pending. startPay
        // stores the tab again, so resetting it to -1 afterwards is what makes the retry happen
        // once.
        VipStatusBus.instance.observeVipStatus(this) { b: Boolean ->
            if (UserSession.instance.isLoggedIn()) {
                if (!VipManager.isVipValid() && this.pendingTab >= 0) {
                    this.startPay(this.pendingTab)
                    this.pendingTab = -1
                    return@observeVipStatus
                }
            }
        }
    }

    companion object {
        /**
         * tips may be null. It is stored under "key_tips", which initView reads back.
         */
        fun newInstance(tips: String?): HomeItemHost {
            return HomeItemHost().apply { arguments = Bundle().apply { putString("key_tips", tips) } }
        }
    }

    /**
     * Enlarges the text between the first 通 and 会员 to 18dp. For "开通黄金会员", i is 2 and 会员 is at 4,
     * so "黄金" is enlarged. Without 会员 (index -1), nothing changes. Without 通, i is 0 and the span
     * starts at the beginning. Any exception is printed, and the text is left as it was.
     */
    private fun setMemberText(textView: TextView) {
        try {
            val text = textView.text
            val i = text.indexOf("通") + 1
            val mmdvdwmwm = text.indexOf("会员")
            if (i < mmdvdwmwm) {
                val textSizePx = ScreenUtils.dp2px(18)
                val spannableString = SpannableString(text)
                spannableString.setSpan(
                    AbsoluteSizeSpan(textSizePx),
                    i,
                    mmdvdwmwm,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.text = spannableString
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
