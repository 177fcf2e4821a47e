/*
 * Inflates a compound view's own layout from the constructor and then calls two setup hooks.
 */
package com.base.framework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Base of the app's compound views: the constructor inflates getLayoutId() into the view, then
 * calls initView() and initViews() so a subclass can look up its children.
 */
public abstract class BaseView extends FrameLayout {

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the layout to this FrameLayout, so findViewById in initView already finds its
        // children.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // These hooks run inside the superclass constructor, before a subclass's field
        // initializers. A field given an initializer would overwrite what initView assigned.
        initView();
        initViews();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initViews() {
    }
}
