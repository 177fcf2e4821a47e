/*
 * Shows MineBillInfo orders in a pull-to-refresh list backed by OrderViewModel. initBinding
 * inflates the layout and stores the binding. initView gives the RecyclerView a vertical
 * LinearLayoutManager and a BillAdapter, and registers the activity as the refresh and load-more
 * listener. initData gets the view model, observes its orders LiveData and starts the first fetch;
 * each delivered list goes through onOrdersChanged to showOrders, which fills the adapter, toggles
 * the empty view and ends both indicators. The binding must be set before initView or showOrders
 * run, or they throw UninitializedPropertyAccessException.
 */
package com.module.paint.ui.activity;

import android.view.View;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drameria.yee.common.bean.MineBillInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ordermodel.OrderViewModel;

import app.ui.binding.RefreshListBinding2;

import base.BaseActivity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.BillAdapter;

import paintlayout.LayoutIds;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.session.UserSession;

/**
 * 订单列表页面，支持下拉刷新与加载更多
 */
public final class PaintOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    public static final Companion Companion = new Companion(null);
    /**
     * These three fields stay null until initView (adapter), initBinding (binding) and initData
     * (viewModel) assign them, and every use reads them through a check that throws when unset.
     */
    public BillAdapter orderAdapter;
    public RefreshListBinding2 binding;
    public OrderViewModel viewModel;

    @Override
    public void initBinding() {
        RefreshListBinding2 inflated = RefreshListBinding2.inflate(getLayoutInflater());
        // This throws NullPointerException if inflate returned null, so the null branch below is
        // never taken.
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        
        this.binding = inflated;
        RefreshListBinding2 binding;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            binding = null;
        } else {
            binding = inflated;
        }
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // orderAdapter is assigned only here, so calling showOrders before initView throws.
        this.orderAdapter = new BillAdapter(LayoutIds.orderItem);
        RefreshListBinding2 binding = this.binding;
        RefreshListBinding2 listBinding = null;
        if (binding == null) {
            // throwUninitializedPropertyAccessException always throws, so the assignment after it
            // is never reached; the same holds at each such check in this class.
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            binding = null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        BillAdapter billAdapter = this.orderAdapter;
        if (billAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
            billAdapter = null;
        }
        recyclerView.setAdapter(billAdapter);
        RefreshListBinding2 binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
        } else {
            listBinding = binding2;
        }
        // Registering this activity sends both gestures of refreshLayout to onRefresh and
        // onLoadMore below.
        listBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // A ViewModelProvider scoped to this activity returns the OrderViewModel it already holds
        // for it, or creates one.
        ViewModel viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[…derViewModel::class.java]");
        this.viewModel = (OrderViewModel) viewModel;
        OrderViewModel orderViewModel = this.viewModel;
        if (orderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            orderViewModel = null;
        }
        // Observation is tied to this activity's lifecycle, so lists arrive only while it is
        // started, and the observer is dropped when the activity is destroyed.
        orderViewModel.getOrdersLiveData().observe(this, (list) -> onOrdersChanged(this, list));
        OrderViewModel orderViewModel2 = this.viewModel;
        if (orderViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            orderViewModel2 = null;
        }
        // This is the initial load; later loads come from onRefresh.
        orderViewModel2.fetchOrders();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        OrderViewModel orderViewModel = this.viewModel;
        if (orderViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            orderViewModel = null;
        }
        // A refresh reloads the whole list, and showOrders ends its indicator once the LiveData
        // delivers.
        orderViewModel.fetchOrders();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        RefreshListBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            binding = null;
        }
        // No further page is requested: the load-more indicator is ended at once and the list is
        // left unchanged.
        binding.refreshLayout.finishLoadMore();
    }

    public final void showOrders(List<MineBillInfo> list) {
        RefreshListBinding2 binding = null;
        // An empty list shows the empty view with a login prompt for a logged-out user and a VIP
        // prompt otherwise; for example, an empty list while UserSession reports logged in ends in
        // showVipPrompt.
        if (list.isEmpty()) {
            RefreshListBinding2 binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                binding2 = null;
            }
            binding2.emptyLoginView.setVisibility(View.VISIBLE);
            if (!UserSession.instance.isLoggedIn()) {
                RefreshListBinding2 binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                    binding3 = null;
                }
                binding3.emptyLoginView.showLoginPrompt();
            } else {
                RefreshListBinding2 binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                    binding4 = null;
                }
                binding4.emptyLoginView.showVipPrompt();
            }
        } else {
            RefreshListBinding2 binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                binding5 = null;
            }
            // A non-empty list hides the empty view again.
            binding5.emptyLoginView.setVisibility(View.GONE);
        }
        BillAdapter billAdapter = this.orderAdapter;
        if (billAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
            billAdapter = null;
        }
        // The adapter receives the list even when it is empty.
        billAdapter.setList(list);
        RefreshListBinding2 binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            binding6 = null;
        }
        // Both indicators are ended, whichever gesture led here.
        binding6.refreshLayout.finishRefresh();
        RefreshListBinding2 binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
        } else {
            binding = binding7;
        }
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * This static bridge is used by the observer lambda in initData; a null list fails the
     * non-null check with NullPointerException before showOrders runs.
     */
    public static final void onOrdersChanged(PaintOrderActivity this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.showOrders(it);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
