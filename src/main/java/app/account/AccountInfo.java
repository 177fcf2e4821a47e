/*
 * Holds an account's fields and derives a login state and VIP flag from them and the inherited
 * verify flag and error code.
 */
package app.account;

import common.util.StringUtils;

/**
 * @description: 账号信息
 **/
public class AccountInfo extends BaseAccount {
    public String userName;
    public String nickName;
    public String userId;
    public String phone;
    public String token;
    public String appKey;
    public String appSecret;
    public String vipFlag;
    public String remark = "";

    /**
     * 登录状态，appKey 错误时返回 3
     */
    public int getLoginState() {
        // needsVerify is checked first, so errorCode is ignored while it is set; 2 is returned
        // when neither condition applies.
        if (needsVerify) {
            if (StringUtils.getLoginState( appKey)) {
                return 2;
            } else {
                return 1;
            }
        } else if ("APPKEY_ERROR".equals(errorCode)) {
            return 3;
        } else {
            return 2;
        }
    }


    public String getUserId() {
        // A null userId yields "0".
        return userId == null ? "0" : userId;
    }


    /**
     * 是否是会员
     */
    public boolean isVip() {
        return "1".equals(vipFlag);
    }
}
