/*
 * Shows a VIP offer dialog with three selectable price rows that DrawVipViewModel loads.
 * Companion.show stores a "key_finish" flag in the arguments, shows the dialog, marks
 * VipDialogState as shown and tracks the display. initViews strikes through the old-price texts,
 * highlights the default row, wires the confirm, cancel and row clicks, and then observes the
 * price list before asking for it to load, so bindVipItems fills the rows when data arrives. Row
 * clicks only change selectedIndex; confirm opens PaintVipActivity with that index, and cancel can
 * also finish the host activity. Touching outside the dialog does not close it.
 */
package dialog;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.analytics.PaintTracker;
import app.paint.viewmodel.DrawVipViewModel;
import app.res4.ColorRes;
import app.ui.binding.OrderDetailBinding;
import base.BaseDialog2;
import app.util.NumberUtils;
import app.util.ClickUtils;
import app.vip.VipDialogState;

import com.module.paint.bean.PaintVipConfigItem;
import com.module.paint.ui.activity.PaintVipActivity;
import com.module.paint.ui.view.btn.PaintCommonButtonView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PaintVipDialog extends BaseDialog2 {


    public static final Companion Companion = new Companion(null);


    /**
     * Built from ViewModelInit, so a plain DrawVipViewModel is created on the first getViewModel
     * call and then reused for this dialog.
     */
    public final Lazy viewModel;
    public OrderDetailBinding binding;
    /**
     * Comes from "key_finish" in initViews; when true, cancel also finishes the hosting activity.
     */
    public boolean finishOnClose;
    /**
     * Index of the highlighted price row, 0 to 2. It starts at 1, so the middle row is preselected
     * and is what confirm sends when the user picks nothing.
     */
    public int selectedIndex;

    /**
     * Static bridges that the click lambdas and the list observer in initViews call.
     */
    public static final boolean isFinishOnClose(PaintVipDialog paintVipDialog) {
        return paintVipDialog.finishOnClose;
    }

    public static final int getSelectedIndex(PaintVipDialog paintVipDialog) {
        return paintVipDialog.selectedIndex;
    }

    public static final void onPriceClicked(PaintVipDialog paintVipDialog, int i) {
        paintVipDialog.selectPrice(i);
    }

    public static final void onVipListChanged(PaintVipDialog paintVipDialog, List list) {
        paintVipDialog.bindVipItems(list);
    }


    public PaintVipDialog() {
        this.viewModel = LazyKt.lazy(ViewModelInit.INSTANCE);
        selectedIndex = 1;
    }


    @Override
    public Style getDialogStyle() {
        return Style.STYLE_NORMAL;
    }

    @Override
    public boolean shouldSetFullWidth() {
        return false;
    }

    @Override
    public boolean shouldDismissOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isTransparentBackground() {
        return false;
    }

    @Override
    public View onCreateView() {
        OrderDetailBinding orderDetailBindingInflate = OrderDetailBinding.inflate(getLayoutInflater());
        binding = orderDetailBindingInflate;
        return orderDetailBindingInflate.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        Bundle arguments = getArguments();
        // Missing arguments mean false, so by default cancel only closes the dialog.
        this.finishOnClose = arguments != null && arguments.getBoolean("key_finish", false);
        // old prices are shown struck through
        binding.phoneText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.orderIdText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.timeText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // Highlights the default row before any price data has arrived.
        selectPrice(this.selectedIndex);
        PaintCommonButtonView paintCommonButtonView = binding.actionButton;
        // Confirm dismisses first, then tracks the click, fires the positive callback and opens
        // PaintVipActivity with the current selectedIndex.
        ClickUtils.setOnSingleClick(paintCommonButtonView, 0L, dv -> {
            PaintVipDialog dialog = PaintVipDialog.this;
            dialog.dismiss();
            PaintTracker.INSTANCE.trackPaintButtonClick("弹窗按钮_VIP展示弹窗_sure");
            dialog.onPositiveClick();
            PaintVipActivity.companion.start(dialog.getContext(), false, getSelectedIndex(dialog));
            return Unit.INSTANCE;
        }, 1, null);
        TextView textView = binding.priceText;
        // priceText acts as the cancel control; the host activity is finished only when
        // finishOnClose is set and the dialog is still attached to an activity.
        ClickUtils.setOnSingleClick(textView, 0L, dv -> {
            PaintVipDialog dialog2 = PaintVipDialog.this;
            dialog2.dismiss();
            PaintTracker.INSTANCE.trackPaintButtonClick("弹窗按钮_VIP展示弹窗_cancel");
            dialog2.onNegativeClick();
            if (isFinishOnClose(dialog2)) {
                Activity activityDialog2 = dialog2.getActivity();
                if (activityDialog2 != null) {
                    activityDialog2.finish();
                }
            }
            return Unit.INSTANCE;
        }, 1, null);
        // Each row click only records the index and updates the highlights; nothing happens until
        // confirm is pressed.
        LinearLayout linearLayout = binding.firstRow;
        ClickUtils.setOnSingleClick(linearLayout, 0L, dv -> {
            onPriceClicked(PaintVipDialog.this, 0);
            return Unit.INSTANCE;
        }, 1, null);
        LinearLayout linearLayout2 = binding.secondRow;
        ClickUtils.setOnSingleClick(linearLayout2, 0L, dv -> {
            onPriceClicked(PaintVipDialog.this, 1);
            return Unit.INSTANCE;
        }, 1, null);
        LinearLayout linearLayout3 = binding.thirdRow;
        ClickUtils.setOnSingleClick(linearLayout3, 0L, dv -> {
            onPriceClicked(PaintVipDialog.this, 2);
            return Unit.INSTANCE;
        }, 1, null);
        PaintVipDialog paintVipDialog = this;
        // The observer is registered with the dialog as lifecycle owner and before loadPriceList,
        // so the loaded list reaches bindVipItems.
        getViewModel().getPriceList().observe(paintVipDialog, list -> onVipListChanged(paintVipDialog, list));
        getViewModel().loadPriceList();
    }

    /**
     * Fills rows by list position 0, 1 and 2. A null list, or a missing index, leaves that row's
     * views as they were; for example, a two-item list fills only the first two rows. Prices are
     * formatted with NumberUtils.doubleOrDefault, using "-" as the fallback and "￥" as a prefix.
     */
    public final void bindVipItems(List<PaintVipConfigItem> list) {
        OrderDetailBinding accurateTargetBinding = binding;
        if (list != null) {
            PaintVipConfigItem item = CollectionsKt.getOrNull(list, 0);
            if (item != null) {
                accurateTargetBinding.statusText.setText(item.getName());
                accurateTargetBinding.phoneText.setText("￥" + NumberUtils.doubleOrDefault(item.getPriceOld(), "-"));
                TextView textView = accurateTargetBinding.quantityText;
                setPriceText(textView, "￥" + NumberUtils.doubleOrDefault(item.getPrice(), "-"), true);
            }
        }
        if (list != null) {
            PaintVipConfigItem item2 = CollectionsKt.getOrNull(list, 1);
            if (item2 != null) {
                TextView textView2 = accurateTargetBinding.remarkText;
                setPriceText(textView2, item2.getName(), true);
                accurateTargetBinding.remarkText.setText(item2.getName());
                accurateTargetBinding.orderIdText.setText("￥" + NumberUtils.doubleOrDefault(item2.getPriceOld(), "-"));
                TextView textView3 = accurateTargetBinding.totalText;
                setPriceText(textView3, "￥" + NumberUtils.doubleOrDefault(item2.getPrice(), "-"), true);
            }
        }
        if (list != null) {
            PaintVipConfigItem item3 = CollectionsKt.getOrNull(list, 2);
            if (item3 != null) {
                TextView textView4 = accurateTargetBinding.noteText;
                setPriceText(textView4, item3.getName(), true);
                accurateTargetBinding.noteText.setText(item3.getName());
                accurateTargetBinding.timeText.setText("￥" + NumberUtils.doubleOrDefault(item3.getPriceOld(), "-"));
                TextView textView5 = accurateTargetBinding.addressText;
                setPriceText(textView5, "￥" + NumberUtils.doubleOrDefault(item3.getPrice(), "-"), true);
            }
        }
    }

    /**
     * A null or empty string clears the view. Otherwise only the first character is resized: 0.58
     * when z is true (so "￥19.9" shows a smaller "￥"), and 1.0, meaning unchanged, when z is
     * false.
     */
    public final void setPriceText(TextView textView, String str, boolean z) {
        if (TextUtils.isEmpty(str)) {
            textView.setText("");
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // shrink the first character (the currency sign)
        spannableStringBuilder.setSpan(new RelativeSizeSpan(z ? 0.58f : 1.0f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }


    /**
     * The first call runs ViewModelInit; later calls return the same instance.
     */
    public final DrawVipViewModel getViewModel() {
        return (DrawVipViewModel) viewModel.getValue();
    }

    /**
     * Stores the index and gives the selected background to exactly the matching row. An index
     * outside 0..2 leaves all rows normal but is still stored and sent on confirm.
     */
    public final void selectPrice(int i) {
        this.selectedIndex = i;
        OrderDetailBinding accurateTargetBinding = binding;
        accurateTargetBinding.firstRow.setBackgroundResource(i == 0 ? ColorRes.vip_price_selected : ColorRes.vip_price_normal);
        accurateTargetBinding.secondRow.setBackgroundResource(i == 1 ? ColorRes.vip_price_selected : ColorRes.vip_price_normal);
        accurateTargetBinding.thirdRow.setBackgroundResource(i == 2 ? ColorRes.vip_price_selected : ColorRes.vip_price_normal);
    }


    public static final class Companion {

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always shows and returns a new dialog, using the class's simple name as the fragment
         * tag. The finish flag goes into the arguments for initViews to read, and the VIP state
         * and tracking are recorded only after show is requested.
         */
        public final PaintVipDialog show(FragmentManager fragmentManager, boolean z) {
            PaintVipDialog paintVipDialog = new PaintVipDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_finish", z);
            paintVipDialog.setArguments(bundle);
            paintVipDialog.show(fragmentManager, PaintVipDialog.class.getSimpleName());
            VipDialogState.INSTANCE.onShown();
            PaintTracker.INSTANCE.trackPaintDialogShow("VIP展示弹窗");
            return paintVipDialog;
        }
    }
}
