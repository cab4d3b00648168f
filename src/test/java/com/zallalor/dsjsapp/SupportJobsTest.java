/*
 * Drives the Me tab, the Settings screen and the Home banners of a logged-in app under
 * Robolectric, and checks what each tap produces: a toast, clipboard text, a started intent, a
 * dialog, or deletes on the contacts provider. Each test logs in a test mobile, opens the main
 * tabbed activity and clicks its way from a tab to the screen under test. It then reads the
 * outcome through Robolectric shadows: the started-activity queue, the latest dialog, toasts and
 * the content resolver. The private helpers hold steps that several tests repeat. The share test
 * swaps two WeChat SDK methods through the nested shadow classes, so the SDK hands its request to
 * the installed WeChat package.
 */
package com.zallalor.dsjsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.ContactsContract.RawContacts;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.zallalor.dsjsapp.net.api.BannerApi;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;
import com.zallalor.dsjsapp.ui.diy.DiyFirstActivity;
import com.zallalor.dsjsapp.ui.diy.DiySecondActivity;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.ui.main.fragment.HomeFragment;
import com.zallalor.dsjsapp.ui.main.fragment.MeFragment;
import com.zallalor.dsjsapp.ui.me.AboutActivity;
import com.zallalor.dsjsapp.ui.me.FeedbackActivity;
import com.zallalor.dsjsapp.ui.setting.SettingActivity;
import com.zallalor.dsjsapp.ui.vip.VipActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.ClassName;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Support and settings jobs J33 to J41 from the Me tab, Setting and Home (J42 is in NetworkTest).
 */
public class SupportJobsTest extends AppTestBase {

    /**
     * Reaches the Me tab through the base class's tab helper, passing the tab's bottom-bar id and
     * the fragment class; every Me-row test finds its row inside the returned view.
     */
    private View me(TabMainActivity main) {
        return tab(main, R.id.ll_me, MeFragment.class);
    }

    private String clipboard() {
        // Reads the first item of the primary clip; if nothing was copied, getPrimaryClip returns
        // null and the chain throws, so the test fails here instead of comparing against null.
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void customerServiceWithoutWechatSaysNotInstalled() {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        View home = fragment(main, HomeFragment.class).getView();
        View me = me(main);
        // The customer row and the contact row must both give the not-installed toast; the toast
        // record is reset before each tap so a toast left by the first row cannot satisfy the
        // check for the second.
        for (int id : new int[]{R.id.ll_customer, R.id.ll_connect}) {
            ShadowToast.reset();
            me.findViewById(id).performClick();
            assertEquals(str(R.string.wechat_not_install), latestToast());
        }

        // The DIY flow reaches the same WeChat customer-service action from its second page,
        // opened by the first page's next button.
        home.findViewById(R.id.ll_diy).performClick();
        DiyFirstActivity first = next(DiyFirstActivity.class);
        first.findViewById(R.id.tv_next).performClick();
        DiySecondActivity second = next(DiySecondActivity.class);
        ShadowToast.reset();
        second.findViewById(R.id.tv_customer).performClick();
        assertEquals(str(R.string.wechat_not_install), latestToast());
    }

    /**
     * instrumentedPackages makes Robolectric instrument the WeChat SDK package, which it needs
     * before the two shadows below can replace methods of classes outside the Android SDK.
     */
    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk",
            shadows = {SignedWeChat.class, PassedLinkCheck.class})
    public void shareGoesToTheShareIntentOrToTheChosenWechatScene() {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        // Before installWeChat the first choice falls back to the system chooser wrapping an
        // ACTION_SEND intent with the share subject and text, and the tap also dismisses the list
        // dialog.
        Dialog list = share(main, 0);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(str(R.string.share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.app.example/"));
        assertFalse(list.isShowing());

        installWeChat();
        int[] scenes = {SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline};
        // Choice 0 must give the session scene and choice 1 the timeline scene, as paired in
        // scenes; the request is rebuilt from the started intent's extras by Req's Bundle
        // constructor, which reads the fields the SDK wrote there.
        for (int choice = 0; choice < 2; choice++) {
            share(main, choice);
            Intent toWechat = shadowOf(app()).getNextStartedActivity();
            assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
            SendMessageToWX.Req req = new SendMessageToWX.Req(toWechat.getExtras());
            assertEquals(scenes[choice], req.scene);
            assertEquals(str(R.string.share_title), req.message.title);
            assertEquals("https://www.app.example/", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            assertTrue(req.message.thumbData.length > 0);
        }
    }

    /** Taps Me's share row and the choice at this position of its list; returns the list. */
    private Dialog share(TabMainActivity main, int choice) {
        // Robolectric lays nothing out on its own, so the dialog's list is measured at exactly
        // 1080 wide and at most 1920 high, then laid out; only after that does it hold child rows
        // for getChildAt.
        me(main).findViewById(R.id.ll_share).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView items = findRecycler(list.getWindow().getDecorView());
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        // The row text is checked before the click, so a reordered list fails here instead of
        // silently sharing to the other scene.
        assertEquals(new String[]{"分享好友/群", "分享朋友圈"}[choice], ((TextView) items.getChildAt(choice)).getText().toString());
        items.getChildAt(choice).performClick();
        return list;
    }

    /** The installed com.tencent.mm stands for WeChat itself, signed as the WeChat SDK expects. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm", isInAndroidSdk = false)
    public static class SignedWeChat {
        @Implementation
        protected static boolean validateAppSignature(Context context, Signature[] signatures, boolean check) {
            // Returns true for any context and signatures, so the SDK accepts the installed
            // com.tencent.mm package whatever it is signed with; the parameter list mirrors the
            // real method so Robolectric matches it.
            return true;
        }
    }

    /** The WeChat SDK's online check of a shared link, which would ask Tencent's server, passes. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPiSecurityHelper", isInAndroidSdk = false)
    public static class PassedLinkCheck {
        @Implementation
        protected int doExtraSecurityCheck(String appId, String sdkVersion, String url,
                @ClassName("com.tencent.mm.opensdk.openapi.WXAPiSecurityHelper$ISecurityCheck") Object callback) {
            // Returns 0 at once and never calls the callback; @ClassName names the callback's real
            // type, which the test cannot reference, so that this method's signature still matches
            // the SDK method.
            return 0;
        }
    }

    private static RecyclerView findRecycler(View view) {
        // Depth-first search in child order that returns the first RecyclerView found, or null
        // when the tree has none; the share dialog's list is located this way from the window's
        // decor view rather than by an id.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void wechatIdIsCopied() {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        me(main).findViewById(R.id.ll_wechat).performClick();
        assertEquals("demo_service", clipboard());
        assertEquals(str(R.string.app_copy_success), latestToast());
    }

    @Test
    public void helpAndBannersOpenTheirPages() {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        Banner<BannerApi.Bean, BannerAdapter<BannerApi.Bean, RecyclerView.ViewHolder>> banner =
                fragment(main, HomeFragment.class).getView().findViewById(R.id.banner);
        // Banners load asynchronously, so the test waits until the banner is visible and holds all
        // three items before clickBanner reads the adapter data.
        waitUntil(() -> banner.getVisibility() == View.VISIBLE && banner.getRealCount() == 3);

        // Each banner type acts differently: type 0 starts no activity, type 1 opens the in-app
        // web page with its link and its own title, and type 2 opens the VIP screen.
        clickBanner(banner, 0);
        assertNull(shadowOf(app()).getNextStartedActivity());
        clickBanner(banner, 1);
        MyWebViewActivity page = next(MyWebViewActivity.class);
        assertEquals("https://www.app.example/help", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("使用帮助", ((TextView) page.findViewById(R.id.tv_center_title)).getText().toString());
        clickBanner(banner, 2);
        next(VipActivity.class);

        // The Me support row opens the same help link, but the page title comes from the menu
        // string instead of a banner title.
        me(main).findViewById(R.id.ll_support).performClick();
        MyWebViewActivity help = next(MyWebViewActivity.class);
        assertEquals("https://www.app.example/help", shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(str(R.string.me_menu_support), ((TextView) help.findViewById(R.id.tv_center_title)).getText().toString());
    }

    /** Binds the banner page of the first banner of this type, as the pager does, and taps it. */
    private static void clickBanner(Banner<BannerApi.Bean, BannerAdapter<BannerApi.Bean, RecyclerView.ViewHolder>> banner, int type) {
        // The ViewPager2's first child is its inner RecyclerView, used here only as the parent for
        // createViewHolder; binding a holder directly avoids depending on which pages the pager
        // has laid out.
        BannerAdapter<BannerApi.Bean, RecyclerView.ViewHolder> adapter = banner.getAdapter();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Adapter positions and data positions can differ, so getRealPosition maps each
            // position to its data index before the type is compared; the first matching position
            // is bound and clicked.
            if (adapter.getData(adapter.getRealPosition(position)).getType() == type) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(pages, adapter.getItemViewType(position));
                adapter.bindViewHolder(holder, position);
                holder.itemView.performClick();
                return;
            }
        }
        // Reached only when no data item has the requested type.
        throw new AssertionError("no banner of type " + type);
    }

    @Test
    public void feedbackNeedsTextAndIsSent() {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        me(main).findViewById(R.id.ll_feedback).performClick();
        FeedbackActivity feedback = next(FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.et_content);
        View save = feedback.findViewById(R.id.tv_save);
        // Save stays disabled both for empty text and for spaces only, so the content is judged
        // after trimming.
        assertFalse(save.isEnabled());
        content.setText("   ");
        assertFalse(save.isEnabled());

        content.setText("希望增加按行业导出");
        assertTrue(save.isEnabled());
        save.performClick();
        // The activity finishes only after the feedback send completes, so the test waits for
        // isFinishing before it checks the success toast.
        waitUntil(feedback::isFinishing);
        assertEquals(str(R.string.feedback_success), latestToast());
    }

    @Test
    public void aboutCopiesItsTextAndLongPressShowsTheChannel() {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        me(main).findViewById(R.id.ll_about).performClick();
        AboutActivity about = next(AboutActivity.class);
        TextView copy = about.findViewById(R.id.tv_copy);
        copy.performClick();
        assertEquals(copy.getText().toString(), clipboard());
        assertEquals(str(R.string.app_copy_success), latestToast());

        about.findViewById(R.id.iv_logo).performLongClick();
        assertEquals("OFFICIAL", latestToast());
    }

    @Test
    public void clearingContactsRemovesOnlyTheAppsOnes() {
        // Granting both contacts permissions up front makes the tap go straight to the
        // confirmation tip instead of a permission request.
        shadowOf(app()).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
        loginAs("13800000001");
        TabMainActivity main = openMain();
        View me = me(main);
        // A fake raw-contacts cursor that the resolver returns for RawContacts.CONTENT_URI. Rows
        // 11 and 13 have names starting with "zkc-" and are expected to be deleted. Row 12 has
        // another name and row 14 has a null name, and both must survive, so a null name must not
        // break the clear.
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(RawContacts._ID, RawContacts.DISPLAY_NAME_PRIMARY));
        contacts.setResults(new Object[][]{{"11", "zkc-广东-深圳-13800001111"}, {"12", "王经理"},
                {"13", "zkc-13800003333"}, {"14", null}});
        ShadowContentResolver resolver = shadowOf(app().getContentResolver());
        resolver.setCursor(RawContacts.CONTENT_URI, contacts);
        me.findViewById(R.id.ll_clear_contact).performClick();
        confirmTip();
        waitUntil(() -> str(R.string.clear_contact_success2).equals(latestToast()));
        // Each delete's first selection argument is the raw contact id; comparing to an ordered
        // list checks that exactly ids 11 and 13 were deleted, in cursor order.
        List<String> deleted = resolver.getDeleteStatements().stream()
                .map(d -> d.getSelectionArgs()[0]).collect(Collectors.toList());
        assertEquals(Arrays.asList("11", "13"), deleted);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void clearingContactsNeedsPermissionAndSaysWhenThereAreNone() {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        View me = me(main);
        me.findViewById(R.id.ll_clear_contact).performClick();
        // Without permissions the tap only requests them; the test answers with both denied by
        // calling onRequestPermissionsResult itself, passing two results because two permissions
        // were asked.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(str(R.string.export_permission_contacts_denied_tip), latestToast());

        shadowOf(app()).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
        me.findViewById(R.id.ll_clear_contact).performClick();
        confirmTip();
        // No cursor is registered for raw contacts in this test, so after granting and confirming,
        // the clear finds nothing and shows the no-contacts toast.
        waitUntil(() -> str(R.string.no_clear_contacts).equals(latestToast()));
    }

    private static void confirmTip() {
        // Taps confirm on the most recent dialog and checks that the dialog closed, so the action
        // under test runs after the tip is dismissed.
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.tv_confirm).performClick();
        assertFalse(tip.isShowing());
    }

    private SettingActivity setting(TabMainActivity main) {
        // Settings opens from the menu icon on the Me tab.
        me(main).findViewById(R.id.iv_menu).performClick();
        return next(SettingActivity.class);
    }

    @Test
    public void cacheClearLoadsForASecondThenSaysCleared() {
        loginAs("13800000001");
        SettingActivity setting = setting(openMain());
        setting.findViewById(R.id.ll_clear).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The loading dialog is still shown at 999 ms and gone after one more millisecond, which
        // pins the delay to exactly one second from both sides.
        idleFor(999);
        assertTrue(loading.isShowing());
        idleFor(1);
        assertFalse(loading.isShowing());
        assertEquals(str(R.string.clear_success), latestToast());
    }

    @Test
    public void ratingOpensTheAppStore() {
        loginAs("13800000001");
        SettingActivity setting = setting(openMain());
        setting.findViewById(R.id.ll_evaluate).performClick();
        Intent store = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rating sends ACTION_VIEW with a market details URI built from the app's own package
        // name.
        assertEquals("market://details?id=" + app().getPackageName(), store.getDataString());
    }
}
