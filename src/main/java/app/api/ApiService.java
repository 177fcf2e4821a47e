/*
 * Declares the Retrofit endpoints that ApiServiceInitializer turns into an implementation through
 * RestClient and that ShopRepository calls. Each method returns LiveData wrapping a
 * ResponseResult, so callers observe the reply rather than block on it. POST methods take a
 * ready-made JSON RequestBody built by the caller, while the GET methods send at most an openId
 * query parameter.
 */
package app.api;

import androidx.lifecycle.LiveData;

import com.base.framework.http.bean.ResponseResult;
import com.drameria.yee.common.bean.ConfigInfo;
import com.drameria.yee.common.bean.MineBillInfo;
import com.drameria.yee.common.bean.RechargeInfo;
import com.drameria.yee.common.bean.UserInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.RequestBody;

/**
 * getParamAll's path starts with "/", so Retrofit resolves it from the host root, while the other
 * paths are resolved relative to the base URL.
 */
public interface ApiService {
    // 获取参数配置
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/application/param/getParamAll")
    LiveData<ResponseResult<List<ConfigInfo>>> getParamAll(@Query("openId") String openId);

    // 注册登录
    @POST("application/user/registerlogin")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<UserInfo>> registerLogin(@Body RequestBody body);

    // 获取微信支付信息
    @POST("application/weixin/payNew")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<RechargeInfo>> payWeixin(@Body RequestBody body);

    // 获取服务器时间
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("application/user/getNowTime")
    LiveData<ResponseResult<Long>> getNowTime();

    // 获取订单列表
    @POST("application/order/getOrderInfo")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<List<MineBillInfo>>> getOrderInfo(@Body RequestBody body);

}
