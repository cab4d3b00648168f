/*
 * Starts the app through the package's launch intent and checks the welcome flow. The privacy
 * consent is kept in MMKV under `agree_private`, and after idling 1500 ms the app moves to
 * `TabMainActivity` on the Home page. The tests also check the double back press that exits and
 * that tabs still open their screens after a tab's view is made again. Each test either agrees in
 * the dialog or stores consent beforehand.
 */
package com.zallalor.dsjsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.tencent.mmkv.MMKV;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.ui.main.fragment.HomeFragment;
import com.zallalor.dsjsapp.ui.main.fragment.MeFragment;
import com.zallalor.dsjsapp.ui.me.OrderActivity;
import com.zallalor.dsjsapp.ui.search.SameCityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * J1 (privacy consent at first launch), J43 (double back to exit) and the main tabs, from the manifest's launcher.
 */
public class StartTest extends AppTestBase {

    private WelcomeActivity launch() {
        // Checks that the manifest's launcher is `WelcomeActivity`, then builds it with that
        // intent and runs it up to resumed.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
    }

    @Test
    public void consentAtFirstLaunchOpensHomeTabAndIsNotAskedAgain() {
        launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_agree).performClick();
        // Agreeing stores `agree_private` as true. The second launch reads it back and shows no
        // dialog.
        assertTrue(MMKV.defaultMMKV().getBoolean("agree_private", false));

        idleFor(1500);
        TabMainActivity main = next(TabMainActivity.class);
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        // Clears recorded dialogs so `getLatestDialog` can only see one made by the second launch.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(1500);
        next(TabMainActivity.class);
    }

    @Test
    public void plainStartShowsNoToastOnceTheSdkIsUp() {
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        idleFor(1500);
        next(TabMainActivity.class);
        // The analytics SDK sets itself up on its own thread and reports a failure as a toast.
        long end = System.currentTimeMillis() + 3000;
        // Waits out a fixed 3 seconds of wall time, so a late failure toast would have arrived
        // before asserting that none did.
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(latestToast());
    }

    @Test
    public void backTwiceExitsWithHintBetween() {
        // Storing consent beforehand makes the launch skip the dialog.
        MMKV.defaultMMKV().putBoolean("agree_private", true);
        launch();
        idleFor(1500);
        Activity main = next(TabMainActivity.class);

        // The first back press only shows the exit hint. A second one right after it finishes the
        // activity.
        main.onBackPressed();
        assertEquals(str(R.string.home_exit_hint), latestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsStillWorkAfterARoundTrip() {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        tab(main, R.id.ll_me, MeFragment.class);
        tab(main, R.id.ll_home, HomeFragment.class).findViewById(R.id.ll_same_city).performClick();
        next(SameCityActivity.class);
        tab(main, R.id.ll_me, MeFragment.class).findViewById(R.id.ll_order).performClick();
        next(OrderActivity.class);
        // A tab whose view is made again (as a pager does with a page it let go) sets it up again.
        FragmentManager fragments = main.getSupportFragmentManager();
        HomeFragment home = fragment(main, HomeFragment.class);
        // `commitNow` runs the detach and the attach at once, so the Home fragment's view has been
        // made again before `tab` is called.
        fragments.beginTransaction().detach(home).commitNow();
        fragments.beginTransaction().attach(home).commitNow();
        tab(main, R.id.ll_home, HomeFragment.class).findViewById(R.id.ll_same_city).performClick();
        next(SameCityActivity.class);
    }
}
