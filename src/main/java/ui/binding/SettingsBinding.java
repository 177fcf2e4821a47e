/*
 * Binds the settings layout, a NormalHeadView and three SettingItemView entries under a
 * LinearLayout root. inflate() builds the view tree, optionally adds it to a parent, and hands the
 * root to bind(). bind() checks each child by id in order and throws, naming the first one not
 * found. Only bind() verifies the children; the public constructor stores whatever it is given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.framework.ui.head.NormalHeadView;
import com.torrilia.regular.ui.widget.SettingItemView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SettingItemView firstItem;

    @NonNull
    public final SettingItemView secondItem;

    @NonNull
    public final SettingItemView thirdItem;

    @NonNull
    public final NormalHeadView headView;

    /**
     * Parameters come in head, first, second, third order, which differs from the field
     * declaration order, so positional callers must follow this signature.
     */
    public SettingsBinding(@NonNull LinearLayout rootView, @NonNull NormalHeadView headView,
            @NonNull SettingItemView firstItem, @NonNull SettingItemView secondItem,
            @NonNull SettingItemView thirdItem) {
        this.rootLayout = rootView;
        this.headView = headView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the view is added below only when requested, and
        // parent must then be non-null.
        View root = inflater.inflate(LayoutIds.settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Each missing child leaves the block with its id set, for the error message below.
        int id;
        // head_view is checked first, so a missing head view is reported even when an item is also
        // absent; likewise first_item outranks second_item and third_item.
        missingId: {
            id = IdRes.head_view;
            NormalHeadView headView = (NormalHeadView) ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = IdRes.first_item;
            // The cast assumes a SettingItemView; a view of another type would throw
            // ClassCastException instead of the missing-view exception.
            SettingItemView firstItem = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }

            id = IdRes.second_item;
            SettingItemView secondItem = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }

            id = IdRes.third_item;
            SettingItemView thirdItem = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }

            // Reached only when all four children were found; the root must be a LinearLayout for
            // this cast to succeed.
            return new SettingsBinding((LinearLayout) rootView, headView, firstItem, secondItem,
                    thirdItem);
        }
        // id holds the first id whose lookup returned null, and it is converted to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
