/*
 * Builds a one-entry JSON body {"bucket": bucket} and posts it to ApiService's upload-token call
 * through RestClient, returning the LiveData that will carry the server's token string.
 */
package api;

import androidx.lifecycle.LiveData;

import com.base.framework.http.bean.ResponseResult;

import java.util.HashMap;
import java.util.Map;

import app.network.RestClient;
import app.util.JsonUtils;

/**
 * Fetches the token the file upload needs, for the named bucket.
 */
public final class UploadTokenRepository {

    public final LiveData<ResponseResult<String>> fetchToken(String bucket) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("bucket", bucket);
        return RestClient.INSTANCE.createService(ApiService.class)
                .getUploadToken(RestClient.INSTANCE.jsonBody(JsonUtils.toJson(map)));
    }
}
