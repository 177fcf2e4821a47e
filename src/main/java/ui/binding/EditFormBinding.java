/*
 * Binds the edit_form layout's child views to final fields, so callers reach them without repeated
 * lookups. Both inflate overloads create the layout from the inflater, optionally add it to a
 * parent, and then pass the root to bind(). bind() looks up each required child by id and throws
 * as soon as one is absent. The public constructor only stores references, so bind() is the path
 * that checks that every child exists before building the object. The root view must be a
 * LinearLayout because bind() casts it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.framework.ui.head.NormalHeadView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot(); bind() obtains it by casting the view it
     * was given.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout nameRow;

    @NonNull
    public final LinearLayout phoneRow;

    @NonNull
    public final LinearLayout emailRow;

    @NonNull
    public final LinearLayout addressRow;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final NormalHeadView headView;

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView saveLabel;

    @NonNull
    public final TextView cancelLabel;

    @NonNull
    public final TextView hintLabel;

    @NonNull
    public final TextView errorLabel;

    /**
     * Stores the views as given, without checking them. The parameter order differs from the field
     * declaration order, so positional callers must follow this signature and not the field list.
     */
    public EditFormBinding(@NonNull LinearLayout rootView, @NonNull EditText titleInput,
            @NonNull EditText contentInput, @NonNull ImageView avatarImage,
            @NonNull LinearLayout nameRow, @NonNull LinearLayout phoneRow,
            @NonNull LinearLayout emailRow, @NonNull LinearLayout addressRow,
            @NonNull TextView titleLabel, @NonNull TextView subtitleLabel,
            @NonNull TextView nameLabel, @NonNull TextView phoneLabel,
            @NonNull TextView emailLabel, @NonNull TextView addressLabel,
            @NonNull TextView saveLabel, @NonNull TextView cancelLabel,
            @NonNull TextView hintLabel, @NonNull TextView errorLabel,
            @NonNull TextView countLabel, @NonNull TextView statusLabel,
            @NonNull NormalHeadView headView) {
        this.rootLayout = rootView;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.avatarImage = avatarImage;
        this.nameRow = nameRow;
        this.phoneRow = phoneRow;
        this.emailRow = emailRow;
        this.addressRow = addressRow;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.addressLabel = addressLabel;
        this.saveLabel = saveLabel;
        this.cancelLabel = cancelLabel;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
        this.countLabel = countLabel;
        this.statusLabel = statusLabel;
        this.headView = headView;
    }

    /**
     * Returns the root as ViewBinding requires; it is the same object that bind() received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout params are generated for the
     * root.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false and adds the view afterwards only when asked, so
     * during inflation the parent only supplies layout params.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.edit_form, parent, false);
        // Precondition: parent is non-null whenever attachToParent is true, since addView is
        // called on it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stops at the first absent one. For example, if
     * title_input is found but content_input is not, id still holds IdRes.content_input when the
     * block is left, and the exception names that resource.
     */
    @NonNull
    public static EditFormBinding bind(@NonNull View rootView) {
        // Each missing child leaves the block with its id set, for the error message below.
        int id;
        // Success returns from inside the block, so the code after it runs only when a lookup
        // failed.
        missingId: {
            // The order of these checks decides which id is reported when several children are
            // missing: the first absent one in this sequence is the one named.
            id = IdRes.title_input;
            // findChildViewById searches the root's children and their subtrees. The cast assumes
            // the found view has the declared type; a view of another type would throw
            // ClassCastException rather than the missing-view exception.
            EditText titleInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }

            id = IdRes.content_input;
            EditText contentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }

            id = IdRes.avatar_image;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = IdRes.name_row;
            LinearLayout nameRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameRow == null) {
                break missingId;
            }

            id = IdRes.phone_row;
            LinearLayout phoneRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneRow == null) {
                break missingId;
            }

            id = IdRes.email_row;
            LinearLayout emailRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailRow == null) {
                break missingId;
            }

            id = IdRes.address_row;
            LinearLayout addressRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addressRow == null) {
                break missingId;
            }

            id = IdRes.title_label;
            TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = IdRes.subtitle_label;
            TextView subtitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleLabel == null) {
                break missingId;
            }

            id = IdRes.name_label;
            TextView nameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = IdRes.phone_label;
            TextView phoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneLabel == null) {
                break missingId;
            }

            id = IdRes.email_label;
            TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emailLabel == null) {
                break missingId;
            }

            id = IdRes.address_label;
            TextView addressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressLabel == null) {
                break missingId;
            }

            id = IdRes.save_label;
            TextView saveLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveLabel == null) {
                break missingId;
            }

            id = IdRes.cancel_label;
            TextView cancelLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelLabel == null) {
                break missingId;
            }

            id = IdRes.hint_label;
            TextView hintLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintLabel == null) {
                break missingId;
            }

            id = IdRes.error_label;
            TextView errorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorLabel == null) {
                break missingId;
            }

            id = IdRes.count_label;
            TextView countLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countLabel == null) {
                break missingId;
            }

            id = IdRes.status_label;
            TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            id = IdRes.head_view;
            NormalHeadView headView = (NormalHeadView) ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeeded; the root cast requires the layout's
            // top view to be a LinearLayout.
            return new EditFormBinding((LinearLayout) rootView, titleInput, contentInput,
                    avatarImage, nameRow, phoneRow, emailRow, addressRow, titleLabel, subtitleLabel,
                    nameLabel, phoneLabel, emailLabel, addressLabel, saveLabel, cancelLabel,
                    hintLabel, errorLabel, countLabel, statusLabel, headView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind() and inflate() never receive a
        // binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
