package app.paint.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintInputEntity;

import java.util.List;

import app.util.ClickUtils;
import app.res4.LayoutIds;
import app.res4.ResourceIds;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 输入页示例提示词列表适配器。
 * - 普通项点击复制提示词到剪贴板；
 * - 当 `showLoadMore=false` 时最后一项显示 VIP 入口，点击进入会员界面。
 */
public final class CopyPromptAdapter extends BaseQuickAdapter<HomeItemBean, BaseViewHolder> {
    /** 条目点击回调。 */
    public HomeItemClickListener listener;

    /** 为 true 时不显示 VIP 入口。 */
    public boolean showLoadMore;

    public CopyPromptAdapter(HomeItemClickListener listener) {
        super(LayoutIds.itemCopyPrompt, null);
        this.listener = listener;
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of i is set, the listener is null.
     */
    public CopyPromptAdapter(HomeItemClickListener listener, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : listener);
    }

    public static final HomeItemClickListener getListener(CopyPromptAdapter adapter) {
        return adapter.listener;
    }

    /**
     * 绑定列表项。
     * 目的：展示提示词文本，并设置条目（复制）与 VIP 入口的点击处理。
     *
     * @param holder BaseViewHolder 容器。
     * @param bean 当前数据项。
     */
    public final void bindPrompt(BaseViewHolder holder, final HomeItemBean bean) {

        PaintInputEntity bd = bean.getDesBean();
        // A missing desBean or prompt shows empty text rather than null.
        String t = "";
         if(bd!=null && bd.getPrompt()!=null){
             t = bd.getPrompt();
         }
        holder.setText(ResourceIds.tvCopyPrompt, t);

        // 仅在 showLoadMore 为 false 时，最后一项显示 VIP 入口。
        boolean isShowSwitch = false;

        // Only the row at the last adapter position shows the VIP tag. With 5 items that is
        // position 4. When showLoadMore is true, no row shows it.
        if (!this.showLoadMore) {
            final CopyPromptAdapter copyPrompt = this;
            isShowSwitch = holder.getAdapterPosition() == (copyPrompt.getItemCount() - 1);
        }

        View ivChange = holder.getView(ResourceIds.ivVipTag);
        ivChange.setVisibility(isShowSwitch ? 0 : 8);

        final CopyPromptAdapter adapter = this;
        final HomeItemBean copyPromptItemBean = bean;
        View itemView = holder.itemView;
        Function1 block = new CopyClickAction(copyPromptItemBean, adapter);
        // A row click copies the prompt. The VIP tag gets its own click handler below, which opens
        // the membership page instead.
        ClickUtils.click$default(itemView, 0L, block, 1, null);
        Object argItem = holder.getView(ResourceIds.ivVipTag);
        ClickUtils.click$default((View) argItem, 0L, VipClickAction.INSTANCE, 1, null);
    }

    /**
     * 设置 `showLoadMore` 标志并替换列表数据。
     */
    public final void setDataWithFlag(boolean z, List<HomeItemBean> list) {
        // The flag is set before setList(list) runs, so anything bound during that call reads
        // the new value.
        this.showLoadMore = z;
        setList(list);
    }

    // 目的：实现 BaseQuickAdapter 的 convert 入口。
    // 原理：代理到 bindPrompt，保持绑定逻辑集中与可读性。
    @Override
    public void convert(BaseViewHolder holder, HomeItemBean item) {
        // 校验参数，确保 holder 与 item 非空。
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        bindPrompt(holder, item);
    }
}
