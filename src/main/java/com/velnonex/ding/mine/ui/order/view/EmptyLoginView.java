/*
 * Empty-state view whose title, description and click action switch between a login prompt that
 * opens the login screen and a VIP prompt that opens the VIP screen. initViews must have found the
 * child views before either show method runs, since both methods write to those fields.
 */
package com.velnonex.ding.mine.ui.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.base.framework.base.BaseView;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.vip.VipActivity;

import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

public class EmptyLoginView extends BaseView {
    public View loginContainer;
    public TextView descView;
    public TextView titleView;

    public EmptyLoginView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    private void onVipClick(View view) {
        VipActivity.Companion.launch(getContext(), false);
    }

    private void onLoginClick(View view) {
        LoginActivity.Companion.start(getContext());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.EMPTY_LOGIN;
    }

    public void showLoginPrompt() {
        this.descView.setText(getResources().getString(StringIds.LOGIN_DESC));
        this.titleView.setText(getResources().getString(StringIds.LOGIN_TITLE));
        // Setting a listener replaces the one from any previous call, so the show method called
        // last decides where a tap on the container goes.
        this.loginContainer.setOnClickListener(v -> {
            onLoginClick(v);
        });
    }

    public void showVipPrompt() {
        this.descView.setText(getResources().getString(StringIds.VIP_DESC));
        this.titleView.setText(getResources().getString(StringIds.VIP_TITLE));
        this.loginContainer.setOnClickListener(v ->
                onVipClick(v)
        );
    }

    @Override
    public void initViews() {
        // loginContainer is kept as a plain View because it only takes clicks; the other two are
        // cast to TextView so their text can be set.
        this.loginContainer = findViewById(ViewIds.LOGIN_CONTAINER);
        this.descView = (TextView) findViewById(ViewIds.DESC);
        this.titleView = (TextView) findViewById(ViewIds.TITLE);
    }
}
