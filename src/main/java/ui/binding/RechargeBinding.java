/*
 * Binds the recharge layout's single required child, a RechargeView, together with its
 * LinearLayout root. inflate() builds the layout, optionally adds it to the parent, and passes the
 * root to bind(), which looks up the child and throws if it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnonex.ding.mine.ui.recharge.RechargeView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RechargeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RechargeView rechargeView;

    public RechargeBinding(@NonNull LinearLayout rootView, @NonNull RechargeView rechargeView) {
        this.rootLayout = rootView;
        this.rechargeView = rechargeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and addView is done below, so the parent only supplies
        // layout params here; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeBinding bind(@NonNull View rootView) {
        // With only one child there is no labelled block: a failed lookup throws at once, naming
        // the recharge_view resource.
        int id = IdRes.recharge_view;
        RechargeView rechargeView = (RechargeView) ViewBindings.findChildViewById(rootView, id);
        if (rechargeView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's top view to be a LinearLayout.
        return new RechargeBinding((LinearLayout) rootView, rechargeView);
    }
}
