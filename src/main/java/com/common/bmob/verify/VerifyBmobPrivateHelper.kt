/*
 * Saves one VerifyPrivate row per call through saveAndReport, with no listener.
 */
package com.common.bmob.verify

import cn.bmob.v3.BmobObject
import com.common.bmob.saveAndReport

/**
 * Records that the main screen was reached on a channel (which channel, which screen was on top)
 * as a row of the Bmob table "VerifyPrivate", through the Bmob SDK.
 */
object VerifyBmobPrivateHelper {

    class VerifyRecord(
        var channel: String?,
        var page: String?
    ) : BmobObject("VerifyPrivate")

    @JvmStatic
    fun up(channel: String?, page: String?) {
        /**
         * With a null listener, the outcome reaches only the log line written by saveAndReport.
         */
        VerifyRecord(channel, page).saveAndReport(null)
    }
}
