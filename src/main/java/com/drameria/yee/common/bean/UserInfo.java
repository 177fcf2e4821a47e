/*
 * Data holder for a user's account fields, plus one static value that every instance shares.
 * getOpenId derives a single identifier from the numeric id or from the stored openId string.
 * setVerifyId switches the shared localDefaultOpenId on or off.
 */
package com.drameria.yee.common.bean;

import android.text.TextUtils;

public class UserInfo {

  private int id;

  private String username;
  private String userpwd;
  private String nickname;
  private String openId;
  private String loginType = "wx";
  private String avatar;

  private int freeCreateCount;
  private float money;
  private String systime;

  public static String localDefaultOpenId;

  /**
   * Writes the static field, so the change is seen everywhere through the class: true stores a
   * fixed string and false clears it to null.
   */
  public static void setVerifyId(boolean openMode) {
    localDefaultOpenId = openMode ? "1985" : null;
  }

  public String getAvatar() {
    return avatar;
  }

  public int getFreeCreateCount() {
    return freeCreateCount;
  }

  public int getId() {
    return id;
  }

  public String getLoginType() {
    return loginType;
  }

  public float getMoney() {
    return money;
  }

  public String getNickname() {
    return nickname;
  }

  /**
   * A nonzero numeric id wins, so id 42 with openId "abc" gives "42". With id 0 it falls back to
   * openId, and an empty or null openId gives null.
   */
  public String getOpenId() {
    if (id != 0) {
      return id + "";
    }
    if (!TextUtils.isEmpty(openId)) {
      return openId;
    }
    return null;
  }

  public String getSystime() {
    return systime;
  }

  public String getUsername() {
    return username;
  }

  public String getUserpwd() {
    return userpwd;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setFreeCreateCount(int freeCreateCount) {
    this.freeCreateCount = freeCreateCount;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLoginType(String loginType) {
    this.loginType = loginType;
  }

  public void setMoney(float money) {
    this.money = money;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public void setSystime(String systime) {
    this.systime = systime;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setUserpwd(String userpwd) {
    this.userpwd = userpwd;
  }
}
