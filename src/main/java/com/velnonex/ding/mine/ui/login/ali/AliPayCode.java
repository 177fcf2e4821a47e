/*
 * Holds one Alipay result as an immutable pair; both fields are final and set only in the
 * constructor.
 */
package com.velnonex.ding.mine.ui.login.ali;

/**
 * An Alipay payment result as posted on "COMMAND_PAY_BY_ALI": Alipay's result status and its
 * message.
 */
public final class AliPayCode {
    public final String code;
    public final String msg;

    public AliPayCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
