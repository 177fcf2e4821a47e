/*
 * Plain string holder for account values, error code, verify flag and extra parameters, with no
 * logic.
 */
package app.account;

import java.util.Map;

/**
 * @description: 参数解析
 **/
public class AccountParams {
    public String userName;
    public String nickName;
    public String phone;
    public String token;
    public String appKey;
    public String appSecret;
    public String vipFlag;
    public String errorCode;
    public String needsVerify;
    public Map<String,String> extraParams;
}
