/*
 * Immutable result holder with public final fields, plus getters for code and msg. success()
 * always builds code 0 with a null msg, and fail() always leaves data null, so a reader checks
 * getCode() == 0 before using data.
 */
package com.drameria.yee.common.bean;

/**
 * A result sent on the event bus: the WeChat callbacks post the auth code or the pay outcome in
 * one. code 0 is success (WeChat's ERR_OK); a failure carries WeChat's error code and message.
 */
public final class Resource<T> {
    public final int code;
    public final String msg;
    public final T data;

    public Resource(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(0, null, data);
    }

    public static <T> Resource<T> fail(int code, String msg) {
        return new Resource<>(code, msg, null);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
