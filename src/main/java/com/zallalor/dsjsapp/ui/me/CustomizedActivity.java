/*
 * Shows a paged list from CustomizedListApi in a pull-to-refresh list, with empty and error
 * overlays. init builds the header, then the adapter and the refresh listeners, and then sends the
 * first request with loading shown. The field page is shared by every request path and decides
 * whether a response replaces the list or is appended to it. Refresh and the error view's retry
 * reset page to 1 before requesting, while load-more asks for the current page; each success
 * advances page.
 */
package com.zallalor.dsjsapp.ui.me;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.CustomizedAdapter;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityCustomizedBinding;
import com.zallalor.dsjsapp.net.api.CustomizedListApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.response.CustomizedResponse;

public class CustomizedActivity extends BaseActivity<ActivityCustomizedBinding> implements View.OnClickListener {
	/**
	 * Created in initRecyclerView before the first request, so every callback can use it.
	 */
	private CustomizedAdapter adapter;

	@Override
	protected ActivityCustomizedBinding initViewBinding(LayoutInflater inflater) {
		return ActivityCustomizedBinding.inflate(inflater);
	}

	@Override
	protected void init() {
		initView();
		initRecyclerView();
		initListener();
	}

	private void initView() {
		BarUtils.addMarginTopEqualStatusBarHeight(binding.top.top);
		addBack(binding.top.ivBack);
		binding.top.top.setBackgroundResource(R.color.white);
		binding.top.tvCenterTitle.setText(R.string.me_menu_diy);
	}

	private void initListener() {
		binding.error.tvRefresh.setOnClickListener(this);
	}

	@Override
	protected void initBar() {
		ImmersionBar
				.with(this)
				.statusBarDarkFont(true)
				.statusBarColor(R.color.white)
				.init();
	}

	private void initRecyclerView() {
		adapter = new CustomizedAdapter();
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);

		binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Resetting page to 1 makes the success handler replace the list rather than
				// append to it.
				page = 1;
				requestData();
			}

			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				requestData();
			}
		});

		// The first load is the only path that starts with loading shown, apart from the error
		// retry.
		requestData(true);
	}

	/**
	 * Holds the next page to request, starting at 1. On the first load or a refresh, success
	 * submits a new list and sets this to 2; each further load-more appends and then adds 1.
	 */
	private int page = 1;

	@Override
	public void onClick(View v) {
		// The error overlay's retry restarts from page 1 and shows loading, as the first load
		// does.
		if (v.getId() == R.id.tv_refresh) {
			page = 1;
			requestData(true);
		}
	}

	private void requestData() {
		requestData(false);
	}

	private void requestData(boolean needShowLoading) {
		// Sets the inherited needShowLoading flag before the request is built, so it holds this
		// call's value.
		this.needShowLoading = needShowLoading;
		EasyHttp.get(this)
				.api(new CustomizedListApi().setPage(page))
				.request(new HttpCallbackProxy<HttpData<CustomizedResponse>>(this) {
					@Override
					public void onHttpSuccess(HttpData<CustomizedResponse> result) {
						errorViewShow(false);
						if (result != null && result.getData() != null) {
							CustomizedResponse data = result.getData();
							if (page == 1) {
								adapter.submitList(data.getData());
							} else {
								adapter.addAll(data.getData());
							}
						}
						// Run after the list changes, so the empty overlay reflects the adapter's
						// items after the submit or the append.
						emptyViewShow();
						page++;
					}

					@Override
					public void onHttpEnd(IRequestApi api) {
						super.onHttpEnd(api);
						// Both indicators are closed whatever the request was, since one callback
						// serves refresh and load-more.
						binding.refreshLayout.finishRefresh();
						binding.refreshLayout.finishLoadMore();
					}

					@Override
					public void onHttpFail(Throwable throwable) {
						super.onHttpFail(throwable);
						// A failure clears the list and shows the error overlay only on page 1. On
						// a later page the list already shown stays.
						if (page == 1) {
							adapter.submitList(null);
							errorViewShow(true);
						}
					}
				});
	}

	private void emptyViewShow() {
		// The empty overlay is shown when the adapter's items are null or have no elements.
		binding.empty.llRoot.setVisibility(CollectionUtils.isEmpty(adapter.getItems()) ? View.VISIBLE : View.GONE);
	}

	private void errorViewShow(boolean show) {
		binding.error.llRoot.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
