/*
 * Wraps one inflated panel layout whose root is a ConstraintLayout, exposing 39 descendant views
 * as typed final fields: an RCImageView, a nested ConstraintLayout, five LinearLayouts, three
 * RelativeLayouts, 28 TextViews and a NormalHeadView. Both inflate overloads funnel into bind,
 * which can also be called on a view the caller inflated itself. bind resolves the IDs one at a
 * time in field order, each lookup nested inside the success of the previous one, and builds the
 * binding only after all 39 succeed. The first absent ID ends the walk with a NullPointerException
 * carrying that ID's resource name, so a returned binding has no null fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.framework.ui.head.NormalHeadView;
import com.drameria.yee.common.ui.radius.RCImageView;

import resources.IdRes;
import resources.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond 40 final view references fixed at construction. Nothing in this class
 * reads or changes the views after binding them.
 */
public final class PanelBinding implements ViewBinding {
    /**
     * This is the view passed to bind itself, never a looked-up descendant. It is cast to
     * ConstraintLayout only after all 39 child lookups have succeeded.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The only RCImageView-typed reference in the binding. A plain ImageView carrying this ID
     * would pass the null check and then fail the cast at bind time.
     */
    @NonNull
    public final RCImageView avatarImage;

    /**
     * Second lookup and the only ConstraintLayout besides the root. It must be a separate
     * descendant, because the search starts at root's children and never matches root itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Third lookup and the first of five LinearLayout references. It and every other field are
     * found by searching root's whole subtree, so the binding keeps no record of which view
     * contains which.
     */
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Fourth lookup. firstRow, secondRow and thirdRow are looked up back to back, and each must be
     * a RelativeLayout or a subclass of it, else the cast throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout firstRow;

    /**
     * Fifth lookup, reached only when firstRow was found, so while firstRow is missing the error
     * never names this ID.
     */
    @NonNull
    public final RelativeLayout secondRow;

    /**
     * Sixth lookup and the last RelativeLayout; its success hands the walk on to leftColumn.
     */
    @NonNull
    public final RelativeLayout thirdRow;

    /**
     * Seventh lookup. leftColumn and rightColumn are separate IDs, so one missing column is
     * reported on its own even if the other is present.
     */
    @NonNull
    public final LinearLayout leftColumn;

    /**
     * Eighth lookup. If the layout gives this ID to two views, the first one the depth-first
     * search reaches is the one stored here.
     */
    @NonNull
    public final LinearLayout rightColumn;

    /**
     * Ninth lookup and a container, unlike footerText, which is a TextView bound under its own ID
     * 29 lookups later.
     */
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Tenth and last container lookup. Every lookup after it targets a TextView until the final
     * NormalHeadView.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Eleventh lookup and the first TextView. A missing ID among the ten containers stops bind
     * before this one is tried.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Bound through IdRes.subtitleText, whereas TextPairBinding's field of the same name is looked
     * up through a different constant, IdRes.pairSubtitleText.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Thirteenth lookup. The field is final, so the reference cannot be swapped, but the TextView
     * it points to can still be changed through it.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Fourteenth lookup. It is cast to TextView, so any TextView subclass carrying this ID in the
     * layout, such as a Button or EditText, is accepted.
     */
    @NonNull
    public final TextView countText;

    /**
     * Fifteenth lookup. Like every field, it stays bound to the view found at bind time even if
     * that view is later removed from the hierarchy.
     */
    @NonNull
    public final TextView dateText;

    /**
     * Sixteenth lookup, reached only after the ten containers and the five TextViews before it
     * were found.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Seventeenth lookup, checked just before valueText. The two are independent IDs, and either
     * one can be the one reported missing.
     */
    @NonNull
    public final TextView labelText;

    /**
     * Eighteenth lookup, tried right after labelText succeeds. No link between the two is kept
     * beyond their adjacent position in bind.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Nineteenth lookup. If this one is missing, the 20 IDs after it are left unchecked.
     */
    @NonNull
    public final TextView noteText;

    /**
     * Twentieth lookup, through IdRes.titleText. TextPairBinding's titleText is looked up through
     * a different constant, IdRes.pairTitleText.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Twenty-first lookup. If this ID names a view that is not a TextView, bind throws
     * ClassCastException at this step instead of the missing-view NullPointerException.
     */
    @NonNull
    public final TextView summaryText;

    /**
     * Twenty-second lookup. Nothing in this class writes to it, so any text it shows comes from
     * the layout or from code outside this class.
     */
    @NonNull
    public final TextView detailText;

    /**
     * Twenty-third lookup. A layout lacking only this ID still inflates without error, and the
     * failure surfaces later from bind as a NullPointerException.
     */
    @NonNull
    public final TextView hintText;

    /**
     * Twenty-fourth lookup. The thrown message names it by its resource entry name, not by this
     * field name.
     */
    @NonNull
    public final TextView extraText;

    /**
     * Twenty-fifth lookup. The view is stored as found, with no text, visibility or listener set
     * here.
     */
    @NonNull
    public final TextView tagText;

    /**
     * Twenty-sixth lookup; thirteen more must succeed after it before the binding is built.
     */
    @NonNull
    public final TextView codeText;

    /**
     * Twenty-seventh lookup, starting the run addressText, phoneText, emailText, which are checked
     * in that order.
     */
    @NonNull
    public final TextView addressText;

    /**
     * Twenty-eighth lookup. When both addressText and this ID are missing, only addressText is
     * reported.
     */
    @NonNull
    public final TextView phoneText;

    /**
     * Twenty-ninth lookup, the last before the run from buttonText through confirmText.
     */
    @NonNull
    public final TextView emailText;

    /**
     * Thirtieth lookup. It is typed TextView, so a caller needs a further cast to use it as a more
     * specific widget class.
     */
    @NonNull
    public final TextView buttonText;

    /**
     * Thirty-first lookup, tried only once buttonText has been found.
     */
    @NonNull
    public final TextView actionText;

    /**
     * Thirty-second lookup. cancelText and confirmText are bound independently and may sit in any
     * containers of the layout.
     */
    @NonNull
    public final TextView cancelText;

    /**
     * Thirty-third lookup. Six lookups follow: five TextViews and the head view.
     */
    @NonNull
    public final TextView confirmText;

    /**
     * Thirty-fourth lookup, the first of infoText, warningText and errorText, which are checked in
     * that order.
     */
    @NonNull
    public final TextView infoText;

    /**
     * Thirty-fifth lookup; its ID is tried only if infoText was found.
     */
    @NonNull
    public final TextView warningText;

    /**
     * Thirty-sixth lookup; three lookups remain after it.
     */
    @NonNull
    public final TextView errorText;

    /**
     * Thirty-seventh lookup, immediately before footerText.
     */
    @NonNull
    public final TextView helpText;

    /**
     * Thirty-eighth lookup and the last TextView. It is distinct from footerLayout, the container
     * bound ninth.
     */
    @NonNull
    public final TextView footerText;

    /**
     * Final lookup and the only NormalHeadView reference. It is tried only after the other 38
     * children succeed, so a missing head view is reported only when everything else is present.
     */
    @NonNull
    public final NormalHeadView headView;

    /**
     * Parameters follow the same order as the fields and as the lookups in bind, and bind passes
     * its locals by position. With 39 parameters of mostly the same type, swapping two TextView
     * arguments still compiles. Adding or moving a view therefore means editing the field, this
     * list, the assignments, the bind lookup and the call, all in matching positions. No null
     * checks run here.
     */
    public PanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RCImageView avatarImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull LinearLayout headerLayout,
            @NonNull RelativeLayout firstRow,
            @NonNull RelativeLayout secondRow,
            @NonNull RelativeLayout thirdRow,
            @NonNull LinearLayout leftColumn,
            @NonNull LinearLayout rightColumn,
            @NonNull LinearLayout footerLayout,
            @NonNull LinearLayout bottomLayout,
            @NonNull TextView nameText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView countText,
            @NonNull TextView dateText,
            @NonNull TextView statusText,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull TextView noteText,
            @NonNull TextView titleText,
            @NonNull TextView summaryText,
            @NonNull TextView detailText,
            @NonNull TextView hintText,
            @NonNull TextView extraText,
            @NonNull TextView tagText,
            @NonNull TextView codeText,
            @NonNull TextView addressText,
            @NonNull TextView phoneText,
            @NonNull TextView emailText,
            @NonNull TextView buttonText,
            @NonNull TextView actionText,
            @NonNull TextView cancelText,
            @NonNull TextView confirmText,
            @NonNull TextView infoText,
            @NonNull TextView warningText,
            @NonNull TextView errorText,
            @NonNull TextView helpText,
            @NonNull TextView footerText,
            @NonNull NormalHeadView headView
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.extraText = extraText;
        this.tagText = tagText;
        this.codeText = codeText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.buttonText = buttonText;
        this.actionText = actionText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.infoText = infoText;
        this.warningText = warningText;
        this.errorText = errorText;
        this.helpText = helpText;
        this.footerText = footerText;
        this.headView = headView;
    }

    // Root view of the inflated layout.
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout, narrower than the View return type the
        // ViewBinding interface declares; callers holding only the interface see a View.
        return rootView;
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment. The resulting root is detached
        // until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is always false here, and parent is passed only so the root gets layout params
        // suited to it. A true attachToParent is honoured by the explicit addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.panel, parent, false);
        if (attachToParent) {
            // Runs before bind, so if a required view is missing, the exception leaves the new
            // hierarchy already added to parent.
            parent.addView(root);
        }
        // The returned binding's getRoot is this same inflated view, which is also the child just
        // added to parent when attachToParent is true.
        return bind(root);
    }

    @NonNull
    public static PanelBinding bind(@NonNull View root) {
        // id is overwritten before every lookup and read only on the failure path, so it always
        // names the lookup that returned null. The walk stops there, leaving later IDs unchecked
        // even if they are missing too.
        int id = IdRes.avatarImage;
        // findChildViewById returns null for a root that is not a ViewGroup, so such a root fails
        // here with avatarImage's ID. A view carrying this ID but of another class fails the cast
        // instead, with ClassCastException.
        RCImageView avatarImage = (RCImageView) ViewBindings.findChildViewById(root, id);
        if (avatarImage != null) {
            id = IdRes.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (contentLayout != null) {
                id = IdRes.headerLayout;
                // Each level repeats the same find, cast and null-check pattern. Adding a view
                // means one more nesting level here and one more closing brace after the
                // constructor call.
                LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (headerLayout != null) {
                    id = IdRes.firstRow;
                    RelativeLayout firstRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                    if (firstRow != null) {
                        id = IdRes.secondRow;
                        RelativeLayout secondRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                        if (secondRow != null) {
                            id = IdRes.thirdRow;
                            RelativeLayout thirdRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                            if (thirdRow != null) {
                                id = IdRes.leftColumn;
                                LinearLayout leftColumn = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                if (leftColumn != null) {
                                    id = IdRes.rightColumn;
                                    LinearLayout rightColumn = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                    if (rightColumn != null) {
                                        id = IdRes.footerLayout;
                                        LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                        if (footerLayout != null) {
                                            id = IdRes.bottomLayout;
                                            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                            if (bottomLayout != null) {
                                                id = IdRes.nameText;
                                                // From here on, 28 consecutive lookups cast to
                                                // TextView, one per TextView field, in declaration
                                                // order.
                                                TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (nameText != null) {
                                                    id = IdRes.subtitleText;
                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (subtitleText != null) {
                                                        id = IdRes.priceText;
                                                        TextView priceText = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (priceText != null) {
                                                            id = IdRes.countText;
                                                            TextView countText = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (countText != null) {
                                                                id = IdRes.dateText;
                                                                TextView dateText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (dateText != null) {
                                                                    id = IdRes.statusText;
                                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                    if (statusText != null) {
                                                                        id = IdRes.labelText;
                                                                        TextView labelText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                        if (labelText != null) {
                                                                            id = IdRes.valueText;
                                                                            TextView valueText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                            if (valueText != null) {
                                                                                id = IdRes.noteText;
                                                                                TextView noteText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                if (noteText != null) {
                                                                                    id = IdRes.titleText;
                                                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (titleText != null) {
                                                                                        id = IdRes.summaryText;
                                                                                        TextView summaryText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (summaryText != null) {
                                                                                            id = IdRes.detailText;
                                                                                            TextView detailText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (detailText != null) {
                                                                                                id = IdRes.hintText;
                                                                                                TextView hintText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (hintText != null) {
                                                                                                    id = IdRes.extraText;
                                                                                                    TextView extraText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (extraText != null) {
                                                                                                        id = IdRes.tagText;
                                                                                                        TextView tagText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (tagText != null) {
                                                                                                            id = IdRes.codeText;
                                                                                                            TextView codeText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (codeText != null) {
                                                                                                                id = IdRes.addressText;
                                                                                                                TextView addressText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (addressText != null) {
                                                                                                                    id = IdRes.phoneText;
                                                                                                                    TextView phoneText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (phoneText != null) {
                                                                                                                        id = IdRes.emailText;
                                                                                                                        TextView emailText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (emailText != null) {
                                                                                                                            id = IdRes.buttonText;
                                                                                                                            TextView buttonText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (buttonText != null) {
                                                                                                                                id = IdRes.actionText;
                                                                                                                                TextView actionText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (actionText != null) {
                                                                                                                                    id = IdRes.cancelText;
                                                                                                                                    TextView cancelText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (cancelText != null) {
                                                                                                                                        id = IdRes.confirmText;
                                                                                                                                        TextView confirmText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (confirmText != null) {
                                                                                                                                            id = IdRes.infoText;
                                                                                                                                            TextView infoText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (infoText != null) {
                                                                                                                                                id = IdRes.warningText;
                                                                                                                                                TextView warningText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (warningText != null) {
                                                                                                                                                    id = IdRes.errorText;
                                                                                                                                                    TextView errorText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                    if (errorText != null) {
                                                                                                                                                        id = IdRes.helpText;
                                                                                                                                                        TextView helpText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                        if (helpText != null) {
                                                                                                                                                            id = IdRes.footerText;
                                                                                                                                                            TextView footerText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                            if (footerText != null) {
                                                                                                                                                                id = IdRes.headView;
                                                                                                                                                                // Last lookup; it needs a NormalHeadView or a
                                                                                                                                                                // subclass, and it is reached only after the 38
                                                                                                                                                                // preceding views were all found.
                                                                                                                                                                NormalHeadView headView = (NormalHeadView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                if (headView != null) {
                                                                                                                                                                    // Root is cast to ConstraintLayout only here, after
                                                                                                                                                                    // every child lookup. A root of another class with
                                                                                                                                                                    // all its children present throws
                                                                                                                                                                    // ClassCastException, not the missing-view error.
                                                                                                                                                                    return new PanelBinding(
                                                                                                                                                                            (ConstraintLayout) root,
                                                                                                                                                                            avatarImage,
                                                                                                                                                                            contentLayout,
                                                                                                                                                                            headerLayout,
                                                                                                                                                                            firstRow,
                                                                                                                                                                            secondRow,
                                                                                                                                                                            thirdRow,
                                                                                                                                                                            leftColumn,
                                                                                                                                                                            rightColumn,
                                                                                                                                                                            footerLayout,
                                                                                                                                                                            bottomLayout,
                                                                                                                                                                            nameText,
                                                                                                                                                                            subtitleText,
                                                                                                                                                                            priceText,
                                                                                                                                                                            countText,
                                                                                                                                                                            dateText,
                                                                                                                                                                            statusText,
                                                                                                                                                                            labelText,
                                                                                                                                                                            valueText,
                                                                                                                                                                            noteText,
                                                                                                                                                                            titleText,
                                                                                                                                                                            summaryText,
                                                                                                                                                                            detailText,
                                                                                                                                                                            hintText,
                                                                                                                                                                            extraText,
                                                                                                                                                                            tagText,
                                                                                                                                                                            codeText,
                                                                                                                                                                            addressText,
                                                                                                                                                                            phoneText,
                                                                                                                                                                            emailText,
                                                                                                                                                                            buttonText,
                                                                                                                                                                            actionText,
                                                                                                                                                                            cancelText,
                                                                                                                                                                            confirmText,
                                                                                                                                                                            infoText,
                                                                                                                                                                            warningText,
                                                                                                                                                                            errorText,
                                                                                                                                                                            helpText,
                                                                                                                                                                            footerText,
                                                                                                                                                                            headView
                                                                                                                                                                    );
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
        // Reached by falling out of any failed nesting level. getResourceName turns the int ID
        // into its package:type/entry name and throws Resources.NotFoundException if root's
        // resources do not know the ID.
        String missingId = root.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no throws clause, and a layout
        // missing a view fails at bind time unless the caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
