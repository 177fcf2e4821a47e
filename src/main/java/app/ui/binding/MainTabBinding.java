/*
 * Binds the mainTab layout: a RelativeLayout root holding a content LinearLayout, a
 * MainBottomLabView and a ViewPager. inflate builds the layout and delegates to bind. bind finds
 * the three children in that order and throws on the first one absent, naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.res4.AppResources;
import com.base.framework.ui.tab.MainBottomLabView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainTabBinding implements ViewBinding {
    /**
     * bind casts the incoming root view to RelativeLayout, so this layout's root must be one.
     */
    public final RelativeLayout rootLayout;

    public final LinearLayout layoutContent;

    public final MainBottomLabView tabLabView;

    public final ViewPager viewPager;

    public MainTabBinding(RelativeLayout rootLayout, LinearLayout layoutContent,
                          MainBottomLabView tabLabView, ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.layoutContent = layoutContent;
        this.tabLabView = tabLabView;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passing false to the inflater keeps the returned view as the new root even when a parent is
     * given. attachToParent alone decides whether addView runs, and it needs a non-null parent.
     */
    public static MainTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.mainTab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The same id variable is reused across the three lookups, so on failure it names the child
     * that broke the chain.
     */
    public static MainTabBinding bind(View rootView) {
        int id = AppResources.ResourceIds.layoutContent;
        LinearLayout layoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutContent != null) {
            id = AppResources.ResourceIds.tabLabView;
            MainBottomLabView tabLabView = (MainBottomLabView) ViewBindings.findChildViewById(rootView, id);
            if (tabLabView != null) {
                id = AppResources.ResourceIds.viewPager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    return new MainTabBinding((RelativeLayout) rootView,
                            layoutContent, tabLabView, viewPager);
                }
            }
        }
        // Example: a root that has layoutContent but lacks tabLabView ends here with id set to
        // ResourceIds.tabLabView, because viewPager was never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MainTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
