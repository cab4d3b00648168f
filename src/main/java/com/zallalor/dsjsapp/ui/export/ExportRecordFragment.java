/*
 * Lists past export records page by page for one record type, with pull-to-refresh, load-more and
 * a retry button on the error view. page holds the next page to fetch: every reload trigger resets
 * it to 1, and each successful response advances it, so load-more continues from the last success.
 * Page 1 replaces the list and later pages append to it. Events on the refresh and export_record
 * bus channels also reload from page 1; ExportDataActivity posts the latter after an email export.
 */
package com.zallalor.dsjsapp.ui.export;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.ExportRecordAdapter;
import com.zallalor.dsjsapp.base.BaseFragment;
import com.zallalor.dsjsapp.databinding.FragmentOrderBinding;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.net.api.ExportListApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.response.CustomizedResponse;

public class ExportRecordFragment extends BaseFragment<FragmentOrderBinding>
        implements View.OnClickListener, Observer<String> {

    private ExportRecordAdapter adapter;
    /**
     * Next page to request; 1 means the next response replaces the list.
     */
    private int page = 1;
    private int type;

    /**
     * type travels in the arguments bundle and is read back by initData.
     */
    public static ExportRecordFragment newInstance(int type) {
        ExportRecordFragment fragment = new ExportRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentOrderBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrderBinding.inflate(inflater, container, false);
    }

    /**
     * initData runs before initRecyclerView, whose autoRefresh starts the first request, so that
     * request carries the right type.
     */
    @Override
    protected void initView() {
        initData();
        initRecyclerView();
        initListener();
        // Both channels deliver to onChanged while this view lives.
        LiveEventBus.get("refresh", String.class).observe(getViewLifecycleOwner(), this);
        LiveEventBus.get("export_record", String.class).observe(getViewLifecycleOwner(), this);
    }

    @Override
    public void onChanged(String s) {
        page = 1;
        requestData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
    }

    private void initRecyclerView() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        adapter = new ExportRecordAdapter();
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
                requestData();
            }
        });
        // Starts the first load through onRefresh, which resets page to 1.
        binding.refreshLayout.autoRefresh();

    }

    private void initListener() {
        binding.error.tvRefresh.setOnClickListener(this);
    }

    /**
     * The retry button is the only caller that asks for the loading indicator.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_refresh) {
            page = 1;
            requestData(true);
        }
    }

    private void requestData() {
        requestData(false);
    }

    /**
     * Sends nothing while login is needed. needShowLoading is set on every call, so a retry's
     * indicator does not carry over to later refreshes.
     */
    private void requestData(boolean showLoading) {
        if (TokenManager.getInstance().needLogin()) {
            return;
        }
        this.needShowLoading = showLoading;
        EasyHttp.get(this)
                .api(new ExportListApi()
                        .setPage(page)
                        .setType(type))
                .request(new HttpCallbackProxy<HttpData<CustomizedResponse>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<CustomizedResponse> data) {
                        errorViewShow(false);
                        if (data != null && data.getData() != null) {
                            CustomizedResponse customizedData = data.getData();
                            if (page == 1) {
                                adapter.submitList(customizedData.getData());
                            } else {
                                adapter.addAll(customizedData.getData());
                            }
                            binding.tvTotal.setText(customizedData.getTotal());
                        }
                        emptyViewShow();
                        // Advances even when the body is empty, so a later load-more asks for the
                        // following page.
                        page++;
                    }

                    @Override
                    public void onHttpEnd(IRequestApi api) {
                        super.onHttpEnd(api);
                        // One request serves both refresh and load-more, so both indicators are
                        // finished when any request ends.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // Only a failed first page clears the list and shows the error view. A
                        // failed later page keeps the rows and leaves page unchanged, so the next
                        // load-more retries the same page.
                        if (page == 1) {
                            adapter.submitList(null);
                            errorViewShow(true);
                        }
                    }
                });
    }

    /**
     * Runs after every success, so the empty view tracks the adapter's contents even when the body
     * was null.
     */
    private void emptyViewShow() {
        binding.empty.llRoot.setVisibility(
                CollectionUtils.isEmpty(adapter.getItems()) ? View.VISIBLE : View.GONE);
    }

    private void errorViewShow(boolean show) {
        binding.error.llRoot.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
