/*
 * Binds home feed cards whose height follows a two-column width and, for finished items, the
 * item's aspect rate, and shows either the prompt or a generation status message. convert
 * delegates to bindItem, which reads the width from a lazily computed ItemHeight value and
 * forwards card taps to the ItemClickListener.
 */
package app.paint.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintInputEntity;

import app.util.ClickUtils;
import image.ImageLoader;
import app.res4.ColorRes;
import app.res4.LayoutIds;
import app.res4.ResourceIds;
import app.util.ScreenUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 首页列表数据适配器（BRVAH 版本）
 * - 点击列表项：通过点击委托回调外部
 * - 根据生成状态显示提示词或状态文本
 * - 条目高度按单列宽度与比例计算
 */
public final class HomeItemAdapter extends BaseQuickAdapter<HomeItemBean, BaseViewHolder> {

    public ItemClickListener listener;

    public HomeItemAdapter(ItemClickListener listener) {
        super(LayoutIds.itemHome, null);
        this.listener = listener;
    }

    public static final ItemClickListener getListener(HomeItemAdapter adapter) {
        return adapter.listener;
    }

    // 目的：懒加载单列宽度，避免重复计算。
    public final Lazy itemWidth$delegate = LazyKt.lazy(ItemHeight.INSTANCE);
    /**
     * The width is computed on the first call and then cached by the delegate for the adapter's
     * lifetime.
     */
    public final float getItemWidth() {
        return ((Number) itemWidth$delegate.getValue()).floatValue();
    }

    public final void bindItem(BaseViewHolder holder, HomeItemBean bean) {
        final HomeItemBean item = bean;
        // 目的：按单列宽度与比例设置卡片容器与图片视图的高度。
        ViewGroup.LayoutParams lpLocal = holder.itemView.getLayoutParams();

        // 仅当生成状态为 3 时使用 desBean 的比例，否则比例为 1。
        Integer statusLocal = item.getGenerateStatus();
        // The rate stays 1, which gives a square card, for every status except 3, and also when a
        // status-3 item has no desBean.
        float rateLocal2 = 1.0f;
        boolean isStatusNeed = statusLocal != null && statusLocal == 3;
        if(isStatusNeed) {
            HomeItemBean homeItemBean3 = item;
            PaintInputEntity desBeanLocal = homeItemBean3.getDesBean();
            rateLocal2 = desBeanLocal != null ? desBeanLocal.getRateValue() : 1.0f;
        }

        final float rateLocal = rateLocal2;
        // The existing layout params object is changed in place. For example, width 472.5 and rate
        // 1.5 give a height of (int) 708.75 = 708.
        lpLocal.height = (int) (rateLocal * getItemWidth());

        // 目的：图片高度为容器高度减去 15dp，并加载预览图。
        ImageView img = (ImageView) holder.getView(ResourceIds.ivItemImage);
        ViewGroup.LayoutParams imgLp = img.getLayoutParams();
        // The image is 15dp shorter than the card. If dp2px(15) returns 45, the example above
        // gives (int) 663.75 = 663.
        imgLp.height = (int) (rateLocal * getItemWidth() - ScreenUtils.dp2px(15));
        ImageLoader.load(img.getContext(), img, item.getPictureUrl(), ColorRes.PLACEHOLDER);

        // 目的：展示提示词与样式，并根据生成状态更新状态文本。
        // 原理：desBean 优先作为提示词来源；状态为 1 或 2 时显示“正在生成中..”，状态为 4 时显示“生成失败”。
        PaintInputEntity descBean = item.getDesBean();
        String prompt = descBean != null ? descBean.getPrompt() : null;
        // Falls back to the style name when the prompt is null or empty.
        String promptText = TextUtils.isEmpty(prompt) ? item.getStyleName() : prompt;

        Integer status = item.getGenerateStatus();
        // Status text takes precedence over the prompt. Status 1 or 2 shows the generating
        // message, 4 shows the failure message, and any other value, including null, shows the
        // prompt text.
        boolean isGenerating = (status != null && status.intValue() == 1) || (status != null && status.intValue() == 2);
        if (isGenerating) {
            holder.setText(ResourceIds.tvPrompt, "正在生成中..");
        } else if (status != null && status.intValue() == 4){
            holder.setText(ResourceIds.tvPrompt, "生成失败");
        }else {
            holder.setText(ResourceIds.tvPrompt, promptText);
        }
        holder.setText(ResourceIds.tvStyleName, item.getStyleName());

        ClickUtils.click$default(holder.itemView, 0L, new Function1() {
            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(final View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The outer listener field is read at click time, so a null listener makes taps do
                // nothing.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        }, 1, null);
    }

    // 目的：实现 BaseQuickAdapter 的 convert 入口。
    // 原理：代理到 bindItem，保持核心绑定逻辑集中且可复用。
    @Override
    public void convert(BaseViewHolder holder, HomeItemBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        bindItem(holder, item);
    }
}
