/*
 * Loads the home picture list page by page, 60 items per request, and publishes each page on
 * homeItems. loadPage() picks the page number from pageIndex and posts it through a lazily created
 * ApiService. On success it also passes the items to RandomPaintPicker, then stores the server's
 * page index back into pageIndex.
 */
package app.paint.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import base.BaseViewModel;

import com.base.framework.http.bean.ResponseResult;
import com.module.paint.bean.HomeEntry;
import com.module.paint.bean.HomeItemBean;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.network.RestClient;

import okhttp3.RequestBody;

import kotlin.jvm.internal.Lambda;

import app.settings.RandomPaintPicker;

import app.util.JsonUtils;

/**
 * 首页画作列表 ViewModel。
 */
public final class HomeListViewModel extends BaseViewModel {
    public final MutableLiveData<List<HomeItemBean>> homeItems = new MutableLiveData<>();
    public final Lazy service = LazyKt.lazy(ServiceLoader.INSTANCE);

    /**
     * Index of the last page the server confirmed; it starts at 1 and is only changed by a
     * successful response.
     */
    public int pageIndex = 1;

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

    public final void loadPage(boolean isRefresh) {
        // A refresh always asks for page 1; otherwise it asks for the next page, so pageIndex 3
        // requests page 4.
        int nextPage = isRefresh ? 1 : pageIndex + 1;
        Map<String, Object> map = new HashMap<>(2);
        map.put("pageSize", 60);
        map.put("pageIndex", nextPage);
        String param = JsonUtils.toJson(map);
        RequestBody body = RestClient.INSTANCE.jsonBody(param);
        LiveData<ResponseResult<HomeEntry>> result = getService().getHomeList(body);
        result.observeForever(response -> {
            if (response.isSuccessful()) {
                // isFirstPage() is read before pageIndex is updated on the next line, so it
                // reflects the page held before this response.
                RandomPaintPicker.INSTANCE.replaceItems(response.getBean().getObjectData(), isFirstPage());
                pageIndex = response.getBean().getPageIndex();
                homeItems.setValue(response.getBean().getObjectData());
            } else {
                // A failure posts null, which observers must tell apart from an empty list.
                homeItems.setValue(null);
            }
        });
    }

    public final boolean isFirstPage() {
        return pageIndex == 1;
    }

    public final MutableLiveData<List<HomeItemBean>> getHomeItems() {
        return homeItems;
    }

    public final ApiService getService() {
        return (ApiService) service.getValue();
    }
}
