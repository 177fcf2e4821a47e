/*
 * OkHttp interceptor that rewrites each HTTP 200 response body into a JSON envelope with code,
 * message and bean fields. The body is first parsed as an encrypted ResponseResult and its data
 * decrypted; if that parse gives null it is parsed as ResponseResultUnEncrypt and its data
 * serialized again. Responses with any other status are returned as they came, as is the response
 * when an exception is caught. In debug builds the raw and rewritten bodies are logged with the
 * request URL.
 */
package app.livedata;

import com.base.framework.http.bean.ResponseResult;
import com.base.framework.http.bean.ResponseResultUnEncrypt;

import app.config.AppConfig;
import app.crypto.DataDecryptor;
import app.util.JsonUtils;
import app.util.LogUtils;

import java.io.IOException;

import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Desc：对返回的数据解密
 */
public final class DecryptInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        return decryptResponse(response);
    }

    public final Response decryptResponse(Response response) {
        // Only 200 is rewritten; 201 or 304 pass through untouched.
        if (response.code() == 200) {
            try {
                // The whole body is read into memory and decoded as UTF-8.
                byte[] byteArray = response.body().bytes();
                String result = new String(byteArray, Charsets.UTF_8);
                AppConfig debugConfig = AppConfig.INSTANCE;
                if (debugConfig.isDebug()) {
                    LogUtils.d(">>>返回数据：" + response.request().url() + "\n" + result + "\n---");
                }
                ResponseResult tempResult = JsonUtils.fromJsonSafe(result, ResponseResult.class);

                StringBuilder sb = new StringBuilder();
                // Example: {"code":0,"message":"ok","data":"X"} becomes
                // {"code":0,"message":"ok","bean":D}, where D is the decrypted text of X inserted
                // as it is, so D must itself be valid JSON for the envelope to parse.
                if (tempResult != null) {
                    sb.append("{\"code\":" + tempResult.getCode());
                    sb.append(",");
                    sb.append("\"message\":\"" + tempResult.getMessage() + "\"");
                    sb.append(",");
                    sb.append("\"bean\":" + DataDecryptor.decrypt(tempResult.getData()));
                } else {
                    // Used when the body can't be parsed as the encrypted shape; its data is
                    // written back out as JSON rather than decrypted.
                    ResponseResultUnEncrypt temp2 = JsonUtils.fromJsonSafe(result, ResponseResultUnEncrypt.class);
                    sb.append("{\"code\":" + temp2.getCode());
                    sb.append(",");
                    sb.append("\"message\":\"" + temp2.getMessage() + "\"");
                    sb.append(",");
                    sb.append("\"bean\":" + JsonUtils.toJsonSafe(temp2.getData()));
                }
                sb.append("}");
                if (debugConfig.isDebug()) {
                    LogUtils.d(">>>返回数据解密：" + response.request().url() + "\n" + sb + "\n---");
                }
                // The new body is typed as UTF-8 JSON; newBuilder keeps the status, headers and
                // request of the original response.
                ResponseBody body = ResponseBody.Companion.create(MediaType.Companion.parse("application/json;charset=utf-8"), sb.toString());
                return response.newBuilder().body(body).build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

}
