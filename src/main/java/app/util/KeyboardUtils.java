/*
 * Hides the soft keyboard for an activity's window, or focuses an EditText and shows the keyboard
 * for it. In both cases any exception is caught and printed rather than passed to the caller.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager im =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                // Uses the decor view's window token, so the keyboard is hidden whichever view
                // inside the window has focus.
                im.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showKeyboard(EditText editText) {
        // A null EditText is ignored.
        if (editText != null) {
            try {
                // Makes the field focusable first, so that the focus request below can succeed
                // before showSoftInput is called on it.
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                //请求获得焦点
                editText.requestFocus();
                InputMethodManager im =
                        (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    //显示虚拟键盘
                    im.showSoftInput(editText, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
