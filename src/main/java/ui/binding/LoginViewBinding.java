/*
 * Binds the login_view layout: a ConstraintLayout root holding a NormalHeadView and a
 * UserLoginView. The inflate overloads create the tree and delegate to bind. bind looks up both
 * views and either builds the binding or throws a NullPointerException naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.framework.ui.head.NormalHeadView;
import com.velnonex.ding.mine.ui.login.view.UserLoginView;

import res.IdRes;
import res.LayoutIds;

public final class LoginViewBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final NormalHeadView headView;

    public final UserLoginView loginView;

    public LoginViewBinding(ConstraintLayout root, NormalHeadView headView, UserLoginView loginView) {
        this.root = root;
        this.headView = headView;
        this.loginView = loginView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoginViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root; addView attaches
        // it afterwards if requested.
        View root = inflater.inflate(LayoutIds.login_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginViewBinding bind(View rootView) {

        int id;
        missingId: {
            // The head view is checked first, so when both views are absent the message names
            // head_view.
            id = IdRes.head_view;
            NormalHeadView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = IdRes.login_view;
            UserLoginView loginView = ViewBindings.findChildViewById(rootView, id);
            if (loginView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new LoginViewBinding((ConstraintLayout) rootView, headView, loginView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LoginViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
