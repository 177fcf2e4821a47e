/*
 * A dialog that either asks the user to confirm giving up a trial or, in free-trial mode, tells
 * how many free drawing generations remain, with both numbers highlighted. Companion.show packs
 * two booleans into the arguments Bundle, and onViewCreated reads them back by the same keys to
 * choose the texts; the binding stored by onCreateView must exist first. Three views get click
 * handlers that log a tracking event where one is given and hand off to the inherited onSureAction
 * or onCancelAction. Companion.getRemainingCount derives the remaining count from
 * PaintConfigHelper's limit and CountStore's paint total.
 */
package dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.analytics.PaintTracker;

import base.BaseDialog2;

import app.ui.binding.ItemJumpBinding;

import app.util.ClickUtils;

import androidx.core.content.ContextCompat;

import com.module.paint.ui.view.btn.PaintCommonButtonView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.AppColors;

import app.settings.PaintConfigHelper;


import kotlin.text.StringsKt;

import vip.CountStore;

public final class FreeExperienceDialog extends BaseDialog2 {

    /**
     * Set in onCreateView; every read checks it and throws while it is still null.
     */
    public ItemJumpBinding binding;

    /**
     * Set to true only when the keyFree argument is true; nothing here sets it back to false.
     */
    public boolean isFreeTrial;

    public static final Companion companion = new Companion(null);

    /**
     * These three overrides give a non-full-screen dialog in the normal style that does not close
     * on outside touches.
     */
    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isOutsideTouchable() {
        return false;
    }

    @Override
    public Style getDialogStyle() {
        return Style.STYLE_NORMAL;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        Bundle arguments = getArguments();
        boolean z = false;
        // Missing arguments count as false for both flags, which gives the non-free layout with
        // the shorter cancel label.
        boolean z2 = arguments == null ? false : arguments.getBoolean("keyQuit");
        ItemJumpBinding itemJumpBinding = this.binding;
        ItemJumpBinding itemJumpBinding2 = null;
        if (itemJumpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemJumpBinding = null;
        }
        // keyQuit only changes this label; the click behaviour below is the same either way.
        itemJumpBinding.textPrimary.setText(z2 ? "放弃体验，退出app": "放弃体验");
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            z = arguments2.getBoolean("keyFree");
        }
        // In free mode the count text and the btnAction and jumpView labels are replaced;
        // otherwise the layout's own texts stay.
        if (z) {
            this.isFreeTrial = true;
            int maxChildren = PaintConfigHelper.INSTANCE.getMaxPaintCount();
            // Example: a limit of 5 with 2 paints recorded gives a remaining count of 3. The text
            // then carries 5 and 3, and both are passed to highlightNumbers as strings so it can
            // find them again.
            int remainingCount = companion.getRemainingCount();
            String freeText = "免费赠送您" + maxChildren + "次生成绘图，还剩" + remainingCount + "次，请注意体验次数~";
            highlightNumbers(String.valueOf(maxChildren), String.valueOf(remainingCount), freeText);
            ItemJumpBinding itemJumpBinding3 = this.binding;
            if (itemJumpBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                itemJumpBinding3 = null;
            }
            itemJumpBinding3.btnAction.setText("我知道了");

           itemJumpBinding3 = this.binding;
            if (itemJumpBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                itemJumpBinding3 = null;
            }
            itemJumpBinding3.jumpView.setText("免费体验");
        }
        ItemJumpBinding itemJumpBinding4 = this.binding;
        if (itemJumpBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemJumpBinding4 = null;
        }
        PaintCommonButtonView paintCommonButtonView = itemJumpBinding4.btnAction;
        Intrinsics.checkNotNullExpressionValue(paintCommonButtonView, "viewBinding.tvFreeButton");
        final class SureClick extends Lambda implements Function1 {
            public SureClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            /**
             * This handler does not dismiss the dialog itself, unlike the two cancel handlers
             * below.
             */
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PaintTracker.INSTANCE.trackPaintButtonClick("弹窗按钮_免费体验弹窗_sure");
                onSureAction();
            }
        }
        ClickUtils.bindClick$default(paintCommonButtonView, 0L, new SureClick(), 1, null);


        ItemJumpBinding itemJumpBinding5 = this.binding;
        if (itemJumpBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemJumpBinding5 = null;
        }
        TextView textView = itemJumpBinding5.textPrimary;
        Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.tvFreeCancel");
        final class CancelClick extends Lambda implements Function1 {
            public CancelClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            /**
             * onCancelAction runs before dismissal is requested. The state-loss-tolerant dismiss
             * avoids an exception if the host has already saved its state.
             */
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PaintTracker.INSTANCE.trackPaintButtonClick("弹窗按钮_免费体验弹窗_cancel");
                onCancelAction();
                dismissAllowingStateLoss();
            }
        }
        ClickUtils.bindClick$default(textView, 0L, new CancelClick(), 1, null);


        ItemJumpBinding itemJumpBinding6 = this.binding;
        if (itemJumpBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            itemJumpBinding2 = itemJumpBinding6;
        }
        View view = itemJumpBinding2.dividerView;
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.viewFreeBottomCancel");
        final class BottomCancelClick extends Lambda implements Function1 {
            public BottomCancelClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            /**
             * Same as the textPrimary cancel handler but without a tracking event, so taps on
             * dividerView are not counted.
             */
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onCancelAction();
                dismissAllowingStateLoss();
            }
        }
        ClickUtils.bindClick$default(view, 0L, new BottomCancelClick(), 1, null);
    }

    @Override
    public View onCreateView() {
        ItemJumpBinding itemJumpBinding = ItemJumpBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(itemJumpBinding, "inflate(layoutInflater)");
        // Kept in the field because onViewCreated and highlightNumbers read the views from it.
        this.binding = itemJumpBinding;
        if (itemJumpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemJumpBinding = null;
        }
        return itemJumpBinding.getRoot();
    }

    /**
     * Marks the first occurrence of maxNumber and the last occurrence of remainingNumber in bold,
     * 1.5 times larger and in the primary color, then shows the result in textSecondary. Searching
     * from both ends keeps equal numbers apart: with a limit of 3 and nothing used, the text holds
     * 3 twice, and indexOf finds the first while lastIndexOf finds the second. This relies on the
     * text having no other digits before the limit or after the count.
     */
    public final void highlightNumbers(String maxNumber, String remainingNumber, String fullText) {
        SpannableString spannableString = new SpannableString(fullText);


        ItemJumpBinding itemJumpBinding = null;
        try {

            int indexOf$default;
            int indexOf$default2;
            int endIndex;
            // Yields -1 when the number is absent; the negative start then makes setSpan throw,
            // which lands in the catch below.
            indexOf$default = StringsKt.indexOf(fullText, maxNumber, 0, false);
            endIndex = indexOf$default + maxNumber.length();

            spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexOf$default, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.5f), indexOf$default, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int color = AppColors.PRIMARY;

            // requireContext throws if the dialog is not attached, and that exception is not
            // caught here.
            Context context = requireContext();

            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, color)),
                    indexOf$default,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Searching backward from the last index finds the count even when it equals the
            // limit. Example: a count of "12" found at position 20 gives an end of 22, exclusive.
            indexOf$default2 = StringsKt.lastIndexOf(fullText, remainingNumber, StringsKt.getLastIndex(fullText), false);
            int endIndex2 = indexOf$default2 + remainingNumber.length();

            spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexOf$default2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.5f), indexOf$default2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(requireContext(), color)),
                    indexOf$default2,
                    endIndex2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            itemJumpBinding = this.binding;
            if (itemJumpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                itemJumpBinding = null;
            }
            itemJumpBinding.textSecondary.setText(spannableString);
        } catch (IndexOutOfBoundsException e) {
            itemJumpBinding = this.binding;
            if (itemJumpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                itemJumpBinding = null;
            }
            itemJumpBinding.textSecondary.setText(fullText);
            e.printStackTrace();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 4 of the mask marks the third argument as omitted, so keyFree defaults to false and
         * the dialog opens in the non-free layout.
         */
        public static BaseDialog2 show$default(
                Companion companion, FragmentManager fragmentManager, boolean z, boolean z2,
                int i, Object obj) {

            return companion.show(fragmentManager, z, (i & 4) != 0 ? false : z2);
        }

        /**
         * z becomes keyQuit and z2 becomes keyFree; these keys must match the ones onViewCreated
         * reads. Each call creates a new instance, shows it with the class's simple name as tag,
         * and records two tracking events after show is requested.
         */
        public final BaseDialog2 show(FragmentManager fragmentManager, boolean z, boolean z2) {
            Intrinsics.checkNotNullParameter(fragmentManager, "manager");
            FreeExperienceDialog freeExperienceDialog = new FreeExperienceDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("keyQuit", z);
            bundle.putBoolean("keyFree", z2);
            freeExperienceDialog.setArguments(bundle);
            freeExperienceDialog.show(fragmentManager, FreeExperienceDialog.class.getSimpleName());
            PaintTracker.INSTANCE.trackShow();
            PaintTracker.INSTANCE.trackPaintDialogShow("免费体验弹窗");
            return freeExperienceDialog;
        }


        public final int getRemainingCount() {
            PaintConfigHelper config = PaintConfigHelper.INSTANCE;
            // The subtraction is done in long and clamped at zero before the int cast. A limit of
            // 5 with 7 paints recorded gives -2, reported as 0; with 2 recorded it gives 3.
            long max = config.getMaxPaintCount() -  CountStore.getTotalCount(CountStore.CountType.PAINT);
            return (int) (max < 0 ? 0 : max);
        }

    }
}
