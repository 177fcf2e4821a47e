/*
 * Holds typed references to the main screen's views. The inflate methods build the activity_main
 * layout and pass its root to bind, which looks up each required child by id and creates the
 * binding, or throws an exception naming the first id it could not find. The root is cast to
 * RelativeLayout, and every field is assigned once, in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.base.framework.ui.tab.MainBottomLabView;
import com.dravetix.paint.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layReport;

  @NonNull
  public final MainBottomLabView mainTabLayout;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final View viewTabLine;

  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layReport,
      @NonNull MainBottomLabView mainTabLayout, @NonNull ViewPager mainViewPager,
      @NonNull View viewTabLine) {
    this.rootView = rootView;
    this.layReport = layReport;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
    this.viewTabLine = viewTabLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent supply layout parameters;
    // attaching is done separately by addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the missing view. For
    // example, if mainViewPager is absent, id is R.id.mainViewPager and the message reports its
    // resource name. The return inside the block runs only when all four views are found.
    missingId: {
      id = R.id.layReport;
      LinearLayout layReport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layReport == null) {
        break missingId;
      }

      id = R.id.mainTabLayout;
      MainBottomLabView mainTabLayout = (MainBottomLabView) ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager mainViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.view_tab_line;
      View viewTabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLine == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, layReport, mainTabLayout,
          mainViewPager, viewTabLine);
    }
    // getResourceName turns the numeric id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
