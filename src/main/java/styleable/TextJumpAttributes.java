/*
 * Maps the TextJumpView styleable. STYLEABLE is the array for obtainStyledAttributes, and the
 * other fields index its TypedArray for auto start, duration and reverse.
 */
package styleable;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the styleable resources its readers use.
 */
public final class TextJumpAttributes {
    public static final int AUTO_START = R.styleable.TextJumpView_autoStart;
    public static final int DURATION = R.styleable.TextJumpView_duration;
    public static final int REVERSE = R.styleable.TextJumpView_reverse;
    public static final int[] STYLEABLE = R.styleable.TextJumpView;
}
