package com.zallalor.dsjsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * J1 (privacy consent at first launch) and J43 (double back to exit), from the manifest's launcher.
 */
public class StartTest extends AppTestBase {

    private WelcomeActivity launch() {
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
        assertTrue(MMKV.defaultMMKV().getBoolean("agree_private", false));

        idleFor(1500);
        TabMainActivity main = next(TabMainActivity.class);
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(1500);
        next(TabMainActivity.class);
    }

    @Test
    public void backTwiceExitsWithHintBetween() {
        MMKV.defaultMMKV().putBoolean("agree_private", true);
        launch();
        idleFor(1500);
        Activity main = next(TabMainActivity.class);

        main.onBackPressed();
        assertEquals(str(R.string.home_exit_hint), latestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
