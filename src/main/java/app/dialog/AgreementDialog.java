/*
 * Shows a consent dialog and reports the outcome through the onAgreed and onNotAgreed hooks.
 * Companion.show builds a fresh instance and displays it; onCreateView inflates the binding, and
 * onViewCreated then wires its four text views to the static click handlers. The agreed flag links
 * the agree handler to both dismiss overrides, so each dismissal fires exactly one of the two
 * hooks.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velnonex.ding.mine.ui.web.WebActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import base.BaseDialog2;
import app.util.ClickUtils;
import ui.binding.TextPairBinding;

public final class AgreementDialog extends BaseDialog2 {
    public static final Companion Companion = new Companion(null);

    /**
     * Becomes true only in onAgreeClick, before the dialog is dismissed, so the dismiss overrides
     * can tell an accepted close from any other close.
     */
    public boolean agreed;
    /**
     * Set in onCreateView; onViewCreated reads it and throws if onCreateView has not run first.
     */
    public TextPairBinding viewBinding;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AgreementDialog show(FragmentActivity fragmentActivity) {
            Intrinsics.checkNotNullParameter(fragmentActivity, "fm");
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "fm.supportFragmentManager");
            return show(supportFragmentManager);
        }

        /**
         * Every call creates and shows a new instance under the tag "PAgreeDialog" and returns it;
         * an instance already on screen is not reused.
         */
        public final AgreementDialog show(FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            AgreementDialog agreementDialog = new AgreementDialog();
            agreementDialog.show(fragmentManager, "PAgreeDialog");
            return agreementDialog;
        }
    }

    /**
     * Setting agreed before dismiss matters: dismiss checks the flag, so onNotAgreed is skipped
     * and only onAgreed runs afterwards. When ClickUtils.isFastClick reports true, the click is
     * ignored and nothing changes.
     */
    public static final void onAgreeClick(AgreementDialog agreementDialog, View view) {
        Intrinsics.checkNotNullParameter(agreementDialog, "this$0");
        if (ClickUtils.isFastClick()) {
            return;
        }
        agreementDialog.agreed = true;
        agreementDialog.dismiss();
        agreementDialog.onAgreed();
    }

    /**
     * Opens WebActivity with false as its flag; the privacy-policy handler below passes true.
     * Neither handler closes the dialog.
     */
    public static final void onUserAgreementClick(AgreementDialog agreementDialog, View view) {
        Intrinsics.checkNotNullParameter(agreementDialog, "this$0");
        WebActivity.Companion.start(agreementDialog.getContext(), false);
    }

    public static final void onPrivacyPolicyClick(AgreementDialog agreementDialog, View view) {
        Intrinsics.checkNotNullParameter(agreementDialog, "this$0");
        WebActivity.Companion.start(agreementDialog.getContext(), true);
    }

    /**
     * The flag is still false here, so dismissAllowingStateLoss ends up calling onNotAgreed.
     */
    public static final void onCloseClick(AgreementDialog agreementDialog, View view) {
        Intrinsics.checkNotNullParameter(agreementDialog, "this$0");
        agreementDialog.dismissAllowingStateLoss();
    }

    /**
     * Runs the base dismissal and then fires onNotAgreed unless agree was pressed. The agree
     * button, a back or outside cancel that dismisses, or the close button each fire one hook.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (!this.agreed) {
            onNotAgreed();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        if (!this.agreed) {
            onNotAgreed();
        }
    }

    @Override
    public void onViewCreated() {
        TextPairBinding textPairBinding = this.viewBinding;
        TextPairBinding textPairBinding2 = null;
        if (textPairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
            textPairBinding = null;
        }
        // titleText acts as the agree button, subtitleText as close, firstValueText as the privacy
        // link and secondValueText as the user-agreement link. Each anonymous listener passes the
        // dialog to a static handler.
        textPairBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementDialog.onAgreeClick(AgreementDialog.this, view);
            }
        });
        TextPairBinding textPairBinding3 = this.viewBinding;
        if (textPairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
            textPairBinding3 = null;
        }
        textPairBinding3.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementDialog.onCloseClick(AgreementDialog.this, view);
            }
        });
        TextPairBinding textPairBinding4 = this.viewBinding;
        if (textPairBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
            textPairBinding4 = null;
        }
        textPairBinding4.firstValueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementDialog.onPrivacyPolicyClick(AgreementDialog.this, view);
            }
        });
        TextPairBinding textPairBinding5 = this.viewBinding;
        if (textPairBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
        } else {
            textPairBinding2 = textPairBinding5;
        }
        textPairBinding2.secondValueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementDialog.onUserAgreementClick(AgreementDialog.this, view);
            }
        });
    }

    /**
     * Stores the inflated binding before returning its root, so onViewCreated can find the views.
     */
    @Override
    public View onCreateView() {
        TextPairBinding inflate = TextPairBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.viewBinding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
            inflate = null;
        }
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBing.root");
        return root;
    }
}
