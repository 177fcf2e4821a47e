/*
 * Holds the views of the mine tab layout, found once so that callers use fields instead of
 * repeated lookups. inflate creates the layout and hands its root to bind. bind looks up each
 * required child in a fixed order and builds the binding only when every one exists; otherwise it
 * throws, naming the first id that is absent. The constructor only stores the views, so a binding
 * made by hand carries whatever it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravetix.paint.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.mine_fragment, the Draw module's mine tab: the header, the VIP card and the rows below it.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The remaining fields are never null when the binding is built by bind, because bind will not
   * construct it while any lookup is missing.
   */
  @NonNull
  public final ConstraintLayout layMineTop;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ConstraintLayout layMineVip;

  @NonNull
  public final TextView vipStatusText;

  @NonNull
  public final TextView vipButtonText;

  @NonNull
  public final LinearLayout layMineVipExtra;

  @NonNull
  public final LinearLayout minLayOrder;

  @NonNull
  public final LinearLayout minLayRecommend;

  @NonNull
  public final RelativeLayout minLayFeedback;

  @NonNull
  public final RelativeLayout mineLayConcat;

  @NonNull
  public final RelativeLayout mineLayComplaint;

  @NonNull
  public final RelativeLayout mineLaySet;

  public MineFragmentBinding(
      @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layMineTop,
      @NonNull ImageView avatarImage,
      @NonNull TextView nicknameText,
      @NonNull ConstraintLayout layMineVip,
      @NonNull TextView vipStatusText,
      @NonNull TextView vipButtonText,
      @NonNull LinearLayout layMineVipExtra,
      @NonNull LinearLayout minLayOrder,
      @NonNull LinearLayout minLayRecommend,
      @NonNull RelativeLayout minLayFeedback,
      @NonNull RelativeLayout mineLayConcat,
      @NonNull RelativeLayout mineLayComplaint,
      @NonNull RelativeLayout mineLaySet) {
    this.rootView = rootView;
    this.layMineTop = layMineTop;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.layMineVip = layMineVip;
    this.vipStatusText = vipStatusText;
    this.vipButtonText = vipButtonText;
    this.layMineVipExtra = layMineVipExtra;
    this.minLayOrder = minLayOrder;
    this.minLayRecommend = minLayRecommend;
    this.minLayFeedback = minLayFeedback;
    this.mineLayConcat = mineLayConcat;
    this.mineLayComplaint = mineLayComplaint;
    this.mineLaySet = mineLaySet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params that suit
    // parent, while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step sets id before its lookup, so breaking out of the block leaves id naming the view
    // that was missing. The return inside the block is reached only when every lookup succeeds.
    missingId: {
      id = R.id.layMineTop;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      ConstraintLayout layMineTop = ViewBindings.findChildViewById(rootView, id);
      if (layMineTop == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.layMineVip;
      ConstraintLayout layMineVip = ViewBindings.findChildViewById(rootView, id);
      if (layMineVip == null) {
        break missingId;
      }

      id = R.id.vipStatusText;
      TextView vipStatusText = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusText == null) {
        break missingId;
      }

      id = R.id.vipButtonText;
      TextView vipButtonText = ViewBindings.findChildViewById(rootView, id);
      if (vipButtonText == null) {
        break missingId;
      }

      id = R.id.layMineVipExtra;
      LinearLayout layMineVipExtra = ViewBindings.findChildViewById(rootView, id);
      if (layMineVipExtra == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are missing: with both
      // minLayOrder and mineLaySet absent, minLayOrder is named.
      id = R.id.minLayOrder;
      LinearLayout minLayOrder = ViewBindings.findChildViewById(rootView, id);
      if (minLayOrder == null) {
        break missingId;
      }

      id = R.id.minLayRecommend;
      LinearLayout minLayRecommend = ViewBindings.findChildViewById(rootView, id);
      if (minLayRecommend == null) {
        break missingId;
      }

      id = R.id.minLayFeedback;
      RelativeLayout minLayFeedback = ViewBindings.findChildViewById(rootView, id);
      if (minLayFeedback == null) {
        break missingId;
      }

      id = R.id.mineLayConcat;
      RelativeLayout mineLayConcat = ViewBindings.findChildViewById(rootView, id);
      if (mineLayConcat == null) {
        break missingId;
      }

      id = R.id.mineLayComplaint;
      RelativeLayout mineLayComplaint = ViewBindings.findChildViewById(rootView, id);
      if (mineLayComplaint == null) {
        break missingId;
      }

      id = R.id.mineLaySet;
      RelativeLayout mineLaySet = ViewBindings.findChildViewById(rootView, id);
      if (mineLaySet == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all the lookups
      // have already passed.
      return new MineFragmentBinding((LinearLayout) rootView, layMineTop, avatarImage, nicknameText, layMineVip, vipStatusText, vipButtonText, layMineVipExtra, minLayOrder, minLayRecommend, minLayFeedback, mineLayConcat, mineLayComplaint, mineLaySet);
    }
    // getResourceName gives the full resource name, so a missing avatarImage is reported with a
    // name ending in ":id/avatarImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
