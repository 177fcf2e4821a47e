/*
 * Screen that lists the user's bills in a pull-to-refresh list and swaps in a prompt view when
 * there are none. Orders are fetched from the view model on every resume and on pull-to-refresh.
 * The view model's orders LiveData feeds showOrders, which sets the adapter's list and ends both
 * the refresh and load-more states. Load-more fetches nothing and just stops its spinner.
 * inflateLayout must set viewBiding before initView and showOrders use it, and setupViewModels
 * must set viewModel before onResume or onRefresh call fetchOrders, since each access throws an
 * uninitialized-property exception when its field is unset.
 */
package com.velnonex.ding.mine.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drameria.yee.common.bean.MineBillInfo;

import app.adapter.BillAdapter;

import app.session.UserSession;

import ui.binding.RefreshListBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

import ordermodel.OrderViewModel;

import res.LayoutIds;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class OrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    public static final Companion Companion = new Companion(null);
    public OrderViewModel viewModel;
    public BillAdapter adapter;
    public RefreshListBinding viewBiding;

    /**
     * LiveData callback; the list is checked to be non-null before it is passed on, so a null
     * emission throws here instead of inside showOrders.
     */
    public static final void onOrdersChanged(OrderActivity OrderActivity, List it) {
        Intrinsics.checkNotNullParameter(OrderActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        OrderActivity.showOrders(it);
    }

    /**
     * Chooses the empty-state prompt from the session. For an empty list, a logged-out user sees
     * the login prompt and a logged-in user sees the VIP prompt; a non-empty list hides the empty
     * view. For example, a logged-in user with zero bills gets the VIP prompt over an empty list,
     * while three bills hide the prompt and show three rows.
     */
    public final void showOrders(List<MineBillInfo> newList) {
        RefreshListBinding orderBinding;
        if (newList.isEmpty()) {
            RefreshListBinding orderBinding2 = this.viewBiding;
            if (orderBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                orderBinding2 = null;
            }
            orderBinding2.emptyView.setVisibility(View.VISIBLE);

            if (!UserSession.INSTANCE.isLoggedIn()) {
                RefreshListBinding orderBinding3 = this.viewBiding;
                if (orderBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                    orderBinding3 = null;
                }
                orderBinding3.emptyView.showLoginPrompt();
            } else {
                RefreshListBinding orderBinding4 = this.viewBiding;
                if (orderBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                    orderBinding4 = null;
                }
                orderBinding4.emptyView.showVipPrompt();
            }
        } else {
            RefreshListBinding orderBinding5 = this.viewBiding;
            if (orderBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                orderBinding5 = null;
            }
            orderBinding5.emptyView.setVisibility(View.GONE);
        }
        BillAdapter billAdapter = this.adapter;
        if (billAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
            billAdapter = null;
        }
        // The adapter gets the list even when it is empty, so rows from an earlier fetch are
        // cleared.
        billAdapter.setList(newList);
        RefreshListBinding orderBinding6 = this.viewBiding;
        if (orderBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            orderBinding6 = null;
        }
        // Ending refresh here is what stops the pull-to-refresh spinner started in onRefresh;
        // ending load-more as well clears any footer state still open when the data arrives.
        orderBinding6.refreshLayout.finishRefresh();
        RefreshListBinding orderBinding7 = this.viewBiding;
        if (orderBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            orderBinding = null;
        } else {
            orderBinding = orderBinding7;
        }
        orderBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void inflateLayout() {
        RefreshListBinding inflate = RefreshListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.viewBiding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }

    @Override
    public void initView() {
        // The adapter is built with the order row layout and stored before it is attached, because
        // both the recycler view and showOrders read this field.
        this.adapter = new BillAdapter(LayoutIds.ORDER_ITEM);
        RefreshListBinding orderBinding = this.viewBiding;
        if (orderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            orderBinding = null;
        }
        RecyclerView recyclerView = orderBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        BillAdapter billAdapter = this.adapter;
        if (billAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
            billAdapter = null;
        }
        recyclerView.setAdapter(billAdapter);
        RefreshListBinding orderBinding2 = this.viewBiding;
        if (orderBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            orderBinding2 = null;
        }
        // The activity itself handles both the pull-down refresh gesture and the pull-up load-more
        // gesture.
        orderBinding2.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void setupViewModels(Bundle bundle) {
        ViewModel viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[…derViewModel::class.java]");
        this.viewModel = (OrderViewModel) viewModel;
        OrderViewModel orderViewModel = null;
        final OrderActivity orderActivity = this;
        OrderViewModel orderViewModel2 = this.viewModel;
        if (orderViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            orderViewModel = orderViewModel2;
        }
        // Observing with this activity as owner delivers list updates only while the screen is
        // active, and the latest list is delivered again to the new observer after recreation.
        orderViewModel.getOrdersLiveData().observe(this, list -> onOrdersChanged(orderActivity, list));
    }

    @Override
    public void onResume() {
        // Refetching on each resume keeps the list current after the user returns from other
        // screens, such as the login or VIP screens opened from the empty-state prompt.
        super.onResume();
        OrderViewModel orderViewModel = this.viewModel;
        if (orderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            orderViewModel = null;
        }
        orderViewModel.fetchOrders();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same fetch as onResume; the spinner keeps running until the resulting emission reaches
        // showOrders.
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        OrderViewModel orderViewModel = this.viewModel;
        if (orderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            orderViewModel = null;
        }
        orderViewModel.fetchOrders();
    }

    // The list has no further pages, so loading more only ends the load state.
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        RefreshListBinding orderBinding = this.viewBiding;
        if (orderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            orderBinding = null;
        }
        orderBinding.refreshLayout.finishLoadMore();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context) {
            // A null context throws a NullPointerException here instead of being skipped.
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, OrderActivity.class));
        }
    }
}
