/*
 * Fetches the paint configuration, and refresh() also reloads the VIP status in a lazily created
 * DrawVipViewModel. requestConfig() asks for a fixed list of config ids and stores the returned
 * items in PaintConfigHelper. It then tells PaintStateNotifier whether painting is unlocked today,
 * and finally posts the response bean to configLiveData. Both the ApiService and the
 * DrawVipViewModel are created on first use and kept for the life of this view model.
 */
package app.paint.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import base.BaseViewModel;

import com.base.framework.http.bean.ResponseResult;
import com.module.paint.bean.PaintConfig;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.network.RestClient;

import okhttp3.RequestBody;

import kotlin.jvm.internal.Lambda;

import app.settings.PaintConfigHelper;

import state.PaintStateNotifier;

import app.util.JsonUtils;

/**
 * 获取画作配置并刷新 VIP 状态的 ViewModel。
 */
public final class PaintConfigViewModel extends BaseViewModel {
    public final Lazy service = LazyKt.lazy(ServiceLoader.INSTANCE);

    /**
     * Builds its own DrawVipViewModel with new on the first getManager() call and keeps that
     * instance.
     */
    public final Lazy managerHolder = LazyKt.lazy(ManagerLoader.INSTANCE);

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

    public static final class ManagerLoader extends Lambda<DrawVipViewModel> implements Function0<DrawVipViewModel> {
        public static final ManagerLoader INSTANCE = new ManagerLoader();

        public ManagerLoader() {
            super(0);
        }

        @Override
        public final DrawVipViewModel invoke() {
            return new DrawVipViewModel();
        }
    }

    public final MutableLiveData<PaintConfig> configLiveData = new MutableLiveData<>();

    public final void refresh() {
        // requestConfig() only starts its request before loadVipStatus() is called; nothing here
        // orders their results.
        requestConfig();
        getManager().loadVipStatus();
    }

    public final DrawVipViewModel getManager() {
        return (DrawVipViewModel) managerHolder.getValue();
    }

    public final void requestConfig() {
        Map<String, Object> map = new HashMap<>();
        // Seven fixed config ids, 127 through 133, are sent as the "ids" array.
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(127);
        ids.add(128);
        ids.add(129);
        ids.add(130);
        ids.add(131);
        ids.add(132);
        ids.add(133);
        map.put("ids", ids);
        String param = JsonUtils.toJson(map);
        RequestBody body = RestClient.INSTANCE.jsonBody(param);
        LiveData<ResponseResult<PaintConfig>> result = getService().getPaintConfig(body);
        result.observeForever(response -> {
            if (response.isSuccessful() && response.getBean() != null) {
                PaintConfigHelper.INSTANCE.setConfigItems(response.getBean().getData());
                // The unlock flag is read only after setConfigItems(), so it is computed from the
                // items just received.
                PaintStateNotifier.INSTANCE.onPaintUnlockChanged(PaintConfigHelper.INSTANCE.isPaintUnlockedToday());
            }
            // Posted without checking for success, so observers also receive whatever bean a
            // failed response carries, possibly null.
            configLiveData.setValue(response.getBean());
        });
    }

    public final MutableLiveData<PaintConfig> getConfigLiveData() {
        return configLiveData;
    }

    public final ApiService getService() {
        return (ApiService) service.getValue();
    }
}
