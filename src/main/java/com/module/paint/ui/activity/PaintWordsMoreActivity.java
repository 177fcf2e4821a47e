/*
 * Shows a shuffled list of prompt items: the full list for users who pass PaintVipManager's check,
 * and two to four items otherwise. initView creates the adapter and attaches it to the recycler.
 * onResume reshuffles and reloads it each time the page comes back, passing true with the full
 * list and false with the trimmed one.
 */
package com.module.paint.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintInputEntity;

import app.paint.adapter.CopyPromptAdapter;
import base.BaseActivity;
import app.ui.binding.RecyclerHeadBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.settings.PaintVipManager;
import app.settings.RandomPaintPicker;

import java.util.ArrayList;

/**
 * 更多提示词列表页：随机选取提示词，并按总字数决定展示条数。
 */
public final class PaintWordsMoreActivity extends BaseActivity {

    public RecyclerHeadBinding binding;

    public CopyPromptAdapter adapter;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, PaintWordsMoreActivity.class));
            }
        }
    }

    @Override
    public void initLayout() {
        RecyclerHeadBinding inflate = RecyclerHeadBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }

    @Override
    public void initView() {
        CopyPromptAdapter copyPromptAdapter = new CopyPromptAdapter(null, 1, null);
        this.adapter = copyPromptAdapter;
        RecyclerHeadBinding recyclerHeadBinding = this.binding;
        if (recyclerHeadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            recyclerHeadBinding = null;
        }
        recyclerHeadBinding.recyclerList.setAdapter(copyPromptAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reshuffled on every resume, so the order changes on each visit.
        ArrayList<HomeItemBean> shuffleItems = RandomPaintPicker.instance.shuffleItems();
        boolean canUsePaint = PaintVipManager.canUsePaint$default(PaintVipManager.instance, false, 1, null);
        CopyPromptAdapter copyPromptAdapter = this.adapter;
        if (canUsePaint) {
            if (copyPromptAdapter == null) {
                return;
            }
            copyPromptAdapter.setDataWithFlag(true, shuffleItems);
            return;
        }
        // With three or fewer items and no access, nothing is set and the adapter keeps its
        // previous contents. More than three items also keeps subList(0, 4) below in range.
        if (shuffleItems.size() > 3) {
            PaintInputEntity desBean = shuffleItems.get(0).getDesBean();
            String prompt = desBean != null ? desBean.getPrompt() : null;
            // A missing desBean or prompt counts as length 0.
            int iIntValue = prompt != null ? prompt.length() : 0;
            PaintInputEntity desBean2 = shuffleItems.get(1).getDesBean();
            String prompt1 = desBean2 != null ? desBean2.getPrompt() : null;
            int length = iIntValue + (prompt1 != null ? prompt1.length() : 0);
            PaintInputEntity desBean3 = shuffleItems.get(2).getDesBean();
            String prompt2 = desBean3 != null ? desBean3.getPrompt() : null;
            int length2 = length + (prompt2 != null ? prompt2.length() : 0);
            // 前三条提示词越长，展示的条数越少
            int i = 3;
            // Example: lengths 100, 120 and 90 sum to 310, giving 3 items. A sum of 120 gives 4
            // and 450 gives 2. The bounds are strict, so exactly 400 or 150 keeps 3.
            if (length2 > 400) {
                i = 2;
            } else if (length2 < 150) {
                i = 4;
            }
            CopyPromptAdapter copyPromptAdapter2 = this.adapter;
            if (copyPromptAdapter2 == null) {
                return;
            }
            copyPromptAdapter2.setDataWithFlag(false, shuffleItems.subList(0, i));
        }
    }
}
