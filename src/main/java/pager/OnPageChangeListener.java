/*
 * Lets implementers write only onPageSelected. The two scroll callbacks have default bodies that
 * forward to the empty static methods in DefaultImpls.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager listener that only needs onPageSelected: the scroll callbacks do nothing by default.
 * DefaultImpls holds those defaults for implementers that call them explicitly.
 */
public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Forwarding keeps the default in one place, and an implementer that overrides the
        // callback can still call it.
        DefaultImpls.onPageScrolled(this, position, positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        DefaultImpls.onPageScrollStateChanged(this, state);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Does nothing; the listener and all arguments are unused.
         */
        public static void onPageScrolled(OnPageChangeListener listener, int position, float positionOffset,
                                          int positionOffsetPixels) {
        }

        public static void onPageScrollStateChanged(OnPageChangeListener listener, int state) {
        }
    }
}
