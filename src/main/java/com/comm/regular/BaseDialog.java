/*
 * Builds a dialog entirely in the constructor from a DialogBean: window, optional icon and
 * backgrounds, texts, colours and button clicks. A field left at 0 or empty keeps the look from
 * the layout. Both buttons only report to the DialogListener, which must be set through
 * setDialogListener; the dialog never dismisses itself. Subclasses reuse the view fields and call
 * showTips to show the extra line.
 */
package com.comm.regular;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.bean.RegularBean;
import com.comm.regular.listener.DialogListener;
import com.dravetix.paint.R;

/**
 * A dialog that shows a DialogBean: icon, title, content with its highlighted parts, and an OK
 * and a cancel button, which it reports to its DialogListener.
 */
public class BaseDialog extends Dialog {
    /**
     * Kept so that subclasses and showTips can read the bean after construction.
     */
    protected final DialogBean bean;
    protected DialogListener dialogListener;

    protected final TextView titleView;
    protected final TextView contentView;
    protected final TextView tipsView;
    protected final TextView okView;
    protected final TextView cancelView;

    public BaseDialog(Context context, DialogBean bean) {
        // The views exist only after setContentView, so every findViewById below must come after
        // it.
        super(context, R.style.Framework_Dialog);
        this.bean = bean;
        setContentView(R.layout.regular_dialog);
        // A transparent window lets the layout's own backgrounds define the dialog's shape.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (bean.isBlur) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }

        titleView = findViewById(R.id.regular_title);
        contentView = findViewById(R.id.regular_content);
        tipsView = findViewById(R.id.regular_tips);
        okView = findViewById(R.id.regular_ok);
        cancelView = findViewById(R.id.regular_cancel);

        // 0 means unset, so setBackgroundResource is never called with an invalid id.
        if (bean.bigBackground != 0) {
            findViewById(R.id.regular_root).setBackgroundResource(bean.bigBackground);
        }
        if (bean.smallBackground != 0) {
            findViewById(R.id.regular_text).setBackgroundResource(bean.smallBackground);
        }
        if (bean.icon != 0) {
            ImageView iconView = findViewById(R.id.regular_icon);
            iconView.setImageResource(bean.icon);
            iconView.setVisibility(View.VISIBLE);
        }

        titleView.setText(bean.title);
        // An empty or null title hides the title view entirely rather than leaving a blank line.
        titleView.setVisibility(TextUtils.isEmpty(bean.title) ? View.GONE : View.VISIBLE);
        setTextColor(titleView, bean.titleColor);

        // highlight turns a null content into an empty text.
        contentView.setText(highlight(bean.content));
        setTextColor(contentView, bean.contentColor);
        setTextColor(tipsView, bean.contentColor);

        // An empty text leaves the button label from the layout.
        if (!TextUtils.isEmpty(bean.ok)) {
            okView.setText(bean.ok);
        }
        setTextColor(okView, bean.okColor);
        if (bean.okBgColor != 0) {
            okView.setBackgroundResource(bean.okBgColor);
        }

        if (!TextUtils.isEmpty(bean.cancel)) {
            cancelView.setText(bean.cancel);
        }
        setTextColor(cancelView, bean.cancelColor);
        // With both ids set, the cancel background changes when pressed; with only one set, that
        // one is used in every state.
        if (bean.cancelBgColor != 0 && bean.cancelNormalColor != 0) {
            StateListDrawable background = new StateListDrawable();
            // The pressed state is added first because StateListDrawable uses the first state that
            // matches, and the empty state set matches everything.
            background.addState(new int[]{android.R.attr.state_pressed}, ContextCompat.getDrawable(context, bean.cancelBgColor));
            background.addState(new int[0], ContextCompat.getDrawable(context, bean.cancelNormalColor));
            cancelView.setBackground(background);
        } else if (bean.cancelBgColor != 0 || bean.cancelNormalColor != 0) {
            cancelView.setBackgroundResource(bean.cancelBgColor != 0 ? bean.cancelBgColor : bean.cancelNormalColor);
        }

        okView.setOnClickListener(v -> {
            // Before setDialogListener is called, clicks on either button do nothing.
            if (dialogListener != null) {
                dialogListener.onOkClick(v);
            }
        });
        cancelView.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onCancelClick(v);
            }
        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Whether Back closes the dialog.
     */
    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    /**
     * Whether a touch outside closes the dialog.
     */
    public void setTouchOutside(boolean touchOutside) {
        setCanceledOnTouchOutside(touchOutside);
    }

    /**
     * Shows the bean's permissionTips under the content.
     */
    protected void showTips() {
        // A blank permissionTips leaves the tips view as the layout has it.
        if (!TextUtils.isEmpty(bean.permissionTips)) {
            tipsView.setText(bean.permissionTips);
            tipsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The highlight colour: the app's (RegularConfig), else the library's.
     */
    protected int highlightColor() {
        // getRegularBean is null until the app calls setRegularBean, and a highLightColor of 0
        // also counts as unset.
        RegularBean regularBean = RegularConfig.getInstance().getRegularBean();
        if (regularBean != null && regularBean.highLightColor != 0) {
            return regularBean.highLightColor;
        }
        return ContextCompat.getColor(getContext(), R.color.regular_highlight);
    }

    private SpannableString highlight(String content) {
        // The spans index into content, and text is built from the same string, so the offsets
        // match.
        SpannableString text = new SpannableString(content == null ? "" : content);
        if (bean.highLightText != null && content != null) {
            for (String part : bean.highLightText) {
                // Empty parts are skipped because indexOf("") matches at every position, which
                // would stop the loop from ever ending.
                if (TextUtils.isEmpty(part)) {
                    continue;
                }
                // Matches do not overlap: for content "abab" and part "ab", the loop marks 0–2 and
                // then 2–4, then the next search from 4 returns −1.
                for (int start = content.indexOf(part); start >= 0; start = content.indexOf(part, start + part.length())) {
                    text.setSpan(new ForegroundColorSpan(highlightColor()), start, start + part.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return text;
    }

    /**
     * A colour resource id or a colour int; 0 keeps the layout's colour.
     */
    private void setTextColor(TextView view, int color) {
        // 0 means unset and keeps the colour from the layout.
        if (color == 0) {
            return;
        }
        try {
            // A value that is not a colour resource id makes getColor throw NotFoundException, so
            // the catch uses the value itself as a colour int.
            view.setTextColor(ContextCompat.getColor(getContext(), color));
        } catch (Resources.NotFoundException e) {
            view.setTextColor(color);
        }
    }
}
