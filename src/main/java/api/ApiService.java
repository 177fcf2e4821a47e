package api;

import androidx.lifecycle.LiveData;

import com.base.framework.http.bean.ResponseResult;
import com.drameria.yee.common.bean.RechargeInfo;
import com.drameria.yee.common.bean.UserInfo;
import com.module.paint.bean.HomeEntry;
import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintBalanceItem;
import com.module.paint.bean.PaintConfig;
import com.module.paint.bean.PaintInputEntity;
import com.module.paint.bean.PaintMineEntity;
import com.module.paint.bean.PaintVipConfigItem;
import com.module.paint.bean.PaintVipIsItem;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The Draw module's calls. Each takes a JSON body; calls without an openId in it are answered for
 * the user of the session cookie.
 */
public interface ApiService {
    // 会员套餐列表
    @POST("application/draw/vip/getVipConfigList")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<List<PaintVipConfigItem>>> getVipConfigList(@Body RequestBody body);

    // 微信下单
    @POST("application/draw/weixin/createOrder")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<RechargeInfo>> createWechatOrder(@Body RequestBody body);

    // 支付宝下单
    @POST("application/draw/alipay/createOrder")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<RechargeInfo>> createAliOrder(@Body RequestBody body);

    // 会员状态
    @POST("application/draw/vip/queryVipStatus")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<PaintVipIsItem>> queryVipStatus(@Body RequestBody body);

    // 画作申请展出
    @POST("application/draw/picture/exhibit")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<String>> exhibit(@Body RequestBody body);

    // 剩余次数
    @POST("application/draw/user/queryBalance")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<PaintBalanceItem>> queryBalance(@Body RequestBody body);

    // 首页画作
    @POST("application/draw/picture/getHomeList")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<HomeEntry>> getHomeList(@Body RequestBody body);

    // 按 id 取参数配置
    @POST("application/param/getParamByIds")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<PaintConfig>> getPaintConfig(@Body RequestBody body);

    // 我的画作（首页）
    @POST("application/draw/picture/getMineFirstPage")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<PaintMineEntity>> getMineFirstPage(@Body RequestBody body);

    // 我的画作（后续页）
    @POST("application/draw/picture/getMinePage")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<PaintMineEntity>> getMinePage(@Body RequestBody body);

    // 生成画作，返回画作 id
    @POST("application/draw/paint/generate")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<ArrayList<String>>> generatePaint(@Body RequestBody body);

    // 画作的生成参数
    @POST("application/draw/paint/getPaintInfo")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<PaintInputEntity>> fetchPaintInfo(@Body RequestBody body);

    // 按 id 查询画作
    @POST("application/draw/picture/queryPictures")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<List<HomeItemBean>>> queryPictures(@Body RequestBody body);

    // 注销账号，返回被注销的用户
    @POST("application/user/cancelUser")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<UserInfo>> fetchUserInfo(@Body RequestBody body);

    // 手机号密码注册登录
    @POST("application/user/registerPwd")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<UserInfo>> register(@Body RequestBody body);

    // 微信 code 登录
    @POST("application/user/registerlogin")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<UserInfo>> requestWxLogin(@Body RequestBody body);

    // 上传凭证
    @POST("application/upload/getToken")
    @Headers("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<String>> getUploadToken(@Body RequestBody body);
}
