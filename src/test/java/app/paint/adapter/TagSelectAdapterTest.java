/*
 * Binds one tag group of TagSelectAdapter, finds its TagFlowLayout and taps tags by index,
 * checking both the checked states and what the adapter reported. Each report is recorded as
 * selected, mode and word, in call order. The static KeywordMatcher.keyword is set before binding
 * to decide which tags start checked, and it is reset afterwards so later tests don't inherit it.
 */
package app.paint.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tag.KeywordMatcher;

/** Word library: picking prompt words in the tag groups. */
@RunWith(RobolectricTestRunner.class)
public class TagSelectAdapterTest {
    private final List<String> results = new ArrayList<>();

    private TagFlowLayout bindGroup(String title) {
        // The listener joins its three arguments with spaces, for example "true 1 " followed by
        // the word.
        TagSelectAdapter adapter = new TagSelectAdapter((selected, mode, word) -> results.add(selected + " " + mode + " " + word));
        // The FrameLayout only serves as the parent for inflating the holder, with view type 0.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindTags(holder, title);
        return findFlow(holder.itemView);
    }

    /**
     * Depth-first search that returns the first TagFlowLayout in the subtree, or null if there is
     * none.
     */
    private static TagFlowLayout findFlow(View view) {
        if (view instanceof TagFlowLayout) {
            return (TagFlowLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TagFlowLayout found = findFlow(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String word(TagFlowLayout flow, int index) {
        // Each tag is a TagView whose first child is the TextView holding the word.
        return ((TextView) ((TagView) flow.getChildAt(index)).getChildAt(0)).getText().toString();
    }

    @Test
    public void aNewSubjectReplacesThePreviousOne() {
        // Cleared so that no tag in the subject group starts checked.
        KeywordMatcher.keyword = null;
        TagFlowLayout flow = bindGroup("主体");
        flow.getChildAt(0).performClick();
        flow.getChildAt(1).performClick();
        assertFalse(((TagView) flow.getChildAt(0)).isChecked());
        assertTrue(((TagView) flow.getChildAt(1)).isChecked());
        // This group reports mode 1 and acts as single choice. Tapping the second tag first
        // reports the first tag as unselected and then the second as selected, so two taps give
        // three records.
        assertEquals(List.of("true 1 " + word(flow, 0), "false 1 " + word(flow, 0), "true 1 " + word(flow, 1)), results);
    }

    @Test
    public void otherGroupsAddUpAndStartWithThePromptsWordsChecked() {
        // The keyword contains the lighting group's tag at index 2, so that tag starts checked.
        // The keyword is cleared right after binding.
        KeywordMatcher.keyword = "霓虹灯下的女孩";
        TagFlowLayout flow = bindGroup("灯光");
        KeywordMatcher.keyword = null;
        assertEquals("霓虹灯", word(flow, 2));
        assertTrue(((TagView) flow.getChildAt(2)).isChecked());
        assertFalse(((TagView) flow.getChildAt(0)).isChecked());
        flow.getChildAt(0).performClick();
        flow.getChildAt(1).performClick();
        flow.getChildAt(2).performClick();
        assertTrue(((TagView) flow.getChildAt(0)).isChecked());
        assertTrue(((TagView) flow.getChildAt(1)).isChecked());
        assertFalse(((TagView) flow.getChildAt(2)).isChecked());
        // Tags in mode -1 toggle on their own. Tapping the tag that started checked reports false,
        // and binding itself adds no record.
        assertEquals(List.of("true -1 " + word(flow, 0), "true -1 " + word(flow, 1), "false -1 霓虹灯"), results);
    }
}
