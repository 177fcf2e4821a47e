/*
 * Shows the user's paint items of one type, set by keyType, as a paged list with pull-to-refresh
 * and load-more, plus an empty view that offers login or a new drawing. Refresh, load-more, retry
 * and an empty list on resume all go through loadData, which asks the view model for a page.
 * Results come back through the observed LiveData into renderList, which replaces or appends
 * adapter items and then settles the empty view and the refresh indicators. The binding is set in
 * createView and the adapter in onViewCreated, and onResume reads the adapter, so those two must
 * run first.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.paint.adapter.HomeItemAdapter;
import app.paint.adapter.ItemClickListener;
import base.BaseFragment;
import app.config.AppConfig;
import app.ui.binding.RefreshListBinding;
import app.settings.PaintConfigHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.session.UserSession;
import app.paint.viewmodel.PaintMineViewModel;

import com.module.paint.bean.HomeItemBean;
import com.module.paint.bean.PaintMineEntity;
import com.module.paint.ui.activity.PaintDetailActivity;
import com.module.paint.ui.activity.PaintInputActivity;
import com.module.paint.ui.activity.PaintLoginActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PaintMineFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    public HomeItemAdapter adapter;
    public RefreshListBinding binding;
    /**
     * Built on the first refreshLayout() call by ViewModelCreator, which constructs it directly
     * with new, so it belongs to this fragment object only.
     */
    public final Lazy<PaintMineViewModel> viewModel = LazyKt.lazy(ViewModelCreator.instance);
    /**
     * A value of 1 shows the empty-view button and sets both true flags in openDetail; any other
     * value turns them off.
     */
    public int keyType = 1;

    /**
     * Pull-to-refresh, retry and resume pass true, and load-more passes false; nothing is
     * returned, because the page reaches renderList through the observed LiveData.
     */
    public final void loadData(boolean refresh) {
        PaintMineViewModel viewModel = refreshLayout();
        int type = this.keyType;
        if (refresh) {
            viewModel.loadMine(type, true);
        } else {
            viewModel.loadMine(type, false);
        }
    }

    /**
     * A null entity or null data changes no items, but the empty view and indicators are still
     * updated. A pageIndex of 1 replaces the list, while any other value, null included, appends.
     * For example, page 1 with 10 items calls setList, the count becomes 10 and the empty view
     * hides; a following page 2 with 0 items leaves the count at 10.
     */
    public final void renderList(PaintMineEntity paintMineEntity) {
        List<HomeItemBean> myLoad;
        if (paintMineEntity != null && (myLoad = paintMineEntity.getData()) != null) {
            Integer pageIndex = paintMineEntity.getPageIndex();
            if (pageIndex != null && pageIndex.intValue() == 1) {
                this.adapter.setList(myLoad);
            } else {
                this.adapter.addData(myLoad);
            }
        }
        // Checked after merging, so an empty first page still shows the empty view.
        if (this.adapter.getItemCount() == 0) {
            setupEmptyView();
        } else {
            this.binding.emptyView.hide();
        }
        // Both indicators are stopped because the result may answer either a refresh or a
        // load-more.
        this.binding.refreshLayout.finishRefresh();
        this.binding.refreshLayout.finishLoadMore();
    }

    /**
     * Returns the lazily created view model, not a layout; the first call creates it.
     */
    public final PaintMineViewModel refreshLayout() {
        return (PaintMineViewModel) this.viewModel.getValue();
    }

    public final void setupEmptyView() {
        // Same condition as onEmptyButton, so the button label matches the action it starts.
        if (!UserSession.instance.isLoggedIn() && AppConfig.instance.isEnabled()) {
            this.binding.emptyView.setButtonText("\u7acb\u5373\u767b\u5f55");
        } else {
            this.binding.emptyView.setButtonText("\u7acb\u5373\u7ed8\u753b");
        }
        // Called with the default value of its flag
        if (PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.instance, false, 1, null)) {
            // Otherwise the empty text is left unchanged here.
            this.binding.emptyView.setEmptyText("\u753b\u518c\u8fd8\u662f\u7a7a\u7684\u54df~ \u514d\u8d39\u7684\u56fe\u7247\u4e0d\u4f1a\u88ab\u4fdd\u5b58~");
        }
        this.binding.emptyView.setButtonListener(() -> onEmptyButton(this));
        this.binding.emptyView.showError(view -> onEmptyRetry(this, view));
    }

    public static final class ViewModelCreator extends Lambda<PaintMineViewModel> implements Function0<PaintMineViewModel> {
        public static final ViewModelCreator instance = new ViewModelCreator();

        public ViewModelCreator() {
            super(0);
        }

        @Override
        public final PaintMineViewModel invoke() {
            return new PaintMineViewModel();
        }
    }

    @Override
    public void initParams() {
        super.initParams();
        Bundle params = getArguments();
        // Without arguments this falls back to 1; with arguments but no "keyType" key,
        // Bundle.getInt yields 0.
        this.keyType = params != null ? params.getInt("keyType") : 1;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Using View Binding to inflate the view
        RefreshListBinding binding = RefreshListBinding.inflate(layoutInflater);
        // Kept for onViewCreated and every later method that touches the views.
        this.binding = binding;

        // Return root view from binding
        RelativeLayout root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        this.binding.emptyView.setShowButtonOnEmpty(this.keyType == 1);
        this.binding.refreshLayout.setOnRefreshListener(it -> onRefresh(this, it));
        this.binding.refreshLayout.setOnLoadMoreListener(it -> onLoadMore(this, it));
        this.adapter = new HomeItemAdapter(new ItemClickListener() {
            @Override
            public void onItemClick(HomeItemBean paintItem) {
                PaintMineFragment.onItemClick(PaintMineFragment.this, paintItem);
            }
        });
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(this.adapter);
        // Observed with the view as lifecycle owner, so results stop arriving once the view is
        // destroyed.
        refreshLayout().getMineLiveData().observe(getViewLifecycleOwner(), entity -> onDataChanged(this, entity));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading only when empty keeps an existing list when the user returns to this screen.
        if (this.adapter.getItemCount() == 0) {
            loadData(true);
        }
    }

    /**
     * Each static helper like this one forwards a listener callback to the fragment's instance
     * method.
     */
    public static final void onLoadMore(PaintMineFragment paintMineFragment, RefreshLayout refreshLayout) {
        paintMineFragment.loadData(false);
    }

    public static final void onDataChanged(PaintMineFragment paintMineFragment, PaintMineEntity paintMineEntity) {
        paintMineFragment.renderList(paintMineEntity);
    }

    public static final void onItemClick(PaintMineFragment paintMineFragment, HomeItemBean paintItem) {
        paintMineFragment.openDetail(paintItem);
    }

    /**
     * keyType 1 sets both the third and sixth arguments of start to true.
     */
    public final void openDetail(HomeItemBean paintItem) {
        PaintDetailActivity.Launcher launcher = PaintDetailActivity.Launcher;
        Context context = getContext();
        int type = this.keyType;
        // The two false flags take their default values
        launcher.start(context, paintItem, type == 1, false, false, type == 1);
    }

    /**
     * Logged-out users are sent to login only while AppConfig is enabled; otherwise they go to the
     * drawing input screen.
     */
    public static final void onEmptyButton(PaintMineFragment paintMineFragment) {
        if (!UserSession.instance.isLoggedIn() && AppConfig.instance.isEnabled()) {
            PaintLoginActivity.Companion.launch$default(PaintLoginActivity.Companion, paintMineFragment.getActivity(), null, 2, null);
        } else {
            PaintInputActivity.Companion.start$default(PaintInputActivity.companion, paintMineFragment.getContext(), null, false, 4, null);
        }
    }

    public static final void onEmptyRetry(PaintMineFragment paintMineFragment, View view) {
        paintMineFragment.loadData(true);
    }

    public static final void onRefresh(PaintMineFragment paintMineFragment, RefreshLayout refreshLayout) {
        paintMineFragment.loadData(true);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * keyType travels in the arguments Bundle, which initParams reads back, so it survives the
         * fragment being recreated.
         */
        public final PaintMineFragment newInstance(int keyType) {
            Bundle bundle = new Bundle();
            bundle.putInt("keyType", keyType);

            PaintMineFragment fragment = new PaintMineFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
