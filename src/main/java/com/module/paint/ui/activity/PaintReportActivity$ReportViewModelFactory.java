/*
 * Builds a new FeedbackViewModel on each invoke; PaintReportActivity passes the shared INSTANCE to
 * LazyKt.lazy, so the model is built on the first getViewModel call.
 */
package com.module.paint.ui.activity;

import kotlin.jvm.internal.Lambda;

import app.paint.viewmodel.FeedbackViewModel;

import kotlin.jvm.functions.Function0;

/**
 * 延迟创建反馈页面的 ViewModel
 */
public final class PaintReportActivity$ReportViewModelFactory extends Lambda<FeedbackViewModel> implements Function0<FeedbackViewModel> {

    public static final PaintReportActivity$ReportViewModelFactory INSTANCE = new PaintReportActivity$ReportViewModelFactory();

    public PaintReportActivity$ReportViewModelFactory() {
        super(0);
    }

    @Override
    public final FeedbackViewModel invoke() {
        return new FeedbackViewModel();
    }
}
