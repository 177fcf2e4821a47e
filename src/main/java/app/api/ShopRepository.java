/*
 * Builds request payloads for ApiService and hands back its LiveData results unchanged. The
 * service is created lazily on the first getApi call and reused afterwards. login and recharge
 * pass selected values through EncryptUtils. Every POST body is a map serialized by JsonUtils into
 * a JSON RequestBody. AppConfig.instance and UserSession.instance are read at call time, so their
 * state must already be set.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.base.framework.http.bean.ResponseResult;
import com.drameria.yee.common.bean.ConfigInfo;
import com.drameria.yee.common.bean.MineBillInfo;
import com.drameria.yee.common.bean.RechargeInfo;
import com.drameria.yee.common.bean.UserInfo;

import app.common.StringRes;
import app.config.AppConfig;
import appcontext.AppContextHolder;
import app.crypto.EncryptUtils;
import app.session.UserSession;
import app.util.JsonUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ShopRepository {

    // 默认参数：未指定 openId 时使用空字符串
    public static LiveData getConfigList$default(ShopRepository repository, String openId, int mask, Object marker) {
        // Default-argument bridge: when bit 0 of mask is set, the caller omitted openId and "" is
        // used instead. For example, mask 1 calls getConfigList(""), while mask 0 passes openId
        // through.
        return repository.getConfigList((mask & 1) != 0 ? "" : openId);
    }

    /**
     * Kotlin's default lazy is synchronized, so the ApiService is created once even when first
     * used from several threads.
     */
    public final Lazy api$delegate = LazyKt.lazy(ApiServiceInitializer.INSTANCE);

    // 获取参数配置
    public final LiveData<ResponseResult<List<ConfigInfo>>> getConfigList(String openId) {
        return getApi().getParamAll(openId);
    }

    // 注册登录
    public final LiveData<ResponseResult<UserInfo>> login(String str) {
        // Capacity 3 fits the most keys this map gets. When str is null, appCode is left out and
        // the body carries only appId and appRand.
        HashMap hashMap = new HashMap(3);
        if (str != null) {
            String encryptedCode = EncryptUtils.encrypt(str);
            hashMap.put("appCode", encryptedCode);
        }
        hashMap.put("appId", EncryptUtils.encrypt(AppConfig.instance.getWechatAppId()));
        hashMap.put("appRand", EncryptUtils.encrypt(AppConfig.instance.getHashKey()));
        String json = JsonUtils.toJson(hashMap);
        RequestBody.Companion companion = RequestBody.Companion;
        // The media type matches the Content-type header declared on the endpoint.
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=UTF-8");
        final LiveData<ResponseResult<UserInfo>> result = getApi().registerLogin(companion.create(mediaType, json));
        return result;
    }

    // 获取微信支付信息
    public final LiveData<ResponseResult<RechargeInfo>> recharge(int priceIndex) {
        String openId = UserSession.instance.getOpenIdOrDefault();
        HashMap arrayMap = new HashMap();
        String name = AppContextHolder.getContext().getString(StringRes.app_name);
        // priceIndex indexes getForeverChannels and getPriceSteps directly, so it must be within
        // both arrays or an ArrayIndexOutOfBoundsException is thrown.
        float price = AppConfig.instance.getTierPrice(true, priceIndex);
        String describeChannel = AppConfig.instance.getForeverChannels()[priceIndex];
        int days = AppConfig.instance.getPriceSteps()[priceIndex];

        arrayMap.put("openId", openId);
        arrayMap.put("price", (float) price);

        // Builds "name-开通channel-days天"; for example, name "A", channel "X" and days 30 give
        // "A-开通X-30天".
        StringBuilder descBuilder = new StringBuilder();
        descBuilder.append(name);
        descBuilder.append("-");
        descBuilder.append("开通");
        descBuilder.append(describeChannel);
        descBuilder.append("-");
        descBuilder.append(days);
        descBuilder.append("天");
        arrayMap.put("desc", descBuilder.toString());

        StringBuilder commodityBuilder = new StringBuilder();
        commodityBuilder.append(name);
        commodityBuilder.append("-开通VIP");
        arrayMap.put("appName_commodity", commodityBuilder.toString());

        // Only appId is encrypted here; openId, price and both descriptions are sent as plain
        // values.
        arrayMap.put("appId", EncryptUtils.encrypt(AppConfig.instance.getWechatAppId()));
        final String json = JsonUtils.toJson(arrayMap);


        RequestBody.Companion companion = RequestBody.Companion;
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=UTF-8");
        return getApi().payWeixin(companion.create(mediaType, json));
    }

    // 获取服务器时间
    public final LiveData<ResponseResult<Long>> getNowTime() {
        return getApi().getNowTime();
    }

    // 获取订单列表
    public final LiveData<ResponseResult<List<MineBillInfo>>> getBillList() {
        // Always asks for page 1 with 100 entries, so orders beyond the first 100 are not fetched.
        final HashMap hashMap = new HashMap(3);
        hashMap.put("page", 1);
        hashMap.put("pageSize", 100);
        hashMap.put("openId", UserSession.instance.getOpenIdOrDefault());
        String json = JsonUtils.toJson(hashMap);

        RequestBody.Companion companion = RequestBody.Companion;
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=UTF-8");
        return getApi().getOrderInfo(companion.create(mediaType, json));
    }

    public final ApiService getApi() {
        // The cast is needed because the Lazy field is declared without a type argument.
        return (ApiService) this.api$delegate.getValue();
    }
}
