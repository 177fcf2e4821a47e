/*
 * Builds the Intent WeChat would send back to one of the app's wxapi activities, so tests can
 * start them under Robolectric. answer writes the response into a bundle, sends it through the
 * SDK's MMessageActV2 channel, then drains the application's started-activity record until it
 * finds the intent aimed at className.
 */
package com.dravetix.paint.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;

/**
 * WeChat's part in the tests (the WeChat app is not installed here): the answer WeChat sends to
 * one of the app's wxapi activities, built with the WeChat SDK's own message channel.
 */
public final class WeChatSide {

    private WeChatSide() {
    }

    /** The intent WeChat starts className with to deliver resp. */
    public static Intent answer(String className, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // toBundle writes the response fields that the receiving activity reads back.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = className;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts the target activity from the application, so the intent is recorded on the
        // application's shadow.
        MMessageActV2.send(app, args);
        Intent intent;
        // Intents for other classes are dropped from the record; if none targets className, the
        // loop ends on null and null is returned.
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && !className.equals(intent.getComponent().getClassName()));
        return intent;
    }
}
