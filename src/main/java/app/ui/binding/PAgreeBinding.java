/*
 * Holds the three views of the agreement video dialog layout, found once for the dialog's code.
 * inflate creates the layout and passes its root to bind. bind looks up the player, the close icon
 * and the button in that order, and either returns a complete binding or throws, naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravetix.paint.R;
import com.module.paint.ui.view.btn.PaintCommonButtonView;
import com.module.paint.ui.view.jzvd.JzvdStdAssert;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.p_agree_dialog: the video that PAgreeDialog plays, its close icon and its button.
 */
public final class PAgreeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element has to be one, or
   * a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JzvdStdAssert videoPlayer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final PaintCommonButtonView videoButton;

  public PAgreeBinding(
      @NonNull LinearLayout rootView,
      @NonNull JzvdStdAssert videoPlayer,
      @NonNull ImageView closeImage,
      @NonNull PaintCommonButtonView videoButton) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.closeImage = closeImage;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's layout params; the attach happens
    // below when asked for, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.p_agree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PAgreeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is set before each lookup, so on break it names the absent view; when only the close icon
    // is missing, for example, it is R.id.closeImage.
    missingId: {
      id = R.id.videoPlayer;
      JzvdStdAssert videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.videoButton;
      PaintCommonButtonView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      return new PAgreeBinding((LinearLayout) rootView, videoPlayer, closeImage, videoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
