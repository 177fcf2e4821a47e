/*
 * Drives the home screen: a header with a banner carousel, a title and an action button, a tab
 * strip of style names, and a two-column staggered list. Items flow from HomeListViewModel's
 * getHomeItems LiveData into bindData. bindData splits banner items from list items, builds the
 * tabs once, sets up the banner and hands the list items to the adapter. Every load goes through
 * setLoading, which calls loadPage. HomeScrollListener reads and writes scrollOffset and
 * loginPrompted through the static accessors. It uses them to keep the selected tab in step with
 * the first visible item and to ask for login once. updateList, checkAndReload and the tab
 * listener all use adapter, which only setupRecyclerView creates.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.paint.adapter.HomeItemAdapter2;
import app.paint.adapter.HomeItemHelper;
import app.paint.adapter.OnItemActionListener;

import app.analytics.PaintTracker;

import anim.ViewAnimUtil;

import banner.HomeBannerAdapter;

import base.BaseFragment;

import app.util.ClickUtils;

import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;
import com.module.paint.bean.HomeItemBean;
import com.module.paint.ui.activity.PaintDetailActivity;
import com.module.paint.ui.activity.PaintInputActivity;
import com.module.paint.ui.activity.PaintLoginActivity;
import com.module.paint.ui.view.btn.PaintCommonButtonView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.indicator.RectangleIndicator;

import app.ui.binding.TabRefreshBinding;

import dialog.PAgreeDialog;

import app.video.VideoDialogListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

import scroller.TopSmoothScroller;

import app.settings.PaintConfigHelper;
import app.settings.PaintCountStore;
import app.settings.HomeItemFilter;

import app.util.NetworkUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import kotlin.collections.CollectionsKt;

import app.paint.viewmodel.HomeListViewModel;
import app.paint.viewmodel.PaintConfigViewModel;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * Built on the first getViewModel call; the factory constructs the view model directly with
     * new, so each fragment instance gets its own.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(HomeViewModelFactory.INSTANCE);
    public final Lazy auxViewModel$delegate = LazyKt.lazy(HomeAuxViewModelFactory.INSTANCE);
    public TabRefreshBinding binding;
    public HomeItemAdapter2 adapter;
    public IndicatorCommonNavigator navigator;
    /**
     * True once the login screen was launched from a scroll, or if it was already launched when
     * initData ran; HomeScrollListener prompts only while this is false.
     */
    public boolean loginPrompted;
    // position of the first visible list item
    public int scrollOffset;
    /**
     * Set by the observer: true only when the first page arrived null or empty; checkAndReload
     * returns at once unless it is true.
     */
    public boolean isEmpty;
    /**
     * Bound to the main looper, so the delayed title fade-in runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * These static accessors are how HomeScrollListener reads and writes the fragment's private
     * state.
     */
    public static final HomeItemAdapter2 getAdapter(HomeFragment fragment) {
        return fragment.adapter;
    }

    public static final int getScrollOffset(HomeFragment fragment) {
        return fragment.scrollOffset;
    }

    public static final void setLoginPrompted(HomeFragment fragment, boolean loginPrompted) {
        fragment.loginPrompted = loginPrompted;
    }

    public static final boolean isLoginPrompted(HomeFragment fragment) {
        return fragment.loginPrompted;
    }

    public static final IndicatorCommonNavigator getNavigator(HomeFragment fragment) {
        return fragment.navigator;
    }

    public static final void setScrollOffset(HomeFragment fragment, int scrollOffset) {
        fragment.scrollOffset = scrollOffset;
    }

    public final HomeListViewModel getViewModel() {
        return (HomeListViewModel) viewModel$delegate.getValue();
    }

    public final PaintConfigViewModel getAuxViewModel() {
        return (PaintConfigViewModel) auxViewModel$delegate.getValue();
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Each delivery recomputes isEmpty before rebinding. For example, an empty first page sets
        // it true, but an empty later page sets it false because isFirstPage is then false.
        getViewModel().getHomeItems().observe(this, data -> {
            isEmpty = getViewModel().isFirstPage() && (data == null || data.isEmpty());
            bindData(data);
        });
        setLoading(true);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabRefreshBinding.inflate(inflater);
        CoordinatorLayout root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        // Pull-to-refresh is off; only load-more remains, and it requests with setLoading(false),
        // unlike every other caller.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(it -> setLoading(false));
        setupRecyclerView();
        // Each closing of the intro video fades the AI title in after 900 ms.
        VideoDialogListener.INSTANCE.observe(this, value -> handler.postDelayed(
                () -> ViewAnimUtil.fadeIn(binding.headBinding.hintText, 600), 900L));

        TextView tvHomeAiTitle = binding.headBinding.hintText;
        // Tapping the AI title shows PAgreeDialog on the child fragment manager, with 2000 ms
        // passed to ClickUtils.click.
        ClickUtils.click(tvHomeAiTitle, 2000L, new Function1() {
            @Override
            public Object invoke(Object it) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                PAgreeDialog.Companion.show(childFragmentManager, false);
                return Unit.INSTANCE;
            }
        });

        PaintCommonButtonView headerHomeBtn = binding.headBinding.actionButton;
        // The action button first retries an empty home load through checkAndReload, then opens
        // PaintInputActivity.
        ClickUtils.click$default(headerHomeBtn, 0L, new Function1() {
            @Override
            public Object invoke(Object it) {
                HomeFragment.this.checkAndReload();
                PaintInputActivity.Companion.start$default(PaintInputActivity.companion, getActivity(), null, false, 4,
                        null);
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    @Override
    public void initData() {
        super.initData();
        // Seeding from isLaunched means a login screen already shown elsewhere suppresses the
        // scroll-triggered prompt.
        loginPrompted = PaintLoginActivity.Companion.isLaunched();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries an empty first load on every return to the screen, and restarts banner autoplay
        // that onPause stopped.
        checkAndReload();
        setBannerAutoPlay(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        setBannerAutoPlay(false);
    }

    /**
     * Null data and null items are dropped, so a null list yields two empty lists. In that case no
     * tabs are built, the banner is left as it was, and the adapter receives an empty list.
     */
    public final void bindData(List<HomeItemBean> data) {
        ArrayList<HomeItemBean> banners = new ArrayList<HomeItemBean>();
        ArrayList<HomeItemBean> lists = new ArrayList<HomeItemBean>();

        if (data != null) {
            for (HomeItemBean item : data) {
                if (item != null) {
                    if (item.isBanner()) {
                        banners.add(item);
                    } else {
                        lists.add(item);
                    }
                }
            }
        }

        // tabs are built only once, from the first delivered list
        if (navigator == null) {
            setupTabsFromBeans(lists);
        }

        // Runs on every delivery, including later pages; an empty banners list leaves the current
        // banner untouched.
        setupBanner(banners);

        updateList(lists);
    }

    public final void setupRecyclerView() {
        // Two spans in vertical orientation; HomeScrollListener relies on the two-span count when
        // it reads first visible positions.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, 1);
        binding.recyclerView.setLayoutManager(manager);

        // Both callbacks open the detail screen in the same way and differ only in the tracking
        // event names they send.
        adapter = new HomeItemAdapter2(new OnItemActionListener() {
            @Override
            public void onItemDetail(HomeItemBean data) {
                openDetail(data);
                PaintTracker.INSTANCE.trackPaintButtonClick("home_banners");
                PaintTracker.INSTANCE.trackPaintFirstClick("home_first_banners", data != null ? data.getTitle() : null);
            }

            @Override
            public void onItemClick(HomeItemBean data) {
                openDetail(data);
                PaintTracker.INSTANCE.trackPaintButtonClick("home_list");
                PaintTracker.INSTANCE.trackPaintFirstClick("home_first_list", data != null ? data.getTitle() : null);
            }
        });

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);

        // The listener gets this same manager so it can read first visible positions without
        // casting.
        binding.recyclerView.addOnScrollListener(new HomeScrollListener(manager, this));
    }

    public final void setupBanner(List<HomeItemBean> banners) {
        // Nothing changes when there are no banners, so a previously set banner adapter stays in
        // place.
        if (!banners.isEmpty()) {
            Banner banner = binding.headBinding.bannerView;

            banner.addBannerLifecycleObserver(this);
            BaseIndicator indicator = new RectangleIndicator(getContext());
            // The unselected indicator is 5 dp wide and tall, the selected one 12 dp wide,
            // converted to pixels once and reused below.
            int normalWidth = ScreenUtils.dp2px(5);
            int selectIndicatorWidth = ScreenUtils.dp2px(12);
            HomeBannerAdapter adapter = new HomeBannerAdapter(banners, new OnItemActionListener() {
                @Override
                public void onItemClick(HomeItemBean data) {
                    HomeItemHelper.onItemClick(this, data);
                }

                @Override
                public void onItemDetail(HomeItemBean data) {
                    openDetail(data);
                    PaintTracker.INSTANCE.trackPaintButtonClick("home_banner");
                    PaintTracker.INSTANCE.trackPaintFirstClick("home_first_banner", data != null ? data.getTitle() : null);
                }
            });

            banner.setAdapter(adapter).setIndicator(indicator);
            IndicatorConfig indicatorConfig = indicator.getIndicatorConfig();
            // As ARGB ints, -1 is opaque white and 0x20FFFFFF is white at alpha 0x20 of 0xFF,
            // about 13 percent.
            indicatorConfig.setSelectedColor(-1);
            indicatorConfig.setNormalColor(0x20FFFFFF);
            indicatorConfig.setNormalWidth(normalWidth);
            indicatorConfig.setSelectedWidth(selectIndicatorWidth);
            indicatorConfig.setHeight(normalWidth);
            banner.setIndicatorWidth(normalWidth, selectIndicatorWidth);
            banner.setIndicatorHeight(normalWidth);
            // Each page change is recorded in BannerPageState through HomePageChangeListener.
            banner.addOnPageChangeListener(new HomePageChangeListener());
        }
    }

    /**
     * Chooses between the two launchers. startMe is used only when data is non-null, the record
     * count is below the secondary limit, isPaintAllowed returns false, and the item is not
     * filtered. Every other case, null data included, uses start with four false flags.
     */
    public final void openDetail(HomeItemBean data) {
        if (data != null &&
            PaintCountStore.INSTANCE.getPaintRecordCount(true) < PaintCountStore.INSTANCE.getSecondaryLimit() &&
            !PaintConfigHelper.isPaintAllowed$default(PaintConfigHelper.INSTANCE, false, 1, null) &&
            !HomeItemFilter.INSTANCE.isFiltered(data)) {
            PaintDetailActivity.Launcher.startMe(getActivity(), data);
            return;
        }

        PaintDetailActivity.Launcher.start(getActivity(), data, false, false, false, false);
    }

    /**
     * Keeps distinct style names in first-seen order; for example, styles A, B, A, C give tabs A,
     * B, C. contains is a linear scan, so the cost grows with the square of the list size.
     */
    public final void setupTabsFromBeans(ArrayList<HomeItemBean> lists) {
        ArrayList<String> styleNames = new ArrayList<String>();

        for (HomeItemBean bean : lists) {
            String styleName = bean.getStyleName();
            if (!styleNames.contains(styleName)) {
                styleNames.add(styleName);
            }
        }
        setupTabs(styleNames);
    }

    public final void setupTabs(ArrayList<String> styleNames) {
        if (!styleNames.isEmpty()) {
            // The navigator style is set globally before the navigator is constructed.
            IndicatorCommonNavigator.setCurrentStyle(IndicatorCommonNavigator.STYLE_FIVE);
            Context context = getContext();
            MagicIndicator tabIndicator = binding.tabIndicator;
            navigator = new IndicatorCommonNavigator(context, styleNames, null, tabIndicator, false);
            // On tab selection, the listener finds the first adapter item whose style equals the
            // tab name. If there is none, targetItem stays null and indexOf on a list without null
            // entries gives -1, so the range check skips the scroll. If the layout manager is
            // gone, nothing scrolls either.
            navigator.setListener((index, tabName) -> {
                // scroll the list to the first item of the selected style
                HomeItemBean targetItem = null;
                Iterator<HomeItemBean> iterator = adapter.getData().iterator();
                while (iterator.hasNext()) {
                    HomeItemBean menuInfo = (HomeItemBean) iterator.next();
                    if (TextUtils.equals(tabName, menuInfo.getStyleName())) {
                        targetItem = menuInfo;
                        break;
                    }
                }

                int position = CollectionsKt.indexOf(adapter.getData(), targetItem);
                if (position >= 0 && position < adapter.getItemCount()) {
                    TopSmoothScroller topSmoothScroller = new TopSmoothScroller(getContext(), true);
                    topSmoothScroller.setTargetPosition(position);
                    RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(topSmoothScroller);
                    }
                }
            });
        }
    }

    public final void updateList(List<HomeItemBean> lists) {
        // Passes whether this delivery is the first page along with the new items.
        adapter.setData(getViewModel().isFirstPage(), lists);

        // An empty adapter after the update shows the error view, whose tap retries with a full
        // load.
        if (adapter.getItemCount() == 0) {
            binding.emptyView.showError(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    setLoading(true);
                }
            });
        } else {
            binding.emptyView.hide();
        }

        // Both are finished because either a refresh or a load-more may have started this
        // delivery.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Reloads only when the first page came back empty and the adapter still holds nothing. With a
     * network connection it refreshes the aux view model and requests a full load; without one it
     * only shows a short toast.
     */
    public final void checkAndReload() {
        if (!isEmpty) return;
        HomeItemAdapter2 adapter = this.adapter;

        if (adapter.getItemCount() == 0) {
            if (NetworkUtils.isNetworkConnected()) {
                getAuxViewModel().refresh();
                setLoading(true);
            } else {
                ToastUtils.showShort("请检查网络~");
            }
        }
    }

    public final void setLoading(boolean isFull) {
        // Every load goes through the list view model. The load-more callback passes false; other
        // callers pass true.
        getViewModel().loadPage(isFull);
    }

    public final void setBannerAutoPlay(boolean isAutoPlay) {
        if (isAutoPlay) {
            binding.headBinding.bannerView.start();
        } else {
            binding.headBinding.bannerView.stop();
        }
    }

    /**
     * newInstance sets no arguments; the fragment takes all its state from its view models.
     */
    public static final class Companion {
        public Companion() {
        }

        public final HomeFragment newInstance() {
            return new HomeFragment();
        }
    }
}
