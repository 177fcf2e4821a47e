/*
 * Shows three setting rows for storage, camera and phone-state permission. bindViews finds the
 * rows by id. onResume asks the permission checker again each time the screen resumes, so a change
 * made in the system settings, which a row opens, appears when the user comes back. The
 * companion's start method opens this screen from any context.
 */
package com.torrilia.regular.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import com.torrilia.regular.ui.widget.SettingItemView;

import app.permission.PermissionChecker;

import resources.Ids;
import resources.Layouts;

public class PrivateActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context) {
            // A null context is ignored and nothing is started.
            if (context != null) {
                context.startActivity(new Intent(context, PrivateActivity.class));
            }
        }
    }

    public SettingItemView firstItem;

    public SettingItemView secondItem;

    public SettingItemView thirdItem;

    @Override
    public void setContentLayout() {
        setContentView(Layouts.activityPrivate);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void bindViews() {
        firstItem = findViewById(Ids.storageItem);
        secondItem = findViewById(Ids.cameraItem);
        thirdItem = findViewById(Ids.phoneStateItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each row is updated only if bindViews found it; a row stays null when its id is missing
        // from the layout.
        if (null != firstItem)
            firstItem.setStatus(PermissionChecker.hasStoragePermission(this));
        if (null != secondItem)
            secondItem.setStatus(PermissionChecker.hasCameraPermission(this));
        if (null != thirdItem)
            thirdItem.setStatus(PermissionChecker.hasPhoneStatePermission(this));
    }
}
