/*
 * Robolectric shadow of the app package manager. When signatures are asked for and the package has
 * none, it adds a one-byte signing certificate, so code that reads the app's signature at start
 * finds one to compare.
 */
package com.module.paint.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's package manager with a signing certificate for the app, as every installed app has
 * one (Robolectric's package has none, which LoginChecker's check at the app's start cannot read).
 * The certificate is not the app's own, so the signature check fails as it should.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class SignedHost extends ShadowApplicationPackageManager {

    @Implementation
    @Override
    protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo info = super.getPackageInfo(packageName, flags);
        // Only fills in signatures when none exist and the flags ask for them. Every other lookup
        // is left as Robolectric answers it.
        if (info.signatures == null && (flags & PackageManager.GET_SIGNATURES) != 0) {
            info.signatures = new Signature[]{new Signature(new byte[]{1})};
        }
        return info;
    }
}
