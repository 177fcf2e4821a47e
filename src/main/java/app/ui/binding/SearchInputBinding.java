/*
 * Binds the search input layout: inflate builds the tree from LayoutIds.searchInput, and bind
 * resolves eleven required children under a ConstraintLayout root before calling the constructor.
 * Several ids here, such as containerLayoutId, bannerId, primaryTextId and secondaryTextId, also
 * appear in other bindings with different view types. A root must therefore come from this layout
 * for the casts to hold. Any missing child aborts binding with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.paint.ui.view.btn.PaintCommonButtonView;

import app.res4.LayoutIds;
import app.res4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchInputBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	/**
	 * Three separate EditText fields, each found by its own id; bind requires all three to exist.
	 */
	@NonNull public final EditText firstInput;
	@NonNull public final EditText secondInput;
	@NonNull public final EditText thirdInput;
	@NonNull public final ImageView iconView;
	@NonNull public final ImageView clearImage;
	@NonNull public final LinearLayout inputLayout;
	@NonNull public final ImageView searchIcon;
	@NonNull public final TextView hintText;
	@NonNull public final PaintCommonButtonView submitButton;
	@NonNull public final TextView labelText;
	@NonNull public final TextView countText;

	/**
	 * Stores the given references without checks, so a direct caller must itself supply views from
	 * one tree.
	 */
	public SearchInputBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull EditText firstInput,
		@NonNull EditText secondInput,
		@NonNull EditText thirdInput,
		@NonNull ImageView iconView,
		@NonNull ImageView clearImage,
		@NonNull LinearLayout inputLayout,
		@NonNull ImageView searchIcon,
		@NonNull TextView hintText,
		@NonNull PaintCommonButtonView submitButton,
		@NonNull TextView labelText,
		@NonNull TextView countText
	) {
		this.rootView = rootView;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
		this.iconView = iconView;
		this.clearImage = clearImage;
		this.inputLayout = inputLayout;
		this.searchIcon = searchIcon;
		this.hintText = hintText;
		this.submitButton = submitButton;
		this.labelText = labelText;
		this.countText = countText;
	}

	@NonNull
	public static SearchInputBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent) {
		// Passing false makes the returned view the layout root, not parent, while parent still
		// shapes its layout params.
		View root = inflater.inflate(LayoutIds.searchInput, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SearchInputBinding bind(@NonNull View rootView) {
		// id tracks the current lookup so the throw below can name the first view found missing.
		int id;
		id = ResourceIds.searchFirstInputId;
		EditText firstInput = (EditText) ViewBindings.findChildViewById(rootView, id);
		if (firstInput != null) {
			id = ResourceIds.searchSecondInputId;
			EditText secondInput = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (secondInput != null) {
				id = ResourceIds.searchThirdInputId;
				EditText thirdInput = (EditText) ViewBindings.findChildViewById(rootView, id);
				if (thirdInput != null) {
					id = ResourceIds.searchIconId;
					ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
					if (iconView != null) {
						id = ResourceIds.searchClearId;
						ImageView clearImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
						if (clearImage != null) {
							id = ResourceIds.containerLayoutId;
							LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
							if (inputLayout != null) {
								// bannerId is cast to ImageView here but to
								// SrcLoopScrollFrameLayout in ArticleDetailBinding, so a root from
								// that other layout would throw ClassCastException on this line.
								id = ResourceIds.bannerId;
								ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
								if (searchIcon != null) {
									// primaryTextId and secondaryTextId are the same ids
									// PriceInfoBinding uses; here each is cast only to TextView.
									id = ResourceIds.primaryTextId;
									TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
									if (hintText != null) {
										id = ResourceIds.searchSubmitId;
										PaintCommonButtonView submitButton = (PaintCommonButtonView) ViewBindings.findChildViewById(rootView, id);
										if (submitButton != null) {
											id = ResourceIds.searchLabelId;
											TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
											if (labelText != null) {
												id = ResourceIds.secondaryTextId;
												TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
												if (countText != null) {
													// Reached only after all eleven lookups return
													// non-null; the root cast fails with
													// ClassCastException if the layout's top element is
													// not a ConstraintLayout.
													return new SearchInputBinding(
														(ConstraintLayout) rootView,
														firstInput,
														secondInput,
														thirdInput,
														iconView,
														clearImage,
														inputLayout,
														searchIcon,
														hintText,
														submitButton,
														labelText,
														countText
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
		// Each failed branch ends here with a NullPointerException whose message carries the
		// resource name of id.
		throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
	}


	@NonNull
	public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and leaves the root detached.
		return inflate(inflater, null, false);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the ConstraintLayout root set by the constructor.
		return rootView;
	}
}
