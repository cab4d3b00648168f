/*
 * Shows a paged list of orders for one integer type taken from the fragment arguments. The view is
 * set up by reading the type, building the adapter with it and attaching a refresh/load-more
 * listener, which immediately triggers a refresh. Each request fetches the current page. Page 1
 * replaces the list and later pages append to it, then the page counter advances. Pull-to-refresh
 * and the error view's retry button reset the page to 1. A failure on page 1 clears the list and
 * shows the error view.
 */
package com.zallalor.dsjsapp.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.OrderAdapter;
import com.zallalor.dsjsapp.base.BaseFragment;
import com.zallalor.dsjsapp.databinding.FragmentOrderBinding;
import com.zallalor.dsjsapp.net.api.OrderListApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.response.OrderResponse;

public class OrderFragment extends BaseFragment<FragmentOrderBinding> implements View.OnClickListener {

    private OrderAdapter adapter;
    private int type;
    /**
     * Number of the next page to request; it only advances after a successful response.
     */
    private int page = 1;

    @Override
    protected FragmentOrderBinding initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentOrderBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        // initData must run first because the adapter is constructed with type.
        initData();
        initRecyclerView();
        initListener();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives 0 from getInt, and absent arguments also leave type at 0.
            type = arguments.getInt("type");
        }
    }

    private void initRecyclerView() {
        FragmentActivity activity = getActivity();
        // If the activity is gone, no adapter is created and no request is triggered.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        adapter = new OrderAdapter(type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves page as the last success set it, so after pages 1 and 2 have
                // loaded it requests page 3.
                requestData();
            }
        });
        // autoRefresh fires onRefresh, so the first load goes through the same path with page 1.
        binding.refreshLayout.autoRefresh();
    }

    private void initListener() {
        binding.error.tvRefresh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_refresh) {
            page = 1;
            // Only the retry button asks for the loading indicator; refresh and load-more pass
            // false.
            requestData(true);
        }
    }

    private void requestData() {
        requestData(false);
    }

    private void requestData(boolean needShowLoading) {
        this.needShowLoading = needShowLoading;
        EasyHttp.get(this)
                .api(new OrderListApi().setPage(page).setType(type))
                .request(new HttpCallbackProxy<HttpData<OrderResponse>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<OrderResponse> data) {
                        errorViewShow(false);
                        if (data != null && data.getData() != null) {
                            OrderResponse response = data.getData();
                            // page still holds the number just requested here, because it is
                            // incremented afterwards.
                            if (page == 1) {
                                adapter.submitList(response.getData());
                            } else {
                                adapter.addAll(response.getData());
                            }
                        }
                        // This is judged from the adapter's items after the update, so a first
                        // page with no orders shows the empty view.
                        emptyViewShow();
                        page++;
                    }

                    @Override
                    public void onHttpEnd(IRequestApi api) {
                        super.onHttpEnd(api);
                        // Both are finished because either gesture may have started this request.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // A failure on a later page keeps the loaded items and leaves page
                        // unchanged, so the next load-more asks for the same page again.
                        if (page == 1) {
                            adapter.submitList(null);
                            errorViewShow(true);
                        }
                    }
                });
    }

    private void emptyViewShow() {
        binding.empty.llRoot.setVisibility(CollectionUtils.isEmpty(adapter.getItems()) ? View.VISIBLE : View.GONE);
    }

    private void errorViewShow(boolean show) {
        binding.error.llRoot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores type under the "type" key that initData reads.
     */
    public static OrderFragment newInstance(int type) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
