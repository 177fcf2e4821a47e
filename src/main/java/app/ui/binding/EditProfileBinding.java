/*
 * Holds references to the views of the layout named by LayoutIds.editProfile, so callers can reach
 * its views without searching the tree themselves. Those views are two EditTexts, a
 * NormalHeadView, eight LinearLayout rows, three lists and a PaintCommonButtonView, among others.
 * Either inflate overload builds the tree and hands it to bind, and bind can also be called alone
 * on a tree built elsewhere. bind looks up thirty-two views by ID one after another. It constructs
 * the object only once all of them are found; otherwise it throws and names the first ID it could
 * not find. Every field is final, so the references never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutIds;
import app.res4.ResourceIds;

import com.base.framework.ui.head.NormalHeadView;
import com.drameria.yee.common.ui.scrollrv.ScrollRecyclerView;
import com.module.paint.ui.view.btn.PaintCommonButtonView;

/**
 * Implements ViewBinding through getRoot, which returns rootView; the class keeps no other state
 * beyond its final view references.
 */
public final class EditProfileBinding implements ViewBinding {
  /**
   * The very view object that bind received, narrowed by a cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText firstEdit;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final NormalHeadView headView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ConstraintLayout firstPanel;

  @NonNull
  public final ConstraintLayout secondPanel;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Eight fields of the same type: only the IDs used in bind tell them apart, so a swapped ID or
   * argument would still compile.
   */
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final LinearLayout sixthRow;

  @NonNull
  public final LinearLayout seventhRow;

  @NonNull
  public final LinearLayout eighthRow;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * Both RecyclerView fields and scrollList are found the same way as every other view; bind does
   * nothing else with them.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ScrollRecyclerView scrollList;

  @NonNull
  public final PaintCommonButtonView submitButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView firstHint;

  @NonNull
  public final TextView secondHint;

  @NonNull
  public final TextView thirdHint;

  /**
   * Parameters follow the order in which bind looks views up, not the field declaration order; for
   * example, firstLabel comes right after firstEdit here but is declared after submitButton.
   * Because many parameters share a type, an argument swapped in the call or in an assignment
   * compiles and silently binds the wrong view. The shared types include eight LinearLayout rows
   * and five TextViews.
   */
  public EditProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText firstEdit,
      @NonNull TextView firstLabel, @NonNull EditText secondEdit, @NonNull TextView secondLabel,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull FrameLayout thirdFrame, @NonNull NormalHeadView headView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ConstraintLayout firstPanel, @NonNull ConstraintLayout secondPanel,
      @NonNull LinearLayout thirdPanel, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow,
      @NonNull LinearLayout fifthRow, @NonNull LinearLayout sixthRow,
      @NonNull LinearLayout seventhRow, @NonNull LinearLayout eighthRow,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout bottomPanel,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull ScrollRecyclerView scrollList, @NonNull PaintCommonButtonView submitButton,
      @NonNull TextView firstHint, @NonNull TextView secondHint, @NonNull TextView thirdHint) {
    // Each parameter is stored as given, with no null checks here; non-null values rest on bind
    // having checked every lookup before it calls this constructor.
    this.rootView = rootView;
    this.firstEdit = firstEdit;
    this.firstLabel = firstLabel;
    this.secondEdit = secondEdit;
    this.secondLabel = secondLabel;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.headView = headView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.scrollView = scrollView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.relativeLayout = relativeLayout;
    this.bottomPanel = bottomPanel;
    this.firstList = firstList;
    this.secondList = secondList;
    this.scrollList = scrollList;
    this.submitButton = submitButton;
    this.firstHint = firstHint;
    this.secondHint = secondHint;
    this.thirdHint = thirdHint;
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null, because
   * parent.addView is then called on it directly.
   */
  public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build layout params suited to
    // parent. It also makes inflate return the layout's own root rather than parent, so bind
    // receives the right view and the view is added at most once below.
    View root = inflater.inflate(LayoutIds.editProfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so when attachToParent is true and a view is missing, the
    // exception is thrown with the tree already added to parent.
    return bind(root);
  }

  /**
   * With a null parent, the inflater has no parent to build layout params from, so the root's
   * layout attributes are not applied as params; the caller attaches the returned root itself.
   */
  public static EditProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires root to be a LinearLayout whose descendants carry all thirty-two IDs. A root of
   * another ViewGroup type can pass every lookup and then fail with ClassCastException at the
   * final cast.
   */
  public static EditProfileBinding bind(View root) {
    // Declared outside the nested checks so that, when any lookup fails, it still holds the ID
    // just tried once control falls through to the throw.
    int id;
    id = ResourceIds.profileFirstEdit;
    // ViewBindings.findChildViewById searches the children of root and their subtrees, not root
    // itself, and returns null when no view has the ID; each following if tests for that.
    EditText firstEdit = ViewBindings.findChildViewById(root, id);
    if (firstEdit != null) {
      id = ResourceIds.profileFirstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(root, id);
      if (firstLabel != null) {
        id = ResourceIds.profileSecondEdit;
        EditText secondEdit = ViewBindings.findChildViewById(root, id);
        // Worked case: if firstEdit and firstLabel are found but this lookup returns null, every
        // nested block below is skipped. At that point id still equals
        // ResourceIds.profileSecondEdit, and that name is what the exception reports.
        if (secondEdit != null) {
          id = ResourceIds.profileSecondLabel;
          TextView secondLabel = ViewBindings.findChildViewById(root, id);
          if (secondLabel != null) {
            id = ResourceIds.profileFirstFrame;
            FrameLayout firstFrame = ViewBindings.findChildViewById(root, id);
            if (firstFrame != null) {
              id = ResourceIds.profileSecondFrame;
              FrameLayout secondFrame = ViewBindings.findChildViewById(root, id);
              if (secondFrame != null) {
                id = ResourceIds.profileThirdFrame;
                FrameLayout thirdFrame = ViewBindings.findChildViewById(root, id);
                if (thirdFrame != null) {
                  id = ResourceIds.profileHeadView;
                  NormalHeadView headView = ViewBindings.findChildViewById(root, id);
                  if (headView != null) {
                    id = ResourceIds.profileFirstImage;
                    ImageView firstImage = ViewBindings.findChildViewById(root, id);
                    if (firstImage != null) {
                      id = ResourceIds.profileSecondImage;
                      ImageView secondImage = ViewBindings.findChildViewById(root, id);
                      if (secondImage != null) {
                        id = ResourceIds.profileThirdImage;
                        ImageView thirdImage = ViewBindings.findChildViewById(root, id);
                        if (thirdImage != null) {
                          id = ResourceIds.profileFirstPanel;
                          ConstraintLayout firstPanel = ViewBindings.findChildViewById(root, id);
                          if (firstPanel != null) {
                            id = ResourceIds.profileSecondPanel;
                            ConstraintLayout secondPanel = ViewBindings.findChildViewById(root, id);
                            if (secondPanel != null) {
                              id = ResourceIds.profileThirdPanel;
                              LinearLayout thirdPanel = ViewBindings.findChildViewById(root, id);
                              if (thirdPanel != null) {
                                id = ResourceIds.profileScrollView;
                                // The lookup order decides which ID is reported when several views
                                // are missing: only the first absent one in this chain is named,
                                // so fixing it can expose the next one.
                                HorizontalScrollView scrollView = ViewBindings.findChildViewById(root, id);
                                if (scrollView != null) {
                                  id = ResourceIds.profileFirstRow;
                                  LinearLayout firstRow = ViewBindings.findChildViewById(root, id);
                                  if (firstRow != null) {
                                    id = ResourceIds.profileSecondRow;
                                    LinearLayout secondRow = ViewBindings.findChildViewById(root, id);
                                    if (secondRow != null) {
                                      id = ResourceIds.profileThirdRow;
                                      LinearLayout thirdRow = ViewBindings.findChildViewById(root, id);
                                      if (thirdRow != null) {
                                        id = ResourceIds.profileFourthRow;
                                        LinearLayout fourthRow = ViewBindings.findChildViewById(root, id);
                                        if (fourthRow != null) {
                                          id = ResourceIds.profileFifthRow;
                                          LinearLayout fifthRow = ViewBindings.findChildViewById(root, id);
                                          if (fifthRow != null) {
                                            id = ResourceIds.profileSixthRow;
                                            LinearLayout sixthRow = ViewBindings.findChildViewById(root, id);
                                            if (sixthRow != null) {
                                              id = ResourceIds.profileSeventhRow;
                                              LinearLayout seventhRow = ViewBindings.findChildViewById(root, id);
                                              if (seventhRow != null) {
                                                id = ResourceIds.profileEighthRow;
                                                // Each row ID is checked separately even though all
                                                // eight views have the same type; one missing row
                                                // stops the chain here.
                                                LinearLayout eighthRow = ViewBindings.findChildViewById(root, id);
                                                if (eighthRow != null) {
                                                  id = ResourceIds.profileRelativeLayout;
                                                  RelativeLayout relativeLayout = ViewBindings.findChildViewById(root, id);
                                                  if (relativeLayout != null) {
                                                    id = ResourceIds.profileBottomPanel;
                                                    ConstraintLayout bottomPanel = ViewBindings.findChildViewById(root, id);
                                                    if (bottomPanel != null) {
                                                      id = ResourceIds.profileFirstList;
                                                      RecyclerView firstList = ViewBindings.findChildViewById(root, id);
                                                      if (firstList != null) {
                                                        id = ResourceIds.profileSecondList;
                                                        RecyclerView secondList = ViewBindings.findChildViewById(root, id);
                                                        if (secondList != null) {
                                                          id = ResourceIds.profileScrollList;
                                                          ScrollRecyclerView scrollList = ViewBindings.findChildViewById(root, id);
                                                          if (scrollList != null) {
                                                            id = ResourceIds.profileSubmitButton;
                                                            // submitButton is a library view type, but the
                                                            // lookup treats it like any other view: found by ID
                                                            // below root, with no type check beyond the
                                                            // assignment.
                                                            PaintCommonButtonView submitButton = ViewBindings.findChildViewById(root, id);
                                                            if (submitButton != null) {
                                                              id = ResourceIds.profileFirstHint;
                                                              TextView firstHint = ViewBindings.findChildViewById(root, id);
                                                              if (firstHint != null) {
                                                                id = ResourceIds.profileSecondHint;
                                                                TextView secondHint = ViewBindings.findChildViewById(root, id);
                                                                if (secondHint != null) {
                                                                  id = ResourceIds.profileThirdHint;
                                                                  TextView thirdHint = ViewBindings.findChildViewById(root, id);
                                                                  if (thirdHint != null) {
                                                                    // Reached only when all thirty-two lookups returned
                                                                    // non-null. The arguments follow the constructor's
                                                                    // parameter order, and the cast of root to
                                                                    // LinearLayout is the last thing that can fail.
                                                                    return new EditProfileBinding((LinearLayout) root, firstEdit,
                                                                        firstLabel, secondEdit, secondLabel, firstFrame, secondFrame,
                                                                        thirdFrame, headView, firstImage, secondImage, thirdImage,
                                                                        firstPanel, secondPanel, thirdPanel, scrollView, firstRow,
                                                                        secondRow, thirdRow, fourthRow, fifthRow, sixthRow, seventhRow,
                                                                        eighthRow, relativeLayout, bottomPanel, firstList, secondList,
                                                                        scrollList, submitButton, firstHint, secondHint, thirdHint);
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
      }
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into a
    // readable resource name for the message, and throws Resources.NotFoundException itself if the
    // ID is not a known resource.
    String missingId = root.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller never receives a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
