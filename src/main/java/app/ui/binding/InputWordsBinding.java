/*
 * Holds typed, final references to the views of the R.layout.input_words tree, so callers reach
 * them without their own lookups. Either inflate overload builds the tree and hands its root to
 * bind. bind finds each required child by id, wraps the included title bar in a LinearRootBinding,
 * and passes everything to the constructor. The first required view that cannot be found stops
 * binding with a NullPointerException naming its resource. A root that is not a LinearLayout fails
 * the cast in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.paint.ui.view.words.InputWordsView;
import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputWordsBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; the same object is also stored in
     * layoutRight.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearRootBinding titleBar;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final InputWordsView inputWords;

    public InputWordsBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearRootBinding titleBar,
            @NonNull ImageView imageLeft,
            @NonNull ImageView imageRight,
            @NonNull LinearLayout layoutLeft,
            @NonNull LinearLayout layoutRight,
            @NonNull TextView hintText,
            @NonNull InputWordsView inputWords) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.hintText = hintText;
        this.inputWords = inputWords;
    }

    @NonNull
    public static InputWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root rather than the parent, while
        // a non-null parent still supplies layout parameters for it; attaching is then done by
        // hand below.
        View root = inflater.inflate(R.layout.input_words, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputWordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputWordsBinding bind(@NonNull View root) {
        int viewId;

        // viewId is reassigned before each lookup so the exception message names exactly the id
        // that was not found. Checks run in this order, so with several views missing only the
        // first is reported.
        viewId = R.id.titleBar;
        // The included title bar is fetched as a plain View and then passed to
        // LinearRootBinding.bind. The check here only ensures that the outer view exists.
        View titleBarView = ViewBindings.findChildViewById(root, viewId);
        if (titleBarView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        // Binding the title bar's own children is left to LinearRootBinding.bind on the view found
        // here.
        LinearRootBinding titleBar = LinearRootBinding.bind(titleBarView);

        viewId = R.id.imageLeft;
        ImageView imageLeft = ViewBindings.findChildViewById(root, viewId);
        if (imageLeft == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.imageRight;
        ImageView imageRight = ViewBindings.findChildViewById(root, viewId);
        if (imageRight == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.layoutLeft;
        LinearLayout layoutLeft = ViewBindings.findChildViewById(root, viewId);
        if (layoutLeft == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        // The root layout itself serves as the right-hand layout.
        LinearLayout layoutRight = (LinearLayout) root;

        viewId = R.id.hintText;
        TextView hintText = ViewBindings.findChildViewById(root, viewId);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        viewId = R.id.inputWords;
        InputWordsView inputWords = ViewBindings.findChildViewById(root, viewId);
        if (inputWords == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }

        // Because layoutRight is root, rootLayout and layoutRight reference one view; a change
        // made through either field affects the same LinearLayout.
        return new InputWordsBinding((LinearLayout) root, titleBar, imageLeft, imageRight, layoutLeft, layoutRight, hintText, inputWords);
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, so callers need no
     * cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
