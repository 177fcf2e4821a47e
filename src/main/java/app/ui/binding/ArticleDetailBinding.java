/*
 * Holds typed references to every view of the article detail layout, so callers reach them without
 * repeated lookups. The inflate methods build the tree from LayoutIds.articleDetail and hand its
 * root to bind. bind finds each required child by id, wraps the panel subtree in its own
 * DetailPanelBinding and passes everything to the constructor. Binding either returns an instance
 * with all eighteen references set or throws, so no field of a built instance is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.framework.ui.head.NormalHeadView;
import com.drameria.yee.common.ui.scrollframe.SrcLoopScrollFrameLayout;
import com.drameria.yee.common.ui.scrollrv.ScrollRecyclerView;
import com.module.paint.ui.view.btn.PaintCommonButtonView;

import app.res4.LayoutIds;
import app.res4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleDetailBinding implements ViewBinding {
	/**
	 * bind casts the view it receives to ConstraintLayout, so the layout's top element must be
	 * that type.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull public final TextView titleView;
	@NonNull public final TextView subtitleView;
	@NonNull public final ImageView backImage;
	@NonNull public final ImageView closeImage;
	@NonNull public final ImageView shareImage;
	@NonNull public final ImageView moreImage;
	/**
	 * A nested binding built from the view found under articlePanelId, not a plain view reference.
	 */
	@NonNull public final DetailPanelBinding panelBinding;
	@NonNull public final ConstraintLayout contentLayout;
	@NonNull public final LinearLayout bottomLayout;
	@NonNull public final LinearLayout middleLayout;
	@NonNull public final LinearLayout topLayout;
	@NonNull public final ScrollRecyclerView recyclerView;
	@NonNull public final SrcLoopScrollFrameLayout bannerFrame;
	@NonNull public final PaintCommonButtonView actionButton;
	@NonNull public final TextView nameText;
	@NonNull public final TextView priceText;
	@NonNull public final NormalHeadView headView;

	/**
	 * Only stores the references it is given and does no lookup or check of its own; bind is the
	 * path that fills it from one inflated tree.
	 */
	public ArticleDetailBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull TextView titleView,
		@NonNull TextView subtitleView,
		@NonNull ImageView backImage,
		@NonNull ImageView closeImage,
		@NonNull ImageView shareImage,
		@NonNull ImageView moreImage,
		@NonNull DetailPanelBinding panelBinding,
		@NonNull ConstraintLayout contentLayout,
		@NonNull LinearLayout bottomLayout,
		@NonNull LinearLayout middleLayout,
		@NonNull LinearLayout topLayout,
		@NonNull ScrollRecyclerView recyclerView,
		@NonNull SrcLoopScrollFrameLayout bannerFrame,
		@NonNull PaintCommonButtonView actionButton,
		@NonNull TextView nameText,
		@NonNull TextView priceText,
		@NonNull NormalHeadView headView
	) {
		this.rootView = rootView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.backImage = backImage;
		this.closeImage = closeImage;
		this.shareImage = shareImage;
		this.moreImage = moreImage;
		this.panelBinding = panelBinding;
		this.contentLayout = contentLayout;
		this.bottomLayout = bottomLayout;
		this.middleLayout = middleLayout;
		this.topLayout = topLayout;
		this.recyclerView = recyclerView;
		this.bannerFrame = bannerFrame;
		this.actionButton = actionButton;
		this.nameText = nameText;
		this.priceText = priceText;
		this.headView = headView;
	}

	/**
	 * 解析资源生成布局
	 * */
	@NonNull
	public static ArticleDetailBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent) {
		// The inflater is always passed false, so it returns the layout's own root rather than
		// parent and uses parent only to build layout params for that root; attaching is done by
		// hand below.
		View root = inflater.inflate(LayoutIds.articleDetail, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must be non-null, since addView is called on it
			// directly.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * 绑定生成的布局的控件
	 * */
	@NonNull
	public static ArticleDetailBinding bind(@NonNull View rootView) {
		// id always holds the id of the lookup in progress, so when one returns null the exception
		// below names exactly that view; lookups run in a fixed order and only the first missing
		// view is reported.
		int id;
		id = ResourceIds.articleTitleId;
		// findChildViewById searches below rootView; the cast throws ClassCastException rather
		// than yielding null if the view with this id has another type.
		TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
		if (titleView != null) {
			id = ResourceIds.articleSubtitleId;
			TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (subtitleView != null) {
				id = ResourceIds.articleBackId;
				ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
				if (backImage != null) {
					id = ResourceIds.articleCloseId;
					ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
					if (closeImage != null) {
						id = ResourceIds.articleShareId;
						ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
						if (shareImage != null) {
							id = ResourceIds.articleMoreId;
							ImageView moreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
							if (moreImage != null) {
								id = ResourceIds.articlePanelId;
								// The panel is found as a plain View and bound through
								// DetailPanelBinding.bind; anything that call throws leaves this
								// method before the remaining lookups run.
								View panelView = ViewBindings.findChildViewById(rootView, id);
								if (panelView != null) {
									DetailPanelBinding panelBinding = DetailPanelBinding.bind(panelView);
									id = ResourceIds.articleContentId;
									ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
									if (contentLayout != null) {
										id = ResourceIds.articleBottomId;
										LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
										if (bottomLayout != null) {
											id = ResourceIds.articleMiddleId;
											LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
											if (middleLayout != null) {
												id = ResourceIds.articleTopId;
												LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
												if (topLayout != null) {
													id = ResourceIds.articleRecyclerId;
													ScrollRecyclerView recyclerView = (ScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
													if (recyclerView != null) {
														// SearchInputBinding casts this same id to
														// ImageView, so the cast here only holds for a root
														// from this layout.
														id = ResourceIds.bannerId;
														SrcLoopScrollFrameLayout bannerFrame = (SrcLoopScrollFrameLayout) ViewBindings.findChildViewById(rootView, id);
														if (bannerFrame != null) {
															id = ResourceIds.articleActionId;
															PaintCommonButtonView actionButton = (PaintCommonButtonView) ViewBindings.findChildViewById(rootView, id);
															if (actionButton != null) {
																id = ResourceIds.articleNameId;
																TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
																if (nameText != null) {
																	id = ResourceIds.articlePriceId;
																	TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
																	if (priceText != null) {
																		id = ResourceIds.articleHeadId;
																		NormalHeadView headView = (NormalHeadView) ViewBindings.findChildViewById(rootView, id);
																		if (headView != null) {
																			// Reached only when all seventeen child lookups
																			// succeed; rootView is cast without a check, so a
																			// root of another type fails here with
																			// ClassCastException.
																			return new ArticleDetailBinding(
																				(ConstraintLayout) rootView,
																				titleView,
																				subtitleView,
																				backImage,
																				closeImage,
																				shareImage,
																				moreImage,
																				panelBinding,
																				contentLayout,
																				bottomLayout,
																				middleLayout,
																				topLayout,
																				recyclerView,
																				bannerFrame,
																				actionButton,
																				nameText,
																				priceText,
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
		// Each failed branch falls through to here; getResourceName turns the numeric id into its
		// resource name for the message.
		throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
	}


	@NonNull
	public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the inflater has none to derive the root's layout params from,
		// and the root stays detached.
		return inflate(inflater, null, false);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the constructor's root, typed as ConstraintLayout instead of the plain View of
		// the interface.
		return rootView;
	}
}
