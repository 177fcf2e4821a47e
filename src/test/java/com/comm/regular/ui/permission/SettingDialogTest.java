/*
 * Checks the dialogs from PermissionDialogHelper.showSettingDialog and DialogHelper.showTextDialog
 * against a DialogCallback that logs each call into heard. setUp hands RegularConfig the
 * application and a RegularBean naming both linked documents before any dialog is shown. consent
 * supplies the title, a content holding two bracketed names, and the button labels used by every
 * test. The third argument of showSettingDialog decides whether Back dismisses the dialog.
 */
package com.comm.regular.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.comm.regular.BaseDialog;
import com.comm.regular.DialogHelper;
import com.comm.regular.RegularConfig;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.bean.RegularBean;
import com.comm.regular.listener.DialogCallback;
import com.dravetix.paint.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import permission.dialog.PermissionDialogHelper;

/**
 * The first-run agreement and the cancel-account prompt rest on these dialogs reporting their
 * links and buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingDialogTest {

    /**
     * Filled by the callback; tests clear it between steps so each assertion sees only the latest
     * action.
     */
    private final List<String> heard = new ArrayList<>();
    private final DialogCallback callback = new DialogCallback() {
        @Override
        public void onOkClick(View view) {
            heard.add("ok");
        }

        @Override
        public void onNeverClick(View view) {
            heard.add("never");
        }

        @Override
        public void onPolicyClick() {
            heard.add("policy");
        }

        @Override
        public void onProtocalClick() {
            heard.add("protocol");
        }
    };
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RegularBean regularBean = new RegularBean();
        regularBean.permissionName = "《隐私政策》、《服务协议》";
        // The bracketed names in permissionName match those in the consent content.
        RegularConfig.getInstance().setApplication(activity.getApplication()).setRegularBean(regularBean);
    }

    private DialogBean consent() {
        DialogBean bean = new DialogBean();
        bean.title = "服务协议和隐私政策";
        bean.content = "请阅读《服务协议》和《隐私政策》";
        bean.ok = "同意";
        bean.cancel = "不同意";
        return bean;
    }

    @Test
    public void consentLinksAndAgree() {
        BaseDialog dialog = PermissionDialogHelper.showSettingDialog(activity, consent(), true, callback);
        TextView content = dialog.findViewById(R.id.regular_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links are expected, one per bracketed name in the content.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String linked = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(content);
            // Each click is checked against the last entry of heard, so span order does not
            // matter: 《隐私政策》 must reach onPolicyClick and the other link onProtocalClick.
            assertEquals(linked.equals("《隐私政策》") ? "policy" : "protocol", heard.get(heard.size() - 1));
        }
        // Following a link leaves the dialog open.
        assertEquals(true, dialog.isShowing());

        heard.clear();
        dialog.findViewById(R.id.regular_ok).performClick();
        // Idling lets posted work from the click finish before checking that only ok was reported
        // and the dialog closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok"), heard);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void declineByButtonOrBack() {
        BaseDialog dialog = PermissionDialogHelper.showSettingDialog(activity, consent(), true, callback);
        // With dismissable true, Back counts as declining: it reports never and closes the dialog.
        dialog.onBackPressed();
        assertEquals(List.of("never"), heard);
        assertFalse(dialog.isShowing());

        // Not dismissable: Back does nothing, the button still declines.
        heard.clear();
        dialog = PermissionDialogHelper.showSettingDialog(activity, consent(), false, callback);
        // With false, Back is ignored and reports nothing, so heard holds only the cancel button's
        // never.
        dialog.onBackPressed();
        assertEquals(true, dialog.isShowing());
        dialog.findViewById(R.id.regular_cancel).performClick();
        assertEquals(List.of("never"), heard);
        assertFalse(dialog.isShowing());

        // The plain text dialog (cancel account) reports its cancel button the same way.
        heard.clear();
        // The text dialog takes the same DialogBean and callback, and its cancel button also
        // reports never and closes.
        BaseDialog text = DialogHelper.showTextDialog(activity, consent(), callback);
        text.findViewById(R.id.regular_cancel).performClick();
        assertEquals(List.of("never"), heard);
        assertFalse(text.isShowing());
    }
}
