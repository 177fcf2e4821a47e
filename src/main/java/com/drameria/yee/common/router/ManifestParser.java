/*
 * Finds router modules declared in the app manifest and initializes them. parse reads the
 * application's meta-data, and each entry whose value equals MODULE_VALUE names a class.
 * parseModule loads that class, creates it through its no-argument constructor and checks that it
 * is an IBaseRouter. init calls the routers only after the whole list is built, so a failure on
 * any entry throws before any router's init runs.
 */
package com.drameria.yee.common.router;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import res.HomeItemHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import appcontext.AppContextHolder;

public final class ManifestParser {

  private static final String DEFAULT_MODULE_VALUE = "IRouter";
  /**
   * Resolved once when the class loads, so AppContextHolder must already hold the application by
   * then; an empty resource string falls back to "IRouter".
   */
  private static final String MODULE_VALUE = getModuleValue();

  private static String getModuleValue() {
    String rValue = AppContextHolder.getApplication().getString(HomeItemHost.routerModule);
    if (TextUtils.isEmpty(rValue)) {
      return DEFAULT_MODULE_VALUE;
    }
    return rValue;
  }

  /**
   * 入口方法。
   * <p>说明：调用本类内其它方法，并执行方法 {@link IBaseRouter#init()}.</p>
   */
  public static void init() {
    List<IBaseRouter> routers = parse();
    for (IBaseRouter router : routers) {
      router.init();
    }
  }


  private static List<IBaseRouter> parse() {
    List<IBaseRouter> routers = new ArrayList<>();

    String manifestParseErrMsg = "Unable to find metadata to parse IBaseRouter";

    try {
      Context ctx = AppContextHolder.getContext();
      PackageManager pm = ctx.getPackageManager();
      ApplicationInfo appInfo = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = appInfo.metaData;
      if (metaData != null) {
        Set<String> keys = metaData.keySet();
        if (keys != null) {
          for (String key : keys) {
            // The meta-data key is the class name and the value is only a marker, so a key with
            // any other value is skipped.
            if (MODULE_VALUE.equals(metaData.get(key))) {
              routers.add(parseModule(key));
            }
          }
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      throw new RuntimeException(manifestParseErrMsg, e);
    }

    return routers;
  }

  private static IBaseRouter parseModule(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find IBaseRouter implementation", e);
    }

    Object module;
    try {
      module = clazz.newInstance();
    } catch (InstantiationException | IllegalAccessException e) {
      throw new RuntimeException("Unable to instantiate IBaseRouter implementation for " + clazz,
              e);
    }

    // A class that loads and can be created but is not an IBaseRouter throws here instead of being
    // skipped.
    if (!(module instanceof IBaseRouter)) {
      throw new RuntimeException("Expected instanceof IBaseRouter, but found: "
              + module);
    }
    IBaseRouter iBaseRouter = (IBaseRouter) module;
    return iBaseRouter;
  }

}
