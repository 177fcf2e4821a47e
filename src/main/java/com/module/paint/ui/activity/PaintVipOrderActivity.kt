/*
 * Confirms the purchase of one PaintVipConfigItem, showing its price and letting the user switch
 * wxPay between the top and bottom layouts before the button asks DrawVipViewModel to create a
 * payment. Every onResume reloads the VIP status, and the observer closes the screen with a toast
 * once PaintVipManager reports that paint can be used.
 */
package com.module.paint.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import app.paint.viewmodel.DrawVipViewModel
import app.res4.ColorRes
import app.settings.PaintVipManager
import app.ui.binding.ProfileViewBinding
import app.util.NumberUtils
import app.util.ToastUtils
import com.module.paint.bean.PaintVipConfigItem

class PaintVipOrderActivity : BaseActivity() {
    private lateinit var mVipConfigItem: PaintVipConfigItem

    private lateinit var mBinding: ProfileViewBinding
    /**
     * True selects the top layout and false the bottom; the intent value overrides it and each
     * click on a layout updates it.
     */
    private var wxPay = true
    private val viewModel by lazy { DrawVipViewModel() }

    companion object Launcher{

        fun startPayment(context: Context?, wxPay: Boolean, dialogItem: PaintVipConfigItem?) {
            context?.apply {
                // This return leaves startPayment itself because apply is inline, so a null item
                // starts nothing.
                if (dialogItem == null)
                    return
                val intent = Intent(context, PaintVipOrderActivity::class.java)
                intent.putExtra("keyData", dialogItem)
                intent.putExtra("keyWx", wxPay)
                startActivity(intent)
            }
        }

    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.vipStatus.observe(this) {
            // A status update alone is not enough: the screen closes only when canUsePaint(false)
            // is true.
            if(PaintVipManager.instance.canUsePaint(false)){
                ToastUtils.showShort("恭喜您，已成功开通VIP！")
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets the status be checked again each time the screen comes
        // back to the front.
        viewModel.loadVipStatus()
    }

    override fun parseIntent(savedInstanceState: Bundle?) {
        super.parseIntent(savedInstanceState)
        mVipConfigItem = intent?.getSerializableExtra("keyData") as PaintVipConfigItem
        // When keyWx is missing, the current default of true is kept.
        wxPay = intent.getBooleanExtra("keyWx", wxPay)
    }

    override fun initBinding() {
        mBinding = ProfileViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        // The price text comes from NumberUtils.doubleOrDefault, with "169" passed as the
        // fallback.
        mBinding.textTitle.text = NumberUtils.doubleOrDefault(mVipConfigItem.price, "169")
            .toString()
        mBinding.layoutTop.setOnClickListener {
            updatePaymentSelection(true)
        }
        mBinding.layoutBottom.setOnClickListener {
            updatePaymentSelection(false)
        }
        mBinding.btnAction.setOnClickListener {
            // The payment request sends the config id together with whichever option is selected
            // at click time.
            viewModel.createPayment(mVipConfigItem.id.toString(), wxPay)
        }

        // Syncs the highlight with the wxPay value read from the intent before any click happens.
        updatePaymentSelection(wxPay)
    }

    /**
     * Stores the choice and swaps the active and inactive resources between the two layouts, so
     * exactly one appears selected.
     */
    private fun updatePaymentSelection(isWx: Boolean) {
        wxPay = isWx
        if (isWx) {
            mBinding.layoutTop.setBackgroundResource(ColorRes.bgActive)
            mBinding.ivCover.setImageResource(ColorRes.imgActive)

            mBinding.layoutBottom.setBackgroundResource(ColorRes.bgInactive)
            mBinding.ivBadge.setImageResource(ColorRes.imgInactive)
        } else {
            mBinding.layoutTop.setBackgroundResource(ColorRes.bgInactive)
            mBinding.ivCover.setImageResource(ColorRes.imgInactive)

            mBinding.layoutBottom.setBackgroundResource(ColorRes.bgActive)
            mBinding.ivBadge.setImageResource(ColorRes.imgActive)
        }
    }

}
