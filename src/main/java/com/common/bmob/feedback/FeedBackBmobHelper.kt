/*
 * Wraps one feedback submission in a FeedBack row and hands it to saveAndReport, so the listener
 * hears the new objectId or the failure reason.
 */
package com.common.bmob.feedback

import cn.bmob.v3.BmobObject
import com.common.bmob.BmobListener
import com.common.bmob.saveAndReport

/**
 * Sends a user's feedback (who, what, the uploaded picture, how to reach them, the VIP state) as a
 * row of the Bmob table "FeedBack", through the Bmob SDK.
 */
object FeedBackBmobHelper {

    class FeedBack(
        var openId: String?,
        var nickName: String?,
        var avatar: String?,
        var content: String?,
        var imgUrl: String?,
        var contact: String?,
        var vip: String?
    ) : BmobObject("FeedBack")

    /**
     * JvmStatic lets Java callers write FeedBackBmobHelper.report(...) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun report(
        openId: String?, nickName: String?, avatar: String?, content: String?, imgUrl: String?,
        contact: String?, vip: String?, listener: BmobListener<String>?
    ) {
        FeedBack(openId, nickName, avatar, content, imgUrl, contact, vip).saveAndReport(listener)
    }
}
