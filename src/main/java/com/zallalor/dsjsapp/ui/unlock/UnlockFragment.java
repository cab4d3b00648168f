/*
 * Shows a paged list of unlocked results filtered by a type argument, with contact actions on each
 * row and shortcuts to the export screen. A pull to refresh, a bus event or the error view's retry
 * button sets page to 1 and calls requestData. requestData sends UnlockApi with the current page
 * and type. On success it replaces the list for page 1 or appends to it for later pages, then
 * advances page. On failure it clears the list for page 1 and shows the error view. Row taps dial,
 * open a map, copy the phone number or send an SMS. The add-contact action first asks for contacts
 * permission, then writes the row to the contacts through an Rx Flowable.
 */
package com.zallalor.dsjsapp.ui.unlock;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.ResultAdapter;
import com.zallalor.dsjsapp.base.BaseFragment;
import com.zallalor.dsjsapp.databinding.FragmentUnlockBinding;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.net.api.UnlockApi;
import com.zallalor.dsjsapp.net.api.UnlockTotalApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.ResultBean;
import com.zallalor.dsjsapp.net.handler.RxSchedulers;
import com.zallalor.dsjsapp.net.response.ResultResponse;
import com.zallalor.dsjsapp.ui.export.ExportDataActivity;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.utils.ContactHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 解锁界面
 */
public class UnlockFragment extends BaseFragment<FragmentUnlockBinding> implements View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener<ResultBean>, BaseQuickAdapter.OnItemChildLongClickListener<ResultBean>, Observer<String> {

    /**
     * The next page to request. It is reset to 1 for a full reload and increased by one after each
     * successful response, so a load-more call asks for the page after the last one loaded.
     */
    private int page = 1;
    private ResultAdapter adapter;
    /**
     * The result type sent with every request. It stays 0 when there are no arguments or the
     * "type" key is absent.
     */
    private int type;

    @Override
    protected FragmentUnlockBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUnlockBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Runs first so type is set before initRecyclerView starts the first refresh.
        initData();
        initListener();
        initRecyclerView();
        // While this view lives, a value posted on either key reloads from the first page; the
        // string itself is ignored.
        LiveEventBus.get("refresh", String.class).observe(getViewLifecycleOwner(), this);
        LiveEventBus.get("unlock", String.class).observe(getViewLifecycleOwner(), this);
    }

    @Override
    public void onChanged(String s) {
        //刷新页面
        page = 1;
        requestData();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
    }

    private void initRecyclerView() {
        adapter = new ResultAdapter();
        adapter.setUnlock(true);
        // Each child id is routed to onItemClick, which branches on the tapped view's id.
        adapter.addOnItemChildClickListener(R.id.ll_add_wechat, this);
        adapter.addOnItemChildClickListener(R.id.ll_call_phone, this);
        adapter.addOnItemChildClickListener(R.id.ll_send_msg, this);
        adapter.addOnItemChildClickListener(R.id.ll_add_contact, this);
        adapter.addOnItemChildClickListener(R.id.ll_copy_phone, this);
        adapter.addOnItemChildClickListener(R.id.iv_go, this);
        adapter.addOnItemChildClickListener(R.id.tv_go, this);
        // Long press is handled only on the phone text.
        adapter.addOnItemChildLongClickListener(R.id.tv_phone, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Leaves page as it is; the last success already moved it to the next page.
                requestData();
            }
        });
        // Starts the refresh animation and calls onRefresh, which sends the first page-1 request.
        binding.refreshLayout.autoRefresh();
    }

    private void initListener() {
        binding.error.tvRefresh.setOnClickListener(this);
        binding.tvExport.setOnClickListener(this);
        binding.tvContacts.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_refresh) {
            //重新请求
            page = 1;
            // Only this retry asks for the loading indicator; refresh, load-more and bus reloads
            // pass false.
            requestData(true);
        } else if (v.getId() == R.id.tv_contacts || v.getId() == R.id.tv_export) {
            FragmentActivity activity = getActivity();
            // Export opens only when the host is TabMainActivity and that activity is neither
            // destroyed nor finishing.
            if (activity instanceof TabMainActivity) {
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                //导出到已解锁的数据
                UnlockTotalApi unlockApi = new UnlockTotalApi();
                // Mode 0 is passed for the export button and mode 1 for the contacts button.
                ExportDataActivity.start((TabMainActivity) activity, unlockApi, v.getId() == R.id.tv_export ? 0 : 1);
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<ResultBean, ?> adapter, View view, int position) {
        // Reads the item from this fragment's own adapter by position.
        ResultBean resultBean = this.adapter.getItems().get(position);
        if (resultBean == null) return false;
        if (view.getId() == R.id.tv_phone) {
            //复制
            ClipboardUtils.copyText(resultBean.getPhone());
            Toaster.showShort(R.string.app_copy_success);
        }
        // Returns false in every case, so the long press is reported as not consumed.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<ResultBean, ?> adapter, View view, int position) {
        ResultBean resultBean = this.adapter.getItems().get(position);
        if (resultBean == null) return;
        if (view.getId() == R.id.ll_call_phone) {
            //电话
            PhoneUtils.dial(resultBean.getPhone());
        } else if (view.getId() == R.id.iv_go || view.getId() == R.id.tv_go) {
            // Both the arrow icon and its label open the company address in a map app.
            openMap(resultBean.getCompany_address());
        } else if (view.getId() == R.id.ll_add_wechat || view.getId() == R.id.ll_copy_phone) {
            //复制
            ClipboardUtils.copyText(resultBean.getPhone());
            Toaster.showShort(R.string.app_copy_success);
        } else if (view.getId() == R.id.ll_send_msg) {
            //短信  (可以设置短信内容)
            PhoneUtils.sendSms(resultBean.getPhone(), null);
        } else if (view.getId() == R.id.ll_add_contact) {
            // Contacts are written only after the permission request completes.
            checkContactsPermission(resultBean);
        }
    }

    private void openMap(String address) {
        // A geo URI at 0,0 with a search query. Uri.encode keeps spaces and symbols valid, so "1
        // Main St" becomes q=1%20Main%20St.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        try {
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            Toaster.showShort(getString(R.string.empty_map_app));
        }
    }

    private void requestData() {
        requestData(false);
    }

    private void requestData(boolean needShowLoading) {
        // Nothing is sent while a login is required.
        if (TokenManager.getInstance().needLogin()) return;
        // Stored on the fragment before the request is sent.
        this.needShowLoading = needShowLoading;
        EasyHttp.get(this)
                .api(new UnlockApi().setPage(page).setType(type))
                .request(new HttpCallbackProxy<HttpData<ResultResponse>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<ResultResponse> data) {
                        errorViewShow(false);
                        if (data != null && data.getData() != null) {
                            ResultResponse dataInfo = data.getData();
                            binding.tvTotal.setText(dataInfo.getTotal());
                            // Page 1 replaces the whole list and scrolls to the top. Later pages
                            // append: after the first success page is 2, load-more fetches page 2,
                            // appends it, and page becomes 3.
                            if (page == 1) {
                                adapter.submitList(dataInfo.getData());
                                binding.recyclerView.smoothScrollToPosition(0);
                            } else {
                                adapter.addAll(dataInfo.getData());
                            }
                        }
                        // Runs after every success, even when the payload is null, so the empty
                        // view matches whatever the adapter now holds.
                        emptyViewShow();
                        // Advances even when the payload was null.
                        page += 1;
                    }

                    @Override
                    public void onHttpEnd(@NonNull IRequestApi api) {
                        // Runs after success or failure, so both the refresh and load-more
                        // spinners always stop.
                        super.onHttpEnd(api);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onHttpFail(@NonNull Throwable throwable) {
                        super.onHttpFail(throwable);
                        //请求错误
                        if (page == 1) {
                            adapter.submitList(null);
                            errorViewShow(true);
                            binding.tvTotal.setText("0");
                        }
                    }
                });
    }

    private void emptyViewShow() {
        // Visible only when the adapter holds no items.
        binding.empty.llRoot.setVisibility(CollectionUtils.isEmpty(adapter.getItems()) ? View.VISIBLE : View.GONE);
    }

    private void errorViewShow(boolean show) {
        binding.error.llRoot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void checkContactsPermission(ResultBean resultBean) {
        XXPermissions.with(this)
                // 申请读写联系人权限（危险权限）
                .permission(Permission.READ_CONTACTS)
                .permission(Permission.WRITE_CONTACTS)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Export runs only if both contacts permissions were granted.
                        if (allGranted) {
                            //导出联系人
                            exportToContacts(resultBean);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        Toaster.showShort(getString(R.string.export_permission_contacts_denied_tip));
                    }

                });
    }

    private void exportToContacts(ResultBean bean) {
        // Wraps the single row so the list-based save path can be reused.
        List<ResultBean> resultBeans = new ArrayList<>();
        resultBeans.add(bean);
        saveContacts(resultBeans);
    }

    private void saveContacts(List<ResultBean> resultBeans) {
        FragmentActivity activity = getActivity();
        // The activity is checked and captured before the write begins, and the write uses that
        // captured reference.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The write runs inside the Flowable, composed with RxSchedulers.io_main(), and its
        // outcome reaches the subscriber as one boolean.
        Flowable.create((FlowableOnSubscribe<Boolean>) emitter -> {
                    try {
                        ContactHelper.addContacts(activity, resultBeans, null);
                        emitter.onNext(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(false);
                    }
                }, BackpressureStrategy.BUFFER)
                .compose(RxSchedulers.io_main())
                .subscribe(result -> {
                    if (result) {
                        Toaster.showShort(R.string.export_contacts_success);
                    } else {
                        Toaster.showShort(R.string.export_contacts_failed);
                    }
                });
    }

    /**
     * The type goes into the arguments bundle, which initData reads back when the view is created.
     */
    public static UnlockFragment newInstance(int type) {
        UnlockFragment fragment = new UnlockFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

}
