/*
 * Holds typed references to twenty views of a search screen under a LinearLayout root: two edit
 * fields, three icons, four linear layouts, ten text views and a NormalHeadView. inflate builds
 * the tree from LayoutIds.search_page and hands it to bind. bind performs the twenty lookups one
 * after another and constructs the binding only when none is null. A missing view ends the chain
 * with a NullPointerException naming that view's resource, and views after it are never looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res4.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.framework.ui.head.NormalHeadView;

public final class SearchPageBinding implements ViewBinding {
    /**
     * Filled by bind by casting the passed view, so it is the same object getRoot returns.
     */
    public final LinearLayout rootView;

    public final EditText keywordEdit;

    public final EditText inputEdit;

    public final ImageView backIcon;

    public final ImageView searchIcon;

    public final ImageView clearIcon;

    public final LinearLayout leftLayout;

    public final LinearLayout centerLayout;

    public final LinearLayout rightLayout;

    public final LinearLayout bottomLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    public final TextView resultText;

    public final TextView actionText;

    public final TextView countText;

    public final TextView tagText;

    public final TextView priceText;

    public final TextView timeText;

    public final TextView statusText;

    public final NormalHeadView headView;

    /**
     * Takes the twenty children in the order bind finds them. The constructor stores them as given
     * without null checks, so only bind ensures that every view exists.
     */
    public SearchPageBinding(LinearLayout rootView, EditText keywordEdit,
            EditText inputEdit, ImageView backIcon, ImageView searchIcon,
            ImageView clearIcon, LinearLayout leftLayout, LinearLayout centerLayout,
            LinearLayout rightLayout, LinearLayout bottomLayout, TextView titleText,
            TextView subtitleText, TextView hintText, TextView resultText,
            TextView actionText, TextView countText, TextView tagText, TextView priceText,
            TextView timeText, TextView statusText, NormalHeadView headView) {
        this.rootView = rootView;
        this.keywordEdit = keywordEdit;
        this.inputEdit = inputEdit;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.resultText = resultText;
        this.actionText = actionText;
        this.countText = countText;
        this.tagText = tagText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.headView = headView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent for layout params only. The
        // optional addView afterwards needs a non-null parent, and bind runs on the root either
        // way.
        View root = inflater.inflate(LayoutIds.search_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes a null parent and no attachment to the three-argument inflate, so the root's own
     * layout params are not applied until it is added somewhere.
     */
    public static SearchPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks up every required view in a fixed order and returns a binding only when all twenty are
     * found. A null result from ViewBindings.findChildViewById falls out of the labelled block at the first
     * missing view.
     */
    public static SearchPageBinding bind(View rootView) {
        // Holds the id of the lookup in progress. It is overwritten before each lookup, so once
        // the chain stops it names exactly the view that was not found.
        int id;
        missingId: {
            // The two edit fields come first; if keywordEdit is missing, nothing else is searched
            // and the message names keywordEdit.
            id = ViewIds.keywordEdit;
            // findChildViewById searches the root's children rather than the root itself, so an id
            // carried only by the root counts as missing.
            EditText keywordEdit = ViewBindings.findChildViewById(rootView, id);
            if (keywordEdit != null) {
                id = ViewIds.inputEdit;
                EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
                if (inputEdit != null) {
                    // The icons are checked in the order back, search, clear. For example, a
                    // layout with back and search icons but no clear icon stops here with id equal
                    // to ViewIds.clearIcon.
                    id = ViewIds.backIcon;
                    ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
                    if (backIcon != null) {
                        id = ViewIds.searchIcon;
                        ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
                        if (searchIcon != null) {
                            id = ViewIds.clearIcon;
                            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
                            if (clearIcon != null) {
                                // The four linear containers go left, center, right, bottom. Their
                                // order only decides which id is reported when more than one is
                                // missing.
                                id = ViewIds.leftLayout;
                                LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
                                if (leftLayout != null) {
                                    id = ViewIds.centerLayout;
                                    LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (centerLayout != null) {
                                        id = ViewIds.rightLayout;
                                        LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (rightLayout != null) {
                                            id = ViewIds.bottomLayout;
                                            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (bottomLayout != null) {
                                                // Ten TextView lookups follow, and each runs only if
                                                // all earlier ones passed. For example, a layout
                                                // missing both hintText and statusText reports
                                                // hintText, the earlier of the two.
                                                id = ViewIds.titleText;
                                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                if (titleText != null) {
                                                    id = ViewIds.subtitleText;
                                                    // Moving a lookup within this chain changes only
                                                    // which missing view gets reported, not the result
                                                    // when every view is present.
                                                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                    if (subtitleText != null) {
                                                        id = ViewIds.hintText;
                                                        TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                                        if (hintText != null) {
                                                            id = ViewIds.resultText;
                                                            TextView resultText = ViewBindings.findChildViewById(rootView, id);
                                                            if (resultText != null) {
                                                                id = ViewIds.actionText;
                                                                TextView actionText = ViewBindings.findChildViewById(rootView, id);
                                                                if (actionText != null) {
                                                                    id = ViewIds.countText;
                                                                    TextView countText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (countText != null) {
                                                                        id = ViewIds.tagText;
                                                                        TextView tagText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tagText != null) {
                                                                            id = ViewIds.priceText;
                                                                            TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (priceText != null) {
                                                                                id = ViewIds.timeText;
                                                                                TextView timeText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (timeText != null) {
                                                                                    id = ViewIds.statusText;
                                                                                    TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (statusText != null) {
                                                                                        // The header comes last, so it is looked up only
                                                                                        // after all nineteen other views were found.
                                                                                        id = ViewIds.headView;
                                                                                        NormalHeadView headView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (headView != null) {
                                                                                            // The root is cast to LinearLayout only after all
                                                                                            // lookups. A root of another type passes every check
                                                                                            // above and then throws ClassCastException.
                                                                                            return new SearchPageBinding((LinearLayout) rootView, keywordEdit,
                                                                                                    inputEdit, backIcon, searchIcon, clearIcon, leftLayout,
                                                                                                    centerLayout, rightLayout, bottomLayout, titleText,
                                                                                                    subtitleText, hintText, resultText, actionText, countText,
                                                                                                    tagText, priceText, timeText, statusText, headView);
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
        // Reached when any nested check fails, since control leaves the labelled block without
        // returning. getResourceName turns the stored id into a package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown here even though no null was dereferenced, so callers
        // handling an absent view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
