/*
 * Drives the Home-tab lead screens end to end under Robolectric against the test base's server.
 * Each test logs in, opens the tab screen, taps through to the same-city or map screen, and then
 * checks views, dialogs, toasts, started intents, contact inserts and the Excel files written to
 * disk. Background work is awaited by polling `waitUntil` conditions. The list helpers lay a
 * RecyclerView out before searching it, because rows exist only after a layout pass, and they read
 * adapter items directly instead of relying on what is on screen. Before each test, `@Before`
 * empties FileProvider's static root cache so that URIs resolve against that test's own files
 * directory.
 */
package com.zallalor.dsjsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;
import com.zallalor.dsjsapp.net.bean.ResultBean;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.ui.map.MapTakeActivity;
import com.zallalor.dsjsapp.ui.search.SameCityActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;

/**
 * Lead lists from the Home tab: same-city numbers (J18), saving them into contacts (J19), the
 * Excel file for WeChat (J20), the nearby search (J21) and the map-region search (J22).
 */
public class LeadJobsTest extends AppTestBase {

    /** Guangzhou's ordinary (c_type 2) companies' mobiles in the seed data. */
    private static final List<String> GUANGZHOU_NORMAL =
            List.of("17735401780", "15820664327", "15007613117", "18686159859");

    /** FileProvider keeps the roots it read first, and each test has a files directory of its own. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // `sCache` is a private static field of androidx FileProvider, so it can only be reached
        // by reflection; if the library has no field by that name, `getDeclaredField` throws
        // `NoSuchFieldException` and every test fails during setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Walks the whole same-city form: the enabling rules, the type help dialog, the VIP offer at
     * count 100, a success reply that carries no data, a real list at count 50, and the clear
     * button.
     */
    @Test
    public void sameCityNeedsVipAbove50ThenGeneratesAreaTypeListAndResets() throws Exception {
        SameCityActivity sameCity = openSameCity("13800000001");
        View generate = sameCity.findViewById(R.id.tv_genera);
        // The generate button starts disabled; it becomes enabled only after an area, a count and
        // a type have all been picked.
        assertFalse(generate.isEnabled());
        pickGuangzhou(sameCity);
        pickCount(sameCity, "100");
        sameCity.findViewById(R.id.tv_normal).performClick();
        assertTrue(generate.isEnabled());
        // Tapping the type title opens a help dialog, and its description must match the tip
        // string.
        sameCity.findViewById(R.id.ll_type_title).performClick();
        assertEquals(str(R.string.same_city_type_tip),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc)).getText().toString());

        // With count 100, this account gets the VIP offer dialog instead of a list. At count 50
        // further down, the same account does get a list.
        generate.performClick();
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        assertNotNull(vip.findViewById(R.id.iv_vip));
        vip.dismiss();

        pickCount(sameCity, "50");
        // A success without a data object gives the button back for another try.
        HttpServer noData = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noData.createContext("/", exchange -> {
            byte[] body = "{\"code\":200,\"msg\":\"\",\"data\":null}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        noData.start();
        // The current host is kept so the real test server can be restored as soon as the loading
        // dialog has closed.
        String host = System.getProperty("dsjsapp.api.host");
        System.setProperty("dsjsapp.api.host", "http://127.0.0.1:" + noData.getAddress().getPort() + "/api");
        generate.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog closing means the null-data reply has been handled; the button
        // staying visible is the evidence that it was given back.
        waitUntil(() -> !loading.isShowing());
        System.setProperty("dsjsapp.api.host", host);
        noData.stop(0);
        assertEquals(View.VISIBLE, generate.getVisibility());

        // This click goes to the restored server again, which returns the four seed numbers. The
        // list appears and the button is hidden.
        generate.performClick();
        waitUntil(() -> sameCity.findViewById(R.id.ll_data).getVisibility() == View.VISIBLE);
        assertEquals(GUANGZHOU_NORMAL, rows(sameCity));
        assertEquals("共生成4个号码", text(sameCity, R.id.tv_total));
        assertEquals(View.GONE, generate.getVisibility());

        // Clear hides the list, empties both the area and count fields, and brings the button back
        // disabled, since nothing is picked anymore.
        sameCity.findViewById(R.id.ll_clear).performClick();
        assertEquals(View.GONE, sameCity.findViewById(R.id.ll_data).getVisibility());
        assertEquals("", text(sameCity, R.id.tv_area));
        assertEquals("", text(sameCity, R.id.tv_count));
        assertEquals(View.VISIBLE, generate.getVisibility());
        assertFalse(generate.isEnabled());
    }

    /**
     * Contacts permissions must be granted before the tap; with them in place, the screen saves
     * the list, shows a toast and finishes.
     */
    @Test
    public void sameCityListIsSavedIntoContactsWithAreaNames() {
        SameCityActivity sameCity = generatedSameCity();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        sameCity.findViewById(R.id.tv_contacts).performClick();

        waitUntil(() -> str(R.string.export_contacts_success).equals(latestToast()));
        assertTrue(sameCity.isFinishing());
        // Each number yields two inserts, a display name and then a phone row. The name joins the
        // app prefix, the province, the city and the number with dashes.
        assertEquals(List.of("zkc-广东省-广州市-17735401780", "17735401780", "zkc-广东省-广州市-15820664327",
                "15820664327", "zkc-广东省-广州市-15007613117", "15007613117", "zkc-广东省-广州市-18686159859",
                "18686159859"), savedContacts());
    }

    /**
     * Checks that export needs WeChat, then checks the share intent, the FileProvider URI and the
     * contents of the workbook.
     */
    @Test
    public void excelGoesToWeChatShareOnlyWhenWeChatIsInstalled() throws Exception {
        SameCityActivity sameCity = generatedSameCity();
        sameCity.findViewById(R.id.tv_export).performClick();
        // Without WeChat installed, export only shows a toast and starts no activity.
        assertEquals(str(R.string.wechat_not_install), latestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        installWeChat();
        // Storage is reported as mounted so the file can be written under the external files
        // directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        sameCity.findViewById(R.id.tv_export).performClick();
        Intent[] share = new Intent[1];
        // A one-element array lets the polling lambda keep the intent it took from the
        // started-activity queue.
        waitUntil(() -> (share[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, share[0].getAction());
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share[0].getComponent().getClassName());
        Uri uri = share[0].getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus `.fileProvider`. The `external_files` path
        // segment maps to the root of `getExternalFilesDir(null)`, which is where the file is read
        // back from below.
        assertEquals(app().getPackageName() + ".fileProvider", uri.getAuthority());
        // jxl writes the binary Excel format, whose files end in .xls.
        String name = "excel/（" + app().getString(R.string.app_name) + "）广东省广州市.xls";
        assertEquals("/external_files/" + name, uri.getPath());
        assertTrue((share[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Five rows are one header plus the four numbers. Column 0 holds province and city joined
        // together, and column 2 holds the phone number.
        Sheet sheet = Workbook.getWorkbook(new File(app().getExternalFilesDir(null), name)).getSheet("Sheet1");
        assertEquals(5, sheet.getRows());
        assertEquals("电话", sheet.getCell(2, 0).getContents());
        for (int i = 0; i < 4; i++) {
            assertEquals("广东省广州市", sheet.getCell(0, i + 1).getContents());
            assertEquals(GUANGZHOU_NORMAL.get(i), sheet.getCell(2, i + 1).getContents());
        }
    }

    /**
     * Covers nearby paging until an empty page arrives, and the view a non-VIP user gets: five
     * rows, a "100+" total and the VIP offer on the mobile tab.
     */
    @Test
    public void nearbySearchPagesAroundTheFixAndLimitsNonVip() {
        // 24 more companies in Tianhe beside the 4 seed ones: two pages of 24 and an empty one.
        server.addBranches(1003, 24);
        MapTakeActivity nearby = openNearby("13800000001");
        assertEquals(str(R.string.app_menu_area), text(nearby, R.id.tv_center_title));

        // Searching with an empty keyword only shows the keyword tip.
        nearby.findViewById(R.id.tv_search).performClick();
        assertEquals(str(R.string.diy_key_tip2), latestToast());

        ((EditText) nearby.findViewById(R.id.et_key)).setText("广州");
        nearby.findViewById(R.id.tv_search).performClick();
        // The search dialog's `tv_total` shows the running count while pages arrive.
        Dialog searching = ShadowDialog.getLatestDialog();
        TextView running = searching.findViewById(R.id.tv_total);
        // Each page of 24 posts the next request 1 s later, until a page comes back empty.
        waitUntil(() -> {
            // Each poll moves the clock 200 ms, so the 1 s gap between pages passes after about
            // five polls.
            idleFor(200);
            return str(R.string.location_search_end).equals(latestToast());
        });
        // 28 is the 4 seed companies plus the 24 added branches, all counted in the dialog.
        assertEquals("28", running.getText().toString());
        assertFalse(searching.isShowing());

        // A non-VIP sees five rows and "100+"; the mobile tab opens the VIP offer.
        assertEquals(5, items(nearby).size());
        // Even with 28 found, a non-VIP user sees "100+" instead of the real count.
        assertEquals("共找到100+条数据", text(nearby, R.id.tv_total));
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.iv_no_vip).getVisibility());
        // The mobile tab opens the VIP offer, and the list still holds only the five rows.
        withText(nearby.findViewById(R.id.magic_indicator), "手机号").performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_vip));
        assertEquals(5, items(nearby).size());
    }

    /**
     * Uses the second account, which gets the full 32 rows and no `iv_no_vip` marker. Covers the
     * region picker rules, logo tap, landline tab, export and contacts save.
     */
    @Test
    public void mapRegionSearchPagesEveryDistrictOfTheCityAndSharesAndSavesATab() throws Exception {
        server.addBranches(1005, 24);
        loginAs("13800000002");
        TabMainActivity main = openMain();
        main.findViewById(R.id.ll_map).performClick();
        MapTakeActivity map = next(MapTakeActivity.class);
        assertEquals(str(R.string.app_menu_map), text(map, R.id.tv_center_title));
        ((EditText) map.findViewById(R.id.et_key)).setText("广州");
        map.findViewById(R.id.tv_search).performClick();
        // A keyword alone is not enough on this screen; searching without a region shows the map
        // tip.
        assertEquals(str(R.string.location_map_tip), latestToast());

        map.findViewById(R.id.cl_city).performClick();
        // The region tree loads first (under the loading popup), then its picker shows.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView1_area) != null);
        Dialog regions = ShadowDialog.getLatestDialog();
        // Confirming with only a province picked shows the filter tip. Reopening shows the same
        // dialog instance, so the province choice stays in place for the city pick.
        tapRow(regions.findViewById(R.id.recyclerView1_area), "广东省");
        regions.findViewById(R.id.tv_sure).performClick();
        assertEquals(str(R.string.address_select_filter_tip), latestToast());
        map.findViewById(R.id.cl_city).performClick();
        assertTrue(regions.isShowing());
        tapRow(regions.findViewById(R.id.recyclerView2_area), "广州市");
        regions.findViewById(R.id.tv_sure).performClick();
        assertEquals("广州市", text(map, R.id.tv_city));

        map.findViewById(R.id.tv_search).performClick();
        waitUntil(() -> str(R.string.location_search_end).equals(latestToast()));
        // Tianhe's 4, then Yuexiu's 4 and 24 branches over two pages.
        assertEquals(32, items(map).size());
        assertEquals("共找到32条数据", text(map, R.id.tv_total));
        assertEquals(View.GONE, map.findViewById(R.id.iv_no_vip).getVisibility());
        // A row's logo opens the image viewer.
        tapRow(map.findViewById(R.id.recyclerView), "广州青晨信息技术有限公司");
        // The latest dialog after tapping the row is kept, so the logo tap can be shown to open a
        // different one.
        Dialog rows = ShadowDialog.getLatestDialog();
        View row = withText(map.findViewById(R.id.recyclerView), "广州青晨信息技术有限公司");
        // Climbs from the title text to the list's direct child, which is the row's item view, so
        // the logo found belongs to this row and not to another.
        while (row.getParent() != map.findViewById(R.id.recyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_logo).performClick();
        assertNotSame(rows, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The landline tab narrows the 32 results to a single company.
        withText(map.findViewById(R.id.magic_indicator), "座机号").performClick();
        List<ResultBean> landlines = items(map);
        assertEquals(1, landlines.size());
        assertEquals("广州远长新能源电池有限公司", landlines.get(0).getCompany_name());

        installWeChat();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        map.findViewById(R.id.tv_export).performClick();
        Intent[] share = new Intent[1];
        waitUntil(() -> (share[0] = shadowOf(app()).getNextStartedActivity()) != null);
        // A map search puts no area into the file name, leaving just the app name in brackets.
        String name = "excel/（" + app().getString(R.string.app_name) + "）.xls";
        assertEquals("/external_files/" + name, ((Uri) share[0].getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        Sheet sheet = Workbook.getWorkbook(new File(app().getExternalFilesDir(null), name)).getSheet("Sheet1");
        // Row 1, column 2 holds the landline number, in the area-code form.
        assertEquals("020-55851257", sheet.getCell(2, 1).getContents());

        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        map.findViewById(R.id.tv_contacts).performClick();
        waitUntil(() -> str(R.string.export_contacts_success).equals(latestToast()));
        assertTrue(map.isFinishing());
        // For a landline entry, the contact name uses the company name instead of the number.
        assertEquals(List.of("zkc-广州远长新能源电池有限公司", "020-55851257"), savedContacts());
    }

    /**
     * Covers two cases: a page that arrives after the user has stopped the search lands only in
     * the tab that is open, and a logo still loading does not appear on a recycled row.
     */
    @Test
    public void nearbyPagesAfterAStopJoinTheOpenTabOnlyAndLogosKeepToTheirRows() {
        // 28 companies in Tianhe (a page of 24, then 4 with Yuexiu's 4 at 15 km, one a landline).
        server.addBranches(1003, 24);
        MapTakeActivity nearby = openNearby("13800000002");
        // The distance options load in the background, so the test waits for the "15" option
        // before tapping it.
        nearby.findViewById(R.id.cl_distance).performClick();
        View distances = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil(() -> withText(distances, "15") != null);
        withText(distances, "15").performClick();
        ((EditText) nearby.findViewById(R.id.et_key)).setText("广州");
        // Frames wait for the clock, so the spinning search pop doesn't move it on; the clock goes
        // a frame at a time until the first page is in, as a layout pass holds other messages back.
        ShadowChoreographer.setPaused(true);
        nearby.findViewById(R.id.tv_search).performClick();
        Dialog searching = ShadowDialog.getLatestDialog();
        waitUntil(() -> {
            // 16 ms is roughly one frame, so each poll lets one frame and its messages run.
            idleFor(16);
            return items(nearby).size() == 24;
        });
        // The user stops the search and opens the landline tab while the next page is on its way.
        searching.findViewById(R.id.tv_confirm).performClick();
        withText(nearby.findViewById(R.id.magic_indicator), "座机号").performClick();
        // The late page is allowed to arrive. The assertions then show that only its landline row
        // reaches the open tab.
        waitUntil(() -> {
            idleFor(200);
            return !items(nearby).isEmpty();
        });
        assertEquals(List.of("广州远长新能源电池有限公司"),
                items(nearby).stream().map(ResultBean::getCompany_name).toList());
        assertEquals("共找到1条数据", text(nearby, R.id.tv_total));

        // A logo still loading when its row is scrolled away stays off the row that reuses it.
        withText(nearby.findViewById(R.id.magic_indicator), "全部号码").performClick();
        idleFor(1000);
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        // Position 27 is the last of the 28 rows. The explicit measure and layout make the list
        // create its holder at once.
        list.scrollToPosition(27);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = list.getLayoutManager().findViewByPosition(27);
        assertEquals("广州青晨信息技术有限公司", text(row, R.id.tv_title));
        // Scrolls up 100 px at a time, at most 20 times, until the row view has been rebound to
        // another company.
        for (int i = 0; i < 20 && "广州青晨信息技术有限公司".equals(text(row, R.id.tv_title)); i++) {
            list.scrollBy(0, -100);
        }
        ImageView logo = row.findViewById(R.id.iv_logo);
        // Glide keeps the row's request on the view; null means no load was ever started on it.
        Request loading = new DrawableImageViewTarget(logo).getRequest();
        waitUntil(() -> {
            idleFor(100);
            return loading == null || !loading.isRunning();
        });
        // A BitmapDrawable here would mean the scrolled-away row's logo landed on the reused view.
        assertFalse(logo.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Destroying the map screen while a search is waiting for its next page must not crash any
     * thread. It must also leave the `vipChange` observer count where it was before the screen
     * opened.
     */
    @Test
    public void leavingTheMapMidSearchEndsTheSearchAndItsObserver() throws Exception {
        // The observer count is taken before anything opens, so it is the baseline for the final
        // check.
        int listening = observers("vipChange");
        loginAs("13800000002");
        openMain().findViewById(R.id.ll_map).performClick();
        MapTakeActivity map = next(MapTakeActivity.class);
        map.findViewById(R.id.cl_city).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView1_area) != null);
        Dialog regions = ShadowDialog.getLatestDialog();
        tapRow(regions.findViewById(R.id.recyclerView1_area), "广东省");
        tapRow(regions.findViewById(R.id.recyclerView2_area), "广州市");
        regions.findViewById(R.id.tv_sure).performClick();
        ((EditText) map.findViewById(R.id.et_key)).setText("广州");
        map.findViewById(R.id.tv_search).performClick();
        // Tianhe's page is in, and the search waits a second before asking for the next one
        // (a busy machine may show a later page too).
        waitUntil(() -> items(map).size() >= 4);
        // Uncaught exceptions from any thread are collected for half a second after destroy. After
        // that, the default handler is put back.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler system = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        destroy(map);
        Thread.sleep(500);
        Thread.setDefaultUncaughtExceptionHandler(system);
        assertEquals(List.of(), crashes);
        assertEquals(listening, observers("vipChange"));
    }

    // ---- helpers

    /** Opens the nearby search with a fix in Tianhe and waits for its address. */
    private MapTakeActivity openNearby(String mobile) {
        // The location fix is set as the last known GPS position, and both location permissions
        // are granted, before the screen opens, so the screen finds them when it starts.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(113.355);
        fix.setLatitude(23.123);
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs(mobile);
        TabMainActivity main = openMain();
        main.findViewById(R.id.ll_area).performClick();
        MapTakeActivity nearby = next(MapTakeActivity.class);
        // The screen is ready once the address line shows the district.
        waitUntil(() -> "广东省广州市天河区".equals(text(nearby, R.id.tv_address)));
        return nearby;
    }

    private SameCityActivity openSameCity(String mobile) {
        loginAs(mobile);
        TabMainActivity main = openMain();
        main.findViewById(R.id.ll_same_city).performClick();
        return next(SameCityActivity.class);
    }

    /** A generated 50-row same-city list of ordinary users in Guangzhou. */
    private SameCityActivity generatedSameCity() {
        SameCityActivity sameCity = openSameCity("13800000001");
        pickGuangzhou(sameCity);
        pickCount(sameCity, "50");
        sameCity.findViewById(R.id.tv_normal).performClick();
        sameCity.findViewById(R.id.tv_genera).performClick();
        // Fifty numbers are requested, but only four ordinary numbers exist for this city, so four
        // rows mean generation has finished.
        waitUntil(() -> rows(sameCity).size() == 4);
        return sameCity;
    }

    private void pickGuangzhou(SameCityActivity sameCity) {
        sameCity.findViewById(R.id.ll_city).performClick();
        Dialog area = ShadowDialog.getLatestDialog();
        // The province and the city are chosen in the same dialog before confirming; the area
        // field then shows the city alone.
        tapRow(area.findViewById(R.id.recyclerView1_area), "广东省");
        tapRow(area.findViewById(R.id.recyclerView2_area), "广州市");
        area.findViewById(R.id.tv_sure).performClick();
        assertEquals("广州市", text(sameCity, R.id.tv_area));
    }

    private void pickCount(SameCityActivity sameCity, String count) {
        sameCity.findViewById(R.id.ll_count).performClick();
        // The count picker's list rows show the counts as text, so a row is tapped by its count
        // string.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), count);
        assertEquals(count, text(sameCity, R.id.tv_count));
    }

    private static List<String> rows(SameCityActivity sameCity) {
        RecyclerView list = sameCity.findViewById(R.id.recyclerView);
        // This is an unchecked cast to the adapter type the screen uses; it returns the adapter's
        // item list.
        return ((BaseQuickAdapter<String, ?>) list.getAdapter()).getItems();
    }

    private static List<ResultBean> items(MapTakeActivity map) {
        RecyclerView list = map.findViewById(R.id.recyclerView);
        return ((BaseQuickAdapter<ResultBean, ?>) list.getAdapter()).getItems();
    }

    /** Waits until the list shows a row with this text (laying the list out), then taps it. */
    private static void tapRow(RecyclerView list, String text) {
        View[] row = new View[1];
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (withText(list.getChildAt(i), text) != null) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** The view under root that shows exactly this text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The names and numbers written into the contacts, in order. */
    private List<String> savedContacts() {
        List<String> saved = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert : shadowOf(app().getContentResolver()).getInsertStatements()) {
            ContentValues values = insert.getContentValues();
            String type = values.getAsString(ContactsContract.Data.MIMETYPE);
            if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(type)) {
                saved.add(values.getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
            } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(type)) {
                saved.add(values.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
        }
        return saved;
    }

    /** Makes WeChat and its share screen known to the package manager. */}
