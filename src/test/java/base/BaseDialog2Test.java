/*
 * Checks what BaseDialog2 gives its subclasses: window gravity and width, whether Back and outside
 * touches cancel, and which ActivityCallback methods each button action reaches. The first test
 * shows LoadingDialog through its companion and a local FixedDialog that turns off cancelability.
 * Each show and Back press is followed by idling the main looper, because fragment transactions
 * and dismissals run from posted work.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dialog.LoadingDialog;

/**
 * The dialogs rely on BaseDialog2 for their window settings and for telling the showing screen
 * which button was pressed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseDialog2Test {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        // A plain FragmentActivity supplies the fragment manager the dialogs are shown through.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void dialogTakesItsCancelAndOutsideTouchSettings() {
        // LoadingDialog: Back closes it, a touch outside does not.
        LoadingDialog loading = LoadingDialog.companion.show(activity.getSupportFragmentManager());
        // show commits a fragment transaction; idling runs it so getDialog returns the created,
        // showing dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = loading.getDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        assertEquals(Gravity.CENTER, params.gravity);
        // A CENTER gravity with MATCH_PARENT width is the window layout every subclass inherits.
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.width);

        // A dialog that is not cancelable ignores Back.
        FixedDialog fixed = new FixedDialog();
        fixed.show(activity.getSupportFragmentManager(), "fixed");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(fixed.getDialog()).isCancelable());
        // Back on the non-cancelable dialog must leave it showing, even after posted work runs.
        fixed.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fixed.getDialog().isShowing());

        // Back closes the cancelable one.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is gone from the manager under its tag, so Back removed the dialog
        // fragment, not only its window.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PLoadingDialog"));
    }

    /**
     * Minimal subclass: only cancelability and an empty content view differ from the defaults.
     */
    public static class FixedDialog extends BaseDialog2 {
        @Override
        public boolean isDialogCancelable() {
            return false;
        }

        @Override
        public View onCreateView() {
            return new FrameLayout(requireContext());
        }
    }

    @Test
    public void buttonsReachTheCallbackUnderEachName() {
        List<String> heard = new ArrayList<>();
        // The dialog is never shown; the action methods are called directly, so only the callback
        // wiring is exercised.
        LoadingDialog loading = new LoadingDialog();
        loading.setCallback(new ActivityCallback() {
            @Override
            public void onSure() {
                heard.add("sure");
            }

            @Override
            public void onDismiss() {
                heard.add("dismiss");
            }

            @Override
            public void onConfirmClick() {
                heard.add("confirmClick");
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }

            @Override
            public void onClose() {
                heard.add("close");
            }
        });
        loading.onSureAction();
        // onSureAction reports three callbacks in this order, while both negative paths,
        // onNegativeClick and onNotAgreed, report cancel then close.
        assertEquals(Arrays.asList("sure", "confirmClick", "dismiss"), heard);
        heard.clear();
        loading.onNegativeClick();
        assertEquals(Arrays.asList("cancel", "close"), heard);
        heard.clear();
        loading.onNotAgreed();
        assertEquals(Arrays.asList("cancel", "close"), heard);
    }
}
