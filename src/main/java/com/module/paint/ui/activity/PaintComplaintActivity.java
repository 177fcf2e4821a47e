/*
 * Collects a complaint and sends it through FeedbackViewModel. The submit button calls submit(),
 * which checks that a reason is picked and builds one text. The view model's report LiveData
 * answers with a toast and closes the screen on success.
 */
package com.module.paint.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravetix.paint.R;

import app.paint.viewmodel.FeedbackViewModel;
import app.util.ClickUtils;
import app.util.ToastUtils;
import base.BaseActivity;
import kotlin.Unit;

/**
 * The complaint form: the kind of complaint, what it is about and how to reach the user. It goes
 * out the way feedback does (FeedbackViewModel), marked as a complaint of that kind.
 */
public final class PaintComplaintActivity extends BaseActivity {

    /**
     * Lets callers write PaintComplaintActivity.Companion.start(context), as with a Kotlin
     * companion object.
     */
    public static final Companion Companion = new Companion();

    public final FeedbackViewModel viewModel = new FeedbackViewModel();

    public static final class Companion {
        public final void start(Context context) {
            // The intent has no FLAG_ACTIVITY_NEW_TASK, so context is expected to be an Activity.
            context.startActivity(new Intent(context, PaintComplaintActivity.class));
        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.maintabs_complaint);
    }

    @Override
    public void initView() {
        ClickUtils.click(findViewById(R.id.complaintSubmit), 1000L, view -> {
            submit();
            // The click callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void observeViewModel() {
        viewModel.getReportLiveData().observe(this, success -> {
            if (Boolean.TRUE.equals(success)) {
                ToastUtils.showShort(getString(R.string.maintabs_complaint_done));
                finish();
            } else {
                ToastUtils.showShort(getString(R.string.maintabs_complaint_failed));
            }
        });
    }

    public final void submit() {
        RadioGroup reasons = findViewById(R.id.complaintReasons);
        // With nothing checked, the group returns -1 and findViewById(-1) gives null, which is the
        // no-reason case below.
        RadioButton reason = findViewById(reasons.getCheckedRadioButtonId());
        if (reason == null) {
            ToastUtils.showShort(getString(R.string.maintabs_complaint_pick_reason));
            return;
        }
        String content = ((EditText) findViewById(R.id.complaintContent)).getText().toString();
        String contact = ((EditText) findViewById(R.id.complaintContact)).getText().toString();
        // Only the reason is required; content and contact may be empty. With reason Spam and
        // content hi, the sent text is the title, a full-width colon, Spam, a newline, then hi.
        viewModel.submitFeedback(getString(R.string.maintabs_complaint_title) + "：" + reason.getText() + "\n" + content,
                contact, "");
    }
}
