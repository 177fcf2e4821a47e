/*
 * Inflates the sign-in layout and wires its WeChat button to WxLoginHelper, using the Activity
 * stored by setListener. Until setListener is called, a tap on the button does nothing.
 */
package com.velnonex.ding.mine.ui.login.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.base.framework.base.BaseView;
import com.dravetix.paint.R;

import wechat.WxLoginHelper;

/**
 * The Mine module's sign-in panel: its button asks WeChat for a sign-in on behalf of the screen
 * given to setListener. WeChat's answer reaches the screen through "COMMAND_SENDAUTH".
 */
public final class UserLoginView extends BaseView {
    /**
     * Stays null until setListener runs, and the click handler checks it so that an early tap is
     * ignored.
     */
    public Activity activity;

    public UserLoginView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public int getLayoutId() {
        return R.layout.signin_user_login_view;
    }

    @Override
    public void initViews() {
        findViewById(R.id.signin_wechat_login).setOnClickListener(v -> {
            if (activity != null) {
                // A new helper is made for every tap, started on the stored screen.
                new WxLoginHelper().start(activity);
            }
        });
    }

    public final void setListener(Activity activity) {
        this.activity = activity;
    }
}
