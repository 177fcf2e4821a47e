/*
 * Defines the callback pair the Bmob helpers report through and the one save path they all share.
 * saveAndReport checks that the SDK is up, saves the row, and turns the SDK's single done callback
 * into onSuccess or onFailed.
 */
package com.common.bmob

import app.util.LogUtils
import cn.bmob.v3.BmobObject
import cn.bmob.v3.BmobWrapper
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener

/**
 * The result of a request the Bmob helpers make: onSuccess with what the cloud answered (the new
 * row's objectId for a save), onFailed with the SDK's reason.
 */
interface BmobListener<T> {
    fun onSuccess(result: T)

    fun onFailed(reason: String?)
}

/**
 * Saves this row through the Bmob SDK and reports how it went to the listener (if any). When the
 * SDK did not start (its native library is missing, as on a desktop JVM, or the user has not yet
 * agreed) nothing is sent and that is reported as the failure.
 */
fun BmobObject.saveAndReport(listener: BmobListener<String>?) {
    if (BmobWrapper.getInstance() == null) {
        LogUtils.d("$tableName not saved: Bmob is not initialised")
        listener?.onFailed("Bmob is not initialised")
        return
    }
    save(object : SaveListener<String>() {
        override fun done(objectId: String?, e: BmobException?) {
            LogUtils.d("$tableName saved: $objectId ${e?.errorCode}")
            // A success with no objectId still reports success, as an empty string; a failure
            // passes the exception's message, which may be null.
            if (e == null) listener?.onSuccess(objectId ?: "") else listener?.onFailed(e.message)
        }
    })
}
