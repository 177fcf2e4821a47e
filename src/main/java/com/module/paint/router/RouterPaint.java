/*
 * Plugs the paint module into a shared router. init registers it under key 4, triggers a login
 * check and sets two static display flags. startApp opens the paint main screen for one tag.
 */
package com.module.paint.router;

import android.content.Context;
import android.text.TextUtils;

import com.base.framework.ui.head.NormalHeadView;
import com.drameria.yee.common.router.IDraw;
import com.drameria.yee.common.router.Router;
import com.module.paint.ui.activity.PaintMainActivity;

import app.dialog2.PermissionDialogs;

import app.image.LoginChecker;

public final class RouterPaint implements IDraw {
   @Override
   public void init() {
      Router.INSTANCE.register(4, this);
      LoginChecker.INSTANCE.checkLogin();
      PermissionDialogs.isDarkTheme = true;
      NormalHeadView.paintMode = true;
   }

   @Override
   public void startApp(Context context, String tag, String extra) {
      // A null context, or any tag other than exactly "DrawMainActivity", does nothing, and extra
      // is never read.
      if (context != null) {
         if (TextUtils.equals(tag, "DrawMainActivity")) {
            PaintMainActivity.companion.start(context);
         }
      }
   }
}
