/*
 * Builds a configurable button from a layout. The constructor reads XML attributes into fields,
 * then applyState sets the background and label for the current style and state: 1 is loading, 2
 * is disabled and any other value is normal. The arrow motion is one animator that updateArrow
 * replaces, detach cancels and attach restarts while the arrow is visible. setStyle and setText
 * change fields that later applyState calls reuse.
 */
package com.module.paint.ui.view.btn;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.framework.base.BaseView;

import app.res4.ColorRes;
import app.res4.LayoutIds;
import app.res4.ResourceIds;
import app.res4.StyleableIds;

import app.util.ScreenUtils;

import anim.ViewAnimUtil;

public class PaintCommonButtonView extends BaseView {
    /**
     * Style codes compared by applyState; DEFAULT_STYLE is 0, which takes the default background
     * branch like any unlisted value.
     */
    public static int DEFAULT_STYLE;
    public static int STYLE_PRIMARY = 1;
    public static int STYLE_SECONDARY = 2;
    public static int STYLE_DANGER = 3;
    /** 按钮样式 */
    public int style = 0;
    public View rootView;
    public ImageView bgView;
    public TextView labelView;
    public ImageView loadingIcon;
    public ImageView arrowIcon;

    /** 按钮默认文本 */
    public String text = null;

    /** 按钮加载状态文本 */
    public String loadingText = null;

    /** 按钮不可用文本 */
    public String disabledText = null;

    /** 按钮是否显示箭头图标 */
    public boolean animateArrow = false;

    /** 按钮背景循环缩放效果 */
    public boolean pressScale = false;

    /** 按钮是否可用 */
    public boolean enabled = true;

    /** 按钮水平外边距 */
    public int horizontalMargin = 0;

    /** 按钮动画持续时间 */
    public int animDuration = 2000;

    /**
     * Latest arrow translation animator. It is cancelled before each replacement and on detach,
     * and restarted on attach.
     */
    private ObjectAnimator arrowAnim;

    public PaintCommonButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }


    /**
     * Re-applies state 0, so a loading or disabled button goes back to normal text and arrow after
     * a style change.
     */
    public void setStyle(int style) {
        this.style = style;
        applyState(0);
    }

    /**
     * Also stores the text, so later applyState calls fall back to it.
     */
    public void setText(String text) {
        this.text = text;
        labelView.setText(text);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.view_paint_common_button;
    }

    @Override
    public void initView() {
        rootView = findViewById(ResourceIds.root_layout);
        bgView = findViewById(ResourceIds.iv_button_bg);
        labelView = findViewById(ResourceIds.tv_button_text);
        loadingIcon = findViewById(ResourceIds.iv_loading);
        arrowIcon = findViewById(ResourceIds.iv_arrow);
    }

    /**
     * Reads every attribute once and recycles the TypedArray before converting and applying the
     * values.
     */
    public void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.PaintCommonButtonView);
        style = typedArray.getInt(StyleableIds.PaintCommonButtonView_style, DEFAULT_STYLE);
        text = typedArray.getString(StyleableIds.PaintCommonButtonView_text);
        loadingText = typedArray.getString(StyleableIds.PaintCommonButtonView_loadingText);
        disabledText = typedArray.getString(StyleableIds.PaintCommonButtonView_disabledText);
        animateArrow = typedArray.getBoolean(StyleableIds.PaintCommonButtonView_showArrow, animateArrow);
        // The margin is read as a plain dp number. Only positive values are converted to pixels,
        // so 16 becomes ScreenUtils.dp2px(16), while 0 leaves the inflated margins as they are.
        horizontalMargin = typedArray.getInt(StyleableIds.PaintCommonButtonView_horizontalMargin, 0);
        pressScale = typedArray.getBoolean(StyleableIds.PaintCommonButtonView_pressScale, pressScale);
        enabled = typedArray.getBoolean(StyleableIds.PaintCommonButtonView_enabled, enabled);
        typedArray.recycle();

        if(horizontalMargin > 0) horizontalMargin = ScreenUtils.dp2px(horizontalMargin);
        if(text != null) labelView.setText(text);

        applyState(0);
    }

    public final void applyState(int state) {
        // Setup Horizontal Margin
        if(horizontalMargin > 0) {
            // Edits the background view's existing params in place, with the same margin on both
            // sides.
            ConstraintLayout.LayoutParams buttonParams = (ConstraintLayout.LayoutParams) bgView.getLayoutParams();
            buttonParams.leftMargin = buttonParams.rightMargin = horizontalMargin;
        }

        // Setup Button Background Color
        if (style == STYLE_PRIMARY) {
            labelView.setTextColor(Color.WHITE);
            loadingIcon.setColorFilter(Color.WHITE);
            bgView.setBackgroundResource(enabled ? ColorRes.bg_button_primary : ColorRes.bg_button_primary_disabled);
        } else if (style == STYLE_SECONDARY) {
            bgView.setBackgroundResource(enabled ? ColorRes.bg_button_secondary : ColorRes.bg_button_secondary_disabled);
        } else if (style == STYLE_DANGER) {
            labelView.setTextColor(0xff742100);
            loadingIcon.setColorFilter(0xff742100);
            bgView.setBackgroundResource(ColorRes.bg_button_danger);
        } else {
            bgView.setBackgroundResource(enabled ? ColorRes.bg_button_default : ColorRes.bg_button_default_disabled);
        }

        // Looping scale animation on the background
        if(pressScale) {
            // Runs on every applyState call while pressScale is set, asking ViewAnimUtil to loop
            // the background scale between 0.95 and 1.05 over animDuration.
            ViewAnimUtil.startScaleLoop(bgView, 0.95f, 1.05f, animDuration, null);
        }

        // Setup Loading State, Disabled State
        if(state == 1) {
            // Loading state. The arrow is hidden and the spinner shown, and its frame animation
            // starts only if the drawable is an AnimationDrawable. The label prefers loadingText,
            // then text, and otherwise keeps its current content.
            updateArrow(false);
            loadingIcon.setVisibility(VISIBLE);
            Drawable drawable = loadingIcon.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable)drawable).start();
            }
            if(!TextUtils.isEmpty(loadingText)) labelView.setText(loadingText);
            else if(!TextUtils.isEmpty(text)) labelView.setText(text);
        }
        else if(state == 2) {
            // Disabled state uses the same fallback with disabledText; the enabled flag, not this
            // state, picks the disabled background.
            updateArrow(false);
            loadingIcon.setVisibility(GONE);
            if(!TextUtils.isEmpty(disabledText)) labelView.setText(disabledText);
            else if(!TextUtils.isEmpty(text)) labelView.setText(text);
        }
        else {
            // Normal state; the arrow still shows only if the showArrow attribute was true.
            updateArrow(true);
            loadingIcon.setVisibility(GONE);
            if(!TextUtils.isEmpty(text)) labelView.setText(text);
        }
    }

    /**
     *  更新按钮箭头状态
     * @param animateArrow 箭头是否显示且移动
     */
    public final void updateArrow(boolean animateArrow) {
        // Cancels the previous loop first, so at most one animator moves the arrow.
        if (arrowAnim != null) arrowAnim.cancel();
        // The parameter hides the field of the same name; the arrow shows only when both the
        // configured field and the argument are true.
        if (!this.animateArrow || !animateArrow) {
            arrowIcon.setVisibility(GONE);
        } else {
            arrowIcon.setVisibility(VISIBLE);
            int marginEnd = ((ConstraintLayout.LayoutParams) arrowIcon.getLayoutParams()).getMarginEnd();
            // Moves right by half the end margin and back in each cycle; integer division turns a
            // 25 px margin into 12 px.
            ObjectAnimator anim = ObjectAnimator.ofFloat(arrowIcon, "translationX", 0, marginEnd / 2, 0);
            anim.setDuration(animDuration);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setRepeatMode(ValueAnimator.RESTART);
            anim.setInterpolator(new LinearInterpolator());
            anim.start();
            arrowAnim = anim;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a loop that an earlier detach cancelled, but only while the arrow is still
        // visible.
        if (arrowAnim != null && !arrowAnim.isStarted() && arrowIcon.getVisibility() == VISIBLE) arrowAnim.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (arrowAnim != null) arrowAnim.cancel();
    }
}
