/*
 * Points the Bmob SDK at a custom domain, initializes it with the given application id, then
 * starts the push installation and logs its outcome. It also splits strings of comma-joined items
 * back into a list where each item starts with "h".
 */
package com.common.bmob

import android.text.TextUtils
import app.util.LogUtils
import cn.bmob.v3.Bmob
import cn.bmob.v3.BmobInstallation
import cn.bmob.v3.BmobInstallationManager
import cn.bmob.v3.InstallationListener
import cn.bmob.v3.exception.BmobException
import appcontext.AppContextHolder

object BmobUtils {
    const val PAGE_SIZE = 15
    const val PAGE_SIZE_BIG = 21

    /**
     * The domain is reset before initialize runs. The installation listener only logs the error
     * code, which prints null when no exception arrives.
     */
    fun init(bmobId: String,domainUrl:String) {
        Bmob.resetDomain(domainUrl)
        Bmob.initialize(AppContextHolder.context(), bmobId)
        // 使用推送服务时的初始化操作
        val installationManager = BmobInstallationManager.getInstance()
        installationManager.initialize(object : InstallationListener<BmobInstallation>() {
            override fun done(installation: BmobInstallation?, e: BmobException?) {
                LogUtils.d(">>>>init bm done ${e?.errorCode}")
            }
        })
    }

    /**
     * Returns null for an empty string. Otherwise it splits on ",h" and restores the consumed "h".
     * For example, "ha,hb" splits into "ha" and "b", which become "ha" and "hb". A first item
     * without a leading "h" also gains one.
     */
    fun split(str: String): List<String>? {
        if (!TextUtils.isEmpty(str)) {
            val list= ArrayList<String>()
            val os =Regex(",h").split(str, 0).toTypedArray()
            os?.forEach {
                list.add(if(it.startsWith("h")) it else "h$it")
            }
            return list
        }
        return null
    }

}
