/*
 * Router contract that adds initAfterAgree and a builder for the splash screen Intent.
 */
package com.drameria.yee.common.router;

import android.content.Context;
import android.content.Intent;

public interface IApp extends IBaseRouter {

  void initAfterAgree();

  /**
   * 获取闪屏页面路由
   */
  Intent getSplashIntent(Context context, String path);
}
