/*
 * Loads the draw-VIP price list and the user's VIP status, and starts a WeChat or Alipay payment
 * for a chosen item, publishing results through three LiveData fields. Each public loader builds a
 * JSON body with JsonUtils and RestClient.jsonBody, calls an ApiService method, and passes the
 * result to a private handler through observeForever. createPayment looks the item up in
 * VipConfigManager, which loadPriceList fills on success, so the price list should be loaded first
 * or price and name go out empty. A successful order is posted to rechargeInfo and handed to
 * payByWechat or payByAli.
 */
package app.paint.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import alipay.AliPay
import app.analytics.PaintTracker
import api.ApiService
import base.BaseViewModel
import app.config.AppConfig
import com.base.framework.http.bean.ResponseResult
import com.drameria.yee.common.bean.RechargeInfo
import com.module.paint.bean.PaintVipConfigItem
import com.module.paint.bean.PaintVipIsItem
import app.crypto.EncryptUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.RestClient
import app.session.UserSession
import app.settings.PaintVipManager
import app.settings.VipConfigManager
import app.lifecycle.ActivityTracker
import app.util.JsonUtils
import app.util.LogUtils
import app.util.ToastUtils
import wechat.WechatPay

/**
 * 绘图会员的 ViewModel。
 *
 * 负责加载价格列表与会员状态，并触发微信/支付宝支付。
 */
class DrawVipViewModel : BaseViewModel() {

    /**
     * Built lazily, so the REST service is created only when the first request is made.
     */
    private val apiService: ApiService by lazy {
        RestClient.createService(ApiService::class.java)
    }

    /**
     * Set by createPayment from VipConfigManager.findItem; it stays null when the id is not in the
     * saved list.
     */
    var selectedItem: PaintVipConfigItem? = null
        private set

    val priceList = MutableLiveData<List<PaintVipConfigItem>>()
    val vipStatus = MutableLiveData<PaintVipIsItem?>()
    val rechargeInfo = MutableLiveData<RechargeInfo>()

    /**
     * The bean is filtered and posted even when the call failed, so observers get an empty list
     * when bean is null. Items with isContainsType set are dropped and the rest are sorted by
     * ascending price, so prices 30, 9.9 and 18 become 9.9, 18, 30.
     */
    private fun handlePriceList(result: ResponseResult<List<PaintVipConfigItem>>) {
        if (result.isSuccessful()) {
            VipConfigManager.saveVipList(result.bean)
            LogUtils.d("数据获取成功")
        } else {
            ToastUtils.showShort(result.message)
        }
        val drawItems = ArrayList<PaintVipConfigItem>()
        result.bean?.forEach { item ->
            if (!item.isContainsType) {
                drawItems.add(item)
            }
        }
        if (drawItems.size > 1) {
            drawItems.sortBy { it.price }
        }
        priceList.value = drawItems
    }

    /**
     * PaintVipManager is updated only on success, but result.bean is posted in both cases, so
     * observers are notified after a failed query too.
     */
    private fun handleVipStatus(result: ResponseResult<PaintVipIsItem>) {
        if (result.isSuccessful()) {
            PaintVipManager.INSTANCE.updateVipInfo(result.bean)
        } else {
            ToastUtils.showShort(result.message)
        }
        vipStatus.value = result.bean
    }

    /**
     * Only a successful response sets rechargeInfo and opens the payment SDK; a failure only shows
     * the server message.
     */
    private fun handleRechargeResult(isWechat: Boolean, result: ResponseResult<RechargeInfo>) {
        if (result.isSuccessful()) {
            rechargeInfo.value = result.bean
            if (isWechat) {
                payByWechat(result.bean)
            } else {
                payByAli(result.bean)
            }
        } else {
            ToastUtils.showShort(result.message)
        }
    }

    /**
     * The request body is an empty JSON object.
     */
    fun loadPriceList() {
        val json = JsonUtils.toJson(HashMap<String, Any>())
        val body = RestClient.jsonBody(json)
        apiService.getVipConfigList(body).observeForever(::handlePriceList)
    }

    fun createPayment(id: String, isWechat: Boolean) {
        val params = HashMap<String, Any>()
        params["openId"] = UserSession.instance.openIdOrDefault
        // The same id is sent under both "id" and "commodityId".
        params["id"] = id
        params["applicationName"] = "draw"
        params["commodityInfo"] = "vip"
        params["commodityId"] = id

        // The lookup comes before the debug guard so that the guard can see the item's price.
        selectedItem = VipConfigManager.findItem(id)
        // For an unknown id, price, desc and appName_commodity are sent as empty strings.
        params["price"] = selectedItem?.price ?: ""
        params["desc"] = selectedItem?.name ?: ""
        params["appName_commodity"] = selectedItem?.name ?: ""
        params["appId"] = EncryptUtils.encrypt(AppConfig.instance.wechatAppId)

        // In a debug build (AppConfig.debug), any order above 1 is refused; an unknown item counts
        // as 100 and is refused too.
        if (AppConfig.debug && (selectedItem?.price ?: 100.0) > 1) {
            ToastUtils.showShort("大于1，请确认，防止错误支付")
            return
        }

        val json = JsonUtils.toJson(params)
        val body = RestClient.jsonBody(json)
        val call = if (isWechat) apiService.createWechatOrder(body) else apiService.createAliOrder(body)
        call.observeForever { result -> handleRechargeResult(isWechat, result) }

        // The event is logged right after the order request is sent, before any result arrives.
        // With no selected item, the price is logged as the text "null".
        PaintTracker.trackPaintPayClick(if (isWechat) "wx" else "zfb", selectedItem?.price.toString())
    }

    /**
     * The SDK call runs in viewModelScope on the main dispatcher. With no current activity,
     * nothing happens and no message is shown.
     */
    fun payByAli(rechargeInfo: RechargeInfo) {
        val activity = ActivityTracker.INSTANCE.currentActivity
        if (activity != null) {
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    AliPay.pay(activity, rechargeInfo.body)
                }
            }
        }
    }

    /**
     * Unlike payByAli, which passes only body, this passes the whole RechargeInfo. It is skipped
     * without notice when no activity is current.
     */
    fun payByWechat(rechargeInfo: RechargeInfo) {
        val activity = ActivityTracker.INSTANCE.currentActivity
        if (activity != null) {
            WechatPay.pay(activity, rechargeInfo)
        }
    }

    /**
     * An empty open id sets the status to null and sends no request. Otherwise the open id is sent
     * as userId.
     */
    fun loadVipStatus() {
        val userSession = UserSession.instance
        if (TextUtils.isEmpty(userSession.openIdOrDefault)) {
            vipStatus.value = null
            return
        }
        val params = HashMap<String, Any>()
        params["userId"] = userSession.openIdOrDefault
        val json = JsonUtils.toJson(params)
        val body = RestClient.jsonBody(json)
        apiService.queryVipStatus(body).observeForever(::handleVipStatus)
    }
}
