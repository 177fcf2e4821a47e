/*
 * Checks how ResponseResult decides success from the code in the parsed body rather than the HTTP
 * status alone, and what it builds for HTTP errors and for requests that got no response.
 */
package com.base.framework.http.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Every view model decides between the server's result and its error message by isSuccessful.
 */
public class ResponseResultTest {

    @Test
    public void serverCodeDecidesSuccess() {
        // Gson fills code, message and bean by field name; the TypeToken keeps the List<String>
        // type of bean.
        ResponseResult<List<String>> ok = new Gson().fromJson("{\"code\":200,\"message\":\"ok\",\"bean\":[\"a\",\"b\"]}",
                new TypeToken<ResponseResult<List<String>>>() {}.getType());
        assertTrue(ok.isSuccessful());
        assertEquals(2, ok.getBean().size());
        // A successful HTTP response hands back the very same body object.
        assertSame(ok, ResponseResult.onResponse(Response.success(ok)));

        ResponseResult<String> refused = new Gson().fromJson("{\"code\":401,\"message\":\"请先登录\"}",
                new TypeToken<ResponseResult<String>>() {}.getType());
        // The HTTP call succeeded, yet the body's 401 code makes the result unsuccessful, with the
        // server's message and no bean.
        ResponseResult<String> delivered = ResponseResult.onResponse(Response.success(refused));
        assertFalse(delivered.isSuccessful());
        assertEquals("请先登录", delivered.getMessage());
        assertNull(delivered.getBean());
    }

    @Test
    public void httpErrorsAndLostRequestsAreFailures() {
        // An HTTP error has no parsed body, so the result carries the status 502 as its code and
        // no bean.
        ResponseResult<String> error = ResponseResult.onResponse(
                Response.error(502, ResponseBody.create("", MediaType.parse("text/plain"))));
        assertFalse(error.isSuccessful());
        assertEquals(502, error.getCode());
        assertNull(error.getBean());

        // onFailure keeps the given text as the message.
        ResponseResult<String> lost = ResponseResult.onFailure("timeout");
        assertFalse(lost.isSuccessful());
        assertEquals("timeout", lost.getMessage());
    }
}
