/*
 * Shows a dialog with a contact number and copies that number to the clipboard on tap. getRootView
 * inflates the binding that onViewCreated then fills: the number comes from ClipboardHelper for
 * the configured channel, and a tap on firstText copies it, shows a toast and dismisses.
 */
package dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import base.BaseDialog2
import app.config.AppConfig
import app.config.ClipboardHelper
import ui.binding.TextRowBinding
import app.util.ClickUtils
import app.util.ToastUtils

class ContactServiceDialog : BaseDialog2() {

    private lateinit var viewBing: TextRowBinding

    override fun getRootView(): View {
        viewBing = TextRowBinding.inflate(layoutInflater)
        return viewBing.root
    }

    fun copyToClipboard(text: String?) {
        try {
            val context = context
            // When the dialog has no context, the cast of null throws and the catch below logs it
            // instead of crashing.
            val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("simple text copy", text)
            cm.setPrimaryClip(clipData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated() {
        var NO_WX: String? = ClipboardHelper.instance.resolveWxNo(AppConfig.wxChannel)

        // TextUtils.isEmpty is true for both null and "", so either result is replaced by this
        // fixed string.
        if (TextUtils.isEmpty(NO_WX)) NO_WX = "13800000000"
        viewBing.thirdText.text = NO_WX
        viewBing.firstText.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            copyToClipboard(NO_WX)
            onCopySuccess()
        }
    }

    private fun onCopySuccess() {
        ToastUtils.showShort("复制成功")
        dismissAllowingStateLoss()
    }

    companion object Factory {
        fun show2(fm: FragmentManager) {
            ContactServiceDialog().show(fm, "PContactServiceDialog")
        }
    }

}
