/*
 * Wraps three account endpoints: fetching user info, registration with a username and password,
 * and a code-based login. Each request is sent as a JSON body through a lazily built ApiService,
 * and results arrive through observeForever callbacks. Registration and code login store the
 * returned UserInfo in UserSession and record a login with PaintTracker, while fetchUserInfo only
 * sets successLiveData to true. Every failure shows the server message, or a fixed fallback when
 * that message is null.
 */
package app.paint.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.framework.http.bean.ResponseResult;
import com.drameria.yee.common.bean.UserInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.Map;

import base.BaseViewModel;

import app.network.RestClient;

import okhttp3.RequestBody;

import app.config.AppConfig;

import app.analytics.PaintTracker;

import app.session.UserSession;

import app.util.JsonUtils;
import app.util.ToastUtils;

import app.crypto.EncryptUtils;

import api.ApiService;

public final class UserViewModel extends BaseViewModel {
    /**
     * RestClient builds the service on the first getApi() call, and it is kept for this view
     * model's lifetime.
     */
    public final Lazy api = LazyKt.lazy(ApiLazy.INSTANCE);

    public static final class ApiLazy
            extends Lambda<ApiService> implements Function0<ApiService> {
        public static final ApiLazy INSTANCE = new ApiLazy();

        public ApiLazy() {
            super(0);
        }

        @Override
        public final ApiService invoke() {
            return RestClient.INSTANCE.createService(ApiService.class);
        }
    }

    public final MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    /**
     * Sets successLiveData only on success. A failure leaves it unchanged and is reported by toast
     * alone.
     */
    public static final void onRegisterResult(UserViewModel viewModel, ResponseResult it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (it.isSuccessful()) {
            viewModel.successLiveData.setValue(true);
        } else {
            String message = it.getMessage();
            ToastUtils.showShort(message == null ? "请稍后再试" : message);
        }
    }

    /**
     * name is the username that was passed to register. When the returned UserInfo has no nickname
     * it is filled with that name, and the login type is set to "pwd" before the user is stored in
     * UserSession. A null bean skips both edits but is still passed to setUserInfo.
     */
    public static final void onLoginResult(String name, ResponseResult it) {
        Intrinsics.checkNotNullParameter(name, "$name");
        if (it.isSuccessful()) {
            if (it.getBean() != null && ((UserInfo) it.getBean()).getNickname() == null)
                ((UserInfo) it.getBean()).setNickname(name);

            if (it.getBean() != null)
                ((UserInfo) it.getBean()).setLoginType("pwd");

            UserSession.instance.setUserInfo((UserInfo) it.getBean());
            PaintTracker.INSTANCE.trackPaintLoginSuccess();
        } else {
            String message = it.getMessage();
            ToastUtils.showShort(message == null ? "请稍后再试" : message);
        }
    }

    /**
     * Unlike onLoginResult, this stores the returned UserInfo as it is, with no nickname or login
     * type set.
     */
    public static final void onSaveUserResult(ResponseResult it) {
        if (it.isSuccessful()) {
            UserSession.instance.setUserInfo((UserInfo) it.getBean());
            PaintTracker.INSTANCE.trackPaintLoginSuccess();
        } else {
            String message = it.getMessage();
            ToastUtils.showShort(message == null ? "请稍后再试" : message);
        }
    }

    public final MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    public final void fetchUserInfo() {
        Map map = new HashMap(1);
        // The request carries only the id returned by UserSession.getOpenIdOrDefault().
        map.put("id", UserSession.instance.getOpenIdOrDefault());
        String param = JsonUtils.toJson(map);
        RequestBody body = RestClient.INSTANCE.jsonBody(param);
        getApi().fetchUserInfo(body).observeForever(d ->
                onRegisterResult(this, d));
    }

    public final void register(String name, String pwd) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        // The nickname is sent equal to the username and the avatar as an empty string, and the
        // password goes into the body as given.
        Map <String, String> map = new HashMap(3);
        map.put("username", name);
        map.put("userpwd", pwd);
        map.put("avatar", "");
        map.put("nickname", name);
        String param = JsonUtils.toJson(map);
        RequestBody body = RestClient.INSTANCE.jsonBody(param);
        getApi().register(body).observeForever(d ->
                onLoginResult(name, d));
    }

    public final ApiService getApi() {
        return (ApiService) api.getValue();
    }

    public final void requestWxLogin(String code) {
        Map map = new HashMap(3);
        // A null code leaves appCode out of the body. appId and appRand are always sent, each
        // passed through EncryptUtils.encrypt first.
        if (code != null)
            map.put("appCode", EncryptUtils.encrypt(code));

        map.put("appId", EncryptUtils.encrypt(AppConfig.instance.getWechatAppId()));
        map.put("appRand", EncryptUtils.encrypt(AppConfig.instance.getHashKey()));
        String param = JsonUtils.toJson(map);
        RequestBody body = RestClient.INSTANCE.jsonBody(param);
        getApi().requestWxLogin(body).observeForever(d ->
                onSaveUserResult(d));
    }
}
