/*
 * Binds the price info layout: inflate builds it from LayoutIds.priceInfo and bind finds five
 * required children under a LinearLayout root. bind throws on the first child that is absent, so a
 * built instance has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.framework.ui.text.autosmall.TextAutoSmallView;

import app.res4.LayoutIds;
import app.res4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceInfoBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull public final LinearLayout contentLayout;
	@NonNull public final TextView titleText;
	@NonNull public final TextView subtitleText;
	/**
	 * primaryTextId and secondaryTextId are cast to TextAutoSmallView here, while
	 * SearchInputBinding casts the same ids to TextView, so the required type depends on which
	 * binding searches the root.
	 */
	@NonNull public final TextAutoSmallView priceText;
	@NonNull public final TextAutoSmallView descriptionText;

	public PriceInfoBinding(
		@NonNull LinearLayout rootView,
		@NonNull LinearLayout contentLayout,
		@NonNull TextView titleText,
		@NonNull TextView subtitleText,
		@NonNull TextAutoSmallView priceText,
		@NonNull TextAutoSmallView descriptionText
	) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.descriptionText = descriptionText;
	}

	@NonNull
	public static PriceInfoBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent) {
		// parent only supplies layout params here; attaching happens next, by hand, and needs a
		// non-null parent when attachToParent is true.
		View root = inflater.inflate(LayoutIds.priceInfo, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PriceInfoBinding bind(@NonNull View rootView) {
		int id;
		// containerLayoutId is shared with SearchInputBinding; the lookup only searches below
		// rootView, so the match comes from this layout's tree.
		id = ResourceIds.containerLayoutId;
		LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
		if (contentLayout != null) {
			id = ResourceIds.priceInfoTitleId;
			TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (titleText != null) {
				id = ResourceIds.priceInfoSubtitleId;
				TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
				if (subtitleText != null) {
					id = ResourceIds.primaryTextId;
					TextAutoSmallView priceText = (TextAutoSmallView) ViewBindings.findChildViewById(rootView, id);
					if (priceText != null) {
						id = ResourceIds.secondaryTextId;
						TextAutoSmallView descriptionText = (TextAutoSmallView) ViewBindings.findChildViewById(rootView, id);
						if (descriptionText != null) {
							// rootView is cast, not checked, so a root that is not a LinearLayout
							// throws ClassCastException here.
							return new PriceInfoBinding(
								(LinearLayout) rootView,
								contentLayout,
								titleText,
								subtitleText,
								priceText,
								descriptionText
							);
						}
					}
				}
			}
		}
		// id still holds the lookup that returned null, which is the one named in the message.
		throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static PriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the inflater has none to build the root's layout params from, and
		// the root stays detached.
		return inflate(inflater, null, false);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
}
