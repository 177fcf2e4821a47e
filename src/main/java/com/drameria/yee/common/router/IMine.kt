/*
 * Contract implemented by the module registered under Router.ID_MINE. Callers obtain it with
 * Router.mine() and get back dialogs, fragments or actions without depending on that module's
 * classes. Dialogs are shown through a FragmentManager or FragmentActivity passed as the parameter
 * named callback.
 */
package com.drameria.yee.common.router

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import mmmy.ShareFailListener
import mmmy.ShareParams
import base.BaseDialog2

interface IMine : IBaseRouter {
    /**
     * 显示登录弹窗
     */
    fun showLoginDialog(callback: FragmentManager): BaseDialog2

    /**
     * 显示充值弹窗
     */
    fun showRechargeDialog(callback: FragmentActivity, tag: String): BaseDialog2

    /**
     * The showDialog overloads differ by what is shared: a View, ShareParams, a Bitmap, or a View
     * with extra options and a failure listener.
     */
    fun showDialog(activity: Activity, view: View, callback: FragmentManager)

    fun showDialog(activity: Activity, params: ShareParams, callback: FragmentManager)

    fun pay(context: Context, tag: Int)

    fun getRechargeFragment(tag: String): Fragment

    fun getMineFragment(): Fragment

    fun checkVip()

    fun startWebActivity(context: Context, practitionReportVip: Boolean)

    /**
     * showAll and showDialogEnable default to false. Because faliListener follows them with no
     * default, Kotlin callers skipping them must pass later arguments by name.
     */
    fun showDialog(
        activity: Activity,
        view: View,
        showAll: Boolean = false,
        showDialogEnable: Boolean = false,
        faliListener: ShareFailListener,
        callback: FragmentManager
    )

    fun showDialog(activity: Activity, bitmap: Bitmap, callback: FragmentManager)
}
