/*
 * Builds one LogOf row from its arguments and saves it with saveAndReport, passing the outcome to
 * the listener.
 */
package com.common.bmob.logof

import cn.bmob.v3.BmobObject
import com.common.bmob.BmobListener
import com.common.bmob.saveAndReport

/**
 * Records a cancelled account (who, how many paintings it made, its VIP state) as a row of the
 * Bmob table "LogOf", through the Bmob SDK.
 */
object LogOfBmobHelper {

    class LogOf(
        var openId: String?,
        var avatar: String?,
        var paintCount: Long,
        var vip: String?
    ) : BmobObject("LogOf")

    /**
     * Callable from Java as LogOfBmobHelper.logOf(...); paintCount is a non-null Long, so a Java
     * caller passes a plain long.
     */
    @JvmStatic
    fun logOf(openId: String?, avatar: String?, paintCount: Long, vip: String?, listener: BmobListener<String>?) {
        LogOf(openId, avatar, paintCount, vip).saveAndReport(listener)
    }
}
