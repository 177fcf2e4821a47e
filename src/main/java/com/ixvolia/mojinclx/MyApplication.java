/*
 * Sets up the process in a fixed order: context holder, activity tracking, the agreement dialog's
 * config, then the module routers. The third-party SDKs start only once the agreement is accepted,
 * either here on later starts or from the splash screens.
 */
package com.ixvolia.mojinclx;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.common.bmob.BmobUtils;
import com.dravetix.paint.R;
import com.drameria.yee.common.router.ManifestParser;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;
import app.dialog2.PermissionDialogs;
import app.lifecycle.ActivityTracker;
import app.session.AgreementPrefs;
import app.upload.ImageUploader;
import appcontext.AppContextHolder;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: ManifestParser and the routers' init() read the context through the holder.
        AppContextHolder.init(this);
        ActivityTracker.INSTANCE.register(this);
        // The agreement dialog takes its texts and colours from RegularConfig.
        PermissionDialogs.initRegularConfig(this, ContextCompat.getColor(this, R.color.app_primary));
        ManifestParser.init();
        // A user who agreed on an earlier start is not asked again, so the SDKs start here.
        if (AgreementPrefs.instance.isAgreementShown()) {
            initAfterAgree();
        }
    }

    /**
     * 同意协议后初始化第三方 SDK。Called by the splash screens once the user agrees, and by onCreate
     * on later starts.
     */
    public void initAfterAgree() {
        // Bmob takes its app id from resources and its host from AppConfig. Until the user agrees
        // and this runs, saveAndReport reports Bmob as not initialised.
        BmobUtils.INSTANCE.init(getString(R.string.bmob_app_id), AppConfig.INSTANCE.getHost());
        String wechatAppId = getString(R.string.wechat_app_id);
        // The true flag asks the WeChat SDK to check the app signature, and registerApp then
        // registers the same app id with WeChat.
        IWXAPI api = WXAPIFactory.createWXAPI(this, wechatAppId, true);
        api.registerApp(wechatAppId);
        ImageUploader.instance.initUploader();
    }
}
