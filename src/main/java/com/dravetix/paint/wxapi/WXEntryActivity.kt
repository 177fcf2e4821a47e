/*
 * Acts as the entry point that the WeChat SDK calls back into after login, payment or message
 * requests. onCreate builds the IWXAPI for the configured app id and a main-looper handler, then
 * gives the launching intent to the SDK, which calls onReq or onResp on this activity. Requests
 * from WeChat open LoginActivity. Successful responses are posted to LiveEventBus channels named
 * after the command. Some response paths send a token request through WebRequester, and
 * ActivityHandler parses that result into LoginActivity extras.
 */
package com.dravetix.paint.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.drameria.yee.common.bean.Resource
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velnonex.ding.mine.ui.login.LoginActivity
import app.config.AppConfig
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject
import app.util.LogUtils
import app.util.ToastUtils
import vip.VipFlag
import web.WebRequester

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Null until onCreate runs, so onNewIntent reaches the SDK through a safe call.
     */
    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConfig.instance.wechatAppId, false)
        // Created before handleIntent because onResp may pass this handler to WebRequester while
        // the intent is being handled.
        handler = ActivityHandler(this)
        try {
            val intent = intent
            // The SDK reads the intent and calls back onReq or onResp. If it throws, the exception
            // is only printed and finish is not called here.
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes later getIntent calls, such as launchLogin copying extras,
        // see the latest WeChat intent.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        when (req.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> launchLogin()
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> showWxMessage(req as ShowMessageFromWX.Req)
        }
        // The activity closes after every request, including types not listed above.
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // User cancel and auth denied show fixed toasts, and other failures show the SDK's errStr.
        // All of these fall through to the code below, while ERR_OK returns early.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showShort("用户取消")
            BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtils.showShort("用户拒绝授权")
            BaseResp.ErrCode.ERR_OK -> {
                var auth_code = ""
                try {
                    // The cast fails for responses that are not auth responses, such as payment
                    // ones. The exception is only logged, so the type switch below still runs.
                    auth_code = (resp as SendAuth.Resp).code
                } catch (e: Exception) {
                    LogUtils.d("wx error onResp: " + e.message)
                }
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // Subscribers to the COMMAND_SENDAUTH channel receive the auth code
                        // wrapped in Resource.success.
                        LiveEventBus.get<Any>("COMMAND_SENDAUTH").post(Resource.success(auth_code))
                    }

                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        // The global flag is set before posting, so listeners already see it when
                        // the event arrives.
                        VipFlag.vip = true
                        LiveEventBus.get<Any>("COMMAND_PAY_BY_WX")
                            .post(Resource.success(true))
                    }

                    ConstantsAPI.COMMAND_LAUNCH_BY_WX -> {}
                    ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {}
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {}
                    ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {}
                    ConstantsAPI.COMMAND_OPEN_WEBVIEW -> {}
                    else -> {}
                }
                // Returning here skips the type switch and the token request below.
                finish()
                return
            }
            else -> ToastUtils.showShort(resp.errStr)
        }
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {}
            ConstantsAPI.COMMAND_PAY_BY_WX -> {}
            ConstantsAPI.COMMAND_LAUNCH_BY_WX -> {}
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {}
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {}
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {}
            ConstantsAPI.COMMAND_OPEN_WEBVIEW -> {}
            else -> {}
        }

        if (resp.type == 1) {
            val code = (resp as SendAuth.Resp).code
            // The host prefix is followed by the access_token path, and format fills in the app id
            // and then the code.
            val url = String.format(
                AppConfig.instance.host + "sns/oauth2/access_token?appid=%s&code=%s&grant_type=authorization_code",
                AppConfig.instance.wechatAppId,
                code
            )
            // What value 1 matches case 1 in ActivityHandler.handleMessage, which reads the
            // response from the message data.
            WebRequester.request(handler, url, 1)
        }
        finish()
    }

    private var handler: ActivityHandler? = null
    fun launchLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // The extras of the current WeChat intent are copied into the login intent.
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    private fun showWxMessage(showReq: ShowMessageFromWX.Req) {
        val wxMsg = showReq.message
        // The message's media is read as a WXAppExtendObject to get extInfo and filePath for the
        // text passed on.
        val obj = wxMsg.mediaObject as WXAppExtendObject
        val msg = StringBuffer().apply {
            append("description: ")
            append(wxMsg.description)
            append("\n")
            append("extInfo: ")
            append(obj.extInfo)
            append("\n")
            append("filePath: ")
            append(obj.filePath)
        }

        val intent = Intent(this, LoginActivity::class.java)
        // LoginActivity receives the title, the built text and the thumbnail bytes under the
        // showmsg_ keys.
        intent.putExtra("showmsg_title", wxMsg.title)
        intent.putExtra("showmsg_message", msg.toString())
        intent.putExtra("showmsg_thumb_data", wxMsg.thumbData)
        startActivity(intent)
        finish()
    }

    class ActivityHandler(activity: WXEntryActivity) : Handler(
        Looper.getMainLooper()
    ) {
        /**
         * A weak reference lets a finished activity be collected while a request is still pending,
         * so get() may return null.
         */
        private val activityRef = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // 在handler的handleMessage方法中处理请求结果
                    val data = msg.data
                    try {
                        // The result must be JSON containing openid, access_token, refresh_token
                        // and scope. Any missing key throws JSONException, which is logged, and no
                        // login screen is started.
                        val json = JSONObject(data.getString("result"))
                        val openid = json.getString("openid")
                        val accessToken = json.getString("access_token")
                        val refreshToken = json.getString("refresh_token")
                        val scope = json.getString("scope")
                        val intent = Intent(
                            activityRef.get(),
                            LoginActivity::class.java
                        )
                        intent.putExtra("openId", openid)
                        intent.putExtra("accessToken", accessToken)
                        intent.putExtra("refreshToken", refreshToken)
                        intent.putExtra("scope", scope)
                        activityRef.get()!!.startActivity(intent)
                    } catch (e: JSONException) {
                        LogUtils.d(e.message)
                    }
                }

                else -> {}
            }
        }
    }

    companion object
}
