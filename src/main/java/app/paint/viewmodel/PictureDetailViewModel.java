/*
 * Fetches picture details for a list of ids and publishes them on itemsLiveData; addItem() instead
 * publishes one locally completed item on the same LiveData. The querying flag allows only one
 * queryPictures() request in flight and is cleared when the response arrives. getCachedItems()
 * returns a shuffled list from RandomPaintPicker, which HomeListViewModel fills on each successful
 * page load.
 */
package app.paint.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import base.BaseViewModel;

import com.base.framework.http.bean.ResponseResult;
import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintQueryInEntity;

import kotlin.jvm.functions.Function0;

import app.image.HomeImageHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.network.RestClient;

import okhttp3.RequestBody;

import kotlin.jvm.internal.Lambda;

import app.settings.RandomPaintPicker;

import app.util.JsonUtils;

/**
 * 按画作 ID 查询画作详情的 ViewModel。
 */
public final class PictureDetailViewModel extends BaseViewModel {
    public final MutableLiveData<List<HomeItemBean>> itemsLiveData = new MutableLiveData<>();

    /**
     * True while a query is pending; further queryPictures() calls are dropped, not queued, until
     * the response clears it.
     */
    public boolean querying;

    public final Lazy service = LazyKt.lazy(ServiceLoader.INSTANCE);

    public final ArrayList<HomeItemBean> getCachedItems() {
        return RandomPaintPicker.INSTANCE.shuffleItems();
    }

    public final void queryPictures(List<String> ids) {
        if (querying) {
            return;
        }
        querying = true;
        // Kotlin 默认参数构造器
        PaintQueryInEntity in = new PaintQueryInEntity(null, false);
        in.setPictureIds(ids);
        in.setGetDetail(true);
        String param = JsonUtils.toJson(in);
        RequestBody body = RestClient.INSTANCE.jsonBody(param);
        LiveData<ResponseResult<List<HomeItemBean>>> resultLiveData = getService().queryPictures(body);
        resultLiveData.observeForever(response -> {
            querying = false;
            // Posted without checking for success, so observers receive whatever bean the response
            // holds.
            itemsLiveData.setValue(response.getBean());
        });
    }

    public final void addItem(HomeItemBean item) {
        // The URL is rebuilt from the item's own fields, and the item is marked successful before
        // it is published, so the caller's object is changed in place.
        item.setPictureUrl(HomeImageHelper.INSTANCE.buildImageUrl(item));
        item.setStateSuccess();
        ArrayList<HomeItemBean> list = new ArrayList<>();
        list.add(item);
        itemsLiveData.setValue(list);
    }

    public final ApiService getService() {
        return (ApiService) service.getValue();
    }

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

    public final MutableLiveData<List<HomeItemBean>> getItemsLiveData() {
        return itemsLiveData;
    }
}
