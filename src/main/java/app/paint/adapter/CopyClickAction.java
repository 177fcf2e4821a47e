/*
 * Click handler for one prompt row. It copies the row's prompt, or an empty string when there is
 * none, to the clipboard, shows a short confirmation toast, and then passes the row's bean to the
 * adapter's HomeItemClickListener. invoke unwraps the Function1 call into onClick with the clicked
 * View.
 */
package app.paint.adapter;

import android.view.View;

import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintInputEntity;

import app.clipboard.ClipboardUtil;
import app.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyClickAction extends Lambda implements Function1 {
    public final HomeItemBean bean;
    public final CopyPromptAdapter adapter;

    public CopyClickAction(final HomeItemBean bean, CopyPromptAdapter adapter) {
        super(1);
        this.bean = bean;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(final View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final HomeItemBean itemBeanNew = this.bean;

        String text = "";
        PaintInputEntity bd1 = itemBeanNew.getDesBean();
        if(bd1!=null && bd1.getPrompt()!=null){
           text = bd1.getPrompt();
        }
        final String textFinal = text;
        ClipboardUtil.INSTANCE.copyToClipboard(textFinal);
        ToastUtils.showShort("复制成功");

        final CopyPromptAdapter adapterFinal = this.adapter;
        // The listener is read from the adapter at click time, so a listener set after binding is
        // still used. With no listener, only the copy and the toast happen.
        HomeItemClickListener listenerRaw = CopyPromptAdapter.getListener(adapterFinal);
        if (listenerRaw != null) {
            listenerRaw.onItemClick(itemBeanNew);
        }
    }
}
