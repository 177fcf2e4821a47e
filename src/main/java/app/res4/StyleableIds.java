/*
 * Copies the styleable resources of two custom views, the common button and the empty/error view,
 * so their code reads its attributes through these names. Each int[] is the attribute list passed
 * to obtainStyledAttributes. Each int beside it is an index into the TypedArray that call returns,
 * so an index only has meaning together with its own view's array.
 */
package app.res4;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the styleable resources its readers use.
 */
public final class StyleableIds {
    public static final int[] PaintCommonButtonView = R.styleable.PaintCommonButtonView;
    public static final int PaintCommonButtonView_disabledText = R.styleable.PaintCommonButtonView_disabledText;
    public static final int PaintCommonButtonView_enabled = R.styleable.PaintCommonButtonView_enabled;
    public static final int PaintCommonButtonView_horizontalMargin = R.styleable.PaintCommonButtonView_horizontalMargin;
    public static final int PaintCommonButtonView_loadingText = R.styleable.PaintCommonButtonView_loadingText;
    public static final int PaintCommonButtonView_pressScale = R.styleable.PaintCommonButtonView_pressScale;
    public static final int PaintCommonButtonView_showArrow = R.styleable.PaintCommonButtonView_showArrow;
    /**
     * Named style here, but it holds the index of the buttonType attribute, so layouts set this
     * value as buttonType.
     */
    public static final int PaintCommonButtonView_style = R.styleable.PaintCommonButtonView_buttonType;
    public static final int PaintCommonButtonView_text = R.styleable.PaintCommonButtonView_text;
    public static final int[] PaintEmptyErrorView = R.styleable.PaintEmptyErrorView;
    public static final int PaintEmptyErrorView_bottomPadding = R.styleable.PaintEmptyErrorView_bottomPadding;
    /**
     * This one likewise holds the index of errorButtonStyle, and layouts set it under that
     * attribute name.
     */
    public static final int PaintEmptyErrorView_buttonStyle = R.styleable.PaintEmptyErrorView_errorButtonStyle;
    public static final int PaintEmptyErrorView_buttonText = R.styleable.PaintEmptyErrorView_buttonText;
    public static final int PaintEmptyErrorView_emptyText = R.styleable.PaintEmptyErrorView_emptyText;
    public static final int PaintEmptyErrorView_hideButtonOnError = R.styleable.PaintEmptyErrorView_hideButtonOnError;
    public static final int PaintEmptyErrorView_networkErrorText = R.styleable.PaintEmptyErrorView_networkErrorText;
    public static final int PaintEmptyErrorView_showButtonOnEmpty = R.styleable.PaintEmptyErrorView_showButtonOnEmpty;
}
