/*
 * Lets a member export the results of an earlier search, either by email or into the device
 * address book; the search arrives as an ExportSearchApi extra. init reads the extras and sets up
 * the views, then sends three independent requests: the result total, which caps the count input;
 * the user's tier and remaining exports; and the monthly tier limits. The last two both call
 * changeRemaining, so the remaining text is rebuilt whichever answers last. exportType (0 email, 1
 * contacts) drives every view toggle and decides which export request is built. A contact export
 * downloads the records, asks for contact permissions, then writes them while a progress popup
 * counts up.
 */
package com.zallalor.dsjsapp.ui.export;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityExportDataBinding;
import com.zallalor.dsjsapp.filter.InputFilterMinMax;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.api.ExportDataApi;
import com.zallalor.dsjsapp.net.api.ExportDataContactApi;
import com.zallalor.dsjsapp.net.api.ExportEmailApi;
import com.zallalor.dsjsapp.net.api.ExportSearchApi;
import com.zallalor.dsjsapp.net.api.ExportUnlockDataApi;
import com.zallalor.dsjsapp.net.api.ExportUnlockDataContactApi;
import com.zallalor.dsjsapp.net.api.SearchApi;
import com.zallalor.dsjsapp.net.api.TipApi;
import com.zallalor.dsjsapp.net.api.UnlockTotalApi;
import com.zallalor.dsjsapp.net.api.UserInfoApi;
import com.zallalor.dsjsapp.net.bean.ExportStatusBean;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.ResultBean;
import com.zallalor.dsjsapp.net.bean.UserBean;
import com.zallalor.dsjsapp.net.handler.RxSchedulers;
import com.zallalor.dsjsapp.net.response.ExportResponse;
import com.zallalor.dsjsapp.net.response.ResultResponse;
import com.zallalor.dsjsapp.pop.VipCenterPop;
import com.zallalor.dsjsapp.utils.ContactHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

public class ExportDataActivity extends BaseActivity<ActivityExportDataBinding>
        implements View.OnClickListener, TextWatcher {

    /**
     * Search request this screen exports from; only its SearchApi and UnlockTotalApi forms produce
     * an export request.
     */
    private ExportSearchApi api;
    private int type;
    /**
     * 0 exports to email and 1 to contacts; it starts from the intent and changes on tab clicks.
     */
    private int exportType;
    /**
     * Current upper bound for the count field, recomputed by changeMax from the mode and total.
     */
    private int max;
    // 单次导出最大数量
    private final int EMAIL_MAX = 10000;
    private final int CONTACTS_MAX = 1000;
    // 用户剩余导出次数
    private String remaining;
    // 结果总数
    private int total;
    // 邮箱月限额
    private String vipCountEmail;
    /**
     * The monthly limits stay null until requestMonthLimits answers; changeRemaining picks one of
     * them by tier and mode.
     */
    private String svipCountEmail;
    // 通讯录月限额
    private String vipCountContact;
    private String svipCountContact;

    @Override
    protected ActivityExportDataBinding initViewBinding(LayoutInflater inflater) {
        return ActivityExportDataBinding.inflate(inflater);
    }

    @Override
    protected boolean darkFontBar() {
        return false;
    }

    /**
     * A missing intent or search api closes the screen before any view is touched. initView runs
     * before the requests so the default caps and listeners are in place when responses arrive.
     */
    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        type = intent.getIntExtra("type", 0);
        exportType = intent.getIntExtra("exportType", 0);
        api = (ExportSearchApi) intent.getSerializableExtra("exportSearchApi");
        if (api == null) {
            Toaster.show(R.string.params_error);
            finish();
            return;
        }
        initView();
        initListener();
        requestUserInfo();
        requestData();
        requestMonthLimits();
    }

    private void initListener() {
        binding.llEmail.setOnClickListener(this);
        binding.llContact.setOnClickListener(this);
        binding.tvExport.setOnClickListener(this);
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        addBack(binding.ivBack);

        // Both fields feed enableNext, so the export button tracks what has been typed.
        binding.etTotal.addTextChangedListener(this);
        binding.etEmail.addTextChangedListener(this);

        changeExportType();
    }

    /**
     * Hides the keyboard for any tapped control. The export tap checks the address only in email
     * mode, then requires vipPower before exporting; non-members get the member center popup
     * instead. The count is not checked here because enableNext keeps the button disabled while it
     * is empty.
     */
    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(this);
        if (v.getId() == R.id.ll_email) {
            exportType = 0;
            changeExportType();
        } else if (v.getId() == R.id.ll_contact) {
            exportType = 1;
            changeExportType();
        } else if (v.getId() == R.id.tv_export) {
            String email = binding.etEmail.getText().toString();
            String count = binding.etTotal.getText().toString();
            if (exportType == 0) {
                if (!RegexUtils.isEmail(email)) {
                    Toaster.showShort(R.string.email_right);
                    return;
                }
            }
            if (!UserManager.getInstance().vipPower()) {
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(new VipCenterPop(this)).show();
                return;
            }
            exportData(email, count);
        }
    }

    /**
     * Re-applies everything that depends on exportType: the count cap, the selected tab, the email
     * row and contact tip, the hint, the remaining text and the button state. Hidden views use
     * INVISIBLE, so they keep their layout space.
     */
    private void changeExportType() {
        changeMax();
        binding.tvTip.setVisibility(exportType == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.ivEmail.setSelected(exportType == 0);
        binding.tvEmail.setSelected(exportType == 0);
        binding.ivContact.setSelected(exportType == 1);
        binding.tvContact.setSelected(exportType == 1);
        binding.tvEmailTitle.setVisibility(exportType == 0 ?
                View.VISIBLE : View.INVISIBLE);
        binding.etEmail.setVisibility(exportType == 0 ?
                View.VISIBLE : View.INVISIBLE);
        binding.etTotal.setHint(exportType == 0 ?
                R.string.export_data_range : R.string.export_data_range_2);
        changeRemaining();
        enableNext();
    }

    /**
     * A total of 0 means the result count is unknown, either not loaded yet or unparsable, so the
     * mode's cap applies alone. Otherwise the smaller of cap and total wins. For example, total
     * 25000 gives 10000 in email mode and 1000 in contacts mode, while total 300 gives 300 in
     * both.
     */
    private void changeMax() {
        if (total == 0) {
            max = exportType == 0 ? EMAIL_MAX : CONTACTS_MAX;
        } else {
            if (exportType == 0) {
                if (total > EMAIL_MAX) {
                    max = EMAIL_MAX;
                } else {
                    max = total;
                }
            } else if (exportType == 1) {
                if (total > CONTACTS_MAX) {
                    max = CONTACTS_MAX;
                } else {
                    max = total;
                }
            }
        }
        // Replaces the whole filter array on the count field with a new InputFilterMinMax from 0
        // to max, so switching modes drops the previous bound.
        binding.etTotal.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, max)});
    }

    /**
     * Email mode needs both the count and the address typed; contacts mode needs only the count.
     * The address format is checked later, in onClick.
     */
    private void enableNext() {
        binding.tvExport.setEnabled(exportType == 0
                ? (!TextUtils.isEmpty(binding.etTotal.getText().toString())
                && !TextUtils.isEmpty(binding.etEmail.getText().toString()))
                : !TextUtils.isEmpty(binding.etTotal.getText().toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        enableNext();
    }

    /**
     * Fetches the result total using the same api object that was passed in. The total is shown as
     * text even if it does not parse. A parse failure leaves the field unchanged, and changeMax
     * then reapplies the cap for whichever mode is current.
     */
    private void requestData() {
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallbackProxy<HttpData<ResultResponse>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<ResultResponse> data) {
                        ResultResponse resultData = data.getData();
                        if (resultData == null) {
                            return;
                        }
                        String total = resultData.getTotal();
                        binding.tvResultTotal.setText(total);
                        try {
                            // The local total shadows the field, so the field needs the qualified
                            // name.
                            ExportDataActivity.this.total = Integer.parseInt(total);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeMax();
                    }

                    @Override
                    public void onHttpEnd(IRequestApi api) {
                        super.onHttpEnd(api);
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                    }
                });
    }

    /**
     * Email mode posts the export and leaves on success. Contacts mode fetches the records
     * themselves and hands them on for the permission check and writing. The loading popup opened
     * here stays up through all later contact steps, and each failure path after it calls
     * hideLoading2.
     */
    private void exportData(final String email, String count) {
        if (exportType == 1) {
            // 导出到通讯录
            needShowLoading = false;
            showLoading2();
            ExportEmailApi exportApi = getExportDataContactApi(count);
            EasyHttp.post(this)
                    .api(exportApi)
                    .request(new HttpCallbackProxy<HttpData<ExportResponse>>(this) {
                        @Override
                        public void onHttpSuccess(HttpData<ExportResponse> data) {
                            ExportResponse resultData = data.getData();
                            // An empty record list counts as a failure, so the permission prompt
                            // never appears when there is nothing to write.
                            if (resultData == null || CollectionUtils.isEmpty(
                                    resultData.getData())) {
                                hideLoading2();
                                Toaster.showShort(R.string.export_data_failed);
                                return;
                            }
                            checkContactsPermission(resultData.getData());
                        }

                        @Override
                        public void onHttpFail(Throwable throwable) {
                            super.onHttpFail(throwable);
                            hideLoading2();
                        }
                    });
        } else {
            // 导出到邮箱
            ExportEmailApi exportApi = getExportDataApi(email, count);
            EasyHttp.post(this)
                    .api(exportApi)
                    .request(new HttpCallbackProxy<HttpData<Object>>(this) {

                        @Override
                        public void onHttpSuccess(HttpData<Object> data) {
                            // ExportRecordFragment observes the export_record channel and reloads
                            // its first page when this posts.
                            LiveEventBus
                                    .get("export_record")
                                    .post("refresh");
                            Toaster.showShort(R.string.save_customized_success);
                            // The status screen gets the address and mode; this screen closes once
                            // it has started it.
                            ExportStatusActivity.start(ExportDataActivity.this, email,
                                    exportType);
                            finish();
                        }
                    });
        }
    }

    /**
     * Builds the email export request from the originating search. A SearchApi has its company,
     * area, industry, gender, mobile, company type and status filters copied along with the
     * address and count. An UnlockTotalApi needs only the address and count. Any other api type
     * yields null.
     */
    private ExportEmailApi getExportDataApi(String email, String count) {
        if (api instanceof SearchApi) {
            ExportDataApi exportApi = new ExportDataApi();
            SearchApi searchApi = (SearchApi) api;
            exportApi.setAcceptEmail(email);
            exportApi.setNum(count);
            exportApi.setType(searchApi.getOriginType() + 2);
            exportApi.setCompanyName(searchApi.getCompany_name());
            exportApi.setArea(searchApi.getProvince_short(), searchApi.getCity(),
                    searchApi.getDistract());
            exportApi.setIndustry(searchApi.getIndustry_l1_code(),
                    searchApi.getIndustry_l2_code(), searchApi.getIndustry_l3_code(), searchApi.getIndustry_l4_code());
            exportApi.setGender(searchApi.getGender());
            exportApi.setIsMobile(searchApi.getIsMobile());
            exportApi.setCType(searchApi.getC_type());
            exportApi.setNCompanyStatus(searchApi.getN_company_status());
            return exportApi;
        } else if (api instanceof UnlockTotalApi) {
            ExportUnlockDataApi exportUnlockDataApi = new ExportUnlockDataApi();
            exportUnlockDataApi.setAcceptEmail(email);
            exportUnlockDataApi.setNum(count);
            return exportUnlockDataApi;
        }
        return null;
    }

    /**
     * Same mapping as getExportDataApi but without the address; it produces the request that
     * downloads records for the contacts path.
     */
    private ExportEmailApi getExportDataContactApi(String count) {
        if (api instanceof SearchApi) {
            ExportDataContactApi exportApi = new ExportDataContactApi();
            SearchApi searchApi = (SearchApi) api;
            exportApi.setNum(count);
            exportApi.setType(searchApi.getOriginType() + 2);
            exportApi.setCompanyName(searchApi.getCompany_name());
            exportApi.setArea(searchApi.getProvince_short(), searchApi.getCity(),
                    searchApi.getDistract());
            exportApi.setIndustry(searchApi.getIndustry_l1_code(),
                    searchApi.getIndustry_l2_code(), searchApi.getIndustry_l3_code(), searchApi.getIndustry_l4_code());
            exportApi.setGender(searchApi.getGender());
            exportApi.setIsMobile(searchApi.getIsMobile());
            exportApi.setCType(searchApi.getC_type());
            exportApi.setNCompanyStatus(searchApi.getN_company_status());
            return exportApi;
        } else if (api instanceof UnlockTotalApi) {
            ExportUnlockDataContactApi exportUnlockDataContactApi =
                    new ExportUnlockDataContactApi();
            exportUnlockDataContactApi.setNum(count);
            return exportUnlockDataContactApi;
        }
        return null;
    }

    /**
     * Both read and write contact permissions are required. A partial grant arrives as onGranted
     * with all false and is handled like a denial: the tip shows and the loading popup closes.
     */
    private void checkContactsPermission(List<ResultBean> list) {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_CONTACTS)
                .permission(Manifest.permission.WRITE_CONTACTS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            exportToContacts(list);
                        } else {
                            Toaster.showShort(getString(R.string.export_permission_contacts_denied_tip));
                            hideLoading2();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Toaster.showShort(getString(R.string.export_permission_contacts_denied_tip));
                        hideLoading2();
                    }
                });
    }

    private void exportToContacts(List<ResultBean> list) {
        saveContacts(list);
    }

    /**
     * Shows 0 of size before any work starts, then updates the popup title on each emitted bean.
     * BUFFER keeps every progress emission while the subscriber catches up, so no count is
     * dropped. Only the final bean has success set, which closes the popup and the screen; an
     * error closes the popup but leaves the screen open.
     */
    private void saveContacts(List<ResultBean> list) {
        final int size = list.size();
        loadingPopupView2.setTitle(String.format(getString(R.string.export_contact_progress),
                0, String.valueOf(size)));
        // 后台写入通讯录，逐条回报进度，最后发出完成状态
        Flowable.create((FlowableOnSubscribe<ExportStatusBean>) emitter -> {
            // Each progress callback emits its own bean with success false. A final emission
            // with success true marks completion.
            try {
                ExportStatusBean statusBean = new ExportStatusBean();
                ContactHelper.addContacts(this, list, count -> {
                    // Keeps statusBean's count in step with the latest callback, so the final
                    // emission reports the last count reached.
                    statusBean.handlerCount = count;
                    ExportStatusBean progress = new ExportStatusBean();
                    progress.handlerCount = count;
                    emitter.onNext(progress);
                });
                statusBean.success = true;
                emitter.onNext(statusBean);
            } catch (Exception e) {
                e.printStackTrace();
                // The subscriber shows a failure toast and keeps the screen open.
                emitter.onError(e);
            }
        }, BackpressureStrategy.BUFFER)
                .compose(RxSchedulers.io_main())
                .subscribe(bean -> {
                    loadingPopupView2.setTitle(String.format(getString(R.string.export_contact_progress),
                            bean.handlerCount, String.valueOf(size)));
                    if (bean.success) {
                        hideLoading2();
                        Toaster.showShort(R.string.export_contacts_success);
                        finish();
                    }
                }, throwable -> {
                    hideLoading2();
                    Toaster.showShort(R.string.export_contacts_failed);
                });
    }

    /**
     * Refreshes the shared UserManager tier flags from the account data: a non-empty vip or svip
     * timestamp sets the matching flag. changeRemaining and the tier label read those flags, so
     * they are set first. SVIP is checked first, so a user holding both tiers sees the SVIP label.
     */
    private void requestUserInfo() {
        EasyHttp.get(this)
                .api(new UserInfoApi())
                .request(new HttpCallbackProxy<HttpData<UserBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<UserBean> data) {
                        UserBean userData = data.getData();
                        if (userData == null) {
                            return;
                        }
                        UserManager.getInstance().vip = !TextUtils.isEmpty(userData.getVip_at());
                        UserManager.getInstance().svip =
                                !TextUtils.isEmpty(userData.getSvip_at());
                        UserManager.getInstance().mobile = userData.getMobile();
                        // 更新剩余导出次数
                        remaining = userData.getLeft_export_count();
                        changeRemaining();

                        if (UserManager.getInstance().svip) { // SVIP
                            binding.tvVip.setText(R.string.export_svip);
                        } else if (UserManager.getInstance().vip) { // VIP
                            binding.tvVip.setText(R.string.export_vip);
                        } else {
                            binding.tvVip.setText("");
                        }
                    }
                });
    }

    /**
     * Loads the monthly limits for both tiers and both export modes in one request, then redraws
     * the remaining text.
     */
    private void requestMonthLimits() {
        EasyHttp.get(this)
                .api(new TipApi().setKey("VIP_MONTH_LIMIT_MAX,SVIP_MONTH_LIMIT_MAX"))
                .request(new HttpCallbackProxy<HttpData<TipApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<TipApi.Bean> data) {
                        TipApi.Bean tipData = data.getData();
                        if (tipData == null) {
                            return;
                        }
                        vipCountEmail = tipData.getVIP_MONTH_LIMIT_MAX();
                        svipCountEmail = tipData.getSVIP_MONTH_LIMIT_MAX();
                        vipCountContact = tipData.getVIP_MONTH_TXL_LIMIT_MAX();
                        svipCountContact = tipData.getSVIP_MONTH_TXL_LIMIT_MAX();
                        changeRemaining();
                    }
                });
    }

    /**
     * Does nothing until requestUserInfo has set remaining. The limit shown follows tier and mode:
     * an SVIP user in contacts mode sees svipCountContact, a VIP user in email mode sees
     * vipCountEmail, and a user with neither flag sees 0.
     */
    private void changeRemaining() {
        if (TextUtils.isEmpty(remaining)) {
            return;
        }
        String svip, vip;
        if (UserManager.getInstance().svip) {
            svip = exportType ==
                    0 ? svipCountEmail : svipCountContact;
            vip = exportType == 0 ? vipCountEmail : vipCountContact;
        } else if (UserManager.getInstance().vip) {
            svip = "0";
            vip = exportType == 0 ? vipCountEmail : vipCountContact;
        } else {
            svip = "0";
            vip = "0";
        }
        binding.tvTotalRemaining.setText(String.format(getString(R.string.export_remaining_tip),
                remaining, UserManager.getInstance().svip ? svip : vip));
    }

    /**
     * Convenience form that passes type 0.
     */
    public static void start(BaseActivity activity, ExportSearchApi api, int exportType) {
        start(activity, 0, api, exportType);
    }

    /**
     * The api travels as a Serializable extra and is read back in init under the same key;
     * exportType picks the starting tab.
     */
    public static void start(BaseActivity activity, int type, ExportSearchApi api, int exportType) {
        Intent intent = new Intent(activity, ExportDataActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("exportType", exportType);
        intent.putExtra("exportSearchApi", api);
        activity.startActivity(intent);
    }
}
