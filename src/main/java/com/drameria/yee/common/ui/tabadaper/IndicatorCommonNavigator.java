/*
 * Builds a MagicIndicator tab strip from a list of titles. The constructor copies the titles and
 * keeps the pager and indicator. It then runs initStyle, which picks sizes, paddings and colors
 * from the static currentStyle. initStyle creates a separate CommonNavigator whose adapter
 * supplies a line indicator and one IndicatorView per title, and installs it on magicIndicator. A
 * tap moves the ViewPager, or calls setSelectIndex when there is none, and then notifies the
 * OnTabSelectListener. currentStyle is shared by all instances and read during construction, so it
 * must be set first.
 */
package com.drameria.yee.common.ui.tabadaper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import res.ColorIds;
import res.DrawableIds;

import app.tabs.OnTabSelectListener;

import app.util.ScreenUtils;

public class IndicatorCommonNavigator extends CommonNavigator {
    public static int STYLE_DEFAULT = 0;
    public static int STYLE_TWO = 2;
    public static int STYLE_THREE = 3;
    public static int STYLE_FOUR = 4;
    public static int STYLE_FIVE = 5;
    public static int STYLE_SIX = 6;

    /**
     * Static, so one value holds for every instance. Both initStyle and the adapter read it each
     * time they build views.
     */
    public static int currentStyle;
    /**
     * Text sizes are in sp and paddings in dp. initStyle overwrites these defaults for the known
     * styles.
     */
    public int normalTextSize=16;
    public int selectedTextSize=24;
    public int paddingLeft=15;
    public int paddingRight=10;

    public OnTabSelectListener listener;

    public String[] titles;

    public ViewPager viewPager;
    public MagicIndicator magicIndicator;

    public int selectedColor=0xFF212121;
    public int normalColor=0xFF717171;

    /**
     * Only setSelectIndex writes this; page changes made through the ViewPager do not update it.
     */
    public int selectIndex = 0;
    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectIndex(int position){
        // Ignores a repeat of the current index, out-of-range values, and a missing indicator or
        // title list. With 3 titles, both 3 and -1 are rejected.
        if (position != selectIndex
                && magicIndicator != null
                && position >= 0
                && titles != null && position < titles.length) {
            selectIndex = position;
            magicIndicator.onPageSelected(position);
            // A zero scroll offset places the indicator exactly on the new position.
            magicIndicator.onPageScrolled(position, 0, 0);
        }
    }

    /**
     * magicIndicator must not be null, since initStyle installs the navigator on it during
     * construction. A null titleList leaves titles null and gives no tabs.
     */
    public IndicatorCommonNavigator(Context context,List<String> titleList, ViewPager viewPager, MagicIndicator magicIndicator,
            boolean needBind) {
        super(context);
        if (titleList != null) {
            this.titles = new String[titleList.size()];
            for (int i = 0; i < titleList.size(); i++) {
                this.titles[i] = titleList.get(i);
            }
        }
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        initStyle();
    }

    public static void setCurrentStyle(int currentStyle) {
        IndicatorCommonNavigator.currentStyle = currentStyle;
    }

    public static int getCurrentStyle() {
        return currentStyle;
    }

    /**
     * Selects the first equal title. TextUtils.equals treats two nulls as equal, and no match
     * changes nothing.
     */
    public void setSelectIndex(String name) {
        if (titles != null) {
            for (int i = 0, length = titles.length; i < length; i++) {
                if (TextUtils.equals(name, titles[i])) {
                    setSelectIndex(i);
                    break;
                }
            }
        }
    }

    public void initStyle(){
        // Resource colors replace the field defaults on every call.
        normalColor = getContext().getColor(ColorIds.tabTextNormal);
        selectedColor = getContext().getColor(ColorIds.tabTextSelected);
        // Styles 0 and 3 share values. Any other unlisted value, such as 1, keeps whatever the
        // fields already hold.
        if (currentStyle == STYLE_DEFAULT || currentStyle == STYLE_THREE){
            normalTextSize=14;
            selectedTextSize=18;
            paddingLeft=15;
            paddingRight=10;
        }
        else if (currentStyle == STYLE_TWO){
            normalTextSize=14;
            selectedTextSize=14;
            paddingLeft=12;
            paddingRight=12;
        }
        else if (currentStyle == STYLE_FOUR){
            normalTextSize=14;
            selectedTextSize=20;
            paddingLeft=17;
            paddingRight=17;
        }
        else if (currentStyle == STYLE_FIVE){
            normalTextSize=12;
            selectedTextSize=16;
            paddingLeft=17;
            paddingRight=17;
        }
        else if(currentStyle == STYLE_SIX){
            normalTextSize=12;
            selectedTextSize=14;
            paddingLeft=17;
            paddingRight=17;
        }
        // A new navigator is built and installed on magicIndicator instead of this instance.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                int lineHeight;
                int lineWidth;

                // Styles 4 and 5 get a 39 x 3 dp line in tabIndicator, and style 6 the same size
                // in tabIndicatorCompact. Other styles keep the library's default color and a 6 dp
                // line, twice its height.
                if (getCurrentStyle() == STYLE_FOUR
                        || getCurrentStyle() == STYLE_FIVE){
                    int color = ContextCompat.getColor(context, ColorIds.tabIndicator);
                    indicator.setColors(color, color);
                    lineHeight = ScreenUtils.dp2px(3);
                    lineWidth = ScreenUtils.dp2px(39);
                }
                else if (getCurrentStyle() == STYLE_SIX){
                    int color = ContextCompat.getColor(context, ColorIds.tabIndicatorCompact);
                    indicator.setColors(color, color);
                    lineHeight = ScreenUtils.dp2px(3);
                    lineWidth = ScreenUtils.dp2px(39);
                } else {
                    lineHeight = ScreenUtils.dp2px(3);
                    lineWidth = lineHeight * 2;
                }
                // A radius equal to the height gives fully rounded ends.
                indicator.setRoundRadius(lineHeight);
                indicator.setMode(2);
                indicator.setLineHeight(lineHeight);
                indicator.setLineWidth(lineWidth);
                return indicator;
            }

            private void onTitleClick(int index,View view){
                // With a pager, the selection reaches the indicator through the pager; otherwise
                // it is set directly.
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                } else {
                    setSelectIndex(index);
                }
                if (getListener(IndicatorCommonNavigator.this) != null) {
                    // Receives the tapped index and its title after the selection has been
                    // requested.
                    getListener(IndicatorCommonNavigator.this).onTabSelected(index,titles[index]);
                }
            }
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                IndicatorView indicatorView = new IndicatorView(context);
                // Style 2 makes 32 dp high items with tabBackground and a 10 dp margin. Styles 4
                // to 6 use 44 dp with zero margin, so applyMargin does nothing for them. The rest
                // only get 3 dp of bottom padding.
                if (getCurrentStyle() == STYLE_TWO){
                    indicatorView.setHorizontalMargin(UIUtil.dip2px(context, 10.0));
                    indicatorView.setHeight(UIUtil.dip2px(context, 32.0));
                    indicatorView.setGravity(Gravity.CENTER);
                    indicatorView.setBackgroundResource(DrawableIds.tabBackground);
                }else if (getCurrentStyle() == STYLE_FOUR || getCurrentStyle() == STYLE_FIVE
                || getCurrentStyle() == STYLE_SIX){
                    indicatorView.setHorizontalMargin(UIUtil.dip2px(context, 0.0));
                    indicatorView.setHeight(UIUtil.dip2px(context, 44.0));
                    indicatorView.setGravity(Gravity.CENTER);
                }else {
                    indicatorView.setBottomPadding(3);
                }

                // Paddings are stored in dp and converted to pixels here.
                indicatorView.setPadding(UIUtil.dip2px(context, getPaddingLeft(IndicatorCommonNavigator.this))
                        , 0, UIUtil.dip2px(context, getPaddingRight(IndicatorCommonNavigator.this)), 0);
                indicatorView.setTextSizes(getNormalTextSize(IndicatorCommonNavigator.this), getSelectedTextSize(IndicatorCommonNavigator.this));
                indicatorView.setTextColors(getNormalColor(IndicatorCommonNavigator.this), getSelectedColor(IndicatorCommonNavigator.this));
                indicatorView.setText(titles[index]);
                indicatorView.setOnClickListener(view -> onTitleClick(index,view));
                return indicatorView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Static accessors through which the anonymous adapter reads this instance's fields.
     */
    public static int getNormalTextSize(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.normalTextSize;
    }

    public static int getSelectedTextSize(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.selectedTextSize;
    }

    public static OnTabSelectListener getListener(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.listener;
    }

    public static int getPaddingLeft(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.paddingLeft;
    }

    public static int getPaddingRight(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.paddingRight;
    }

    public static int getSelectedColor(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.selectedColor;
    }

    public static int getNormalColor(IndicatorCommonNavigator indicatorCommonNavigator) {
        return indicatorCommonNavigator.normalColor;
    }
}
