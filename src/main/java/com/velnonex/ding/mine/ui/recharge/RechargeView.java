/*
 * Container view that, when asked, hosts a fragment built from a URL inside its fragment container
 * and then becomes visible.
 */
package com.velnonex.ding.mine.ui.recharge;

import android.view.View;
import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import com.base.framework.base.BaseView;

import dralanix.HomeItemHost;

import res.LayoutIds;
import res.ViewIds;

public final class RechargeView extends BaseView {
    public RechargeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.RECHARGE;
    }

    @Override
    public void initViews() {
    }

    public final void showRecharge(FragmentManager fragmentManager, String url) {
        // With a null fragment manager nothing happens and visibility is left unchanged. Otherwise
        // any fragment already in the container is replaced, and commit schedules the change
        // rather than applying it at once.
        if (fragmentManager != null) {
            HomeItemHost create = HomeItemHost.Companion.newInstance(url);
            fragmentManager.beginTransaction().replace(ViewIds.FRAGMENT_CONTAINER, create).commit();
            setVisibility(View.VISIBLE);
        }
    }
}
