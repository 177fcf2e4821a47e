/*
 * Puts a string on the system clipboard as plain text, returning true, or false when any exception
 * is thrown.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import appcontext.AppContextHolder

object ClipboardUtil {

    fun copyToClipboard(text: String): Boolean {
        return try {
            // A null context fails the cast to the non-null ClipboardManager, which the catch
            // reports as false.
            val clipboard = AppContextHolder.context()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("simple text copy", text)
            clipboard.setPrimaryClip(clip)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
