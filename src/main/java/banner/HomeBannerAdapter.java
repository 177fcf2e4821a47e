/*
 * Builds a full-size MBannerView for each page, fills it with the item's position, title, prompt
 * and picture URL, and routes taps on the page to the listener.
 */
package banner;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.paint.adapter.OnItemActionListener;

import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintInputEntity;
import com.module.paint.ui.view.banner.MBannerView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The home header banner: one MBannerView page per banner item; a tap on a page opens its detail
 * through the listener's onItemDetail.
 */
public final class HomeBannerAdapter extends BannerAdapter<HomeItemBean, HomeBannerAdapter.Holder> {

    public final OnItemActionListener listener;

    public HomeBannerAdapter(List<HomeItemBean> datas, OnItemActionListener listener) {
        super(datas);
        this.listener = listener;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        MBannerView view = new MBannerView(parent.getContext());
        // The view is made in code rather than inflated, so it has no layout params until these
        // are set; both dimensions match the banner's size.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(view);
    }

    @Override
    public void onBindView(Holder holder, HomeItemBean data, int position, int size) {
        PaintInputEntity desBean = data.getDesBean();
        // Items without a description bean pass a null prompt.
        holder.view.bind(position, data.getTitle(), desBean != null ? desBean.getPrompt() : null, data.getPictureUrl());
        // The click listener is set again on every bind, so after a page is recycled a tap reports
        // the item shown now, not the earlier one.
        holder.view.setOnClickListener(v -> {
            // A null listener makes taps do nothing.
            if (listener != null) {
                listener.onItemDetail(data);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final MBannerView view;

        public Holder(MBannerView view) {
            super(view);
            this.view = view;
        }
    }
}
