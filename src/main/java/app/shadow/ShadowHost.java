package app.shadow;

import android.graphics.drawable.Drawable;

/**
 * host class to handle shadow options of view
 */

public interface ShadowHost {

    /**
     * These match View's own method signatures, so a View subclass satisfies them directly.
     */
    boolean isEnabled();

    void setPadding(int left, int top, int right, int bottom);

    void setBackground(Drawable background);
}
