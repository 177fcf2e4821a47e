/*
 * Binds each bill record to a list row, showing its formatted time, description and price with a
 * yuan suffix, and hides the divider on the last row so the list does not end with a line.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drameria.yee.common.bean.MineBillInfo;

import app.res.IdRes;
import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BillAdapter extends BaseQuickAdapter<MineBillInfo, BaseViewHolder> {
  public BillAdapter(int layoutResId) {
    super(layoutResId, null);
  }

  @Override
  public void convert(BaseViewHolder holder, MineBillInfo info) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(info, "info");

    holder.setText(IdRes.tvTime, DateUtils.formatFullTime(info.getTime()));
    holder.setText(IdRes.tvDesc, info.getDesc());
    holder.setText(IdRes.tvPrice, info.getPrice() + "元");
    // The position is checked on every bind, so with 5 items only position 4 hides viewLine; the
    // else branch is needed because recycled rows may arrive with the line already hidden.
    if (holder.getAdapterPosition() == getItemCount() - 1) {
      holder.getView(IdRes.viewLine).setVisibility(View.INVISIBLE);
    } else {
      holder.getView(IdRes.viewLine).setVisibility(View.VISIBLE);
    }
  }
}
