/*
 * Loads the user's own pictures in pages of 20, with details requested, and posts each response
 * bean to mineLiveData. loadMine() chooses between two ApiService endpoints by its page argument.
 * The page number sent in the body comes from pageIndex, or is 1 on a refresh.
 */
package app.paint.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import base.BaseViewModel;

import com.base.framework.http.bean.ResponseResult;
import com.module.paint.bean.PaintMineEntity;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.network.RestClient;

import okhttp3.RequestBody;

import kotlin.jvm.internal.Lambda;

import app.util.JsonUtils;

/**
 * “我的画作”列表的 ViewModel，负责分页加载数据。
 */
public final class PaintMineViewModel extends BaseViewModel {
    public final Lazy service = LazyKt.lazy(ServiceLoader.INSTANCE);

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

    public final MutableLiveData<PaintMineEntity> mineLiveData = new MutableLiveData<>();

    /**
     * Last page index reported by a successful response; it is 1 when the server sends none.
     */
    public int pageIndex = 1;

    public final void loadMine(int page, boolean isRefresh) {
        Map<String, Object> map = new HashMap<>(3);
        // The page argument does not affect this number: loadMine(1, false) with pageIndex 2 calls
        // the first-page endpoint but sends pageIndex 3.
        int nextPage = isRefresh ? 1 : pageIndex + 1;
        map.put("pageSize", 20);
        map.put("pageIndex", nextPage);
        map.put("getDetail", "true");
        String param = JsonUtils.toJson(map);
        RequestBody body = RestClient.INSTANCE.jsonBody(param);
        LiveData<ResponseResult<PaintMineEntity>> result;
        if (page == 1) {
            result = getService().getMineFirstPage(body);
        } else {
            result = getService().getMinePage(body);
        }
        result.observeForever(response -> {
            if (response.isSuccessful()) {
                // A null page index from the server resets paging to 1.
                pageIndex = response.getBean().getPageIndex() == null ? 1 : response.getBean().getPageIndex();
            }
            // Posted even on failure, while pageIndex stays unchanged, so the next load asks for
            // the same page again.
            mineLiveData.setValue(response.getBean());
        });
    }

    public final ApiService getService() {
        return (ApiService) service.getValue();
    }

    public final MutableLiveData<PaintMineEntity> getMineLiveData() {
        return mineLiveData;
    }
}
