/*
 * A view model that sends the signed-in account's id as JSON to the server and reports the result
 * through LiveData. requestCancel builds a one-entry body, calls fetchUserInfo and observes the
 * returned LiveData forever. A success sets cancelResult; a failure shows a toast.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.drameria.yee.common.bean.UserInfo;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import app.network.RestClient;
import app.session.UserSession;
import app.util.JsonUtils;
import app.util.ToastUtils;
import base.BaseViewModel;

/**
 * The settings screen's account cancel: asks the server to remove the signed-in account; on success
 * cancelResult gets the removed account's id, on failure the server's message is shown.
 */
public final class SetViewModel extends BaseViewModel {

    public final MutableLiveData<Long> cancelResult = new MutableLiveData<>();

    public final void requestCancel() {
        Map<String, Object> map = new HashMap<>(1);
        // The map has one entry, "id", holding getOpenIdOrDefault's value, and is serialized as
        // the JSON request body.
        map.put("id", UserSession.INSTANCE.getOpenIdOrDefault());
        RestClient.createService(ApiService.class).fetchUserInfo(RestClient.jsonBody(JsonUtils.toJson(map))).observeForever(it -> {
            if (it.isSuccessful()) {
                UserInfo user = it.getBean();
                // setValue is valid here because LiveData calls observers on the main thread. A
                // successful answer with no bean posts 0.
                cancelResult.setValue(user != null ? (long) user.getId() : 0L);
            } else {
                String message = it.getMessage();
                // A null message falls back to a fixed text asking the user to try again later.
                ToastUtils.showShort(message == null ? "请稍后再试" : message);
            }
        });
    }

    public final MutableLiveData<Long> getCancelResult() {
        return cancelResult;
    }
}
