/*
 * Watches the home list: each scroll stores the first visible position in the fragment's
 * scrollOffset and selects the tab for that item's style. When scrolling stops away from position
 * zero and no user is logged in, it launches the login screen once. It shares loginPrompted and
 * scrollOffset with HomeFragment through that class's static accessors.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.paint.adapter.HomeItemAdapter2;

import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;
import com.module.paint.bean.HomeItemBean;
import com.module.paint.ui.activity.PaintLoginActivity;

import app.session.UserSession;

import kotlin.collections.ArraysKt;

public final class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final StaggeredGridLayoutManager manager;
    public final HomeFragment fragment;

    public HomeScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager, HomeFragment fragment) {
        this.manager = staggeredGridLayoutManager;
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // asks for login once, after the list has come to rest away from the top
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !HomeFragment.isLoginPrompted(fragment) && !UserSession.INSTANCE.isLoggedIn()
                && HomeFragment.getScrollOffset(fragment) > 0) {
            // The flag is set before launching, so later idle events skip the prompt even if the
            // user leaves login without signing in.
            HomeFragment.setLoginPrompted(fragment, true);
            PaintLoginActivity.Companion.launch$default(PaintLoginActivity.Companion, fragment.getActivity(), null, 2,
                    null);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The array has one slot per span, matching the manager's two spans; only the first span's
        // position is used.
        int[] positions = new int[2];
        manager.findFirstVisibleItemPositions(positions);
        int firstVisibleItem = ArraysKt.getOrNull(positions, 0) != null ? positions[0] : 0;
        // Acts only when the first visible position changes, so the tab is not reselected on every
        // scroll pixel. For example, moving from 4 to 6 stores 6 and selects item 6's style. The
        // navigator is null until tabs are built, and then no tab is selected.
        if (firstVisibleItem != RecyclerView.NO_POSITION && firstVisibleItem != HomeFragment.getScrollOffset(fragment)) {
            HomeFragment.setScrollOffset(fragment, firstVisibleItem);
            HomeItemAdapter2 adapter = HomeFragment.getAdapter(fragment);
            HomeItemBean item = (HomeItemBean) adapter.getItem(firstVisibleItem);
            String styleName = item.getStyleName();
            IndicatorCommonNavigator navigator = HomeFragment.getNavigator(fragment);
            if (navigator != null) {
                navigator.setSelectIndex(styleName);
            }
        }
    }

}
