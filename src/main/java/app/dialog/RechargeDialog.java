/*
 * Shows a full-screen recharge dialog that hands all of its content to a RechargeView.
 * Companion.show runs two checks first: it returns null when AppConfig is disabled, and it sends a
 * logged-out user to LoginActivity. An optional tip travels through the fragment arguments under
 * "key_tips" and is read back in onViewCreated.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.recharge.RechargeView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import base.BaseDialog2;
import app.config.AppConfig;
import app.session.UserSession;
import ui.binding.RechargeBinding;

public final class RechargeDialog extends BaseDialog2 {
    public static final Companion Companion = new Companion(null);
    
    public RechargeBinding viewBinding;
    
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A non-empty tip goes into the arguments. For example, "x" reaches RechargeView as "x",
         * while null or "" attaches no Bundle, so onViewCreated passes null. Callers must handle a
         * null return.
         */
        public final RechargeDialog show(FragmentActivity fragmentActivity, String tip) {
            Intrinsics.checkNotNullParameter(fragmentActivity, "ac");
            if (!AppConfig.INSTANCE.isEnabled()) {
                return null;
            }
            if (!UserSession.INSTANCE.isLoggedIn()) {
                LoginActivity.Companion.start(fragmentActivity);
                return null;
            }
            RechargeDialog payDialog = new RechargeDialog();
            if (!TextUtils.isEmpty(tip)) {
                Bundle bundle = new Bundle();
                bundle.putString("key_tips", tip);
                payDialog.setArguments(bundle);
            }
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "ac.supportFragmentManager");
            // The instance is shown under the fixed tag "tag"; repeated calls each add a new
            // dialog.
            payDialog.show(supportFragmentManager, "tag");
            return payDialog;
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        Bundle arguments = getArguments();
        // Arguments exist only when show received a non-empty tip, so tips is null when there was
        // no tip. The "" default applies only to a Bundle that lacks the key.
        String tips = arguments != null ? arguments.getString("key_tips", "") : null;
        RechargeBinding rechargeBinding = this.viewBinding;
        if (rechargeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
            rechargeBinding = null;
        }
        RechargeView rechargeView = rechargeBinding.rechargeView;
        Intrinsics.checkNotNullExpressionValue(rechargeView, "viewBing.dialogViewRecharge");
        // The child fragment manager is passed so that fragments RechargeView adds are owned by
        // this dialog.
        rechargeView.showRecharge(getChildFragmentManager(), tips);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public View onCreateView() {
        RechargeBinding inflate = RechargeBinding.inflate(getLayoutInflater());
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
