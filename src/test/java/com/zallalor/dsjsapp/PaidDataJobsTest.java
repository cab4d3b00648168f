/*
 * Robolectric tests for the paid-data flows, driven through the UI: the custom order from Home's
 * DIY entry, the shop list with its filters, paging and search, and buying a shop package from a
 * pay pop-up. Shared steps live in helpers. diySecond fills the first DIY screen and returns the
 * second. shopList opens the list once its first page of 20 has loaded, and payPop opens the first
 * shop's pay dialog. Alipay's status is set per test and cleared after it. WeChat answers are
 * injected by wechatAnswers, and every asynchronous step is awaited with waitUntil or idleFor.
 */
package com.zallalor.dsjsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zallalor.dsjsapp.adapter.NodeAdapter;
import com.zallalor.dsjsapp.adapter.ShopAdapter;
import com.zallalor.dsjsapp.constant.CommonConstant;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;
import com.zallalor.dsjsapp.ui.diy.DiyFirstActivity;
import com.zallalor.dsjsapp.ui.diy.DiySecondActivity;
import com.zallalor.dsjsapp.ui.diy.PayStatusActivity;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.ui.main.fragment.HomeFragment;
import com.zallalor.dsjsapp.ui.shop.ShopInfoActivity;
import com.zallalor.dsjsapp.ui.shop.ShopListActivity;
import com.zallalor.dsjsapp.widget.GridSpacingItemDecoration;
import com.zallalor.dsjsapp.wxapi.WXPayEntryActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Paid data: the custom data order (J23), the data shop (J24) and buying a shop package (J25).
 * Alipay answers unpaid unless a test sets its answer; WeChat is not installed, and its pay result
 * comes back through WXPayEntryActivity as the SDK's channel delivers it.
 */
public class PaidDataJobsTest extends AppTestBase {

    /** Alipay's answer then comes back in the same main-looper turn as the order. */
    @Before
    public void payOnMainLooper() {
        // Work sent to RxJava's io scheduler runs on the calling thread instead, so PayTask's call
        // needs no background thread. RxJavaPlugins.reset() in unpaid() undoes this for later
        // tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void unpaid() {
        // Clears the status PayTask reports, so the next test gets the unpaid answer again.
        PayTask.setStandInResultStatus(null);
        RxJavaPlugins.reset();
    }

    private View home(TabMainActivity main) {
        // The Home tab's fragment root, which holds the DIY and shop entries.
        return fragment(main, HomeFragment.class).getView();
    }

    /** Taps the row at position once the list shows it. */
    private static void tapRow(RecyclerView list, int position) {
        // Each poll first idles 20 ms so layout can bind the row; findViewHolderForAdapterPosition
        // returns null until the row is laid out, and the click below needs it non-null.
        waitUntil(() -> {
            idleFor(20);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void tapLink(TextView view) {
        Spanned text = (Spanned) view.getText();
        // Clicks the first ClickableSpan in the text. The view's text must be a Spanned holding at
        // least one such span, or the cast or the index fails.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }

    /** Hands WeChat's pay answer to the app through the SDK's channel, as WeChat sends it. */
    private void wechatAnswers(int errCode) {
        // The PayResp is serialized into a bundle as the SDK sends responses, and the wx_token_key
        // entry is added beside its fields.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Addresses the message to this app's WXPayEntryActivity with a sendresp URI carrying the
        // configured app id.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + CommonConstant.WECHAT_APP_ID;
        args.bundle = bundle;
        // send must report the message as sent; the entry activity then handles the answer and is
        // already finishing when next() returns it.
        assertTrue(MMessageActV2.send(app(), args));
        assertTrue(next(WXPayEntryActivity.class).isFinishing());
    }

    private DiySecondActivity diySecond(TabMainActivity main) {
        // Enters a keyword, picks area row 1 and industry row 0, then goes on. The resulting
        // condition joins keyword, province and industry with dashes.
        home(main).findViewById(R.id.ll_diy).performClick();
        DiyFirstActivity first = next(DiyFirstActivity.class);
        // Next stays disabled until a keyword is entered.
        assertFalse(first.findViewById(R.id.tv_next).isEnabled());
        ((EditText) first.findViewById(R.id.et_key)).setText("广州");

        first.findViewById(R.id.cl_area).performClick();
        // The area panel opens asynchronously, so the test waits for it before tapping a row.
        waitUntil(() -> first.findViewById(R.id.ll_area_select).getVisibility() == View.VISIBLE);
        tapRow(first.findViewById(R.id.recyclerView1_area), 1);
        first.findViewById(R.id.tv_sure).performClick();
        assertEquals("广东省", text(first, R.id.tv_area));

        first.findViewById(R.id.cl_industry).performClick();
        waitUntil(() -> first.findViewById(R.id.ll_industry_select).getVisibility() == View.VISIBLE);
        // Opening the industry panel hides the area panel.
        assertEquals(View.GONE, first.findViewById(R.id.ll_area_select).getVisibility());
        tapRow(first.findViewById(R.id.recyclerView1_industry), 0);
        first.findViewById(R.id.tv_sure_industry).performClick();
        assertEquals("信息传输、软件和信息技术服务业", text(first, R.id.tv_industry));

        first.findViewById(R.id.tv_next).performClick();
        DiySecondActivity second = next(DiySecondActivity.class);
        assertEquals("广州-广东省-信息传输、软件和信息技术服务业", text(second, R.id.tv_condition_content));
        // The backend's match count for these conditions is shown here as 2.
        assertEquals("2", text(second, R.id.tv_total_number));
        EditText total = second.findViewById(R.id.et_total);
        // diySecond returns only once the allowed range 10-5000 has loaded into the count field's
        // hint.
        waitUntil(() -> total.getHint() != null
                && str(R.string.export_total_tip, "10-5000").contentEquals(total.getHint()));
        return second;
    }

    @Test
    public void diyOrderPaidByAlipayShowsStatus() {
        loginAs("13800000001");
        DiySecondActivity second = diySecond(openMain());
        ((EditText) second.findViewById(R.id.et_total)).setText("100");
        ((EditText) second.findViewById(R.id.et_email)).setText("buyer@example.com");
        second.findViewById(R.id.ll_ali).performClick();
        TextView pay = second.findViewById(R.id.tv_pay);
        // Choosing Alipay with a count of 100 prices the order at 10.00; later, 200 gives 20.00,
        // so each record costs 0.10.
        waitUntil(() -> str(R.string.export_pay_money, "10.00").contentEquals(pay.getText()));
        assertTrue(pay.isEnabled());

        // With this status, PayTask reports a completed payment. The test then expects the success
        // toast, the second screen finishing, and the status screen showing the email and the DIY
        // back label.
        PayTask.setStandInResultStatus("9000");
        pay.performClick();
        PayStatusActivity status = next(PayStatusActivity.class);
        assertEquals(str(R.string.pay_success), latestToast());
        assertTrue(second.isFinishing());
        assertEquals(str(R.string.pay_success_export_tip, "buyer@example.com"), text(status, R.id.tv_email));
        assertEquals(str(R.string.export_back), text(status, R.id.tv_back));
    }

    @Test
    public void diyChecksEmptyCountEmailMethodUnpaidAndOrderFailure() {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        home(main).findViewById(R.id.ll_diy).performClick();
        DiyFirstActivity first = next(DiyFirstActivity.class);
        ((EditText) first.findViewById(R.id.et_key)).setText("没有这家公司");
        // Previewing with a keyword that matches nothing shows the empty-data toast.
        first.findViewById(R.id.tv_preview).performClick();
        waitUntil(() -> str(R.string.empty_data).equals(latestToast()));
        // A province tapped again while another one's cities load keeps its own cities.
        first.findViewById(R.id.cl_area).performClick();
        waitUntil(() -> first.findViewById(R.id.ll_area_select).getVisibility() == View.VISIBLE);
        RecyclerView provinces = first.findViewById(R.id.recyclerView1_area);
        RecyclerView cities = first.findViewById(R.id.recyclerView2_area);
        tapRow(provinces, 1);
        // Province 1's three cities are loaded before province 2 and then province 1 are tapped in
        // quick succession.
        waitUntil(() -> cities.getAdapter().getItemCount() == 3);
        provinces.findViewHolderForAdapterPosition(2).itemView.performClick();
        provinces.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waiting for province 2's child list lets its late answer arrive before city row 1 is
        // picked. Confirming then shows a city rather than the province.
        waitUntil(() -> ((NodeAdapter) provinces.getAdapter()).getItem(2).getChild() != null);
        tapRow(cities, 1);
        first.findViewById(R.id.tv_sure).performClick();
        assertEquals("广州市", text(first, R.id.tv_area));
        // Cities loading for a province tapped in a panel closed unconfirmed leave the city in force.
        first.findViewById(R.id.cl_area).performClick();
        tapRow(provinces, 3);
        waitUntil(() -> ((NodeAdapter) provinces.getAdapter()).getItem(3).getChild() != null);
        // This second tap on cl_area closes the panel without tv_sure, and the next screen's
        // condition still ends with the city confirmed earlier.
        first.findViewById(R.id.cl_area).performClick();
        ((EditText) first.findViewById(R.id.et_key)).setText("广州");
        first.findViewById(R.id.tv_next).performClick();
        assertEquals("广州-广东省-广州市", text(next(DiySecondActivity.class), R.id.tv_condition_content));
        // Closes this first screen so that diySecond below starts from Home with a fresh one.
        first.finish();

        DiySecondActivity second = diySecond(main);
        EditText total = second.findViewById(R.id.et_total);
        EditText email = second.findViewById(R.id.et_email);
        TextView pay = second.findViewById(R.id.tv_pay);
        total.setText("100");
        email.setText("buyer@");
        // Pay stays disabled until a method is chosen and priced. Once it is enabled, the
        // malformed email is caught on the tap with the email_right toast.
        assertFalse(pay.isEnabled());
        second.findViewById(R.id.ll_wechat).performClick();
        waitUntil(() -> str(R.string.export_pay_money, "10.00").contentEquals(pay.getText()));
        pay.performClick();
        assertEquals(str(R.string.email_right), latestToast());

        // A new count clears the method until one is chosen again.
        total.setText("200");
        // A changed count sets the button back to the plain export_total label and disables it.
        assertEquals(str(R.string.export_total), pay.getText().toString());
        assertFalse(pay.isEnabled());
        email.setText("buyer@example.com");
        second.findViewById(R.id.ll_wechat).performClick();
        waitUntil(() -> str(R.string.export_pay_money, "20.00").contentEquals(pay.getText()));
        // Also when the count goes back to the one priced last.
        total.setText("20");
        // The detour through 20 puts the field back at 200. The button is enabled again only after
        // WeChat is tapped and the price answer comes in.
        total.setText("200");
        second.findViewById(R.id.ll_wechat).performClick();
        waitUntil(() -> str(R.string.export_pay_money, "20.00").contentEquals(pay.getText()));
        pay.performClick();
        // WeChat is not installed here, so paying with it ends in the not-installed toast.
        waitUntil(() -> str(R.string.wechat_not_install).equals(latestToast()));

        second.findViewById(R.id.ll_ali).performClick();
        // With Alipay and no status set, PayTask answers unpaid: the loading dialog closes, no
        // status screen starts and the second screen stays open.
        pay.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(second.isFinishing());

        // Out of range: the price request and the order both fail.
        total.setText("5");
        second.findViewById(R.id.ll_ali).performClick();
        // The message the backend returns for a count outside 10-5000; the app shows it as a
        // toast.
        String range = "定制数量需在10-5000条之间";
        waitUntil(() -> range.equals(latestToast()));
        // A method tapped again asks for the price again.
        ShadowToast.reset();
        second.findViewById(R.id.ll_ali).performClick();
        waitUntil(() -> range.equals(latestToast()));
        int shown = ShadowToast.shownToastCount();
        pay.performClick();
        // Paying with a count of 5 adds two toasts, pay_fail and the range message, and the range
        // message comes last.
        waitUntil(() -> ShadowToast.shownToastCount() == shown + 2);
        assertTrue(ShadowToast.showedToast(str(R.string.pay_fail)));
        assertEquals(range, latestToast());

        tapLink(second.findViewById(R.id.tv_tip_1));
        // The first link in tv_tip_1 opens a rules dialog, and iv_close dismisses it.
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        rules.findViewById(R.id.iv_close).performClick();
        assertFalse(rules.isShowing());
        tapLink(second.findViewById(R.id.tv_tip_1));
        Dialog support = ShadowDialog.getLatestDialog();
        // The support button in the reopened dialog tries WeChat, toasts not-installed, and the
        // dialog is closed after 1000 ms of idling.
        support.findViewById(R.id.iv_support).performClick();
        assertEquals(str(R.string.wechat_not_install), latestToast());
        idleFor(1000);
        assertFalse(support.isShowing());
        tapLink(second.findViewById(R.id.tv_tip_2));
        // The link in tv_tip_2 starts MyWebViewActivity.
        assertEquals(MyWebViewActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    private ShopListActivity shopList() {
        // Logs in, opens the shop list from Home and waits for the first page of 20 items; paging
        // in the tests counts on that number.
        loginAs("13800000001");
        home(openMain()).findViewById(R.id.ll_shop).performClick();
        ShopListActivity list = next(ShopListActivity.class);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        waitUntil(() -> grid.getAdapter().getItemCount() == 20);
        return list;
    }

    private static ShopAdapter shops(ShopListActivity list) {
        // The grid's adapter, cast to ShopAdapter so tests can read its items and prices.
        return (ShopAdapter) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void shopListFiltersSortsAndOpensInfo() {
        ShopListActivity list = shopList();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // A two-column grid whose first decoration is the spacing decoration.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(grid.getItemDecorationAt(0) instanceof GridSpacingItemDecoration);
        // Pulling up at the end loads the second page after the first.
        idleFor(1000);
        // autoLoadMore must report that it started. Each poll then idles 100 ms until the second
        // page, a single shop, brings the count to 21.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore());
        waitUntil(() -> {
            idleFor(100);
            return shops(list).getItemCount() == 21;
        });

        list.findViewById(R.id.cl_type).performClick();
        list.findViewById(R.id.ll_type_high).performClick();
        // The high sort puts a price of 99.00 first, and the title shows the ascending label.
        waitUntil(() -> "99.00".equals(shops(list).getItem(0).getPrice()));
        assertEquals(str(R.string.sort_type_asc), text(list, R.id.tv_type));

        // A panel opened while another one shows slides fully into view.
        idleFor(1000);
        // The area panel is opened, then the type panel while the area panel still shows. A
        // translationY of 0 means the type panel ended fully in view.
        list.findViewById(R.id.ll_area).performClick();
        waitUntil(() -> list.findViewById(R.id.ll_area_select).getVisibility() == View.VISIBLE);
        idleFor(1000);
        list.findViewById(R.id.cl_type).performClick();
        assertEquals(0f, list.findViewById(R.id.ll_type).getTranslationY(), 0f);
        list.findViewById(R.id.ll_area).performClick();
        // Area row 2 filters the list to two shops, the first priced 159.00.
        tapRow(list.findViewById(R.id.recyclerView1_area), 2);
        list.findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> shops(list).getItemCount() == 2);
        assertEquals("浙江省", text(list, R.id.tv_area_title));
        assertEquals("159.00", shops(list).getItem(0).getPrice());
        idleFor(1000);
        // The reverse order: type first, then area, after which the cl_pre panel must also sit at
        // translation 0.
        list.findViewById(R.id.cl_type).performClick();
        idleFor(1000);
        list.findViewById(R.id.ll_area).performClick();
        assertEquals(0f, list.findViewById(R.id.cl_pre).getTranslationY(), 0f);

        list.findViewById(R.id.ll_industry).performClick();
        waitUntil(() -> list.findViewById(R.id.ll_industry_select).getVisibility() == View.VISIBLE);
        // Industry row 1 narrows the area-filtered list to one shop.
        tapRow(list.findViewById(R.id.recyclerView1_industry), 1);
        list.findViewById(R.id.tv_sure_industry).performClick();
        waitUntil(() -> shops(list).getItemCount() == 1);
        assertEquals("批发和零售业", text(list, R.id.tv_industry_title));

        // Opening that shop loads its details; the count line shows 2300 through
        // shop_data_base_info.
        tapRow(grid, 0);
        ShopInfoActivity info = next(ShopInfoActivity.class);
        waitUntil(() -> "杭州市服装零售商户".equals(text(info, R.id.tv_name_title)));
        assertEquals("159.00", text(info, R.id.tv_price));
        assertEquals(str(R.string.shop_data_base_info, "2300"), text(info, R.id.tv_count));
        assertEquals(str(R.string.shop_data_company), text(info, R.id.tv_type));

        EditText input = list.findViewById(R.id.et_input);
        input.setText("餐饮");
        // The search runs from the keyboard's search action; a term with no matches empties the
        // grid and shows the empty view.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> shops(list).getItemCount() == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty).getVisibility());

        // A failed first page shows the error view; its refresh loads again.
        int port = server.getPort();
        // Stopping the server makes the first-page request fail. A new BackendServer on the same
        // port then serves the reload from tv_refresh.
        server.stop();
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.findViewById(R.id.error).getVisibility() == View.VISIBLE);
        server = new BackendServer(port);
        server.start();
        list.findViewById(R.id.tv_refresh).performClick();
        // The area and industry filters still apply, so the reload gives back the one shop.
        waitUntil(() -> shops(list).getItemCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.error).getVisibility());
    }

    @Test
    public void shopSearchStartedWhileTheNextPageLoadsShowsTheSearchAlone() {
        ShopListActivity list = shopList();
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        EditText input = list.findViewById(R.id.et_input);
        idleFor(1000);
        // holdAnswers runs the block while the server holds back its responses. A load-more is
        // started and seen in Loading, then a search is sent. Once answers flow, the list must
        // hold only the two matching shops.
        server.holdAnswers(() -> {
            assertTrue(refresh.autoLoadMore());
            waitUntil(() -> refresh.getState() == RefreshState.Loading);
            input.setText("服装");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
        waitUntil(() -> shops(list).getItemCount() == 2
                && shops(list).getItems().stream().allMatch(shop -> shop.getTitle().contains("服装")));
    }

    private Dialog payPop() {
        // Opens the first shop's details and taps pay; the latest dialog is then the pay pop-up.
        ShopListActivity list = shopList();
        tapRow(list.findViewById(R.id.recyclerView), 0);
        ShopInfoActivity info = next(ShopInfoActivity.class);
        waitUntil(() -> "广州市软件企业名录".equals(text(info, R.id.tv_name_title)));
        info.findViewById(R.id.tv_pay).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        return pop;
    }

    @Test
    public void shopPackagePaidByWechatShowsStatus() {
        Dialog pop = payPop();
        ((EditText) pop.findViewById(R.id.et_email)).setText("buyer@example.com");
        // With WeChat chosen, paying shows the not-installed toast, and the pop-up stays open for
        // the answers injected below.
        pop.findViewById(R.id.ll_wechat).performClick();
        pop.findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> str(R.string.wechat_not_install).equals(latestToast()));

        // A cancelled answer leaves the pop-up showing. An OK answer closes it and opens the
        // status screen with the shop back label.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(pop.isShowing());
        wechatAnswers(BaseResp.ErrCode.ERR_OK);
        PayStatusActivity status = next(PayStatusActivity.class);
        assertFalse(pop.isShowing());
        assertEquals(str(R.string.pay_success), latestToast());
        assertEquals(str(R.string.pay_success_export_tip, "buyer@example.com"), text(status, R.id.tv_email));
        assertEquals(str(R.string.shop_back), text(status, R.id.tv_back));
    }

    @Test
    public void shopPayChecksEmailMethodAndUnpaidAnswer() {
        Dialog pop = payPop();
        EditText email = pop.findViewById(R.id.et_email);
        // On each tap the email is checked before the method, so a malformed email is reported
        // first and a missing method next.
        email.setText("buyer.example.com");
        pop.findViewById(R.id.tv_pay).performClick();
        assertEquals(str(R.string.email_right), latestToast());
        email.setText("buyer@example.com");
        pop.findViewById(R.id.tv_pay).performClick();
        assertEquals(str(R.string.pay_type_tip), latestToast());

        // With Alipay and no status set, the loading dialog closes, the pop-up stays and no screen
        // starts.
        pop.findViewById(R.id.ll_ali).performClick();
        pop.findViewById(R.id.tv_pay).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
        assertTrue(pop.isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
