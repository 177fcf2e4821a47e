/*
 * Binds a settings page whose LinearLayout root holds a header view and three setting item views.
 * inflate creates the page from LayoutIds.settingsPage and passes the root to bind. bind looks up
 * the four children in order and either returns a binding with all of them or throws, naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res4.LayoutIds;
import app.res4.ResourceIds;
import com.base.framework.ui.head.NormalHeadView;
import com.torrilia.regular.ui.widget.SettingItemView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsPageBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final NormalHeadView headView;
    public final SettingItemView firstItem;
    public final SettingItemView secondItem;
    public final SettingItemView thirdItem;

    public SettingsPageBinding(LinearLayout rootLayout, NormalHeadView headView, SettingItemView firstItem, SettingItemView secondItem, SettingItemView thirdItem) {
        this.rootLayout = rootLayout;
        this.headView = headView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    /**
     * Inflates against the parent with attachToRoot false so the returned view is the page root,
     * then attaches it manually when asked; attachToParent true with a null parent fails at
     * addView.
     */
    public static SettingsPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.settingsPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lookups run headView, firstItem, secondItem, thirdItem; for example, if secondItem is
     * missing, thirdItem is never searched and the message names secondItem's id.
     */
    public static SettingsPageBinding bind(View view) {
        int id;
        id = ResourceIds.headView;
        NormalHeadView headView = (NormalHeadView)ViewBindings.findChildViewById(view, id);
        if (headView != null) {
            id = ResourceIds.firstItem;
            SettingItemView firstItem = (SettingItemView)ViewBindings.findChildViewById(view, id);
            if (firstItem != null) {
                id = ResourceIds.secondItem;
                SettingItemView secondItem = (SettingItemView)ViewBindings.findChildViewById(view, id);
                if (secondItem != null) {
                    id = ResourceIds.thirdItem;
                    SettingItemView thirdItem = (SettingItemView)ViewBindings.findChildViewById(view, id);
                    if (thirdItem != null) {
                        // The view must be a LinearLayout; any other root type fails this cast,
                        // but only after all four children have been found.
                        return new SettingsPageBinding((LinearLayout) view, headView, firstItem, secondItem, thirdItem);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
