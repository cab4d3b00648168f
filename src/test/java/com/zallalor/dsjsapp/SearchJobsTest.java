/*
 * Drives the app's search screens end to end under Robolectric. Each test logs in as the member or
 * the non-member account, searches from the Home tab through `search`, then works the result list,
 * its filter panels, row actions and the export screens. It checks the figures shown in
 * `tv_total`. The static helpers find a list row once it is laid out, tap views and idle, pick the
 * dialog that is showing, and read the insert statements recorded by the shadow content resolver.
 * Totals such as 48 for the broad keyword, 10 rows per page, or 4 after an area filter are the
 * counts these tests expect for their keywords and filters, so the steps and numbers change
 * together.
 */
package com.zallalor.dsjsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zallalor.dsjsapp.ui.export.ExportDataActivity;
import com.zallalor.dsjsapp.ui.export.ExportStatusActivity;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.ui.main.fragment.HomeFragment;
import com.zallalor.dsjsapp.ui.main.fragment.UnlockTabFragment;
import com.zallalor.dsjsapp.ui.search.ResultActivity;
import com.zallalor.dsjsapp.ui.search.SearchPreActivity;
import com.zallalor.dsjsapp.ui.unlock.UnlockFragment;
import com.zallalor.dsjsapp.ui.vip.VipActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Company search from the Home tab (J12, J13), unlocking a row's number (J14), the row actions
 * (J15) and the exports by e-mail (J16) and into the phone's contacts (J17).
 */
public class SearchJobsTest extends AppTestBase {

    /**
     * Account that the tests treat as a member: sex, type and more filters, unlimited unlocks and
     * exports all go through without the member pop-up.
     */
    private static final String VIP = "13800000002";
    /**
     * Account without membership. In the quota test it meets the member pop-up on member filters
     * and export, and is refused on its fourth unlock.
     */
    private static final String NO_VIP = "13800000001";

    /**
     * utilcode (dial, SMS, top activity) keeps the Application it was first given; an app build
     * hands it the app through the library's own manifest provider, here each test's app is new.
     */
    /** Searches the keyword from the Home tab and waits for the first page. */
    private ResultActivity search(TabMainActivity main, String keyword, String total) {
        // Types the keyword into the Home fragment's search box and clicks the search icon. `next`
        // then yields the `ResultActivity` that the click started.
        View home = fragment(main, HomeFragment.class).getView();
        ((EditText) home.findViewById(R.id.et_search)).setText(keyword);
        home.findViewById(R.id.iv_search).performClick();
        ResultActivity result = next(ResultActivity.class);
        // The first page counts as loaded once `tv_total` shows the expected figure, for example
        // "48" for the broad keyword or "0" for one with no match. Callers can then read rows or
        // counts at once.
        waitUntil(() -> total.equals(text(result, R.id.tv_total)));
        return result;
    }

    /**
     * Counts the rows the adapter holds, which are the rows loaded so far (10, then 20 after one
     * load-more). This differs from the figure in `tv_total`.
     */
    private static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The laid-out view of a list's row, once the list shows it. */
    private static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // First waits until the adapter holds the row, then scrolls to it. A `RecyclerView` only
        // has view holders for rows inside its laid-out window, so without the scroll a low row's
        // holder could stay null.
        waitUntil(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> {
            // Idling inside the condition lets the scroll and the following layout pass run on the
            // main looper before each check.
            idleFor(300);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Returns the holder's view as it is now. After an unlock rebinds the row, callers call
        // `row` again rather than keep an old view.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(View root, int listId, int position) {
        row(root, listId, position).performClick();
    }

    private static void tap(View root, int id) {
        // After the click it idles 300 ms, so that panels, dialogs and the reload the click posts
        // have run before the next step reads the screen.
        root.findViewById(id).performClick();
        idleFor(300);
    }

    private static Dialog shownDialog() {
        // `getLatestDialog` keeps returning the last dialog made even after it is dismissed. So a
        // dialog counts here only while it is still showing, and null means none is up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Depth-first search from `root`, `root` itself included, returning the first view of the
     * given class or null. The premium test reaches the type dialog's list this way, by class
     * rather than by id.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Intent nextIntent() {
        // Takes the next activity intent started through the application and removes it from the
        // shadow's queue. Null means the last action started nothing, as the blank-keyword and
        // locked-row checks expect.
        return shadowOf(app()).getNextStartedActivity();
    }

    private static List<ContentValues> inserted(Activity activity, Uri uri) {
        // Keeps only the inserts made to the given URI, in recorded order, and returns their
        // values. The contacts tests call it with the RawContacts and Data URIs.
        return shadowOf(activity.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(uri)).map(ShadowContentResolver.InsertStatement::getContentValues)
                .collect(Collectors.toList());
    }

    private static void answerPermissions(Activity activity, int result) {
        // Answers the last permission request with the same result for every permission it asked
        // for, as if chosen in the system dialog. It then idles so the activity's callback work
        // runs before the caller asserts.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idleFor(100);
    }

    @Test
    public void searchByNameShowsTotalAndPagesWithLoadMoreAndRefresh() {
        loginAs(VIP);
        ResultActivity result = search(openMain(), "有限公司", "48");
        View root = result.getWindow().getDecorView();
        assertEquals("有限公司", text(result, R.id.tv_center_title));
        // The first page holds 10 of the 48 results, and row 0's company name contains the
        // keyword.
        assertEquals(10, count(root, R.id.recyclerView));
        assertTrue(text(row(root, R.id.recyclerView, 0), R.id.tv_company_name).contains("有限公司"));

        SmartRefreshLayout refresh = result.findViewById(R.id.refreshLayout);
        // Load-more appends the second page for 20 rows. The wait also needs the layout back at
        // `RefreshState.None`, so that the refresh below does not start while loading is still
        // running.
        refresh.autoLoadMore();
        waitUntil(() -> {
            idleFor(100);
            return count(root, R.id.recyclerView) == 20 && refresh.getState() == RefreshState.None;
        });
        // Refresh drops the loaded pages and reloads only the first, back to 10 rows, while the
        // total stays at 48.
        refresh.autoRefresh();
        waitUntil(() -> {
            idleFor(100);
            return count(root, R.id.recyclerView) == 10;
        });
        assertEquals("48", text(result, R.id.tv_total));
    }

    @Test
    public void areaAndIndustryPanelsNarrowTheList() {
        loginAs(VIP);
        ResultActivity result = search(openMain(), "有限公司", "48");
        View root = result.getWindow().getDecorView();

        // The area panel has three linked lists. Picking a row in one fills the next: 4 top
        // entries, then 3 under entry 1, then 3 under entry 2. `tv_sure` applies the last pick,
        // reloads with a total of 4 and puts that row's name in the area title.
        tap(root, R.id.ll_area);
        waitUntil(() -> count(root, R.id.recyclerView1_area) == 4);
        assertEquals("全国", text(row(root, R.id.recyclerView1_area, 0), R.id.tv_name));
        tapRow(root, R.id.recyclerView1_area, 1);
        waitUntil(() -> count(root, R.id.recyclerView2_area) == 3);
        assertEquals("广东省全省", text(row(root, R.id.recyclerView2_area, 0), R.id.tv_name));
        tapRow(root, R.id.recyclerView2_area, 2);
        waitUntil(() -> count(root, R.id.recyclerView3_area) == 3);
        tapRow(root, R.id.recyclerView3_area, 1);
        tap(root, R.id.tv_sure);
        waitUntil(() -> "4".equals(text(result, R.id.tv_total)));
        assertEquals("南山区", text(result, R.id.tv_area_title));

        // The industry panel has four levels, each filled by the tap on the level above (4, 2, 1,
        // 1 rows). `tv_sure_industry` applies the leaf. Together with the area already chosen,
        // this leaves 2.
        tap(root, R.id.ll_industry);
        waitUntil(() -> count(root, R.id.recyclerView1_industry) == 4);
        tapRow(root, R.id.recyclerView1_industry, 2);
        waitUntil(() -> count(root, R.id.recyclerView2_industry) == 2);
        tapRow(root, R.id.recyclerView2_industry, 0);
        waitUntil(() -> count(root, R.id.recyclerView3_industry) == 1);
        tapRow(root, R.id.recyclerView3_industry, 0);
        waitUntil(() -> count(root, R.id.recyclerView4_industry) == 1);
        tapRow(root, R.id.recyclerView4_industry, 0);
        tap(root, R.id.tv_sure_industry);
        waitUntil(() -> "2".equals(text(result, R.id.tv_total)));
        assertEquals("锂离子电池制造", text(result, R.id.tv_industry_title));

        // Reset in the area panel clears only the area. The industry stays applied, so the total
        // becomes 9 rather than 48, and the area title falls back to its default string.
        tap(root, R.id.ll_area);
        tap(root, R.id.tv_reset);
        waitUntil(() -> "9".equals(text(result, R.id.tv_total)));
        assertEquals(str(R.string.search_area), text(result, R.id.tv_area_title));
    }

    @Test
    public void sexTypeAndMorePanelsFilterTheList() {
        loginAs(VIP);
        ResultActivity result = search(openMain(), "有限公司", "48");
        View root = result.getWindow().getDecorView();

        // `cl_sex` opens the `ll_sex` options on the screen itself. Picking female reloads with 31
        // and shows the option's label in `tv_sex`.
        tap(root, R.id.cl_sex);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_sex).getVisibility());
        tap(root, R.id.ll_sex_female);
        waitUntil(() -> "31".equals(text(result, R.id.tv_total)));
        assertEquals(str(R.string.sex_sort_female), text(result, R.id.tv_sex));

        tap(root, R.id.cl_type);
        // Filters stack: the type applied on top of the female choice gives 11.
        tap(root, R.id.ll_type_high);
        waitUntil(() -> "11".equals(text(result, R.id.tv_total)));

        tap(root, R.id.ll_more);
        // In the more panel a tap only selects `tv_company_off`, and `tv_sure_more` applies it for
        // 2. `tv_reset_more` clears just the more panel's choices, which brings back the 11 from
        // sex and type.
        tap(root, R.id.tv_company_off);
        tap(root, R.id.tv_sure_more);
        waitUntil(() -> "2".equals(text(result, R.id.tv_total)));
        tap(root, R.id.ll_more);
        tap(root, R.id.tv_reset_more);
        waitUntil(() -> "11".equals(text(result, R.id.tv_total)));
    }

    @Test
    public void blankKeywordToastsTheHintAndEmptyAndErrorViewsShow() {
        loginAs(VIP);
        TabMainActivity main = openMain();
        View home = fragment(main, HomeFragment.class).getView();
        EditText keyword = home.findViewById(R.id.et_search);
        // Waits for the hint text before using it, because the same text is what the blank search
        // must toast.
        waitUntil(() -> "输入企业名称、法人或关键词".contentEquals(keyword.getHint()));
        // A keyword of spaces only counts as blank. The hint comes back as a toast, and no
        // activity is started.
        keyword.setText("   ");
        home.findViewById(R.id.iv_search).performClick();
        assertEquals("输入企业名称、法人或关键词", latestToast());
        assertNull(nextIntent());

        // A keyword with no match gives 0, shows the empty view and leaves the list with no rows.
        ResultActivity empty = search(main, "没有这家公司", "0");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty).getVisibility());
        assertEquals(0, count(empty.getWindow().getDecorView(), R.id.recyclerView));

        String host = System.getProperty("dsjsapp.api.host");
        // Points the API host at port 1 on the loopback address so the next search fails. The
        // result screen then shows its error view and the network-error toast.
        System.setProperty("dsjsapp.api.host", "http://127.0.0.1:1/api");
        keyword.setText("有限公司");
        home.findViewById(R.id.iv_search).performClick();
        ResultActivity failed = next(ResultActivity.class);
        waitUntil(() -> failed.findViewById(R.id.error).getVisibility() == View.VISIBLE);
        assertEquals(str(R.string.http_network_error), latestToast());
        // The old host is put back before `tv_refresh`, so the retry loads all 48 into the same
        // activity and hides the error view.
        System.setProperty("dsjsapp.api.host", host);
        failed.findViewById(R.id.tv_refresh).performClick();
        waitUntil(() -> "48".equals(text(failed, R.id.tv_total)));
        assertEquals(View.GONE, failed.findViewById(R.id.error).getVisibility());
        assertEquals(10, count(failed.getWindow().getDecorView(), R.id.recyclerView));
    }

    @Test
    public void nonVipMeetsVipPopOnVipFiltersAndExportAndTheServerUnlockQuota() {
        loginAs(NO_VIP);
        ResultActivity result = search(openMain(), "有限公司", "48");
        View root = result.getWindow().getDecorView();
        // A non-member sees the member badge on the sex filter.
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_sex_vip).getVisibility());

        // The tap shows the member pop-up instead of opening `ll_sex`, and `iv_close` dismisses
        // it.
        tap(root, R.id.cl_sex);
        Dialog pop = shownDialog();
        assertTrue(pop != null && pop.findViewById(R.id.iv_vip) != null);
        assertEquals(View.GONE, result.findViewById(R.id.ll_sex).getVisibility());
        pop.findViewById(R.id.iv_close).performClick();
        assertNull(shownDialog());

        tap(root, R.id.ll_more);
        // In the more panel `tv_company_on` selects normally. `tv_mobile` stays unselected and
        // brings up the pop-up instead, and its `iv_vip` leads to `VipActivity`.
        tap(root, R.id.tv_company_on);
        assertTrue(result.findViewById(R.id.tv_company_on).isSelected());
        tap(root, R.id.tv_mobile);
        assertFalse(result.findViewById(R.id.tv_mobile).isSelected());
        shownDialog().findViewById(R.id.iv_vip).performClick();
        next(VipActivity.class);

        // Unlocks on rows 0 to 2 each reveal the full number, so the star mask goes away. The
        // fourth is refused with the used-up toast, and that row keeps its mask.
        for (int i = 0; i < 3; i++) {
            int at = i;
            row(root, R.id.recyclerView, at).findViewById(R.id.iv_open_phone).performClick();
            waitUntil(() -> !text(row(root, R.id.recyclerView, at), R.id.tv_phone).contains("*"));
        }
        row(root, R.id.recyclerView, 3).findViewById(R.id.iv_open_phone).performClick();
        waitUntil(() -> "今日免费解锁次数已用完，开通会员可无限解锁".equals(latestToast()));
        assertTrue(text(row(root, R.id.recyclerView, 3), R.id.tv_phone).contains("*"));

        // Export is held back as well: with a count and an address filled in, the tap shows the
        // member pop-up and the export screen stays open.
        tap(root, R.id.tv_export);
        ExportDataActivity export = next(ExportDataActivity.class);
        // Clears earlier dialogs so that `shownDialog` below can only find one shown by the export
        // tap.
        ShadowDialog.reset();
        ((EditText) export.findViewById(R.id.et_total)).setText("5");
        ((EditText) export.findViewById(R.id.et_email)).setText("me@example.com");
        export.findViewById(R.id.tv_export).performClick();
        assertTrue(shownDialog().findViewById(R.id.iv_vip) != null);
        assertFalse(export.isFinishing());
    }

    @Test
    public void premiumSearchOpensResultWithAreaAndTypePresets() throws Exception {
        loginAs(VIP);
        TabMainActivity main = openMain();
        fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_vip).performClick();
        SearchPreActivity pre = next(SearchPreActivity.class);
        // `tv_search` starts disabled and stays so with area and type chosen. It is enabled only
        // once a keyword is typed.
        assertFalse(pre.findViewById(R.id.tv_search).isEnabled());

        // The city picker is a dialog holding the same area lists. Picking entry 2, then entry 1
        // in the second list, and confirming, puts that city's name into `tv_area`.
        pre.findViewById(R.id.ll_city).performClick();
        View city = shownDialog().getWindow().getDecorView();
        waitUntil(() -> count(city, R.id.recyclerView1_area) == 4);
        tapRow(city, R.id.recyclerView1_area, 2);
        waitUntil(() -> count(city, R.id.recyclerView2_area) == 3);
        tapRow(city, R.id.recyclerView2_area, 1);
        waitUntil(() -> count(city, R.id.recyclerView3_area) == 3);
        city.findViewById(R.id.tv_sure).performClick();
        assertEquals("杭州市", text(pre, R.id.tv_area));

        pre.findViewById(R.id.ll_type).performClick();
        View types = shownDialog().getWindow().getDecorView();
        // The type dialog holds two rows. Row 0 is the one whose label is `type_high`, and
        // clicking it copies that label to `tv_type`.
        RecyclerView typeList = find(types, RecyclerView.class);
        assertEquals(2, typeList.getAdapter().getItemCount());
        waitUntil(() -> {
            idleFor(100);
            return typeList.findViewHolderForAdapterPosition(0) != null;
        });
        typeList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(str(R.string.type_high), text(pre, R.id.tv_type));
        assertFalse(pre.findViewById(R.id.tv_search).isEnabled());

        ((EditText) pre.findViewById(R.id.et_key)).setText("有限公司");
        assertTrue(pre.findViewById(R.id.tv_search).isEnabled());
        // The result opens with the member-search title and 3 results. Its condition line joins
        // the presets with hyphens as province, city, type and keyword.
        pre.findViewById(R.id.tv_search).performClick();
        ResultActivity result = next(ResultActivity.class);
        waitUntil(() -> "3".equals(text(result, R.id.tv_total)));
        assertEquals(str(R.string.app_vip_data), text(result, R.id.tv_center_title));
        assertEquals("浙江省-杭州市-" + str(R.string.type_high) + "-有限公司",
                text(result, R.id.tv_condition_show));

        // Its area panel confirmed untouched keeps the areas the screen was opened with.
        View root = result.getWindow().getDecorView();
        tap(root, R.id.ll_area);
        waitUntil(() -> count(root, R.id.recyclerView1_area) == 4);
        ((TextView) result.findViewById(R.id.tv_total)).setText("");
        tap(root, R.id.tv_sure);
        waitUntil(() -> !text(result, R.id.tv_total).isEmpty());
        assertEquals("3", text(result, R.id.tv_total));
        // It stops listening for membership changes when closed.
        int listening = observers("vipChange");
        destroy(result);
        assertEquals(listening - 1, observers("vipChange"));
    }

    @Test
    public void unlockShowsTheNumberAndReloadsTheUnlockTabWhoseRecordsExportByEmail() {
        loginAs(VIP);
        TabMainActivity main = openMain();
        // Opens the unlock tab first so its `UnlockFragment` exists and shows 0 records. Its
        // `tv_total` is kept to watch after going back Home.
        tab(main, R.id.ll_unlock, UnlockTabFragment.class);
        // Picks the `UnlockFragment` by type among the unlock tab's child fragments; `get()`
        // throws if there is none.
        UnlockFragment unlocked = fragment(main, UnlockTabFragment.class).getChildFragmentManager().getFragments()
                .stream().filter(UnlockFragment.class::isInstance).map(UnlockFragment.class::cast).findFirst().get();
        TextView unlockedTotal = unlocked.getView().findViewById(R.id.tv_total);
        waitUntil(() -> {
            idleFor(100);
            return "0".contentEquals(unlockedTotal.getText());
        });
        tab(main, R.id.ll_home, HomeFragment.class);

        // The district keyword gives 2 rows. Row 0's number is masked as its first three digits,
        // four stars and its last four until it is unlocked.
        ResultActivity result = search(main, "南山区", "2");
        View root = result.getWindow().getDecorView();
        View row = row(root, R.id.recyclerView, 0);
        assertEquals("139****2186", text(row, R.id.tv_phone));
        // After the unlock the row shows the full number and hides its unlock button. The unlock
        // tab, reloaded, counts 1 record.
        row.findViewById(R.id.iv_open_phone).performClick();
        waitUntil(() -> "13987732186".equals(text(row(root, R.id.recyclerView, 0), R.id.tv_phone)));
        assertEquals(View.GONE, row(root, R.id.recyclerView, 0).findViewById(R.id.iv_open_phone).getVisibility());
        waitUntil(() -> "1".contentEquals(unlockedTotal.getText()));

        // Export from the unlock tab sees the 1 unlocked record. Sending it by e-mail finishes the
        // screen with the saved toast and opens the status screen.
        unlocked.getView().findViewById(R.id.tv_export).performClick();
        ExportDataActivity export = next(ExportDataActivity.class);
        waitUntil(() -> "1".equals(text(export, R.id.tv_result_total)));
        ((EditText) export.findViewById(R.id.et_total)).setText("1");
        ((EditText) export.findViewById(R.id.et_email)).setText("me@example.com");
        export.findViewById(R.id.tv_export).performClick();
        waitUntil(export::isFinishing);
        assertEquals(str(R.string.save_customized_success), latestToast());
        next(ExportStatusActivity.class);
    }

    @Test
    public void rowActionsDialTextCopyWeChatMapAndAddToContacts() {
        loginAs(VIP);
        ResultActivity result = search(openMain(), "南山区", "2");
        View root = result.getWindow().getDecorView();
        View locked = row(root, R.id.recyclerView, 0);
        // While the row is locked, dial and long-press copy are both refused with the same toast
        // and start nothing.
        locked.findViewById(R.id.ll_call_phone).performClick();
        assertEquals(str(R.string.pls_first_open_lock), latestToast());
        assertNull(nextIntent());
        // Clears the first toast so the long-press check cannot pass on the dial's toast.
        ShadowToast.reset();
        locked.findViewById(R.id.tv_phone).performLongClick();
        assertEquals(str(R.string.pls_first_open_lock), latestToast());

        locked.findViewById(R.id.iv_open_phone).performClick();
        waitUntil(() -> "13987732186".equals(text(row(root, R.id.recyclerView, 0), R.id.tv_phone)));
        View row = row(root, R.id.recyclerView, 0);

        // Once unlocked, dial sends `ACTION_DIAL` with a tel: URI and SMS sends `ACTION_SENDTO`
        // with an smsto: URI, both carrying the full number. Each `nextIntent` takes the intent of
        // the click just before it.
        row.findViewById(R.id.ll_call_phone).performClick();
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13987732186", dial.getDataString());

        row.findViewById(R.id.ll_send_msg).performClick();
        Intent sms = nextIntent();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13987732186", sms.getDataString());

        // Copy places the full number as the clip's first item and shows the copy toast.
        row.findViewById(R.id.ll_copy_phone).performClick();
        assertEquals(str(R.string.app_copy_success), latestToast());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13987732186", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Installs a package with one activity filtered for MAIN and LAUNCHER, so a launch intent
        // for that package can be resolved. The row's add action is then expected to start that
        // package.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        ShadowPackageManager packages = shadowOf(app().getPackageManager());
        packages.installPackage(weChat);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, main);
        row.findViewById(R.id.ll_add_wechat).performClick();
        assertEquals("com.tencent.mm", nextIntent().getComponent().getPackageName());

        // The map button sends `ACTION_VIEW` with a geo: URI whose query is the row's address,
        // URI-encoded.
        row.findViewById(R.id.iv_go).performClick();
        Intent map = nextIntent();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=" + Uri.encode("广东省深圳市南山区科技南路23号"), map.getDataString());

        // The first contact tap asks for the contacts permissions, and denying them gives the tip
        // toast. After granting, a second tap writes one raw contact and two Data rows: the name
        // first, as the company name after the zkc- prefix, then the phone.
        row.findViewById(R.id.ll_add_contact).performClick();
        answerPermissions(result, PackageManager.PERMISSION_DENIED);
        assertEquals(str(R.string.export_permission_contacts_denied_tip), latestToast());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        row.findViewById(R.id.ll_add_contact).performClick();
        waitUntil(() -> str(R.string.export_contacts_success).equals(latestToast()));
        assertEquals(1, inserted(result, ContactsContract.RawContacts.CONTENT_URI).size());
        List<ContentValues> data = inserted(result, ContactsContract.Data.CONTENT_URI);
        assertEquals("zkc-深圳市南山区盛启新能源电池有限公司",
                data.get(0).getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
        assertEquals("13987732186", data.get(1).getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));

        // With `checkActivities(true)`, starting an intent that no registered activity handles
        // throws. No map app is registered, so the map button shows the no-map-app toast instead.
        shadowOf(app()).checkActivities(true);
        row.findViewById(R.id.iv_go).performClick();
        assertEquals(str(R.string.empty_map_app), latestToast());
    }

    @Test
    public void exportByEmailChecksCountAndAddressThenShowsStatus() {
        loginAs(VIP);
        ResultActivity result = search(openMain(), "有限公司", "48");
        result.findViewById(R.id.tv_export).performClick();
        ExportDataActivity export = next(ExportDataActivity.class);
        // The export screen shows the result total, the remaining quota line (built from the
        // format with 30 and 30) and the member label.
        waitUntil(() -> "48".equals(text(export, R.id.tv_result_total)));
        waitUntil(() -> str(R.string.export_remaining_tip, "30", "30").equals(text(export, R.id.tv_total_remaining)));
        assertEquals(str(R.string.export_vip), text(export, R.id.tv_vip));

        EditText count = export.findViewById(R.id.et_total);
        // A count above the total (49 against 48) is cleared from the field, while 20 is kept.
        count.setText("49");
        assertEquals("", count.getText().toString());
        count.setText("20");
        // The button stays disabled until an address is typed. The address's form is checked only
        // on the tap, so "me@example" enables the button yet gets the `email_right` toast.
        assertFalse(export.findViewById(R.id.tv_export).isEnabled());
        ((EditText) export.findViewById(R.id.et_email)).setText("me@example");
        assertTrue(export.findViewById(R.id.tv_export).isEnabled());
        export.findViewById(R.id.tv_export).performClick();
        assertEquals(str(R.string.email_right), latestToast());

        ((EditText) export.findViewById(R.id.et_email)).setText("me@example.com");
        // A well-formed address finishes the screen with the saved toast and opens the status
        // screen, whose `tv_back` closes it.
        export.findViewById(R.id.tv_export).performClick();
        waitUntil(export::isFinishing);
        assertEquals(str(R.string.save_customized_success), latestToast());
        ExportStatusActivity status = next(ExportStatusActivity.class);
        status.findViewById(R.id.tv_back).performClick();
        assertTrue(status.isFinishing());
    }

    @Test
    public void exportIntoContactsWritesTheRowsWithProgress() {
        loginAs(VIP);
        ResultActivity result = search(openMain(), "南山区", "2");
        result.findViewById(R.id.tv_contacts).performClick();
        ExportDataActivity export = next(ExportDataActivity.class);
        waitUntil(() -> "2".equals(text(export, R.id.tv_result_total)));
        // The contacts export shows `tv_tip` and the range hint. A count of 3 against the total of
        // 2 is cleared from the field.
        assertEquals(View.VISIBLE, export.findViewById(R.id.tv_tip).getVisibility());
        EditText count = export.findViewById(R.id.et_total);
        assertEquals(str(R.string.export_data_range_2), count.getHint().toString());
        count.setText("3");
        assertEquals("", count.getText().toString());
        count.setText("2");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Contacts that take no row: the export says it failed and the screen stays for a retry.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            // `insert` returning null is the failing write. The other methods only fill out
            // `ContentProvider`.
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        export.findViewById(R.id.tv_export).performClick();
        waitUntil(() -> str(R.string.export_contacts_failed).equals(latestToast()));
        assertFalse(export.isFinishing());
        // Registering null drops the failing provider. The retry then writes both rows, toasts
        // success and finishes the screen.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, null);
        export.findViewById(R.id.tv_export).performClick();
        waitUntil(export::isFinishing);
        assertEquals(str(R.string.export_contacts_success), latestToast());

        // Keeps only the StructuredName rows, so the phone rows under the same Data URI don't mix
        // in. The names come out in the result list's order.
        List<String> names = inserted(export, ContactsContract.Data.CONTENT_URI).stream()
                .filter(v -> ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                        .equals(v.getAsString(ContactsContract.Data.MIMETYPE)))
                .map(v -> v.getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME))
                .collect(Collectors.toList());
        assertEquals(List.of("zkc-深圳市南山区盛启新能源电池有限公司",
                "zkc-深圳市南山区长青粮油贸易有限公司"), names);
        // The progress dialog is the first shown dialog that has a `tv_title`. Its last text is
        // the progress format filled with 2 and "2".
        assertEquals(str(R.string.export_contact_progress, 2, "2"),
                ShadowDialog.getShownDialogs().stream().map(d -> (TextView) d.findViewById(R.id.tv_title))
                        .filter(t -> t != null).findFirst().get().getText().toString());
    }

    @Test
    public void exportIntoContactsOfAnEmptyResultFails() {
        loginAs(VIP);
        // An empty result still opens the export screen, showing 0.
        ResultActivity result = search(openMain(), "没有这家公司", "0");
        result.findViewById(R.id.tv_contacts).performClick();
        ExportDataActivity export = next(ExportDataActivity.class);
        waitUntil(() -> "0".equals(text(export, R.id.tv_result_total)));
        ((EditText) export.findViewById(R.id.et_total)).setText("5");
        // Asking for 5 gives the data-failed toast, and the screen stays open.
        export.findViewById(R.id.tv_export).performClick();
        waitUntil(() -> str(R.string.export_data_failed).equals(latestToast()));
        assertFalse(export.isFinishing());
    }
}
