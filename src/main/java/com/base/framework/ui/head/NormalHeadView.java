/*
 * Builds the title bar from its layout and two XML attributes. initView, which the superclass
 * constructor calls, looks up the three views. This constructor then fills them and picks light or
 * dark colours from the static paintMode flag, which it reads once. Clicks go to the HeadListener
 * if one is set; otherwise Back finishes the hosting Activity.
 */
package com.base.framework.ui.head;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.base.framework.base.BaseView;
import com.dravetix.paint.R;

/**
 * The title bar: a back button, the title (attribute headTitle) and, when the attribute
 * headRightIcon gives one, a button on the right. Back closes the screen unless a HeadListener
 * is set, which then hears both buttons.
 */
public class NormalHeadView extends BaseView {

    public interface HeadListener {
        void onBackClick();

        void onRightClick();
    }

    /**
     * Set by the Draw module: every title bar created after it takes the dark look.
     */
    public static boolean paintMode;

    /**
     * These fields have no initializers on purpose: initView assigns them during super(), and an
     * initializer would reset them to null afterwards.
     */
    private ImageView backView;
    private TextView titleView;
    private ImageView rightView;
    private HeadListener listener;

    public NormalHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray must be recycled, and both values are read before that call.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NormalHeadView);
        titleView.setText(array.getString(R.styleable.NormalHeadView_headTitle));
        // Zero means no headRightIcon was given, so the right button keeps the visibility the
        // layout gives it.
        int rightIcon = array.getResourceId(R.styleable.NormalHeadView_headRightIcon, 0);
        array.recycle();
        if (rightIcon != 0) {
            rightView.setImageResource(rightIcon);
            rightView.setVisibility(View.VISIBLE);
        }

        // Changing paintMode later does not restyle a bar that already exists.
        int textColor = ContextCompat.getColor(context,
                paintMode ? R.color.framework_head_text_paint : R.color.framework_head_text);
        setBackgroundResource(paintMode ? R.color.framework_head_background_paint : R.color.framework_head_background);
        titleView.setTextColor(textColor);
        // The back and right icons are tinted with the text colour so all three match in both
        // modes.
        backView.setColorFilter(textColor);
        rightView.setColorFilter(textColor);

        backView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.framework_head;
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.framework_head_back);
        titleView = findViewById(R.id.framework_head_title);
        rightView = findViewById(R.id.framework_head_right);
    }

    public void setListener(HeadListener listener) {
        this.listener = listener;
    }
}
