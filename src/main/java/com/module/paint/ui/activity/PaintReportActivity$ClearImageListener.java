/*
 * Handles clicks on the delete icon of the report form: invoke takes the clicked View and calls
 * clearImage, which clears the activity's picked image path and puts the add icon back.
 */
package com.module.paint.ui.activity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.SearchBarBinding;

import app.res4.ColorRes;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * 删除已选图片并恢复默认的添加图标
 */
public final class PaintReportActivity$ClearImageListener extends Lambda implements Function1 {

    public final SearchBarBinding $binding;
    public final PaintReportActivity this$0;

    /**
     * Keeps the activity and the binding it was built with; clearImage changes only that binding's
     * views.
     */
    public PaintReportActivity$ClearImageListener(PaintReportActivity activity, SearchBarBinding searchBarBinding) {
        super(1);
        this.this$0 = activity;
        this.$binding = searchBarBinding;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to View, so any other type throws ClassCastException, and the
        // result is always Unit.
        clearImage((View) p1);
        return Unit.INSTANCE;
    }

    /**
     * 8 is View.GONE. The activity's imagePath is cleared too, so the removed image is not sent.
     */
    public final void clearImage(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PaintReportActivity.setImagePath(this.this$0, null);
        this.$binding.iconRight.setVisibility(View.GONE);
        this.$binding.iconLeft.setImageResource(ColorRes.reportAdd);
    }
}
