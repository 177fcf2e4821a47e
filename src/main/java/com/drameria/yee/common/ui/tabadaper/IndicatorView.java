/*
 * A tab title that turns bold at the larger size when selected and returns to the normal size when
 * deselected. Its color switches when the tab is entered or left. Deselected titles get extra
 * bottom padding. With a nonzero horizontalMargin, every state change also resets the margins in a
 * LinearLayout parent.
 */
package com.drameria.yee.common.ui.tabadaper;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import app.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class IndicatorView extends SimplePagerTitleView {
    public int normalTextSize=16;
    public void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }

    /**
     * In pixels; setBottomPadding converts from dp.
     */
    public int bottomPadding = 0;
    public int horizontalMargin=0;

    /**
     * The starting colors in mNormalColor and mSelectedColor are replaced by setTextColors.
     */
    public IndicatorView(Context context) {
        super(context);
        mNormalColor = 0x63212121;
        mSelectedColor = 0xFF212121;
        setTextColor(mNormalColor);
        setGravity(Gravity.BOTTOM);
    }

    public int selectedTextSize=24;

    public IndicatorView setTextSizes(int normalSize,int selectedSize){
        this.normalTextSize = normalSize;
        this.selectedTextSize = selectedSize;
        return this;
    }

    public IndicatorView setTextColors(int normalColor,int selectedColor){
        this.mNormalColor = normalColor;
        this.mSelectedColor = selectedColor;
        return this;
    }

    public IndicatorView setBottomPadding(float bottomPadding) {
        this.bottomPadding = ScreenUtils.dp2px(bottomPadding);
        return this;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        int bottom = bottomPadding;
        int left = getPaddingLeft();
        int right = getPaddingRight();
        // Clears the top padding and keeps the current left and right padding.
        setPadding(left, 0, right, bottom);
        getPaint().setFakeBoldText(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
        applyMargin(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Extra padding is (selected - normal) / 5 in dp, using integer division. For example, 24
        // and 16 add 1 dp, while 18 and 14 add nothing.
        int bottom = bottomPadding +  ScreenUtils.dp2px((selectedTextSize - normalTextSize)/5);
        int left = getPaddingLeft();
        int right = getPaddingRight();
        setPadding(left, 0 , right, bottom);
        getPaint().setFakeBoldText(false);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
        applyMargin(index, totalCount);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The color switches at once; enterPercent and leavePercent are not used.
        setTextColor(mSelectedColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(mNormalColor);
    }

    /**
     * Runs only with a nonzero margin and LinearLayout.LayoutParams. With margin 10, the first tab
     * gets 20 on the left, the last 10 on both sides, and others 10 on the left. A single tab
     * counts as first.
     */
    public final void applyMargin(int index, int totalCount) {
        if (horizontalMargin == 0){
            return;
        }
        if (!(getLayoutParams() instanceof LinearLayout.LayoutParams)){
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        if (index == 0){
            layoutParams.setMargins(horizontalMargin * 2, 0, 0, 0);
        }else if (index == totalCount - 1){
            layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        }else {
            layoutParams.setMargins(horizontalMargin, 0, 0, 0);
        }
    }
}
