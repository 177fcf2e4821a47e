package app.api;

import androidx.lifecycle.LiveData;

import com.base.framework.http.bean.ResponseResult;
import com.drameria.yee.common.bean.ConfigInfo;
import com.drameria.yee.common.bean.MineBillInfo;
import com.drameria.yee.common.bean.RechargeInfo;
import com.drameria.yee.common.bean.UserInfo;

import ddyvmvvyd.ddyvdmwvd_2;
import ddyvmvvyd.mvdmmyvm_2;
import ddyvmvvyd.mvyd_2;
import ddyvmvvyd.yw_2;

import java.util.List;

import okhttp3.RequestBody;

public interface ApiService {
    // 获取参数配置
    @mvyd_2("Content-type:application/json;charset=UTF-8")
    @yw_2("/application/param/getParamAll")
    LiveData<ResponseResult<List<ConfigInfo>>> getParamAll(@ddyvdmwvd_2("openId") String openId);

    // 注册登录
    @ddyvmvvyd.mvdmmyvm_2("application/user/registerlogin")
    @mvyd_2("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<UserInfo>> registerLogin(@ddyvmvvyd.wvdddyd_2 RequestBody body);

    // 获取微信支付信息
    @ddyvmvvyd.mvdmmyvm_2("application/weixin/payNew")
    @mvyd_2("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<RechargeInfo>> payWeixin(@ddyvmvvyd.wvdddyd_2 RequestBody body);

    // 获取服务器时间
    @mvyd_2("Content-type:application/json;charset=UTF-8")
    @yw_2("application/user/getNowTime")
    LiveData<ResponseResult<Long>> getNowTime();

    // 获取订单列表
    @ddyvmvvyd.mvdmmyvm_2("application/order/getOrderInfo")
    @mvyd_2("Content-type:application/json;charset=UTF-8")
    LiveData<ResponseResult<List<MineBillInfo>>> getOrderInfo(@ddyvmvvyd.wvdddyd_2 RequestBody body);

}
