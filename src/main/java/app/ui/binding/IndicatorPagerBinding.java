/*
 * Binds the two views of LayoutIds.indicatorPager, a MagicIndicator and a ViewPager, under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which finds both views by ID
 * and either builds the object or throws, naming the absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.res4.LayoutIds;
import app.res4.ResourceIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  public IndicatorPagerBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public static IndicatorPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view itself, not parent, is what reaches bind.
    View root = inflater.inflate(LayoutIds.indicatorPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IndicatorPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The indicator is looked up first, so when both views are missing only pagerIndicator is named;
   * id is updated before each lookup for this.
   */
  public static IndicatorPagerBinding bind(View root) {
    int id;
    id = ResourceIds.pagerIndicator;
    MagicIndicator indicator = ViewBindings.findChildViewById(root, id);
    if (indicator != null) {
      id = ResourceIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager != null) {
        // The LinearLayout cast runs only after both lookups have succeeded.
        return new IndicatorPagerBinding((LinearLayout) root, indicator, viewPager);
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
