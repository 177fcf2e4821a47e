/*
 * A single shared instance that refreshes the launcher shortcuts only when the reported unlock
 * state differs from the one it last saw.
 */
package state;

import paint.shortcut.PaintShortcuts;

/**
 * Passes on changes of whether painting is unlocked today (PaintConfigHelper.isPaintUnlockedToday)
 * to what depends on it: the launcher shortcuts.
 */
public final class PaintStateNotifier {

    public static final PaintStateNotifier INSTANCE = new PaintStateNotifier();

    /**
     * Null until the first report, so the first call always refreshes.
     */
    private Boolean unlocked;

    private PaintStateNotifier() {
    }

    public void onPaintUnlockChanged(boolean unlocked) {
        // The null check comes first so the Boolean is never unboxed while null. Repeated reports
        // of the same value do nothing.
        if (this.unlocked == null || this.unlocked != unlocked) {
            this.unlocked = unlocked;
            PaintShortcuts.INSTANCE.refreshShortcuts();
        }
    }
}
