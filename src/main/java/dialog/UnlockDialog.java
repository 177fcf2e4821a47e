/*
 * A dialog that prompts the user to unlock membership, with texts chosen by a showStyle integer
 * passed through the arguments Bundle. Companion.show stores the style and shows the dialog.
 * onViewCreated reads the style back, fills tipText and labelText for styles 0 and 1, and binds
 * two handlers. The confirm handler logs a tracking event, opens PaintVipActivity, dismisses, and
 * calls onSureAction; the cancel handler logs, dismisses, and calls onCancelAction. The binding
 * assigned in onCreateView must exist before onViewCreated runs.
 */
package dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.BaseDialog2;

import app.ui.binding.ItemPaintBinding;

import app.util.ClickUtils;

import com.module.paint.ui.activity.PaintVipActivity;
import com.module.paint.ui.view.btn.PaintCommonButtonView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.PaintTracker;

public final class UnlockDialog extends BaseDialog2 {


    public ItemPaintBinding binding;

    /**
     * Selects the text set in onViewCreated; overwritten there from the arguments.
     */
    public int showStyle;
    public boolean autoDismiss = true;

    public static final Companion companion = new Companion(null);

    /**
     * These overrides give a non-full-screen, normal-style dialog that ignores outside touches.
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
        // getInt returns 0 for a missing key, and the field starts at 0, so style 0 is the default
        // whether or not arguments exist.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.showStyle = arguments.getInt("showStyle");
        }
        TextView textView;
        String str;
        ItemPaintBinding binding = null;

        // Only 0 and 1 are handled. Any other value leaves tipText and labelText as they were laid
        // out, while the handlers below are bound regardless.
        if (this.showStyle == 0) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding = null;
            }
            binding.tipText.setText("抱歉，您的免费次数已用完，解锁会员即可畅享生成画作功能！");

            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding = null;
            }
            textView = binding.labelText;
            str = "免费体验";
            textView.setText(str);
        }
        else if (this.showStyle == 1) {
           binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding = null;
            }
            binding.tipText.setText("立即解锁会员，畅享会员生成画作功能！");

           binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding = null;
            }
            textView = binding.labelText;
            str = "放弃解锁";
            textView.setText(str);
        }


        ItemPaintBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
        }
        PaintCommonButtonView paintCommonButtonView = binding2.buttonView;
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

            public final void onClick(View it) {

                Intrinsics.checkNotNullParameter(it, "it");
                PaintTracker.INSTANCE.trackPaintButtonClick("弹窗按钮_解锁弹窗_sure");
                // The activity start is requested before dismissal, and onSureAction runs last.
                PaintVipActivity.Companion
                        .startDefault(PaintVipActivity.companion, getContext(), false, 0, 6, null);
                dismiss();
                onSureAction();
            }
        }
        ClickUtils.bindClick$default(paintCommonButtonView, 0L, new SureClick(), 1, null);


        ItemPaintBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            binding = binding3;
        }
        TextView textView2 = binding.labelText;
        Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.tvFreeUnlockCancel");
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
             * Here dismissal is requested before onCancelAction, the reverse of
             * FreeExperienceDialog's cancel order. Plain dismiss is used, which throws if the host
             * has already saved its state.
             */
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PaintTracker.INSTANCE.trackPaintButtonClick("弹窗按钮_解锁弹窗_cancel");
                dismiss();
                onCancelAction();
            }
        }
        ClickUtils.bindClick$default(textView2, 0L, new CancelClick(), 1, null);
    }

    @Override
    public View onCreateView() {
        ItemPaintBinding itemPaintBinding = ItemPaintBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(itemPaintBinding, "inflate(layoutInflater)");
        this.binding = itemPaintBinding;
        if (itemPaintBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemPaintBinding = null;
        }
        return itemPaintBinding.getRoot();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static BaseDialog2 show$default(
                Companion companion, FragmentManager fragmentManager,
                 int i, int i2, Object obj) {

            // Bit 2 of the mask marks the style as omitted, so it defaults to 0, the text for a
            // used-up free count.
            return companion.show(fragmentManager, (i2 & 2) != 0 ? 0 : i);
        }

        /**
         * The style is stored under showStyle, the key onViewCreated reads. The dialog is shown
         * with the class's simple name as tag, and a tracking event is recorded after each show.
         */
        public final BaseDialog2 show(FragmentManager fragmentManager, int i) {
            Intrinsics.checkNotNullParameter(fragmentManager, "m");
            UnlockDialog unlockDialog = new UnlockDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("showStyle", i);
            unlockDialog.setArguments(bundle);
            unlockDialog.show(fragmentManager, UnlockDialog.class.getSimpleName());
            PaintTracker.INSTANCE.trackPaintDialogShow("解锁弹窗");
            return unlockDialog;
        }

    }
}
