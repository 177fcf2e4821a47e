/*
 * Binds the text_grid layout: a LinearLayout root, three ConstraintLayout bars and twenty TextView
 * labels, all required. inflate creates the tree and passes it to bind. bind looks up the bars
 * first, then the labels in numeric order, and stops at the first one missing. Only a complete set
 * yields a binding, built by passing the views positionally to the constructor; otherwise a
 * NullPointerException names the absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class TextGridBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind casts the view it is given to LinearLayout, so
     * any other root type throws ClassCastException.
     */
    public final LinearLayout root;

    /**
     * Label fields are declared in string order (label1, label10 through label19, label2, label20,
     * label3 and so on), not numeric order. The constructor and bind use numeric order, so match
     * labels by name, never by position.
     */
    public final TextView label1;

    public final TextView label10;

    public final TextView label11;

    public final TextView label12;

    public final TextView label13;

    public final TextView label14;

    public final TextView label15;

    public final TextView label16;

    public final TextView label17;

    public final TextView label18;

    public final TextView label19;

    public final TextView label2;

    public final TextView label20;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final TextView label8;

    public final TextView label9;

    public final ConstraintLayout bottomBar;

    public final ConstraintLayout middleBar;

    public final ConstraintLayout topBar;

    /**
     * Twenty-three parameters of two types in bind's order: topBar, middleBar, bottomBar, then
     * label1 through label20. Swapping two TextView arguments still compiles and would bind the
     * wrong labels.
     */
    public TextGridBinding(LinearLayout root, ConstraintLayout topBar, ConstraintLayout middleBar,
                           ConstraintLayout bottomBar, TextView label1, TextView label2,
                           TextView label3, TextView label4, TextView label5, TextView label6,
                           TextView label7, TextView label8, TextView label9, TextView label10,
                           TextView label11, TextView label12, TextView label13, TextView label14,
                           TextView label15, TextView label16, TextView label17, TextView label18,
                           TextView label19, TextView label20) {
        // Assignments follow the field declaration order rather than the parameter order; only the
        // name pairing matters, and no argument is checked for null.
        this.root = root;
        this.label1 = label1;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.label18 = label18;
        this.label19 = label19;
        this.label2 = label2;
        this.label20 = label20;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.bottomBar = bottomBar;
        this.middleBar = middleBar;
        this.topBar = topBar;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passing a parent lets the inflater build layout params for the root against it, even when
     * the root is not attached during inflation.
     */
    public static TextGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root itself, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(LayoutIds.text_grid, parent, false);
        // When attachToParent is true and parent is null, parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the three bars and twenty labels beneath rootView one by one. Any null lookup
     * breaks out of the labeled block to the shared error path.
     */
    public static TextGridBinding bind(View rootView) {

        // Kept outside the block and reassigned before each lookup, so after a break it holds
        // exactly the id that failed.
        int id;
        missingId: {
            // Bars are checked before labels, so a layout missing both a bar and a label reports
            // the bar.
            id = IdRes.top_bar;
            // The generic lookup casts on assignment; a view of another type under this id throws
            // ClassCastException rather than giving null.
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = IdRes.middle_bar;
            ConstraintLayout middleBar = ViewBindings.findChildViewById(rootView, id);
            if (middleBar == null) {
                break missingId;
            }

            id = IdRes.bottom_bar;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // Example: if label_1 through label_6 exist but label_7 does not, the break happens
            // with id equal to IdRes.label_7, and the message names that resource.
            id = IdRes.label_1;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = IdRes.label_2;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = IdRes.label_3;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = IdRes.label_4;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = IdRes.label_5;
            TextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            id = IdRes.label_6;
            TextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }

            id = IdRes.label_7;
            TextView label7 = ViewBindings.findChildViewById(rootView, id);
            if (label7 == null) {
                break missingId;
            }

            id = IdRes.label_8;
            TextView label8 = ViewBindings.findChildViewById(rootView, id);
            if (label8 == null) {
                break missingId;
            }

            id = IdRes.label_9;
            TextView label9 = ViewBindings.findChildViewById(rootView, id);
            if (label9 == null) {
                break missingId;
            }

            id = IdRes.label_10;
            TextView label10 = ViewBindings.findChildViewById(rootView, id);
            if (label10 == null) {
                break missingId;
            }

            id = IdRes.label_11;
            TextView label11 = ViewBindings.findChildViewById(rootView, id);
            if (label11 == null) {
                break missingId;
            }

            id = IdRes.label_12;
            TextView label12 = ViewBindings.findChildViewById(rootView, id);
            if (label12 == null) {
                break missingId;
            }

            id = IdRes.label_13;
            TextView label13 = ViewBindings.findChildViewById(rootView, id);
            if (label13 == null) {
                break missingId;
            }

            id = IdRes.label_14;
            TextView label14 = ViewBindings.findChildViewById(rootView, id);
            if (label14 == null) {
                break missingId;
            }

            id = IdRes.label_15;
            TextView label15 = ViewBindings.findChildViewById(rootView, id);
            if (label15 == null) {
                break missingId;
            }

            id = IdRes.label_16;
            TextView label16 = ViewBindings.findChildViewById(rootView, id);
            if (label16 == null) {
                break missingId;
            }

            id = IdRes.label_17;
            TextView label17 = ViewBindings.findChildViewById(rootView, id);
            if (label17 == null) {
                break missingId;
            }

            id = IdRes.label_18;
            TextView label18 = ViewBindings.findChildViewById(rootView, id);
            if (label18 == null) {
                break missingId;
            }

            id = IdRes.label_19;
            TextView label19 = ViewBindings.findChildViewById(rootView, id);
            if (label19 == null) {
                break missingId;
            }

            id = IdRes.label_20;
            TextView label20 = ViewBindings.findChildViewById(rootView, id);
            if (label20 == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded; arguments must stay in
            // constructor order: bars first, then labels 1 to 20.
            return new TextGridBinding((LinearLayout) rootView, topBar, middleBar, bottomBar, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11, label12, label13, label14, label15, label16, label17, label18, label19, label20);
        }
        // Converts the id to its resource name for the message; an id unknown to these resources
        // would make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; any missing view ends in this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent: the root is neither attached nor given parent-derived layout
     * params.
     */
    public static TextGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
