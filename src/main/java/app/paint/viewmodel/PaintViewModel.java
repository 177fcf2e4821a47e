/*
 * Sends image-generation and picture-detail requests through a lazily created ApiService and
 * publishes the results on LiveData fields for the UI to observe. generatePaint throttles requests
 * with startTime and minInterval, which it updates on each accepted call, and posts the returned
 * picture list to pictureLiveData. fetchPaintInfo posts a PaintInputEntity to paintLiveData. Both
 * methods register observeForever callbacks that pass each ResponseResult to the static handlers.
 */
package app.paint.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.framework.http.bean.ResponseResult;
import com.module.paint.bean.PaintInputEntity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import base.BaseViewModel;

import app.network.RestClient;

import okhttp3.RequestBody;

import vip.CountStore;

import app.settings.PaintConfigHelper;
import app.settings.PaintVipManager;

import app.image.LoginChecker;
import app.image.ReLoginHelper;

import app.util.JsonUtils;
import app.util.ToastUtils;

import api.ApiService;

public final class PaintViewModel extends BaseViewModel {
    /**
     * RestClient builds the service on the first getApi() call, and the same instance is reused
     * for the life of this view model.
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

    public long startTime;
    public final MutableLiveData<ArrayList<String>> pictureLiveData = new MutableLiveData<>();
    public final MutableLiveData<PaintInputEntity> paintLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    /**
     * On success the bean goes to pictureLiveData and the PAINT counter in CountStore rises by
     * one. On failure observers receive null and a toast shows the server message, or a fixed
     * fallback when that message is null or empty.
     */
    public static final void onGenerateResult(PaintViewModel viewModel, ResponseResult it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (it.isSuccessful()) {
            ((MutableLiveData) viewModel.pictureLiveData).setValue(it.getBean());
            CountStore.incrementTotalCount(CountStore.CountType.PAINT);
        } else {
            viewModel.pictureLiveData.setValue(null);
            ToastUtils.showShort(
                    TextUtils.isEmpty(it.getMessage()) ? "抱歉出错了，请稍后再试~" : it.getMessage());
        }
    }

    /**
     * Posts only when both the bean and its proportion are non-null. Otherwise paintLiveData keeps
     * its previous value and observers are not notified.
     */
    public static final void onPaintInfoResult(PaintViewModel viewModel, ResponseResult it) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        PaintInputEntity bean = (PaintInputEntity) it.getBean();
        if (bean == null)
            return;
        else {
            Number proportion = bean.getProportion();
            if (proportion == null)
                return;

            proportion.intValue();
            ((MutableLiveData) viewModel.paintLiveData).setValue(it.getBean());
        }
    }

    public final ApiService getApi() {
        return (ApiService) api.getValue();
    }

    public final void generatePaint(PaintInputEntity input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The count comes from PaintVipManager, and falls back to the locally stored PAINT total
        // when that is zero or negative.
        long count = PaintVipManager.instance.getTotalUseCount();
        if (count <= 0) {
            count = CountStore.getTotalCount(CountStore.CountType.PAINT);
        }
        // Below 100 uses the interval stays at 100 ms. From 100 uses on it scales with the count:
        // if getMaxDailyCount() returned 2 and the count were 150, the interval would be 300 ms.
        minInterval = count >= 100 ? PaintConfigHelper.instance.getMaxDailyCount() * count : 100;
        long currentTime = System.currentTimeMillis();
        // startTime begins at 0, so the first call passes. A later call within minInterval of the
        // last accepted one is rejected: it shows a toast and sets loadingLiveData to true without
        // sending anything.
        if ((currentTime - startTime) < minInterval) {
            ToastUtils.showLong("当前有图片正在生成中,请稍等~");
            loadingLiveData.setValue(true);
            return;
        }
        String param;
        LoginChecker.INSTANCE.enforceLogin(currentTime);
        ReLoginHelper.INSTANCE.forceReLogin();
        // startTime is stamped before the request is sent, so the wait applies even if the request
        // later fails.
        startTime = currentTime;
        param = JsonUtils.toJson(input);
        RequestBody body = RestClient.INSTANCE.jsonBody(param);
        getApi().generatePaint(body).observeForever(d ->
                onGenerateResult(this, d));
    }

    public final MutableLiveData<PaintInputEntity> getPaintLiveData() {
        return paintLiveData;
    }

    public final void fetchPaintInfo(String id) {
        Map map = new HashMap();
        // A null id is sent as an empty pictureId rather than left out.
        map.put("pictureId", id == null ? "" : id);
        String param = JsonUtils.toJson(map);
        RequestBody body = RestClient.INSTANCE.jsonBody(param);
        getApi().fetchPaintInfo(body).observeForever(d ->
                onPaintInfoResult(this, d));
    }

    public final MutableLiveData<ArrayList<String>> getPictureLiveData() {
        return pictureLiveData;
    }

    public final MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    // 两次生成请求之间的最小间隔（毫秒）
    public long minInterval = 100;
}
