package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drameria.yee.common.bean.MineBillInfo;

import app.res.IdRes;
import app.util.DateUtils;

import dwymm.wwwyyy;

import wdmd.vwddyy_2;

public final class BillAdapter extends vwddyy_2<MineBillInfo, BaseViewHolder> {
  public BillAdapter(int layoutResId) {
    super(layoutResId, null, 2, null);
  }

  @Override
  public void mvdmmyvm(BaseViewHolder holder, MineBillInfo info) {
    wwwyyy.yw(holder, "holder");
    wwwyyy.yw(info, "info");

    holder.setText(IdRes.tvTime, DateUtils.formatFullTime(info.getTime()));
    holder.setText(IdRes.tvDesc, info.getDesc());
    holder.setText(IdRes.tvPrice, info.getPrice() + "元");
    // The divider is hidden only under the last item, and INVISIBLE keeps its space. Holders are
    // recycled, so the else branch must restore visibility.
    if (holder.getAdapterPosition() == getItemCount() - 1) {
      holder.getView(IdRes.viewLine).setVisibility(View.INVISIBLE);
    } else {
      holder.getView(IdRes.viewLine).setVisibility(View.VISIBLE);
    }
  }
}
