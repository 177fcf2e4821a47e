// Stand-in for ExpandableTextView (cn.carbs.android.expandabletextview.library, not served here): a
// text view that shows its text folded to a few lines, ending in an ellipsis, and unfolds it to full
// length on a click (a second click folds it again). The folded line count is the layout's
// android:maxLines, or 3.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int DEFAULT_FOLDED_LINES = 3;
    private int foldedLines;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int maxLines = getMaxLines();
        foldedLines = maxLines > 0 && maxLines != Integer.MAX_VALUE ? maxLines : DEFAULT_FOLDED_LINES;
        setEllipsize(TextUtils.TruncateAt.END);
        setClickable(true);
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : foldedLines);
    }

    @Override
    public boolean performClick() {
        setExpanded(!expanded);
        return super.performClick();
    }
}
