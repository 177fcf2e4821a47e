/*
 * Submits one picture for exhibition. exhibit() wraps the picture id in a JSON body and sends it
 * through an ApiService that is created on first use. It reports the outcome by setting
 * exhibitLiveData to true and showing a toast. A failure only shows the server message when one is
 * present, and it never posts to exhibitLiveData.
 */
package app.paint.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import base.BaseViewModel;

import com.base.framework.http.bean.ResponseResult;
import com.module.paint.bean.HomeItemBean;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.network.RestClient;

import okhttp3.RequestBody;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.util.JsonUtils;
import app.util.ToastUtils;

/**
 * 将画作提交展出的 ViewModel。
 */
public final class ExhibitViewModel extends BaseViewModel {
    public static final Factory Companion = new Factory(null);
    /**
     * Creates the ApiService on the first getService() call and reuses that same instance
     * afterwards.
     */
    public final Lazy serviceHolder = LazyKt.lazy(ServiceLoader.INSTANCE);

    public static final class ServiceLoader extends Lambda<ApiService> implements Function0<ApiService> {
        public static final ServiceLoader INSTANCE = new ServiceLoader();

        public ServiceLoader() {
            super(0);
        }

        @Override
        public final ApiService invoke() {
            return RestClient.INSTANCE.createService(ApiService.class);
        }
    }

    /**
     * Only ever set to true, once per successful submission; observers receive no value when the
     * submission fails.
     */
    public final MutableLiveData<Boolean> exhibitLiveData = new MutableLiveData<>();

    public final void exhibit(HomeItemBean data) {
        Map<String, Object> map = new HashMap<>();
        String pictureId = data.getPictureId();
        // A missing picture id is sent as an empty string, so the body always carries the
        // pictureId key.
        map.put("pictureId", pictureId == null ? "" : pictureId);
        String param = JsonUtils.toJson(map);
        RequestBody body = RestClient.INSTANCE.jsonBody(param);
        LiveData<ResponseResult<String>> liveData = getService().exhibit(body);
        liveData.observeForever(response -> {
            if (response.isSuccessful()) {
                exhibitLiveData.setValue(true);
                ToastUtils.showShort("展出成功，等待审核~");
            } else if (!TextUtils.isEmpty(response.getMessage())) {
                ToastUtils.showShort(response.getMessage());
            }
        });
    }

    public final ApiService getService() {
        return (ApiService) serviceHolder.getValue();
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
