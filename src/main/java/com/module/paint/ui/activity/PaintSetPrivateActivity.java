/*
 * Permission overview page whose three rows show whether storage, phone-state and camera
 * permissions are granted. initLayout inflates and stores the binding, and onResume re-reads each
 * permission through PermissionChecker; initView and initData do nothing.
 */
package com.module.paint.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;
import app.ui.binding.SettingsPageBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.permission.PermissionChecker;

/**
 * 隐私设置页（绘画版）：展示各项权限的开关状态。
 */
public final class PaintSetPrivateActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    public SettingsPageBinding binding;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null context is ignored; the intent carries no extras.
         */
        public final void start(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, PaintSetPrivateActivity.class));
            }
        }
    }

    @Override
    public void initLayout() {
        SettingsPageBinding settingsPageBinding = SettingsPageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(settingsPageBinding, "inflate(layoutInflater)");
        this.binding = settingsPageBinding;
        if (settingsPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            settingsPageBinding = null;
        }
        setContentView(settingsPageBinding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        SettingsPageBinding settingsPageBinding = this.binding;
        if (settingsPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            settingsPageBinding = null;
        }
        // Checked on every resume rather than once, so a permission changed in system settings
        // shows up when the user returns. The rows map as follows: firstItem is camera, secondItem
        // is phone state and thirdItem is storage.
        settingsPageBinding.thirdItem.setStatus(PermissionChecker.hasStoragePermission(this));
        settingsPageBinding.secondItem.setStatus(PermissionChecker.hasPhoneStatePermission(this));
        settingsPageBinding.firstItem.setStatus(PermissionChecker.hasCameraPermission(this));
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle bundle) {
    }

}
