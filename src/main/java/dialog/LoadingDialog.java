/*
 * A plain loading dialog. onCreateView inflates a FrameContainerBinding and returns its root, and
 * Companion.show creates a new instance and shows it under the tag PLoadingDialog. The overrides
 * make it a non-full-screen, normal-style dialog that the user can cancel but that ignores outside
 * touches.
 */
package dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import base.BaseDialog2;

import app.ui.binding.FrameContainerBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends BaseDialog2 {

    public FrameContainerBinding binding;

    public static final Companion companion = new Companion(null);

    @Override
    public boolean isDialogCancelable() {
        // Because this returns true, the user can cancel it, so callers cannot count on it staying
        // up until they dismiss it themselves.
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onViewCreated() {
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
    public View onCreateView() {
        FrameContainerBinding loadingDialogBinding = FrameContainerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(loadingDialogBinding, "inflate(layoutInflater)");
        // Stored even though nothing in this class reads it back.
        this.binding = loadingDialogBinding;
        if (loadingDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBing");
            loadingDialogBinding = null;
        }
        LinearLayout root = loadingDialogBinding.getRoot();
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
         * Returns the instance so the caller can dismiss it later. Each call shows another dialog
         * rather than reusing an existing one.
         */
        public final LoadingDialog show(FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.show(fragmentManager, "PLoadingDialog");
            return loadingDialog;
        }
    }
}
