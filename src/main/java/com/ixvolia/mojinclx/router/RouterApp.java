/*
 * Connects the app to a shared Router: init registers this object under key 0, after which the
 * router can ask it for an Intent that opens SplashActivity or have it run deferred start-up work.
 * initAfterAgree forwards to MyApplication, so work placed there runs only when this method is
 * called.
 */
package com.ixvolia.mojinclx.router;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.drameria.yee.common.router.IApp;
import com.drameria.yee.common.router.Router;
import com.ixvolia.mojinclx.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import app.splash.SplashActivity;

import appcontext.AppContextHolder;

public final class RouterApp implements IApp {

    @Override
    public void startApp(Context context, String tag, String param) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        if(context != null) {
            if(TextUtils.equals(tag,"DrawMainActivity")){

            }
        }
    }

    @Override
    public Intent getSplashIntent(Context context, String tag) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // FLAG_ACTIVITY_NEW_TASK lets the Intent be started from a non-Activity context such as
        // the Application, and the caller's tag travels in the "free" extra for SplashActivity to
        // read.
        Intent intent = new Intent(Intent.ACTION_MAIN,null,  context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        intent.putExtra("free", tag);
        return intent;
    }

    @Override
    public void init() {
        Router.INSTANCE.register(0, this);
    }

    @Override
    public void initAfterAgree() {
        // If the holder returns anything other than a MyApplication, including null, nothing runs.
        Application application = AppContextHolder.getApplication();
        if(application instanceof MyApplication){
            ((MyApplication)application).initAfterAgree();
        }
    }
}
