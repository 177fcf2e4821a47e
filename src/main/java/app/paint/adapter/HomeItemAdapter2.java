/*
 * Binds HomeItemBean entries into grid cards and sends taps on a card's picture to an
 * OnItemActionListener. On the first bind, convert works out the card width from the screen width
 * and caches it in itemWidth. It also works out the picture width and caches it in
 * itemContentWidth. Every bind then applies both widths and sets the picture height from the
 * item's rate. It also fills the two text views, loads the image and attaches the click handler.
 * setData either replaces the adapter's list or appends to it.
 */
package app.paint.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintInputEntity;

import java.util.ArrayList;
import java.util.List;

import app.res4.LayoutIds;
import app.res4.ResourceIds;
import app.util.ScreenUtils;
import base.QuickAdapter;
import image.ImageLoader;

public final class HomeItemAdapter2 extends QuickAdapter<HomeItemBean, BaseViewHolder> {
    /**
     * Picture width in pixels, computed once on the first bind; 0 means not computed yet.
     */
    public int itemContentWidth;
    /**
     * Card width in pixels, computed once on the first bind; 0 means not computed yet.
     */
    public int itemWidth;

    public HomeItemAdapter2(OnItemActionListener listener) {
        super(LayoutIds.itemHome, null, 2, null);
        this.actionListener = listener;
    }

    /**
     * May be null, in which case picture taps do nothing.
     */
    public OnItemActionListener actionListener;

    /**
     * Static target of the lambda set in convert; it forwards the tapped item only when a listener
     * is set.
     */
    public static final void onImageClick(HomeItemAdapter2 adapter, HomeItemBean item,
                                          View view) {
        OnItemActionListener listener = adapter.actionListener;
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    /**
     * A null list is ignored. When z is true, the whole list is replaced by a fresh ArrayList
     * holding the same entries. When z is false, the entries are appended after the current ones.
     */
    public final void setData(boolean z, List<HomeItemBean> list) {
        if (list != null) {
            if (z) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(list);
                setList(arrayList);
                return;
            }
            addData(list);
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeItemBean homeItemBean) {
        // Half the screen width after removing the RecyclerView's left margin on both sides. For
        // example, a 1080 px screen with a 20 px margin gives (1080 - 40) / 2 = 520.
        if (itemWidth == 0)
        {
            int screenWidth = ScreenUtils.getScreenWidth();
            ViewGroup.LayoutParams layoutParams = getRecyclerView().getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            itemWidth =
                    (screenWidth - ((marginLayoutParams == null) ? 0 : marginLayoutParams.leftMargin) * 2) / 2;
        }
        // The card width less twice the content layout's left margin. For example, 520 - 2 * 10 =
        // 500; with no margin params the margin counts as 0.
        if (itemContentWidth == 0) {
            ViewGroup.LayoutParams layoutParams2 =
                    baseViewHolder.getView(ResourceIds.contentLayout).getLayoutParams();
            int leftMargin = 0;
            ViewGroup.MarginLayoutParams marginLayoutParams2 = null;
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            }
            if (marginLayoutParams2 != null)
                leftMargin = marginLayoutParams2.leftMargin;

            itemContentWidth = itemWidth - leftMargin * 2;
        }

        // Set on every bind because a recycled view may carry layout sizes from another item.
        baseViewHolder.itemView.getLayoutParams().width = itemWidth;
        ImageView imageView = (ImageView) baseViewHolder.getView(ResourceIds.ivPicture)
                ;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = itemContentWidth;
        PaintInputEntity desBean = homeItemBean.getDesBean();
        // The rate defaults to 1.0, so an item without a desBean gets a square picture. Otherwise
        // height = rate * width, e.g. 1.5 * 500 = 750.
        float f = 1.0f;
        if (desBean != null) {
            f = desBean.getRateValue();
        }
        layoutParams.height = (int) (f * itemContentWidth);

        String styleName = homeItemBean.getStyleName();
        baseViewHolder.setText(ResourceIds.tvStyleName, styleName);
        int i = ResourceIds.tvTitle;
        String title = homeItemBean.getTitle();
        // A missing title falls back to the desBean prompt, and then to an empty string.
        if (title == null) {
            PaintInputEntity desBean1 = homeItemBean.getDesBean();
            String prompt = desBean1 == null ? null : desBean1.getPrompt();
            title = prompt == null ? "" : prompt;
        }
        baseViewHolder.setText(i, title);
        ImageLoader.load(imageView, homeItemBean.getPictureUrl());

        // Reattached on each bind so that the handler captures the item currently shown in this
        // view.
        imageView.setOnClickListener(view -> onImageClick(this, homeItemBean, view));
    }

}
