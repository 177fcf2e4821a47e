/*
 * A settings row that shows an introduction, a permission name and a status text, opening the
 * settings screen when tapped. The constructor inflates the row layout, reads the four XML
 * attributes and calls refreshView, which fills in the texts, applies any custom color and
 * installs the click handler. setStatus switches the status text between its opened and unopened
 * forms. The field setters change values only; refreshView or setStatus must be called afterwards
 * for the change to appear. Child views are looked up through findCachedView, which remembers each
 * one it finds.
 */
package com.torrilia.regular.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.comm.regular.utils.NavUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import resources.Colors;
import resources.Ids;
import resources.Layouts;
import resources.Styleables;

import app.util.ClickUtils;

/**
 * 设置项：显示开启状态，点击跳转设置页
 */
public final class SettingItemView extends LinearLayout {
    public String mIntroduce;
    public String mAuthName;
    public boolean mIsOpen;
    /**
     * Any value other than -1 counts as a custom color. The default -1 means the item keeps the stock text
     * colors and background.
     */
    public int mColor = -1;

    /**
     * Keyed by view id. Only lookups that found a view are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation must come before refreshView, which looks up the inflated child views.
        LayoutInflater.from(context).inflate(Layouts.settingItemView, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SettingItemView);
        mIntroduce = typedArray.getString(Styleables.SettingItemView_introduce);
        mAuthName = typedArray.getString(Styleables.SettingItemView_authName);
        mIsOpen = typedArray.getBoolean(Styleables.SettingItemView_isOpen, false);
        // As an ARGB int, -1 is opaque white, so an attribute set to opaque white counts as no
        // custom color.
        mColor = typedArray.getColor(Styleables.SettingItemView_color, -1);
        // All attribute values are read before the typed array is recycled.
        typedArray.recycle();
        refreshView();
    }

    public final void refreshView() {
        ((AppCompatTextView) findCachedView(Ids.introduceText)).setText(mIntroduce);
        ((AppCompatTextView) findCachedView(Ids.authNameText)).setText(mAuthName);
        // A custom color also removes the row background, not just the text colors.
        if (mColor != -1) {
            ((AppCompatTextView) findCachedView(Ids.introduceText)).setTextColor(mColor);
            ((AppCompatTextView) findCachedView(Ids.authNameText)).setTextColor(mColor);
            ((ConstraintLayout) findCachedView(Ids.itemLayout)).setBackground(null);
        }

        ((ConstraintLayout) findCachedView(Ids.itemLayout)).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View it) {
                // A tap is dropped when ClickUtils.isFastClick() reports true.
                if (!ClickUtils.isFastClick()) {
                    NavUtils.startSettingActivity(SettingItemView.this.getContext());
                }
            }
        });
    }

    /**
     * Both status states use the custom color when one is set, and otherwise the Colors.statusText
     * resource.
     */
    public final void setOpened() {
        ((AppCompatTextView) findCachedView(Ids.statusText)).setText("已开启");
        ((AppCompatTextView) findCachedView(Ids.statusText)).setTextColor(mColor != -1 ? mColor
                : getResources().getColor(Colors.statusText));
        mIsOpen = true;
    }

    public final void setUnopened() {
        ((AppCompatTextView) findCachedView(Ids.statusText)).setText("去设置");
        ((AppCompatTextView) findCachedView(Ids.statusText)).setTextColor(mColor != -1 ? mColor
                : getResources().getColor(Colors.statusText));
        mIsOpen = false;
    }

    public final String getMAuthName() {
        return mAuthName;
    }

    public final int getMColor() {
        return mColor;
    }

    public final String getMIntroduce() {
        return mIntroduce;
    }

    public final boolean getMIsOpen() {
        return mIsOpen;
    }

    /**
     * Changes only the field; refreshView must be called to update the text.
     */
    public final void setMAuthName(String str) {
        mAuthName = str;
    }

    public final void setMColor(int i) {
        mColor = i;
    }

    public final void setMIntroduce(String str) {
        mIntroduce = str;
    }

    public final void setMIsOpen(boolean z) {
        mIsOpen = z;
    }

    /**
     * This is the only place the status text is set. The isOpen value read from XML is stored but
     * never drawn by refreshView.
     */
    public final void setStatus(boolean isOpen) {
        if (isOpen) {
            setOpened();
        } else {
            setUnopened();
        }
    }

    /**
     * The first lookup for an id goes to findViewById and later lookups are served from the map. A
     * miss is not cached, so it is looked up again on the next call.
     */
    public View findCachedView(int i) {
        View view = (View) viewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById != null) {
            viewCache.put(i, findViewById);
        }
        return findViewById;
    }
}
