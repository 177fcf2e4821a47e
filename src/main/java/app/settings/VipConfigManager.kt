/*
 * Holds the VIP plan list in memory and mirrors it to PrefsStore as JSON. The first lookup after a
 * start or after refreshConfig parses the stored text. Later lookups reuse that list until
 * saveVipList, refreshConfig or reset replaces it or drops it.
 */
package app.settings

import app.util.JsonUtils
import com.google.gson.reflect.TypeToken
import com.module.paint.bean.PaintVipConfigItem
import prefs.PrefsStore

/**
 * The VIP plans the server offers, saved as DrawVipViewModel loads them and kept in the
 * preferences, so a new start knows them before the list loads again. The count card (type
 * "count") is the plan the count-card offers sell: VipCardDialog, the launcher shortcut and the
 * automatic payment of PaintVipActivity (index 9).
 */
object VipConfigManager {
    private const val KEY_VIP_LIST = "key_vip_config_list"

    /**
     * Lets Java code reach the object as VipConfigManager.instance.
     */
    @JvmField
    val instance: VipConfigManager = this

    private var vipList: List<PaintVipConfigItem>? = null

    fun saveVipList(list: List<PaintVipConfigItem>?) {
        vipList = list
        PrefsStore.putString(KEY_VIP_LIST, if (list == null) "" else JsonUtils.toJson(list))
    }

    private fun vipList(): List<PaintVipConfigItem> {
        if (vipList == null) {
            // If parsing yields null, the field stays null, so lookups see an empty list and the
            // next call parses again.
            vipList = JsonUtils.fromJsonSafe<List<PaintVipConfigItem>>(
                PrefsStore.getString(KEY_VIP_LIST, ""),
                object : TypeToken<List<PaintVipConfigItem>>() {}.type
            )
        }
        return vipList ?: emptyList()
    }

    /**
     * Matches with Kotlin equality, so a null id finds the first plan whose id is also null.
     */
    fun findItem(id: String?): PaintVipConfigItem? = vipList().firstOrNull { it.id == id }

    /** The count card, or null while no plan list has been loaded. */
    fun getVipItem(): PaintVipConfigItem? = vipList().firstOrNull { it.isCountType }

    fun currentItem(): PaintVipConfigItem? = getVipItem()

    fun getAutoPayItem(): PaintVipConfigItem? = getVipItem()

    /** Reads the saved plans again at the next use. */
    fun refreshConfig() {
        vipList = null
    }

    /** Forgets the saved plans until the next price list arrives. */
    fun reset() {
        saveVipList(null)
    }
}
