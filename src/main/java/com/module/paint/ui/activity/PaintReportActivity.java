/*
 * Collects a feedback report with an optional image and submits it through FeedbackViewModel.
 * initView wires three clicks: the add icon runs a permission dialog that opens the picker on
 * success, the delete icon clears the picked image, and the commit text validates the input and
 * submits. imagePath is the one piece of state shared by picking, clearing and submitting.
 * initData observes the model's report result, which either shows a failure toast or swaps the
 * form for a success layout with an animation. initBinding must run before the other steps, since
 * each reads the binding through a check that throws when it is unset.
 */
package com.module.paint.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.comm.regular.listener.DialogCallback;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.ToastUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import app.util.ClickUtils;

import ui.dialog.DialogCallbacks;

import permission.dialog.PermissionDialogHelper;

import app.picker.PictureCropHelper;
import app.picker.ResultListener;

import app.ui.binding.SearchBarBinding;

import base.BaseActivity;

import vip.CountStore;

import app.config.ClipboardHelper;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import app.dialog2.PermissionDialogs;

import app.paint.viewmodel.FeedbackViewModel;

import kotlin.jvm.functions.Function1;

import app.permission.PermissionChecker;

import image.ImageLoader;

import anim.ViewAnimUtil;

/**
 * 绘画问题反馈页面，可附带一张图片
 */
public final class PaintReportActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    public SearchBarBinding binding;
    /**
     * This is the path of the picked image, or null when none was picked or it was cleared; it is
     * sent as is with the report.
     */
    public String imagePath;
    /**
     * The factory builds the model on the first getViewModel call, and it is then reused for this
     * activity instance; it is not obtained from ViewModelProvider.
     */
    public final Lazy viewModel = LazyKt.lazy(PaintReportActivity$ReportViewModelFactory.INSTANCE);

    /**
     * These static helpers let the click and callback classes call into this activity;
     * accessBinding returns the field as is, possibly null, so its callers check it.
     */
    public static final void submitReportAction(PaintReportActivity activity) {
        activity.submitIfValid();
    }

    public static final void pickImageAction(PaintReportActivity activity) {
        activity.pickImage();
    }

    public static final void requestPermissionsAction(PaintReportActivity activity) {
        activity.requestPermissions();
    }

    public static final SearchBarBinding accessBinding(PaintReportActivity activity) {
        return activity.binding;
    }

    /**
     * The delete handler calls this with null, and the picker result calls it with the first
     * picked path.
     */
    public static final void setImagePath(PaintReportActivity activity, String imagePath) {
        activity.imagePath = imagePath;
    }

    @Override
    public void initBinding() {
        SearchBarBinding inflated = SearchBarBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        SearchBarBinding binding = null;
        // inflated was just checked non-null, so this branch does not run; a null inflate result
        // has already thrown NullPointerException.
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding = inflated;
        }
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        SearchBarBinding binding = this.binding;
        if (binding == null) {
            // throwUninitializedPropertyAccessException always throws, so code after it in the
            // same branch never runs; this holds for every such check in this class.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        ImageView imageView = binding.iconRight;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivReportAddDelete");
        // Tapping the delete icon hides it, restores the default add icon and forgets the picked
        // path. The listener keeps this binding instance.
        ClickUtils.setOnClick(imageView, 0L, new PaintReportActivity$ClearImageListener(this, binding), 1, null);
        // The add icon does not open the picker directly: it goes through requestPermissions, and
        // pickImage runs only from that method's success callback.
        ImageView imageView2 = binding.iconLeft;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivReportAdd");
        final class AddImageClick extends Lambda implements Function1 {
            public AddImageClick() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                handleClick((View) p1);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PaintReportActivity.requestPermissionsAction(PaintReportActivity.this);
            }
        }
        ClickUtils.setOnClick(imageView2, 0L, new AddImageClick(), 1, null);
        // The commit text triggers submitIfValid, which checks the input before anything is sent.
        TextView textView = binding.textTip;
        Intrinsics.checkNotNullExpressionValue(textView, "tvReportCommit");
        final class CommitClick extends Lambda implements Function1 {
            public CommitClick() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                handleClick((View) p1);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PaintReportActivity.submitReportAction(PaintReportActivity.this);
            }
        }
        ClickUtils.setOnClick(textView, 0L, new CommitClick(), 1, null);
    }

    public final void pickImage() {
        PictureCropHelper.instance.pickImage(this, new ResultListener() {

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // Only the first selected item is used, so picking again replaces the earlier
                // path.
                String firstPath = PictureCropHelper.instance.getFirstPath(result);
                PaintReportActivity.setImagePath(PaintReportActivity.this, firstPath);
                SearchBarBinding binding = PaintReportActivity.accessBinding(PaintReportActivity.this);
                SearchBarBinding shownBinding = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }
                // The picked image replaces the add icon in place, and the delete icon is shown so
                // the image can be removed again.
                ImageLoader.load(binding.iconLeft, firstPath);
                SearchBarBinding binding2 = PaintReportActivity.accessBinding(PaintReportActivity.this);
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    shownBinding = binding2;
                }
                shownBinding.iconRight.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancel() {
                // Cancelling the picker leaves imagePath and the icons as they were and only shows
                // a short toast.
                ToastUtils.showShort("获取图片失败");
            }
        });
    }

    public final void requestPermissions() {
        // isNotLimited is false only when the PAINT count limit is reached and ClipboardHelper is
        // enabled; for example, limit reached and enabled gives false, so the dialog is built with
        // flag true and false is passed as the third argument.
        boolean isNotLimited = !CountStore.isLimitReached(CountStore.CountType.PAINT) || !ClipboardHelper.instance.isEnabled();
        PermissionDialogHelper.showPermissionDialog(this, PermissionDialogs.buildStorageDialogWithFlag(this, !isNotLimited), isNotLimited, new DialogCallback() {
            @Override
            public void onPolicyClick() {
                DialogCallback.DefaultImpls.onPolicyClick(this);
            }

            @Override
            public void onProtocalClick() {
                DialogCallback.DefaultImpls.onProtocalClick(this);
            }

            @Override
            public void onPermissionSuccess() {
                // Once permission is granted, the picker opens.
                PaintReportActivity.pickImageAction(PaintReportActivity.this);
            }

            @Override
            public void onPermissionFailure(List<String> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                // The first argument is false for a plain failure and true for the ask-never-again
                // failure below.
                PermissionChecker.handleFailure(false, list);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                PermissionChecker.handleFailure(true, list);
            }

            @Override
            public void onNeverClick(View view) {
                DialogCallback.DefaultImpls.onNeverClick(this, view);
            }

            @Override
            public void onOkClick(View view) {
                // An OK click does nothing here besides the parameter check.
                Intrinsics.checkNotNullParameter(view, "view");
            }

            @Override
            public void onPermissionStatus(List list) {
                DialogCallback.DefaultImpls.onPermissionStatus(this, list);
            }

            @Override
            public void onSuspendWindowStatus(boolean z) {
                DialogCallback.DefaultImpls.onSuspendWindowStatus(this, z);
            }
        });
    }

    public final FeedbackViewModel getViewModel() {
        // getValue runs the factory only on the first call.
        return (FeedbackViewModel) this.viewModel.getValue();
    }

    @Override
    public void initData(Bundle bundle) {
        FeedbackViewModel feedbackViewModel = getViewModel();
        // observeForever takes no lifecycle owner, so results arrive even when the activity is not
        // started, and the observer stays registered until it is removed.
        feedbackViewModel.getReportLiveData().observeForever((b) -> {
            onReportSubmitted(this, b);
        });
        // queryBalance is requested once when the data is set up; its result is not observed here.
        getViewModel().queryBalance();
    }

    /**
     * false (the report was not sent) keeps the form and says so. true shows the toast, swaps the
     * form for the success layout (8 is GONE, 0 is VISIBLE) and plays the animation.
     */
    public static final void onReportSubmitted(PaintReportActivity this$0, Boolean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null result counts as a failure, the same as false.
        if (!Boolean.TRUE.equals(it)) {
            ToastUtils.showShort("反馈失败，请稍后再试");
            return;
        }
        ToastUtils.showShort("已成功反馈，我们将尽快为您解决！");
        SearchBarBinding binding = this$0.binding;
        SearchBarBinding animBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.layoutSearch.setVisibility(View.GONE);
        SearchBarBinding binding3 = this$0.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        binding3.layoutExtra.setVisibility(View.VISIBLE);
        SearchBarBinding binding4 = this$0.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            animBinding = binding4;
        }
        ViewAnimUtil.play(animBinding.iconMiddle);
    }

    public final void submitIfValid() {
        SearchBarBinding binding = this.binding;
        SearchBarBinding contactBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        Editable title = binding.editFirst.getText();
        // A null text or one shorter than three characters stops here with a toast: "ab" (2) is
        // rejected and "abc" (3) is submitted.
        if (title == null || title.length() < 3) {
            ToastUtils.showShort("请至少输入3个字符~");
        } else {
            SearchBarBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                contactBinding = binding2;
            }
            Editable contact = contactBinding.editSecond.getText();
            // imagePath may be null when no image was picked or it was cleared; the title and
            // contact are passed as plain strings.
            getViewModel().submitFeedback(title.toString(), contact.toString(), this.imagePath);
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null context does nothing; otherwise the report screen is launched from the given
         * context.
         */
        public final void start(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, PaintReportActivity.class));
            }
        }
    }
}
