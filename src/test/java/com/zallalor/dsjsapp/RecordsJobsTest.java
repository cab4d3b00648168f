/*
 * Robolectric tests for the record lists: unlocked numbers and export history in their main tabs,
 * and orders and custom-data requests from the Me screens. Each test seeds the backend over HTTP
 * with seed, logs in and opens the screen. It then finds each pager page by the type argument its
 * fragment was created with. Unlock and export lists show 10 rows per page and orders and requests
 * show 20, so tests seed one page plus a few and call loadMore for the rest. LiveEventBus posts
 * make the lists reload, and their observers are checked to be gone after destroy.
 */
package com.zallalor.dsjsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallalor.dsjsapp.ui.export.ExportDataActivity;
import com.zallalor.dsjsapp.ui.export.ExportStatusActivity;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.ui.main.fragment.ExportFragment;
import com.zallalor.dsjsapp.ui.main.fragment.MeFragment;
import com.zallalor.dsjsapp.ui.main.fragment.UnlockTabFragment;
import com.zallalor.dsjsapp.ui.me.CustomizedActivity;
import com.zallalor.dsjsapp.ui.me.MeActivity;
import com.zallalor.dsjsapp.ui.me.OrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Records: unlocked numbers (J29), export history (J30), orders (J31) and custom-data requests
 * (J32), each seeded through the backend's own endpoints.
 */
public class RecordsJobsTest extends AppTestBase {

    /** Posts to the backend as the user, the way the app's own requests make these records. */
    private void seed(String mobile, String path, String json, int times) {
        // Sends the same JSON body the given number of times, with a bearer token the server
        // issues for that mobile. Each reply's body must contain code 200 and becomes the
        // assertion message otherwise.
        OkHttpClient client = new OkHttpClient();
        String token = server.tokenFor(mobile);
        for (int i = 0; i < times; i++) {
            Request request = new Request.Builder()
                    .url("http://127.0.0.1:" + server.getPort() + "/api" + path)
                    .header("Authorization", "Bearer " + token)
                    .post(RequestBody.create(json, MediaType.get("application/json")))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                String body = response.body().string();
                assertTrue(body, body.contains("\"code\":200"));
            } catch (IOException e) {
                // IO failures are rethrown as AssertionError so the test fails without a throws
                // clause.
                throw new AssertionError(e);
            }
        }
    }

    private static int rows(View page) {
        // The adapter's item count, whether or not the rows are laid out yet.
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static View row(View page, int position) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition is null until the row is bound, so the helper waits for
        // it first.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The drawable of an order row's kind tag. */
    private static int tag(View order) {
        // Robolectric's shadow gives the resource id the drawable was created from, so the tag can
        // be compared with R.drawable ids.
        return shadowOf(((ImageView) order.findViewById(R.id.iv_tag)).getDrawable()).getCreatedFromResId();
    }

    private static boolean empty(View page) {
        return page.findViewById(R.id.empty).getVisibility() == View.VISIBLE;
    }

    /** The view of the pager's page whose fragment was made for this type. */
    private static View page(List<Fragment> pages, int type) {
        for (Fragment f : pages) {
            // Fragments without arguments are skipped.
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        // Fails at once when no fragment has the type, so a wrong type is reported here rather
        // than as a null view later.
        throw new AssertionError("no page of type " + type);
    }

    /** Pulls up at the end of the list, as a user does to load the next page. */
    private static void loadMore(View page) {
        // The first load's refresh indicator closes first.
        idleFor(1000);
        // autoLoadMore must report that it started, and the second idle lets the load run.
        assertTrue(((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore());
        idleFor(1000);
    }

    @Test
    public void unlockTabListsUnlockedNumbersByPeriodAndOpensTheirExport() {
        // Unlocks ids 1001 through 1012, twelve numbers, which is two more than a first page of
        // 10.
        for (int id = 1001; id <= 1012; id++) {
            seed("13800000002", "/user/unlock-mobile", "{\"id\":" + id + "}", 1);
        }
        loginAs("13800000002");
        TabMainActivity main = openMain();
        tab(main, R.id.ll_unlock, UnlockTabFragment.class);
        // Each list starts its first load from its pull-down indicator, which runs over time.
        idleFor(1000);
        List<Fragment> pages = fragment(main, UnlockTabFragment.class).getChildFragmentManager().getFragments();
        View all = page(pages, 0);
        waitUntil(() -> "12".equals(text(all, R.id.tv_total)) && rows(all) == 10);
        loadMore(all);
        waitUntil(() -> rows(all) == 12);
        View today = page(pages, 1);
        View yesterday = page(pages, 2);
        // All twelve fall on the today page, so yesterday shows 0 and its empty view.
        waitUntil(() -> "12".equals(text(today, R.id.tv_total)) && "0".equals(text(yesterday, R.id.tv_total)));
        assertTrue(empty(yesterday));

        // An unlock elsewhere in the app posts "unlock".
        seed("13800000002", "/user/unlock-mobile", "{\"id\":1013}", 1);
        // After a thirteenth unlock, the post reloads from page one: the total becomes 13 and the
        // rows drop back to 10.
        LiveEventBus.get("unlock").post("refresh");
        waitUntil(() -> "13".equals(text(all, R.id.tv_total)) && rows(all) == 10);

        all.findViewById(R.id.tv_contacts).performClick();
        // The contacts button opens the export screen with exportType 1, the export button with 0,
        // and the export screen shows the same total of 13.
        ExportDataActivity contacts = next(ExportDataActivity.class);
        assertEquals(1, contacts.getIntent().getIntExtra("exportType", -1));
        all.findViewById(R.id.tv_export).performClick();
        ExportDataActivity export = next(ExportDataActivity.class);
        assertEquals(0, export.getIntent().getIntExtra("exportType", -1));
        waitUntil(() -> "13".equals(text(export.getWindow().getDecorView(), R.id.tv_result_total)));
    }

    @Test
    public void exportTabListsExportsByTypeAndReloadsAfterAnExport() throws Exception {
        seed("13800000002", "/user/unlock-mobile", "{\"id\":1001}", 1);
        // Eleven exports of type 2 and one of type 4 make 12 records in all; the unlocked number
        // gives the Unlock tab something to export later.
        seed("13800000002", "/order/to-export", "{\"type\":2,\"num\":5,\"accept_email\":\"a@b.cn\"}", 11);
        seed("13800000002", "/order/to-export", "{\"type\":4,\"num\":3,\"accept_email\":\"a@b.cn\"}", 1);
        loginAs("13800000002");
        TabMainActivity main = openMain();
        tab(main, R.id.ll_export, ExportFragment.class);
        idleFor(1000);
        List<Fragment> pages = fragment(main, ExportFragment.class).getChildFragmentManager().getFragments();
        View all = page(pages, 0);
        waitUntil(() -> "12".equals(text(all, R.id.tv_total)) && rows(all) == 10);
        loadMore(all);
        waitUntil(() -> rows(all) == 12);
        View normal = page(pages, 2);
        View high = page(pages, 3);
        View sex = page(pages, 4);
        View unlock = page(pages, 5);
        // The type 2 page holds the eleven, the type 4 page the one, and pages 3 and 5 start
        // empty.
        waitUntil(() -> "11".equals(text(normal, R.id.tv_total)) && rows(sex) == 1 && empty(high) && empty(unlock));
        View record = row(sex, 0);
        assertEquals(str(R.string.export_record_total, "3"), text(record, R.id.tv_count));
        assertEquals(str(R.string.export_record_from, "性别客源"), text(record, R.id.tv_from));

        // An export of the unlocked numbers, from the Unlock tab, posts "export_record".
        tab(main, R.id.ll_unlock, UnlockTabFragment.class);
        page(fragment(main, UnlockTabFragment.class).getChildFragmentManager().getFragments(), 0)
                .findViewById(R.id.tv_export).performClick();
        ExportDataActivity export = next(ExportDataActivity.class);
        ((EditText) export.findViewById(R.id.et_email)).setText("a@b.cn");
        ((EditText) export.findViewById(R.id.et_total)).setText("1");
        export.findViewById(R.id.tv_export).performClick();
        next(ExportStatusActivity.class);
        // Exporting one unlocked record adds a row to page 5 and raises the overall total to 13
        // with no manual refresh.
        waitUntil(() -> rows(unlock) == 1 && "13".equals(text(all, R.id.tv_total)));
        assertEquals(str(R.string.export_record_from, "解锁记录"), text(row(unlock, 0), R.id.tv_from));
        // The lists of both tabs stop listening when their screen is closed.
        destroy(main);
        // Once main is destroyed, the three event keys together must have no observers left.
        assertEquals(0, observers("export_record") + observers("unlock") + observers("refresh"));
    }

    @Test
    public void ordersAreListedPerKindWithTheirTagAndPages() {
        // 21 pay orders and 2 data-made orders; with 20 rows per page, the vip page needs one
        // load-more.
        seed("13800000001", "/order/app-ali-pay", "{\"meal_id\":1,\"order_type\":0}", 21);
        seed("13800000001", "/order/data-made-order",
                "{\"num\":100,\"accept_email\":\"a@b.cn\",\"pay_source\":\"app_wechat\"}", 2);
        loginAs("13800000001");
        TabMainActivity main = openMain();
        tab(main, R.id.ll_me, MeFragment.class).findViewById(R.id.ll_order).performClick();
        OrderActivity orders = next(OrderActivity.class);
        idleFor(1000);
        List<Fragment> pages = orders.getSupportFragmentManager().getFragments();
        View vip = page(pages, 0);
        View diy = page(pages, 2);
        View shop = page(pages, 1);
        // Page type 0 holds the pay orders, 2 the data-made ones, and 1 stays empty because no
        // shop orders were seeded.
        waitUntil(() -> rows(vip) == 20 && rows(diy) == 2 && empty(shop));
        loadMore(vip);
        waitUntil(() -> rows(vip) == 21);

        View order = row(vip, 0);
        // Row 0 shows the plan name, 39.00, Alipay, the unpaid status and the vip tag drawable.
        assertEquals("月度VIP", text(order, R.id.tv_name));
        assertEquals("39.00", text(order, R.id.tv_price));
        assertEquals("支付宝", text(order, R.id.tv_pay_type));
        assertEquals("未支付", text(order, R.id.tv_status));
        assertEquals(R.drawable.ic_order_tag_vip, tag(order));
        // The diy row shows WeChat, matching its app_wechat pay_source, and the diy tag.
        assertEquals("微信支付", text(row(diy, 0), R.id.tv_pay_type));
        assertEquals(R.drawable.ic_order_tag_diy, tag(row(diy, 0)));
    }

    @Test
    public void customizedRequestsListFromTheMeScreenWithEmptyViewAndPages() {
        loginAs("13800000001");
        // MeActivity is built on its own here rather than reached through the Me tab.
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        me.findViewById(R.id.ll_diy).performClick();
        CustomizedActivity customized = next(CustomizedActivity.class);
        View list = customized.getWindow().getDecorView();
        // Nothing is seeded yet, so the first load shows the empty view.
        waitUntil(() -> empty(list));

        seed("13800000001", "/order/data-made-order",
                "{\"num\":100,\"accept_email\":\"a@b.cn\",\"pay_source\":\"app_ali\"}", 21);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        idleFor(1000);
        waitUntil(() -> rows(list) == 20 && !empty(list));
        loadMore(list);
        waitUntil(() -> rows(list) == 21);
        View request = row(list, 0);
        // The row shows the in-progress status, the count of 100 and the default title.
        assertEquals(str(R.string.save_customized_ing), text(request, R.id.tv_status));
        assertEquals(str(R.string.company_total, "100"), text(request, R.id.tv_count));
        assertEquals("全部企业", text(request, R.id.tv_title));
    }
}
