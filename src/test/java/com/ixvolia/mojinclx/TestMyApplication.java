package com.ixvolia.mojinclx;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

/**
 * Robolectric starts this in place of MyApplication (its "Test" + name rule). The host installs
 * the app without a signing certificate (PackageInfo.signatures null), which no device does, and
 * the app's signature check reads the first one as the app starts. This gives the package one, not
 * the app's own: the check still fails as on any unsigned copy.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1})};
        super.onCreate();
    }
}
