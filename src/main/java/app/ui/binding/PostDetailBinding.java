/*
 * Binds fifteen views of LayoutIds.postDetail under a ConstraintLayout root. They are a
 * NormalHeadView, an ImageView, a PhotoView, three PaintCommonButtonViews, a LottieAnimationView,
 * an ExpandableTextView, five TextViews, a LinearLayout container and a constraint Group. inflate
 * builds the tree and calls bind, which looks up each ID in a fixed order. bind either constructs
 * the binding with all fifteen views or throws, naming the first missing ID. The fields are final,
 * and getRoot returns the same root that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutIds;
import app.res4.ResourceIds;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.base.framework.ui.head.NormalHeadView;
import com.luck.picture.lib.photoview.PhotoView;
import com.module.paint.ui.view.btn.PaintCommonButtonView;

/**
 * Final class whose only state is final view references, fixed once the constructor returns.
 */
public final class PostDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NormalHeadView headView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PaintCommonButtonView firstButton;

  @NonNull
  public final PaintCommonButtonView secondButton;

  @NonNull
  public final PaintCommonButtonView thirdButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Parameter order mirrors the lookup order in bind, not the field order. titleText,
   * subtitleText, descriptionText, timeText and countText are all TextView, and the three buttons
   * share one type, so a swapped argument compiles but binds the wrong view.
   */
  public PostDetailBinding(@NonNull ConstraintLayout rootView, @NonNull NormalHeadView headView,
      @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull PhotoView photoView,
      @NonNull LinearLayout container, @NonNull PaintCommonButtonView firstButton,
      @NonNull PaintCommonButtonView secondButton, @NonNull PaintCommonButtonView thirdButton,
      @NonNull LottieAnimationView animationView, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull ExpandableTextView expandableText,
      @NonNull TextView timeText, @NonNull TextView countText, @NonNull Group group) {
    // Values are stored unchecked; bind has already checked that each one is non-null.
    this.rootView = rootView;
    this.headView = headView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.photoView = photoView;
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.animationView = animationView;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.expandableText = expandableText;
    this.timeText = timeText;
    this.countText = countText;
    this.group = group;
  }

  public static PostDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, keeps parent's layout
    // params while ensuring bind receives the layout root instead of parent.
    View root = inflater.inflate(LayoutIds.postDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passes a null parent with attachToParent false, so addView is never reached and the root gets
   * no parent-derived layout params.
   */
  public static PostDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each lookup first overwrites id, so at the throw id names the view whose lookup just failed.
   */
  public static PostDetailBinding bind(View root) {
    int id;
    id = ResourceIds.postHeadView;
    NormalHeadView headView = ViewBindings.findChildViewById(root, id);
    if (headView != null) {
      id = ResourceIds.postImage;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView != null) {
        id = ResourceIds.postTitle;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
          id = ResourceIds.postPhoto;
          // The PhotoView is found by ID like the plain views; bind does not set it up any
          // further.
          PhotoView photoView = ViewBindings.findChildViewById(root, id);
          if (photoView != null) {
            id = ResourceIds.postContainer;
            LinearLayout container = ViewBindings.findChildViewById(root, id);
            if (container != null) {
              id = ResourceIds.postFirstButton;
              PaintCommonButtonView firstButton = ViewBindings.findChildViewById(root, id);
              if (firstButton != null) {
                id = ResourceIds.postSecondButton;
                PaintCommonButtonView secondButton = ViewBindings.findChildViewById(root, id);
                if (secondButton != null) {
                  id = ResourceIds.postThirdButton;
                  PaintCommonButtonView thirdButton = ViewBindings.findChildViewById(root, id);
                  if (thirdButton != null) {
                    id = ResourceIds.postAnimation;
                    LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
                    if (animationView != null) {
                      id = ResourceIds.postSubtitle;
                      TextView subtitleText = ViewBindings.findChildViewById(root, id);
                      if (subtitleText != null) {
                        id = ResourceIds.postDescription;
                        TextView descriptionText = ViewBindings.findChildViewById(root, id);
                        if (descriptionText != null) {
                          id = ResourceIds.postExpandableText;
                          ExpandableTextView expandableText = ViewBindings.findChildViewById(root, id);
                          if (expandableText != null) {
                            id = ResourceIds.postTime;
                            TextView timeText = ViewBindings.findChildViewById(root, id);
                            if (timeText != null) {
                              id = ResourceIds.postCount;
                              TextView countText = ViewBindings.findChildViewById(root, id);
                              if (countText != null) {
                                id = ResourceIds.postGroup;
                                // Group is a ConstraintLayout helper but also a View, so it is
                                // found by ID like the others. Being last, it is named in the
                                // exception only when all fourteen views before it were found.
                                Group group = ViewBindings.findChildViewById(root, id);
                                if (group != null) {
                                  // The cast to ConstraintLayout happens only after all fifteen
                                  // lookups; a root of another ViewGroup type can pass them all
                                  // and then throw ClassCastException here.
                                  return new PostDetailBinding((ConstraintLayout) root, headView,
                                      imageView, titleText, photoView, container, firstButton,
                                      secondButton, thirdButton, animationView, subtitleText,
                                      descriptionText, expandableText, timeText, countText, group);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Worked case: if headView, imageView and titleText are found but postPhoto is not, the chain
    // stops at that check. id then holds ResourceIds.postPhoto, and its resource name is appended
    // to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Overrides with a ConstraintLayout return type, so callers can use the root as a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
