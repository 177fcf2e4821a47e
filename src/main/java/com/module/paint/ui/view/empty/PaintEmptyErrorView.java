/*
 * Shows an empty, network-error or loading placeholder made of an image, a message and a retry
 * button. The constructor runs initAttributes, which copies XML attributes into the public fields
 * and then calls initViews, so buttonStyle and bottomPadding are already set when the child views
 * are found and styled. showError picks network-error or empty content from
 * NetworkUtils.isNetworkConnected, stores the click listener and makes the view visible. Tapping
 * the view, or the button when no ErrorActionListener is set, switches to showLoading before
 * calling that listener.
 */
package com.module.paint.ui.view.empty;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.framework.base.BaseView;
import com.module.paint.ui.view.btn.PaintCommonButtonView;

import app.util.ScreenUtils;
import app.util.NetworkUtils;

import app.res4.ColorRes;
import app.res4.LayoutIds;
import app.res4.ResourceIds;
import app.res4.StyleableIds;

import listener.ErrorActionListener;

/**
 * Paint 空状态/错误状态视图
 */
public class PaintEmptyErrorView extends BaseView {
    /**
     * Assigned in initViews during construction.
     */
    public ImageView imageView;
    public TextView textView;
    public PaintCommonButtonView button;

    /**
     * Defaults, replaced only by non-empty XML attribute values.
     */
    public String emptyText = "没有数据哦，请轻触重试~";
    public String networkErrorText = "网络丢了哦，请轻触重试~";
    public String buttonText = "点击重试";
    /**
     * Used only in the no-network branch of showError.
     */
    public boolean hideButtonOnError = false;
    /**
     * Used only in the connected branch of showError.
     */
    public boolean showButtonOnEmpty = false;
    /**
     * Holds pixels once initAttributes has converted it from dp.
     */
    public int bottomPadding = 0;
    public int buttonStyle = PaintCommonButtonView.STYLE_SECONDARY;

    // 点击回调
    public View.OnClickListener clickListener;
    /**
     * When set, a button tap calls onRetry only, with no loading state and no clickListener call.
     */
    public ErrorActionListener buttonListener;

    public PaintEmptyErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initViews, which uses buttonStyle and bottomPadding.
        initAttributes(attrs);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.paint_empty_error_view;
    }

    /**
     * 设置按钮文字
     */
    public void setButtonText(String text) {
        this.buttonText = text;
        button.setText(text);
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        imageView = (ImageView) findViewById(ResourceIds.error_image);
        textView = (TextView) findViewById(ResourceIds.error_text);
        button = (PaintCommonButtonView) findViewById(ResourceIds.error_button);

        // 设置按钮样式
        button.setStyle(buttonStyle);

        // 点击整个视图时重新加载
        setOnClickListener(this::onViewClick);

        // 按钮点击事件
        button.setOnClickListener(this::onButtonClick);

        // 设置底部间距
        if (bottomPadding > 0) {
            // setPadding replaces all four sides, so left, top and right become 0.
            View resultLayout = findViewById(ResourceIds.error_content);
            resultLayout.setPadding(0, 0, 0, bottomPadding);
        }

        // 默认隐藏
        hide();
    }

    private void onViewClick(View v) {
        // With no listener, a tap does nothing and the loading state is not shown.
        if (clickListener != null) {
            showLoading();
            clickListener.onClick(v);
        }
    }

    private void onButtonClick(View v) {
        if (buttonListener != null) {
            buttonListener.onRetry();
        } else if (clickListener != null) {
            showLoading();
            clickListener.onClick(v);
        }
    }

    /**
     * 初始化属性
     */
    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableIds.PaintEmptyErrorView);

            // A missing or empty attribute leaves the default text.
            String emptyTextAttr = array.getString(StyleableIds.PaintEmptyErrorView_emptyText);
            if (!TextUtils.isEmpty(emptyTextAttr)) {
                emptyText = emptyTextAttr;
            }

            String networkErrorTextAttr = array.getString(StyleableIds.PaintEmptyErrorView_networkErrorText);
            if (!TextUtils.isEmpty(networkErrorTextAttr)) {
                networkErrorText = networkErrorTextAttr;
            }

            String buttonTextAttr = array.getString(StyleableIds.PaintEmptyErrorView_buttonText);
            if (!TextUtils.isEmpty(buttonTextAttr)) {
                buttonText = buttonTextAttr;
            }

            hideButtonOnError = array.getBoolean(StyleableIds.PaintEmptyErrorView_hideButtonOnError, hideButtonOnError);

            showButtonOnEmpty = array.getBoolean(StyleableIds.PaintEmptyErrorView_showButtonOnEmpty, showButtonOnEmpty);

            buttonStyle = array.getInt(StyleableIds.PaintEmptyErrorView_buttonStyle, buttonStyle);

            // For example, 20 becomes ScreenUtils.dp2px(20); zero or negative values stay as they
            // are and initViews then skips the padding.
            bottomPadding = array.getInt(StyleableIds.PaintEmptyErrorView_bottomPadding, bottomPadding);
            if (bottomPadding > 0) {
                bottomPadding = ScreenUtils.dp2px(bottomPadding);
            }

            array.recycle();
        }

        // Runs even when attrs is null, so the child views are always looked up and listeners
        // attached.
        initViews();
    }

    /**
     * 显示错误状态
     *
     * @param clickListener 点击监听
     */
    public void showError(View.OnClickListener clickListener) {
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected();
        if (!isNetworkConnected) {
            // 没网络
            button.setText(buttonText);
            button.setVisibility(hideButtonOnError ? GONE : VISIBLE);
            textView.setText(networkErrorText);
            imageView.setImageResource(ColorRes.ic_network_error);
        } else {
            // When false, the button keeps its current visibility, for example GONE after
            // showLoading.
            if (showButtonOnEmpty) {
                button.setText(buttonText);
                button.setVisibility(VISIBLE);
            }
            textView.setText(emptyText);
            imageView.setImageResource(ColorRes.ic_empty);
        }
        // Replaced on every call; passing null turns off retry by tapping the view.
        this.clickListener = clickListener;
        setVisibility(VISIBLE);
    }

    /**
     * 显示加载状态
     */
    public void showLoading() {
        // Only the text changes; the image from the previous state stays.
        textView.setText("正在加载中...");
        button.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    /**
     * 隐藏视图
     */
    public void hide() {
        setVisibility(GONE);
    }

    /**
     * 设置按钮监听
     */
    public void setButtonListener(ErrorActionListener listener) {
        this.buttonListener = listener;
    }

    public void setShowButtonOnEmpty(boolean showButtonOnEmpty) {
        // Takes effect at the next showError call.
        this.showButtonOnEmpty = showButtonOnEmpty;
    }

    /**
     * 设置空状态文字
     */
    public void setEmptyText(String text) {
        this.emptyText = text;
        textView.setText(text);
    }

}
