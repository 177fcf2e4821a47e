package com.drameria.yee.common.router

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.vwddyy_2
import androidx.fragment.app.ymdmmv_2
import mmmy.ShareFailListener
import mmmy.ShareParams
import dialog.BaseDialog2

interface IMine : IBaseRouter {
    /**
     * 显示登录弹窗
     */
    fun showLoginDialog(callback: ymdmmv_2): BaseDialog2

    /**
     * 显示充值弹窗
     */
    fun showRechargeDialog(callback: vwddyy_2, tag: String): BaseDialog2

    /**
     * The showDialog overloads differ only in what is shown: a View, ShareParams or a Bitmap.
     */
    fun showDialog(activity: Activity, view: View, callback: ymdmmv_2)

    fun showDialog(activity: Activity, params: ShareParams, callback: ymdmmv_2)

    fun pay(context: Context, tag: Int)

    fun getRechargeFragment(tag: String): Fragment

    fun getMineFragment(): Fragment

    fun checkVip()

    fun startWebActivity(context: Context, practitionReportVip: Boolean)

    /**
     * showAll and showDialogEnable default to false; overrides inherit these defaults and cannot
     * redeclare them, and callers skipping them must name the later arguments.
     */
    fun showDialog(
        activity: Activity,
        view: View,
        showAll: Boolean = false,
        showDialogEnable: Boolean = false,
        faliListener: ShareFailListener,
        callback: ymdmmv_2
    )

    fun showDialog(activity: Activity, bitmap: Bitmap, callback: ymdmmv_2)
}
