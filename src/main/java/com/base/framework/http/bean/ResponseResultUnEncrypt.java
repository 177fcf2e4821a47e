/*
 * Holds the envelope of a plain-JSON reply; data keeps whatever type the parser produced.
 */
package com.base.framework.http.bean;

/**
 * The reply envelope of a server that sends its data unencrypted: {code, message, data} with data
 * as plain JSON.
 */
public class ResponseResultUnEncrypt {
    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
