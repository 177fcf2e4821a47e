/*
 * Sets the maintabs_gallery layout and places PaintMineFragment, with argument 1, in
 * galleryContainer; it adds no other behaviour.
 */
package com.module.paint.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravetix.paint.R;

import app.home.PaintMineFragment;
import base.BaseActivity;

/**
 * The user's own paintings on a page of their own: the album list (PaintMineFragment, keyType 1)
 * under a title bar.
 */
public final class PaintGalleryActivity extends BaseActivity {

    /**
     * Lets Java callers write PaintGalleryActivity.Companion.start(context); the intent has no
     * new-task flag, so context should be an Activity.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, PaintGalleryActivity.class));
        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.maintabs_gallery);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // After a recreation the fragment manager restores the list itself.
        if (savedInstanceState == null) {
            // Using replace rather than add leaves the container holding exactly this one
            // fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.galleryContainer, PaintMineFragment.Companion.newInstance(1))
                    .commit();
        }
    }
}
