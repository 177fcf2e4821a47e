/*
 * Keeps two dynamic launcher shortcuts in step with the user's paint VIP status on Android 7.1 and
 * later. refreshShortcuts compares the status with the cached lastVipState and acts only when it
 * changes, either publishing both shortcuts or removing them. After a removal, a stored preference
 * flag keeps later calls on the removal path. Each shortcut opens PaintSplashActivity with a keyTo
 * extra naming its target.
 */
package paint.shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import prefs.PrefsStore
import app.res4.ColorRes
import app.util.NumberUtils
import appcontext.AppContextHolder
import com.module.paint.ui.activity.PaintSplashActivity
import app.settings.PaintConfigHelper
import app.settings.PaintVipManager
import app.settings.VipConfigManager

/***APP图标上方快捷方式***/
object PaintShortcuts {
    /**
     * Null until the first refresh that gets past the early returns, so that call always acts.
     * True records that shortcuts were added, false that they were removed.
     */
    @JvmField
    var lastVipState: Boolean? = null

    fun refreshShortcuts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        // When painting is allowed, this returns without touching the shortcuts or the cached
        // state.
        if (PaintConfigHelper.INSTANCE.isPaintAllowed(true)) {
            return
        }

        // The removal branch writes the stored flag true, so after one removal isVip stays true,
        // even across restarts, unless the preference is cleared.
        val isVip = PaintVipManager.INSTANCE.canUsePaint(true) || PrefsStore.getBoolean("sp_key_short_cut_vip", false)

        if (!isVip) {
            // Work happens only on a change, so repeated refreshes with the same status do
            // nothing.
            if (lastVipState != true) {
                lastVipState = true
                addCreateShortcuts()
            }
        } else {
            if (lastVipState != false) {
                lastVipState = false
                removeShortcuts()
                PrefsStore.putBoolean("sp_key_short_cut_vip", true)
            }
        }
    }

    fun addCreateShortcuts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        try {
            val context = AppContextHolder.context

            val info1 = ShortcutInfo.Builder(context, "createPaintCut").run {
                setShortLabel("免费画同款")
                setLongLabel("免费体验画同款")
                setIcon(Icon.createWithResource(context, ColorRes.shortcutFreeIcon))

                val intent = Intent(Intent.ACTION_MAIN, null, context, PaintSplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
                    // This keyTo extra is the only difference between the intents of the two
                    // shortcuts.
                    putExtra("keyTo", "keyFree")
                }
                setIntent(intent)
                build()
            }

            // The price falls back to 9.9 when no VIP item is configured, and the formatted value
            // fills both labels.
            val vipPrice = VipConfigManager.getVipItem()?.price ?: 9.9
            val price = NumberUtils.doubleToString(vipPrice)

            val info2 = ShortcutInfo.Builder(context, "createPaintCount").run {
                setShortLabel("${price}元VIP次卡")
                setLongLabel("${price}元VIP次卡")
                setIcon(Icon.createWithResource(context, ColorRes.shortcutCountIcon))

                val intent = Intent(Intent.ACTION_MAIN, null, context, PaintSplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
                    putExtra("keyTo", "keyVipCount")
                }
                setIntent(intent)
                build()
            }

            // Setting dynamicShortcuts replaces the whole dynamic list, so any other dynamic
            // shortcuts are dropped.
            context
                .getSystemService(ShortcutManager::class.java)!!
                .dynamicShortcuts = listOf(info1, info2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeShortcuts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        try {
            AppContextHolder.context
                .getSystemService(ShortcutManager::class.java)!!
                .removeDynamicShortcuts(listOf("createPaintCut"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each id is removed in its own try, so a failure on the first id still lets the second
        // removal run.
        try {
            AppContextHolder.context
                .getSystemService(ShortcutManager::class.java)!!
                .removeDynamicShortcuts(listOf("createPaintCount"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
