/*
 * Lets the user pick an area, a result count and a customer type, fetches a page of phone numbers
 * for that area from a search API, and lists them with dial, SMS and copy actions. The selections
 * live in fields, and enableNext re-checks the generate button each time one of them changes;
 * generateData reads the same fields to build the request. Results can be written into the device
 * contacts after a permission prompt, with progress shown in a loading popup. They can also be
 * written to an .xls file on a background thread and sent to an external share activity through a
 * FileProvider URI. Clearing resets every selection and hides the result panels.
 */
package com.zallalor.dsjsapp.ui.search;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.SameCityDataAdapter;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivitySameCityBinding;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.api.SameCitySearchApi;
import com.zallalor.dsjsapp.net.bean.ExcelBean;
import com.zallalor.dsjsapp.net.bean.ExportStatusBean;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.net.handler.RxSchedulers;
import com.zallalor.dsjsapp.net.response.SameCityResponse;
import com.zallalor.dsjsapp.pop.OriginCityBottomPop;
import com.zallalor.dsjsapp.pop.TipCenter2Pop;
import com.zallalor.dsjsapp.pop.VipCenterPop;
import com.zallalor.dsjsapp.utils.ContactHelper;
import com.zallalor.dsjsapp.utils.WeChatUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Acts as its own click listener, as the area picker's callback, and as the item-child click
 * listener for the dial, SMS and copy icons in each result row.
 */
public class SameCityActivity extends BaseActivity<ActivitySameCityBinding> implements View.OnClickListener, OriginCityBottomPop.OnOriginCityListener, BaseQuickAdapter.OnItemChildClickListener<String> {

    private OriginCityBottomPop originCityBottomPop;
    /**
     * Area levels from the picker, from broadest to narrowest; any of them may be null, and all
     * three are null after clearing.
     */
    private NodeBean nodeBean1Area;
    private NodeBean nodeBean2Area;
    private NodeBean nodeBean3Area;
    /**
     * Zero until a count is chosen in showCount, then 50, 100, 300 or 500; it is sent as the page
     * size of the search.
     */
    private int searchCount;
    /**
     * Null until a type tab is tapped, 1 or 2 after a tap, and -1 after clearing; enableNext
     * treats both null and -1 as not chosen.
     */
    private Integer userStatus;
    private SameCityDataAdapter adapter;

    @Override
    protected ActivitySameCityBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivitySameCityBinding.inflate(layoutInflater);
    }

    @Override
    protected boolean darkFontBar() {
        return false;
    }

    @Override
    protected void init() {
        // Closes the screen at once when there is no launching intent, so no view setup runs.
        if (getIntent() == null) {
            finish();
            return;
        }

        initView();
        initListener();
        initRecyclerView();
    }

    private void initListener() {
        binding.llCity.setOnClickListener(this);
        binding.llTypeTitle.setOnClickListener(this);
        binding.tvGenera.setOnClickListener(this);
        binding.llCount.setOnClickListener(this);
        binding.tvNormal.setOnClickListener(this);
        binding.tvVip.setOnClickListener(this);
        binding.llClear.setOnClickListener(this);
        binding.tvContacts.setOnClickListener(this);
        binding.tvExport.setOnClickListener(this);
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        addBack(binding.ivBack);
        // Starts the total label at zero before any search has run.
        changeTotal("0");
    }

    private void changeTotal(String total) {
        String pre = getString(R.string.genera_total_pre);
        String end = getString(R.string.genera_total_end);
        int preLen = pre.length();
        int totalLen = total == null ? 0 : total.length();
        // End of the highlighted range. With a 3-character prefix and total "120", the red span
        // covers indices 3 to 6, which is just the number between the prefix and suffix text.
        int afterLen = preLen + totalLen;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(pre);
        builder.append(total);
        builder.append(end);

//calculate the length of the string, then setSpannable
        builder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_ff3939)), preLen, afterLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.tvTotal.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_city) {
            // Builds the area picker once and reuses it, so the levels chosen earlier are kept
            // between openings.
            if (originCityBottomPop == null) {
                originCityBottomPop = new OriginCityBottomPop(this, this);
                new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(originCityBottomPop);
            }
            originCityBottomPop.show();
        } else if (v.getId() == R.id.ll_type_title) {
            showTipPop();
        } else if (v.getId() == R.id.ll_count) {
            showCount();
        } else if (v.getId() == R.id.tv_genera) {//生成
            // Non-VIP users may only generate with a count of 50 or less. For example, picking 100
            // opens the VIP popup and sends no request.
            if (!UserManager.getInstance().vipPower() && searchCount > 50) {
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(new VipCenterPop(this)).show();
                return;
            }
            // Hides the generate button while the request is in flight; the response handlers show
            // it again on empty or failed results.
            changeGeneraStatus(true);
            generateData();
        } else if (v.getId() == R.id.tv_vip) {//已是vip
            showUserStatus(1);
        } else if (v.getId() == R.id.tv_normal) {//普通
            showUserStatus(2);
        } else if (v.getId() == R.id.ll_clear) {//全部清除
            // Clearing goes through the same setters as normal selection. The area callback with
            // nulls empties the area label, and status -1 deselects both tabs, so enableNext
            // leaves the button disabled.
            searchCount = 0;
            binding.tvCount.setText("");
            onOriginCityListener(null, null, null);
            showUserStatus(-1);
            changeGeneraStatus(false);
            changeDataView(false);
        } else if (v.getId() == R.id.tv_contacts) {
            if (adapter == null) return;
            List<String> data = adapter.getItems();
            if (CollectionUtils.isEmpty(data)) return;
            checkContactsPermission(data);
        } else if (v.getId() == R.id.tv_export) {
            handlerShare();
        }
    }

    /**
     * Tab 1 and tab 2 are mutually exclusive: selecting one clears the other, and any other value
     * clears both.
     */
    private void showUserStatus(int status) {
        userStatus = status;
        binding.tvVip.setSelected(userStatus == 1);
        binding.tvNormal.setSelected(userStatus == 2);

        enableNext();
    }

    private void changeGeneraStatus(boolean hide) {
        binding.tvGenera.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    private void showCount() {
        // The three larger counts show the VIP tag icon. The selection index maps directly to the
        // count, so reordering the labels requires changing the branches below.
        new XPopup.Builder(this).asBottomList(null, new String[]{"50", "100", "300", "500"},
                new int[]{R.drawable.shape_white_r5_bg, R.drawable.ic_order_tag_vip, R.drawable.ic_order_tag_vip, R.drawable.ic_order_tag_vip}, -1, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            searchCount = 50;
                        } else if (position == 1) {
                            searchCount = 100;
                        } else if (position == 2) {
                            searchCount = 300;
                        } else if (position == 3) {
                            searchCount = 500;
                        }
                        binding.tvCount.setText(text);
                        enableNext();
                    }
                }, R.layout.my_bottom_list, R.layout.my_adapter_text_match).show();
    }

    private void showTipPop() {
        new XPopup.Builder(this).asCustom(new TipCenter2Pop(this, getString(R.string.same_city_type_tip))).show();
    }

    @Override
    public void onOriginCityListener(NodeBean area1, NodeBean area2, NodeBean area3) {
        nodeBean1Area = area1;
        nodeBean2Area = area2;
        nodeBean3Area = area3;
        if (nodeBean3Area != null) {
            binding.tvArea.setText(nodeBean3Area.getName());
        } else if (nodeBean2Area != null) {
            binding.tvArea.setText(nodeBean2Area.getName());
        } else if (nodeBean1Area != null) {
            binding.tvArea.setText(nodeBean1Area.getName());
        } else {
            binding.tvArea.setText("");
        }

        enableNext();
    }

    private void enableNext() {
        // Only the first area level is required, since deeper levels are optional. userStatus > 0
        // rejects both an untouched tab (null) and a cleared one (-1).
        binding.tvGenera.setEnabled(nodeBean1Area != null && searchCount > 0 && userStatus != null && userStatus > 0);
    }

    private void initRecyclerView() {
        adapter = new SameCityDataAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Each row exposes three icons, and every one is routed to onItemClick with the row's
        // phone number.
        adapter.addOnItemChildClickListener(R.id.iv_phone, this);
        adapter.addOnItemChildClickListener(R.id.iv_msg, this);
        adapter.addOnItemChildClickListener(R.id.iv_wechat, this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<String, ?> baseQuickAdapter, View view, int position) {
        // Each adapter item is the phone number itself; empty numbers are ignored for all three
        // actions.
        String number = adapter.getItem(position);
        if (StringUtils.isEmpty(number)) return;
        if (view.getId() == R.id.iv_phone) {
            // The dial icon opens the dialer, the message icon opens an SMS composer with no body,
            // and the third icon only copies the number to the clipboard.
            PhoneUtils.dial(number);
        } else if (view.getId() == R.id.iv_msg) {
            PhoneUtils.sendSms(number, null);
        } else if (view.getId() == R.id.iv_wechat) {
            ClipboardUtils.copyText(number);
            Toaster.showShort(R.string.app_copy_success);
        }
    }

    private void generateData() {

        // The request is built from the current selections: the count as the page size, the tab
        // value as the type, and whichever area levels are set.
        EasyHttp.get(this)
                .api(new SameCitySearchApi()
                        .setPerPage(searchCount)
                        .setCType(userStatus)
                        .setArea(nodeBean1Area, nodeBean2Area, nodeBean3Area)
                )
                .request(new HttpCallbackProxy<HttpData<SameCityResponse>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<SameCityResponse> result) {
                        if (result == null) {
                            return;
                        }
                        SameCityResponse data = result.getData();
                        // A response without data shows the generate button again so the user can
                        // retry.
                        if (data == null) {
                            changeGeneraStatus(false);
                            return;
                        }
                        Integer total = data.getTotal();
                        List<String> list = data.getData();
                        // Results are shown only when the list is non-empty and the total is
                        // positive. A total of 0 with entries still counts as empty and shows the
                        // empty-data toast.
                        if (!CollectionUtils.isEmpty(list) && total != null && total > 0) {
                            // The label shows the server's total, which can differ from the number
                            // of rows in the list.
                            changeTotal(String.valueOf(total));
                            changeDataView(true);
                            adapter.submitList(list);
                        } else {
                            Toaster.showShort(R.string.empty_data);
                            changeGeneraStatus(false);
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        // On failure the button returns and the result and bottom-menu panels are
                        // hidden, so earlier results disappear.
                        super.onHttpFail(throwable);
                        changeGeneraStatus(false);
                        changeDataView(false);
                    }
                });
    }

    private void changeDataView(boolean isData) {
        binding.llData.setVisibility(isData ? View.VISIBLE : View.GONE);
        binding.llBottomMenu.setVisibility(isData ? View.VISIBLE : View.GONE);
    }

    /**
     * Both read and write contact permissions are requested together.
     */
    private void checkContactsPermission(List<String> data) {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_CONTACTS)
                .permission(Manifest.permission.WRITE_CONTACTS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant is treated like a denial, so contacts are written only
                        // when every requested permission is granted.
                        if (!allGranted) {
                            Toaster.showShort(getString(R.string.export_permission_contacts_denied_tip));
                            return;
                        }
                        exportToContacts(data);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        Toaster.showShort(getString(R.string.export_permission_contacts_denied_tip));
                    }
                });
    }

    private void exportToContacts(List<String> phones) {
        saveContacts(phones);
    }

    private void saveContacts(List<String> phones) {
        showLoading2();
        // The total is fixed here for the progress text. For example, 50 numbers show progress out
        // of 50 from the first update to the last.
        final int total = phones.size();
        loadingPopupView2.setTitle(String.format(getString(R.string.export_contact_progress), 0, String.valueOf(total)));

        // BUFFER keeps every progress event queued until the main thread handles it, so no count
        // update is dropped.
        Flowable.create((FlowableEmitter<ExportStatusBean> emitter) -> {
            try {
                ExportStatusBean status = new ExportStatusBean();
                // Each callback emits a fresh bean that carries only the processed count. Its
                // success flag stays false, so the subscriber treats it as progress only.
                ContactHelper.addContacts(this, phones, nodeBean1Area, nodeBean2Area, nodeBean3Area, handlerCount -> {
                    status.handlerCount = handlerCount;
                    ExportStatusBean progress = new ExportStatusBean();
                    progress.handlerCount = handlerCount;
                    emitter.onNext(progress);
                });
                // After addContacts returns, the final bean is marked successful and carries the
                // last reported count.
                status.success = true;
                emitter.onNext(status);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }, BackpressureStrategy.BUFFER)
                .compose(RxSchedulers.io_main())
                .subscribe(data -> {
                    // Runs on the main thread for every event, including the final one, so the
                    // title ends on the last processed count.
                    loadingPopupView2.setTitle(String.format(getString(R.string.export_contact_progress), data.handlerCount, String.valueOf(total)));

                    if (data.success) {
                        hideLoading2();
                        Toaster.showShort(R.string.export_contacts_success);
                        // A successful export also closes this screen.
                        finish();
                    }
                }, throwable -> {
                    // On error the loading popup is hidden and the screen stays open with its
                    // results.
                    hideLoading2();
                    Toaster.showShort(R.string.export_contacts_failed);
                });
    }

    private void handlerShare() {
        // The install check comes before the result check, so the toast appears even when there is
        // nothing to export.
        if (!WeChatUtils.isWeChatInstalled(this)) {
            Toaster.showShort(R.string.wechat_not_install);
            return;
        }
        if (adapter == null) return;
        List<String> data = adapter.getItems();
        if (CollectionUtils.isEmpty(data)) return;

        List<ExcelBean> list = new ArrayList<>();

        // Area names are joined without a separator; levels A, B and C give "ABC". The same string
        // fills both the name and address columns for every number, and the extra-phones column is
        // left empty.
        StringBuffer address = new StringBuffer();
        if (nodeBean1Area != null) {
            address.append(nodeBean1Area.getName());
        }
        if (nodeBean2Area != null) {
            address.append(nodeBean2Area.getName());
        }
        if (nodeBean3Area != null) {
            address.append(nodeBean3Area.getName());
        }
        for (String phone : data) {
            list.add(new ExcelBean(address.toString(), address.toString(), phone, null));
        }

        exportExcel(list);
    }

    private void exportExcel(List<ExcelBean> list) {
        showLoading2();
        // The file is written on the IO thread. Any exception thrown by realExportExcel reaches
        // the error handler, which hides the loading popup and shows the export-failed toast.
        Flowable.create((FlowableEmitter<String> emitter) -> {
                    emitter.onNext(realExportExcel(list));
                }, BackpressureStrategy.BUFFER)
                .compose(RxSchedulers.io_main())
                .subscribe(path -> {
                    hideLoading2();
                    shareExcelToWeChat(path);
                }, throwable -> {
                    hideLoading2();
                    throwable.printStackTrace();
                    Toaster.showShort(R.string.export_data_failed);
                });

    }

    private String realExportExcel(List<ExcelBean> list) throws IOException, WriteException {
        // Files go into an "excel" folder under the app's external files directory, which is
        // created when it is missing.
        String dirPath = PathUtils.getExternalAppFilesPath() + "/excel";
        // The name is the app name in full-width brackets, followed by the area names and .xls.
        // Exporting the same area again therefore reuses the same path, and the workbook rewrites
        // that file.
        StringBuffer fileNameBuffer = new StringBuffer("（");
        fileNameBuffer.append(AppUtils.getAppName());
        fileNameBuffer.append("）");

        if (nodeBean1Area != null) {
            fileNameBuffer.append(nodeBean1Area.getName());
        }
        if (nodeBean2Area != null) {
            fileNameBuffer.append(nodeBean2Area.getName());
        }
        if (nodeBean3Area != null) {
            fileNameBuffer.append(nodeBean3Area.getName());
        }
        fileNameBuffer.append(".xls");

        String fileName = dirPath + "/" + fileNameBuffer.toString();
        LogUtils.d("path:" + fileName);
        File dir = new File(dirPath);
        File file = new File(fileName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        file.createNewFile();
        exportExcel(fileName, list);

        return fileName;
    }

    private void exportExcel(String filePath, List<ExcelBean> list) throws IOException, WriteException {
        String[] title = {"名称", "地址", "电话", "更多电话"};
        // A single sheet with four columns. Row 0 holds the bold, centred headers, and each bean
        // fills one later row.
        WritableWorkbook book = Workbook.createWorkbook(new File(filePath));
        //工作表
        WritableSheet sheet = book.createSheet("Sheet1", 0);//参数0表示这是第一页
        //设置列宽
        sheet.setColumnView(0, 40);
        // Column widths follow the content: the phone column is narrower than the name, address
        // and extra-phones columns.
        sheet.setColumnView(1, 40);
        sheet.setColumnView(2, 20);
        sheet.setColumnView(3, 40);

        //行添加
        for (int i = 0; i < title.length; i++) {
            // -------------- 设置单元格字体 --------------
            WritableFont font = new WritableFont(WritableFont.createFont("宋体"), 12, WritableFont.BOLD, false);
            WritableCellFormat format = new WritableCellFormat(font);
            // -------------- 设置单元格格式 --------------
            format.setVerticalAlignment(VerticalAlignment.CENTRE);//垂直居中
            format.setAlignment(Alignment.CENTRE);//水平居中
            format.setWrap(true);

            String content = title[i];
            // The Label constructor takes the column first and then the row, so header i goes into
            // column i of row 0.
            Label label = new Label(i, 0, content, format);
            sheet.addCell(label);
        }

        // One shared wrapping format is created for each data row and used by all four of its
        // cells.
        for (int i = 0; i < list.size(); i++) {
            ExcelBean bean = list.get(i);
            WritableCellFormat format = new WritableCellFormat();
            format.setWrap(true);
            String[] item = {bean.getName(), bean.getAddress(), bean.getMobile(), bean.getMore()};
            for (int j = 0; j < item.length; j++) {
                // Rows are offset by one for the header; the third bean (i = 2) is written to row
                // 3.
                Label label = new Label(j, i + 1, item[j], format);
                sheet.addCell(label);
            }
        }


        //写入数据
        book.write();
        //最后一步，关闭工作簿
        book.close();
    }

    public void shareExcelToWeChat(String filePath) {
        File file = new File(filePath);
        // The authority is the package name plus ".fileProvider" and must match the provider
        // declared for the app, otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The intent uses a wildcard MIME type and the read-URI grant, so the receiving app can
        // open the file without storage permission.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        //required grant uri permission
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The intent targets one explicit component of the chat app instead of showing a chooser.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));

        // When that component cannot be resolved, no activity is started and no message is shown.
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        if (componentName != null) {
            startActivity(intent);
        }

    }
}
