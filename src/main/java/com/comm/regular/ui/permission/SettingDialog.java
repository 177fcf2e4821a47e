/*
 * Builds the consent dialog on BaseDialog, then turns the link texts from RegularConfig's
 * permissionName into clickable spans inside the content the base constructor already set. Each
 * click goes to whatever dialogListener is set at click time, so the listener can be attached
 * after construction. Back either declines through the cancel button or falls to the base
 * handling, as setDismissable chose.
 */
package com.comm.regular.ui.permission;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.comm.regular.BaseDialog;
import com.comm.regular.RegularConfig;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.bean.RegularBean;

/**
 * The consent dialog. The link texts named in RegularConfig's permissionName (the privacy policy,
 * then the service agreement) become links in the content, reported as onPolicyClick and
 * onProtocalClick.
 */
public class SettingDialog extends BaseDialog {
    /**
     * True lets Back decline, as the cancel button does.
     */
    private boolean dismissable;

    public SettingDialog(Context context, DialogBean bean) {
        super(context, bean);
        showTips();
        RegularBean regularBean = RegularConfig.getInstance().getRegularBean();
        if (regularBean != null && !TextUtils.isEmpty(regularBean.permissionName)) {
            // Names are split on the ideographic comma and only the first two count: with "A、B", A
            // calls onPolicyClick and B calls onProtocalClick, and a third name is ignored.
            String[] names = regularBean.permissionName.split("、");
            SpannableString text = new SpannableString(contentView.getText());
            for (int i = 0; i < names.length && i < 2; i++) {
                final boolean policy = i == 0;
                String name = names[i];
                // Every occurrence is linked, each search resuming past the last match. The
                // empty-name check prevents an endless loop, since indexOf of an empty string
                // keeps matching, e.g. for a leading "、".
                for (int start = text.toString().indexOf(name); start >= 0 && !name.isEmpty();
                     start = text.toString().indexOf(name, start + name.length())) {
                    text.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (dialogListener == null) {
                                return;
                            }
                            if (policy) {
                                dialogListener.onPolicyClick();
                            } else {
                                dialogListener.onProtocalClick();
                            }
                        }
                    }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            contentView.setText(text);
            contentView.setLinkTextColor(highlightColor());
            // LinkMovementMethod is what passes taps to the ClickableSpans; without it the links
            // would only show in colour.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    @Override
    public void onBackPressed() {
        if (dismissable) {
            cancelView.performClick();
        } else {
            super.onBackPressed();
        }
    }
}
