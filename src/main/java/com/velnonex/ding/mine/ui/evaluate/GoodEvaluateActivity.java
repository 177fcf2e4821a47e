/*
 * Sends the user to this app's page in a market app, either when they tap the screen's button or,
 * when started with the auto extra set, as soon as initData runs. Companion.start is the way in:
 * it writes the flag under KEY_AUTO. initData reads it back with false as the default, so an
 * intent without the extra just shows the layout and waits for the tap.
 */
package com.velnonex.ding.mine.ui.evaluate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dravetix.paint.R;

import app.util.ToastUtils;
import base.BaseActivity;

/**
 * Asks the user for a good review of the app and takes them to its page in the app market; started
 * with auto true it goes to the market at once.
 */
public final class GoodEvaluateActivity extends BaseActivity {

    /**
     * Companion.start writes this key and initData reads it, so both sides must keep using the
     * same key.
     */
    public static final String KEY_AUTO = "key_auto";

    /**
     * A single shared instance, so callers write GoodEvaluateActivity.Companion.start(...).
     */
    public static final Companion Companion = new Companion();

    @Override
    public void setContentLayout() {
        setContentView(R.layout.minejobs_good_evaluate);
    }

    @Override
    public void initListener() {
        findViewById(R.id.good_evaluate_go).setOnClickListener(v -> openMarket());
    }

    @Override
    public void initData() {
        if (getIntent().getBooleanExtra(KEY_AUTO, false)) {
            openMarket();
        }
    }

    /**
     * The app's own page in whichever market app handles market:// links; a toast when none is
     * installed.
     */
    public final void openMarket() {
        // The id comes from the running app's package name, so the link always points at this
        // app's own listing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        // resolveActivity gives null when no installed activity handles the intent; checking first
        // avoids the ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showShort(getString(R.string.good_evaluate_no_market));
            return;
        }
        startActivity(intent);
    }

    public static final class Companion {
        /**
         * A null context is ignored without starting anything.
         */
        public final void start(Context context, boolean auto) {
            if (context != null) {
                Intent intent = new Intent(context, GoodEvaluateActivity.class);
                intent.putExtra(KEY_AUTO, auto);
                context.startActivity(intent);
            }
        }
    }
}
