/*
 * Saves one VipRecord row per call through saveAndReport; the outcome is only logged and nothing
 * returns to the caller.
 */
package com.common.bmob.vip

import cn.bmob.v3.BmobObject
import com.common.bmob.saveAndReport

/**
 * Records a VIP purchase attempt (who, what, which channel, how it went) as a row of the Bmob
 * table "VipRecord", through the Bmob SDK.
 */
object VipBmobHelper {

    class VipRecord(
        var openId: String?,
        var nickName: String?,
        var price: String?,
        var name: String?,
        var channel: String?,
        var detail: String?
    ) : BmobObject("VipRecord")

    /**
     * Not marked JvmStatic, so Java code reaches it as VipBmobHelper.INSTANCE.up(...).
     */
    fun up(openId: String?, nickName: String?, price: String?, name: String?, channel: String?, detail: String?) {
        VipRecord(openId, nickName, price, name, channel, detail).saveAndReport(null)
    }
}
