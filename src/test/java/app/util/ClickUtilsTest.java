/*
 * Checks ClickUtils' double-tap guard by setting its static lastClickTime directly, so each step
 * starts from a known time and the 60 s window cannot run out mid-test.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {

    @Test
    public void onlyARepeatOnTheSameViewWithinTheWindowIsFast() {
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        // Zero makes the previous tap look very old, so the plain check is not fast.
        ClickUtils.lastClickTime = 0;
        assertFalse(ClickUtils.isFastClick());
        assertFalse(ClickUtils.isFastClick(first, 60_000));
        // The same view again inside 60 s is fast, while a different view is not.
        assertTrue(ClickUtils.isFastClick(first, 60_000));
        assertFalse(ClickUtils.isFastClick(second, 60_000));
        ClickUtils.lastClickTime = System.currentTimeMillis() - 120_000; // the last tap was long ago
        // Once the window has passed the same view is allowed again, and a repeat right after it
        // is fast.
        assertFalse(ClickUtils.isFastClick(first, 60_000));
        assertTrue(ClickUtils.isFastClick(first, 60_000));
    }
}
