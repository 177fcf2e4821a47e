/*
 * A confirmation dialog built from a PriceInfoBinding layout whose four views each get a click
 * handler. One handler dismisses the dialog and forwards the click to a caller-supplied listener,
 * one dismisses without it, and two open WebActivity with different flags. onCreateView inflates
 * and stores the binding, and onViewCreated reads it back, so it depends on onCreateView having
 * run first. Callers create and show it through Companion.show, then attach the listener with
 * setConfirmListener; the listener is read only at click time, so attaching it after show still
 * takes effect.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import base.BaseDialog2;

import app.ui.binding.PriceInfoBinding;

import com.velnonex.ding.mine.ui.web.WebActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.ClickUtils;

public final class AgreeDialog extends BaseDialog2 {

    /**
     * Assigned only in onCreateView; each read below throws an uninitialized-property exception
     * while it is still null, rather than failing later on a plain null dereference.
     */
    public PriceInfoBinding binding;

    /**
     * Optional. When it is null, the confirm click still dismisses but forwards nothing.
     */
    public View.OnClickListener confirmListener;

    public static final Companion companion = new Companion(null);

    /**
     * Each of the four blocks re-reads and checks the field, so the method throws on the first
     * view if onCreateView has not run. The pairing of views to handlers follows the code, not the
     * view names: titleText confirms, subtitleText cancels, and priceText and descriptionText open
     * the two web pages.
     */
    @Override
    public void onViewCreated() {
        PriceInfoBinding priceInfoBinding = this.binding;
        PriceInfoBinding priceInfoBinding2 = null;
        if (priceInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
            priceInfoBinding = null;
        }
        // Captured so the static handlers receive the dialog as their first argument.
        AgreeDialog agreeDialog = this;
        priceInfoBinding.titleText.setOnClickListener(view -> onConfirmClick(agreeDialog, view));
        priceInfoBinding = this.binding;
        if (priceInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
            priceInfoBinding = null;
        }
        priceInfoBinding.subtitleText.setOnClickListener(view -> onCancelClick(agreeDialog, view));
        priceInfoBinding = this.binding;
        if (priceInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
            priceInfoBinding = null;
        }
        priceInfoBinding.priceText.setOnClickListener(view -> onUserAgreementClick(agreeDialog, view));
        PriceInfoBinding priceInfoBinding3 = this.binding;
        if (priceInfoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
        } else {
            priceInfoBinding2 = priceInfoBinding3;
        }
        priceInfoBinding2.descriptionText.setOnClickListener(view -> onPrivacyPolicyClick(agreeDialog, view));
    }

    /**
     * ClickUtils.isFastClick filters repeated taps, so a quick double tap dismisses and notifies
     * only once. Dismissal is requested before the listener runs, and the listener receives the
     * clicked view, not the dialog.
     */
    public static final void onConfirmClick(AgreeDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!ClickUtils.isFastClick()) {
            this$0.dismiss();
            View.OnClickListener onClickListener = this$0.confirmListener;
            if (onClickListener != null) {
                onClickListener.onClick(it);
            }
        }
    }

    public static final void onCancelClick(AgreeDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Unlike confirm, this has no fast-click filter. It uses the state-loss-tolerant dismiss,
        // so a tap after the host has saved its state does not throw.
        this$0.dismissAllowingStateLoss();
    }

    /**
     * Opens WebActivity with the flag false; onPrivacyPolicyClick is identical except that it
     * passes true. The dialog itself stays open.
     */
    public static final void onUserAgreementClick(AgreeDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        com.velnonex.ding.mine.ui.web.WebActivity.Companion companion = WebActivity.companion;
        Context context = this$0.getContext();
        companion.open(context, false);
    }

    public static final void onPrivacyPolicyClick(AgreeDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WebActivity.Companion companion = WebActivity.companion;
        Context context = this$0.getContext();
        companion.open(context, true);
    }

    /**
     * The parameter is checked as non-null, so passing null to clear the listener throws; the
     * field can only be null before the first call.
     */
    public final void setConfirmListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "l");
        this.confirmListener = listener;
    }

    @Override
    public View onCreateView() {
        PriceInfoBinding priceInfoBinding = PriceInfoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(priceInfoBinding, "inflate(layoutInflater)");
        // Stored before returning because onViewCreated reads the binding back from this field.
        this.binding = priceInfoBinding;
        if (priceInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
            priceInfoBinding = null;
        }
        LinearLayout root = priceInfoBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBing.root");
        return root;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A fresh instance is created on every call, so repeated calls add more dialogs under the
         * same tag. The returned instance is the one to pass the confirm listener to.
         */
        public final AgreeDialog show(FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            AgreeDialog agreeDialog = new AgreeDialog();
            agreeDialog.show(fragmentManager, "PAgreeDialog");
            return agreeDialog;
        }
    }
}
