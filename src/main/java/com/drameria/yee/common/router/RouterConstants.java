/*
 * Holds shared string constants: extra keys and activity route names. Because the constructor is
 * private, INSTANCE is the only object of this class.
 */
package com.drameria.yee.common.router;

public final class RouterConstants {

  public static final RouterConstants INSTANCE = new RouterConstants();

  private RouterConstants() {
    super();
  }

  public static final String KEY_VIP_COUNT = "keyVipCount";
  public static final String KEY_TO = "keyTo";
  public static final String KEY_FREE = "keyFree";

  public static final String ACTIVITY_DRAW_MAIN = "DrawMainActivity";

  public static final String ACTIVITY_WEB = "webActivity";
  public static final String ACTIVITY_LOGIN = "loginActivity";
  public static final String ACTIVITY_VIP = "vipActivity";
  public static final String ACTIVITY_VIP_EXTRA_AUTO = "1";
}
