/*
 * Binds an order detail layout whose root is a FrameLayout to eighteen child views: two images,
 * four LinearLayout rows, a custom button and eleven text fields. Both inflate methods create the
 * layout from LayoutIds.orderDetail and hand the new root to bind. bind resolves each child by id
 * in a fixed order and either returns a complete binding or throws, naming the missing id. getRoot
 * returns that root so the caller can place it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res4.LayoutIds;
import app.res4.ResourceIds;
import com.module.paint.ui.view.btn.PaintCommonButtonView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * After bind returns, no field is null, because any missing child aborts construction.
 */
public final class OrderDetailBinding implements ViewBinding {

    /**
     * The inflated or supplied root, cast to FrameLayout and returned by getRoot.
     */
    public final FrameLayout rootLayout;

    public final ImageView iconImage;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final TextView nameText;
    public final PaintCommonButtonView actionButton;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView totalText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView orderIdText;
    public final TextView timeText;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView remarkText;
    public final TextView noteText;

    /**
     * Stores its arguments unchecked; only bind enforces that every view exists.
     */
    public OrderDetailBinding(FrameLayout rootLayout, ImageView iconImage, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, TextView nameText, PaintCommonButtonView actionButton, TextView priceText, TextView quantityText, TextView totalText, TextView addressText, TextView phoneText, TextView orderIdText, TextView timeText, ImageView statusIcon, TextView statusText, TextView remarkText, TextView noteText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.orderIdText = orderIdText;
        this.timeText = timeText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.noteText = noteText;
    }

    /**
     * Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
     * root rather than the parent, while a non-null parent still supplies layout parameters; the
     * root is then added by hand. Passing attachToParent true with a null parent throws at
     * parent.addView.
     */
    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.orderDetail, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws, the root remains inside
            // the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Convenience form with no parent: the root's layout attributes have no parent to generate
     * parameters from, and the root is never attached, so the caller must add it.
     */
    public static OrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Walks the root's descendants one id at a time; the first null result skips every later
     * lookup and falls through to the throw, so at most one missing view is reported per call.
     */
    public static OrderDetailBinding bind(View view) {
        // Overwritten before every lookup, so it names the child that failed rather than the last
        // one declared.
        int id;
        id = ResourceIds.iconImage;
        ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = ResourceIds.firstRow;
            LinearLayout firstRow = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (firstRow != null) {
                id = ResourceIds.secondRow;
                LinearLayout secondRow = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if (secondRow != null) {
                    id = ResourceIds.thirdRow;
                    LinearLayout thirdRow = (LinearLayout)ViewBindings.findChildViewById(view, id);
                    if (thirdRow != null) {
                        id = ResourceIds.fourthRow;
                        LinearLayout fourthRow = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (fourthRow != null) {
                            // Five fields here and below read ids with an order prefix: nameText,
                            // actionButton, priceText, timeText and statusText come from
                            // orderNameText, orderActionButton, orderPriceText, orderTimeText and
                            // orderStatusText. A failure for one of them is therefore reported
                            // under the prefixed id, not the field name.
                            id = ResourceIds.orderNameText;
                            TextView nameText = (TextView)ViewBindings.findChildViewById(view, id);
                            if (nameText != null) {
                                id = ResourceIds.orderActionButton;
                                // The cast requires the view under this id to be a
                                // PaintCommonButtonView; any other view type there fails with
                                // ClassCastException instead of the missing-view exception.
                                PaintCommonButtonView actionButton = (PaintCommonButtonView)ViewBindings.findChildViewById(view, id);
                                if (actionButton != null) {
                                    id = ResourceIds.orderPriceText;
                                    TextView priceText = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (priceText != null) {
                                        id = ResourceIds.quantityText;
                                        TextView quantityText = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (quantityText != null) {
                                            id = ResourceIds.totalText;
                                            TextView totalText = (TextView)ViewBindings.findChildViewById(view, id);
                                            if (totalText != null) {
                                                id = ResourceIds.addressText;
                                                TextView addressText = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (addressText != null) {
                                                    id = ResourceIds.phoneText;
                                                    TextView phoneText = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (phoneText != null) {
                                                        id = ResourceIds.orderIdText;
                                                        TextView orderIdText = (TextView)ViewBindings.findChildViewById(view, id);
                                                        if (orderIdText != null) {
                                                            id = ResourceIds.orderTimeText;
                                                            TextView timeText = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (timeText != null) {
                                                                // statusIcon is a second ImageView under its own id,
                                                                // separate from iconImage; both must be present.
                                                                id = ResourceIds.statusIcon;
                                                                ImageView statusIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                                                                if (statusIcon != null) {
                                                                    id = ResourceIds.orderStatusText;
                                                                    TextView statusText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if (statusText != null) {
                                                                        id = ResourceIds.remarkText;
                                                                        TextView remarkText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                        if (remarkText != null) {
                                                                            id = ResourceIds.noteText;
                                                                            TextView noteText = (TextView)ViewBindings.findChildViewById(view, id);
                                                                            if (noteText != null) {
                                                                                // Reached only after all eighteen lookups succeed;
                                                                                // the root cast to FrameLayout happens last, so a
                                                                                // root of another type is detected only after every
                                                                                // child has been found.
                                                                                return new OrderDetailBinding((FrameLayout) view, iconImage, firstRow, secondRow, thirdRow, fourthRow, nameText, actionButton, priceText, quantityText, totalText, addressText, phoneText, orderIdText, timeText, statusIcon, statusText, remarkText, noteText);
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
        // Worked case: with every view up to phoneText present but orderIdText absent, id holds
        // ResourceIds.orderIdText, the five later lookups are skipped, and getResourceName
        // produces the package:type/entry name appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        // Thrown rather than returning null, so no caller ever receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Satisfies ViewBinding with the narrower FrameLayout return type, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
