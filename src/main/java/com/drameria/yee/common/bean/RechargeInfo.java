/*
 * Read-only holder of a created payment order. The WeChat fields and body have separate getters,
 * so a reader takes whichever set its pay channel needs.
 */
package com.drameria.yee.common.bean;

/**
 * A created payment order: the WeChat Pay request fields, or the Alipay order string in body.
 */
public class RechargeInfo {

  private String orderId;
  private String appid;
  private String partnerid;
  private String prepayid;
  /**
   * Named packageValue because package is a Java keyword and cannot be a field name.
   */
  private String packageValue;
  private String noncestr;
  private String timestamp;
  private String sign;
  private String body;

  public String getOrderId() {
    return orderId;
  }

  public String getAppid() {
    return appid;
  }

  public String getPartnerid() {
    return partnerid;
  }

  public String getPrepayid() {
    return prepayid;
  }

  public String getPackageValue() {
    return packageValue;
  }

  public String getNoncestr() {
    return noncestr;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public String getSign() {
    return sign;
  }

  public String getBody() {
    return body;
  }
}
