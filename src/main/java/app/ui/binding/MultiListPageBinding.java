/*
 * Wraps an inflated page layout whose top view is a LinearLayout and exposes typed references to
 * 39 of its child views: two text inputs, ten labels, four images, a header view, four constraint
 * containers, a horizontal scroll strip, nine linear layouts, one relative layout, six lists and
 * one action button. Both inflate overloads inflate the layout and hand its root to bind. Bind
 * checks that each child exists before calling the constructor; the public constructor itself
 * checks nothing. Callers inflate or bind once, then read the public final fields, with getRoot
 * giving the view to place on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.LayoutIds;
import app.res4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.framework.ui.head.NormalHeadView;
import com.module.paint.ui.view.btn.PaintCommonButtonView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; every field is final
 * and assigned once in the constructor, so an instance never changes which views it points to.
 */
public final class MultiListPageBinding implements ViewBinding {
    /**
     * The layout's top view, set by bind through a cast of rootView to LinearLayout; a layout
     * whose top element is another class fails that cast with ClassCastException before any field
     * is set.
     */
    public final LinearLayout root;
    /**
     * Each field below holds the child view that bind found under the ResourceIds constant of the
     * same name; in an object built by bind none of them is null, because bind throws before it
     * reaches the constructor if any lookup fails.
     */
    public final EditText inputFirst;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final EditText inputSecond;
    public final TextView labelFourth;
    public final TextView labelFifth;
    public final TextView labelSixth;
    /**
     * Typed as the framework NormalHeadView, so the view declared under ResourceIds.headView must
     * be that class or a subclass, otherwise the assignment in bind throws ClassCastException
     * instead of producing the missing-view message.
     */
    public final NormalHeadView headView;
    /**
     * The first three images are looked up right after headView in bind, while imageFourth is the
     * very last lookup, so its absence is reported only once every other child has been found.
     */
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    /**
     * Four ConstraintLayout children; unlike SimpleRootBinding, whose root is a ConstraintLayout,
     * here these are children and the root stays a LinearLayout.
     */
    public final ConstraintLayout containerFirst;
    public final ConstraintLayout containerSecond;
    public final ConstraintLayout containerThird;
    public final ConstraintLayout containerFourth;
    public final LinearLayout layoutFirst;
    public final HorizontalScrollView tabScroll;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;
    public final LinearLayout layoutSixth;
    public final LinearLayout layoutSeventh;
    public final LinearLayout layoutEighth;
    public final LinearLayout layoutNinth;
    public final RelativeLayout relativeLayout;
    /**
     * Six RecyclerView references; the binding sets nothing on them, so adapters and any other
     * list setup are left to the code that uses this object.
     */
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    public final RecyclerView listThird;
    public final RecyclerView listFourth;
    public final RecyclerView listFifth;
    public final RecyclerView listSixth;
    public final PaintCommonButtonView actionButton;
    /**
     * labelSeventh through labelTenth are checked near the end of bind, after actionButton, so a
     * layout missing one of them passes every earlier check first.
     */
    public final TextView labelSeventh;
    public final TextView labelEighth;
    public final TextView labelNinth;
    public final TextView labelTenth;
    public final ImageView imageFourth;

    /**
     * Parameters are positional and long runs share a type, so the compiler catches only a type
     * mismatch: swapping two TextView or LinearLayout arguments at a call site compiles and
     * silently mis-wires the fields; the order here must stay in step with the call in bind.
     */
    public MultiListPageBinding(LinearLayout root, EditText inputFirst, TextView labelFirst, TextView labelSecond, TextView labelThird, EditText inputSecond, TextView labelFourth, TextView labelFifth, TextView labelSixth, NormalHeadView headView, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ConstraintLayout containerFirst, ConstraintLayout containerSecond, ConstraintLayout containerThird, ConstraintLayout containerFourth, LinearLayout layoutFirst, HorizontalScrollView tabScroll, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth, LinearLayout layoutSeventh, LinearLayout layoutEighth, LinearLayout layoutNinth, RelativeLayout relativeLayout, RecyclerView listFirst, RecyclerView listSecond, RecyclerView listThird, RecyclerView listFourth, RecyclerView listFifth, RecyclerView listSixth, PaintCommonButtonView actionButton, TextView labelSeventh, TextView labelEighth, TextView labelNinth, TextView labelTenth, ImageView imageFourth) {
        this.root = root;
        this.inputFirst = inputFirst;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.inputSecond = inputSecond;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.headView = headView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.containerFourth = containerFourth;
        this.layoutFirst = layoutFirst;
        this.tabScroll = tabScroll;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.relativeLayout = relativeLayout;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.listFourth = listFourth;
        this.listFifth = listFifth;
        this.listSixth = listSixth;
        this.actionButton = actionButton;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
        this.imageFourth = imageFourth;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout so callers get the concrete root
     * without casting.
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the same view on every call, the one given to the constructor; it can be null
        // only if a caller of the public constructor passed null.
        return root;
    }

    /**
     * Passes no parent and no attachment, so the root gets no layout params from a parent and the
     * caller must add getRoot to a view hierarchy itself.
     */
    public static MultiListPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent the
     * addView call below throws NullPointerException.
     */
    public static MultiListPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false, even when attaching is wanted, lets the inflater
        // build layout params from parent while still returning the new view itself; with
        // attachToRoot true LayoutInflater would return parent, and bind would then receive the
        // wrong view.
        View root = inflater.inflate(LayoutIds.multiListPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after any addView, so when a required child is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static MultiListPageBinding bind(View rootView) {
        // Declared before the chain and reassigned just before each lookup, so when a check fails
        // and control falls out of the nested ifs it still holds the identifier of the view that
        // was not found.
        int id;
        id = ResourceIds.inputFirst;
        // findChildViewById returns null when no matching view exists, which is what each if
        // tests; a view that exists under the id but has another class is not caught by these
        // checks and fails with ClassCastException at the typed assignment.
        EditText inputFirst = ViewBindings.findChildViewById(rootView, id);
        if (inputFirst != null) {
            // Example: if inputFirst is found but labelFirst is absent, id now holds
            // ResourceIds.labelFirst, the if below is false, every later lookup is skipped and the
            // throw at the end reports the resource name of labelFirst.
            id = ResourceIds.labelFirst;
            TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
            if (labelFirst != null) {
                id = ResourceIds.labelSecond;
                TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
                if (labelSecond != null) {
                    id = ResourceIds.labelThird;
                    TextView labelThird = ViewBindings.findChildViewById(rootView, id);
                    if (labelThird != null) {
                        id = ResourceIds.inputSecond;
                        EditText inputSecond = ViewBindings.findChildViewById(rootView, id);
                        if (inputSecond != null) {
                            id = ResourceIds.labelFourth;
                            TextView labelFourth = ViewBindings.findChildViewById(rootView, id);
                            if (labelFourth != null) {
                                id = ResourceIds.labelFifth;
                                TextView labelFifth = ViewBindings.findChildViewById(rootView, id);
                                if (labelFifth != null) {
                                    id = ResourceIds.labelSixth;
                                    TextView labelSixth = ViewBindings.findChildViewById(rootView, id);
                                    if (labelSixth != null) {
                                        // Lookups run in the same fixed order as the constructor
                                        // parameters; when several views are missing only the
                                        // earliest one in this order is reported, and the next one
                                        // surfaces only after that one is present.
                                        id = ResourceIds.headView;
                                        NormalHeadView headView = ViewBindings.findChildViewById(rootView, id);
                                        if (headView != null) {
                                            id = ResourceIds.imageFirst;
                                            ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
                                            if (imageFirst != null) {
                                                id = ResourceIds.imageSecond;
                                                ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
                                                if (imageSecond != null) {
                                                    id = ResourceIds.imageThird;
                                                    ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
                                                    if (imageThird != null) {
                                                        id = ResourceIds.containerFirst;
                                                        ConstraintLayout containerFirst = ViewBindings.findChildViewById(rootView, id);
                                                        if (containerFirst != null) {
                                                            id = ResourceIds.containerSecond;
                                                            ConstraintLayout containerSecond = ViewBindings.findChildViewById(rootView, id);
                                                            if (containerSecond != null) {
                                                                id = ResourceIds.containerThird;
                                                                ConstraintLayout containerThird = ViewBindings.findChildViewById(rootView, id);
                                                                if (containerThird != null) {
                                                                    id = ResourceIds.containerFourth;
                                                                    ConstraintLayout containerFourth = ViewBindings.findChildViewById(rootView, id);
                                                                    if (containerFourth != null) {
                                                                        id = ResourceIds.layoutFirst;
                                                                        LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
                                                                        if (layoutFirst != null) {
                                                                            id = ResourceIds.tabScroll;
                                                                            // The only HorizontalScrollView checked; it sits
                                                                            // between layoutFirst and layoutSecond in the chain,
                                                                            // so with both it and layoutSecond absent, tabScroll
                                                                            // is the name reported.
                                                                            HorizontalScrollView tabScroll = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tabScroll != null) {
                                                                                id = ResourceIds.layoutSecond;
                                                                                LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
                                                                                if (layoutSecond != null) {
                                                                                    id = ResourceIds.layoutThird;
                                                                                    LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (layoutThird != null) {
                                                                                        id = ResourceIds.layoutFourth;
                                                                                        LinearLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (layoutFourth != null) {
                                                                                            id = ResourceIds.layoutFifth;
                                                                                            LinearLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (layoutFifth != null) {
                                                                                                id = ResourceIds.layoutSixth;
                                                                                                LinearLayout layoutSixth = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (layoutSixth != null) {
                                                                                                    id = ResourceIds.layoutSeventh;
                                                                                                    LinearLayout layoutSeventh = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (layoutSeventh != null) {
                                                                                                        id = ResourceIds.layoutEighth;
                                                                                                        LinearLayout layoutEighth = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (layoutEighth != null) {
                                                                                                            id = ResourceIds.layoutNinth;
                                                                                                            LinearLayout layoutNinth = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (layoutNinth != null) {
                                                                                                                id = ResourceIds.relativeLayout;
                                                                                                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (relativeLayout != null) {
                                                                                                                    id = ResourceIds.listFirst;
                                                                                                                    RecyclerView listFirst = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (listFirst != null) {
                                                                                                                        id = ResourceIds.listSecond;
                                                                                                                        RecyclerView listSecond = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (listSecond != null) {
                                                                                                                            id = ResourceIds.listThird;
                                                                                                                            RecyclerView listThird = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (listThird != null) {
                                                                                                                                id = ResourceIds.listFourth;
                                                                                                                                RecyclerView listFourth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (listFourth != null) {
                                                                                                                                    id = ResourceIds.listFifth;
                                                                                                                                    RecyclerView listFifth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (listFifth != null) {
                                                                                                                                        id = ResourceIds.listSixth;
                                                                                                                                        RecyclerView listSixth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (listSixth != null) {
                                                                                                                                            id = ResourceIds.actionButton;
                                                                                                                                            // As with headView, the view under this id must be a
                                                                                                                                            // PaintCommonButtonView or subclass, or the
                                                                                                                                            // assignment throws ClassCastException rather than
                                                                                                                                            // the missing-view message.
                                                                                                                                            PaintCommonButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (actionButton != null) {
                                                                                                                                                id = ResourceIds.labelSeventh;
                                                                                                                                                TextView labelSeventh = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (labelSeventh != null) {
                                                                                                                                                    id = ResourceIds.labelEighth;
                                                                                                                                                    TextView labelEighth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (labelEighth != null) {
                                                                                                                                                        id = ResourceIds.labelNinth;
                                                                                                                                                        TextView labelNinth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (labelNinth != null) {
                                                                                                                                                            id = ResourceIds.labelTenth;
                                                                                                                                                            TextView labelTenth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (labelTenth != null) {
                                                                                                                                                                id = ResourceIds.imageFourth;
                                                                                                                                                                // Last lookup; control reaches the constructor call
                                                                                                                                                                // only when all 39 children have been found.
                                                                                                                                                                ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (imageFourth != null) {
                                                                                                                                                                    // The (LinearLayout) cast is unchecked at compile
                                                                                                                                                                    // time and fails at runtime if the layout's top
                                                                                                                                                                    // element is another class; arguments follow the
                                                                                                                                                                    // constructor's parameter order exactly.
                                                                                                                                                                    return new MultiListPageBinding((LinearLayout) rootView, inputFirst, labelFirst, labelSecond, labelThird, inputSecond, labelFourth, labelFifth, labelSixth, headView, imageFirst, imageSecond, imageThird, containerFirst, containerSecond, containerThird, containerFourth, layoutFirst, tabScroll, layoutSecond, layoutThird, layoutFourth, layoutFifth, layoutSixth, layoutSeventh, layoutEighth, layoutNinth, relativeLayout, listFirst, listSecond, listThird, listFourth, listFifth, listSixth, actionButton, labelSeventh, labelEighth, labelNinth, labelTenth, imageFourth);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the numeric id into the
        // package:type/entry form and itself throws Resources.NotFoundException if the id is
        // unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and both inflate overloads
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
