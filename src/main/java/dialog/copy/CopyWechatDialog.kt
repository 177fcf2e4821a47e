/*
 * Shows a dialog with a number resolved for the configured channel, or a fixed fallback number
 * when that comes back empty. Tapping the first text copies the number to the clipboard, shows a
 * toast and closes the dialog.
 */
package dialog.copy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import base.BaseDialog2
import app.config.AppConfig
import app.config.ClipboardHelper
import app.util.ClickUtils
import app.util.ToastUtils
import ui.binding.TextRowBinding

class CopyWechatDialog : BaseDialog2() {
    lateinit var binding: TextRowBinding

    override fun onCreateView(): View {
        binding = TextRowBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        fun show3(childFragmentManager: FragmentManager) {
            CopyWechatDialog().show(childFragmentManager, "tag")
        }
    }

    override fun onViewCreated() {
        //  显示复制微信号弹窗
        var no = ClipboardHelper.instance.resolveWxNo(AppConfig.instance.wxChannel)
        if (TextUtils.isEmpty(no)) {
            no = "12345678900"
        }
        binding.thirdText.text = no
        binding.firstText.setOnClickListener { onCopyClick(no) }
    }

    private fun onCopyClick(noWx: String?) {
        // Taps that ClickUtils reports as too fast are ignored, so the copy, toast and dismiss run
        // once per accepted tap.
        if (ClickUtils.isFastClick()) return
        copyToClipboard(noWx)
        showCopiedAndDismiss()
    }

    fun copyToClipboard(values: String?) {
        try {
            // With no context the null cast throws, the catch swallows it and nothing is copied,
            // but the toast and dismiss still follow.
            val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("simple text copy", values)
            cmb.setPrimaryClip(clipData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showCopiedAndDismiss() {
        ToastUtils.showShort("复制成功")
        // Dismissing with state loss allowed avoids the exception a plain dismiss throws after the
        // host has saved its state.
        dismissAllowingStateLoss()
    }


}
