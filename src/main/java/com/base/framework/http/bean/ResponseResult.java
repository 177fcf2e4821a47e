/*
 * Wraps a reply as a code, message and payload, either read from the server's envelope or built by
 * the two factories when no envelope exists. Callers test isSuccessful, which checks only for code
 * 200, and then read getBean.
 */
package com.base.framework.http.bean;

import retrofit2.Response;

/**
 * The server's reply envelope. The server sends {code, message, data} with data encrypted;
 * DecryptInterceptor rewrites it to {code, message, bean} with bean as plain JSON, which is what
 * the LiveData call adapter hands to the view models.
 */
public class ResponseResult<T> {
    /**
     * The code of a reply that carries a result.
     */
    public static final int CODE_SUCCESS = 200;

    /**
     * The code of a request that got no reply at all (no network, timeout, unreadable body).
     */
    public static final int CODE_FAILURE = -1;

    /**
     * This class has no setters; in this code only onFailure and onResponse assign fields.
     */
    private int code;
    private String message;
    /**
     * The encrypted payload as the server sends it.
     */
    private String data;
    /**
     * The decrypted payload.
     */
    private T bean;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public T getBean() {
        return bean;
    }

    public boolean isSuccessful() {
        return code == CODE_SUCCESS;
    }

    /**
     * The result of a request that failed before any reply arrived.
     */
    public static <T> ResponseResult<T> onFailure(String message) {
        ResponseResult<T> result = new ResponseResult<>();
        result.code = CODE_FAILURE;
        result.message = message;
        return result;
    }

    /**
     * The body of an HTTP success is the envelope itself. Any other reply becomes a failure with
     * the HTTP status code and message.
     */
    @SuppressWarnings("unchecked")
    public static <T> ResponseResult<T> onResponse(Response<?> response) {
        Object body = response.body();
        // The envelope is passed on as it is, so its own code decides success. For example, an
        // HTTP 200 whose envelope holds code 500 is still a failure.
        if (response.isSuccessful() && body instanceof ResponseResult) {
            return (ResponseResult<T>) body;
        }
        // For example, an HTTP 404 gives code 404 with the HTTP reason phrase as message and a
        // null bean.
        ResponseResult<T> result = new ResponseResult<>();
        result.code = response.code();
        result.message = response.message();
        return result;
    }
}
