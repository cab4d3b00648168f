/*
 * Launches the app in Robolectric from the manifest's launcher entry, against the host given in
 * the dsjsapp.api.host property. It agrees to the privacy dialog if one shows, builds the main
 * tabs from the intent the start screen fires, and prints what it finds; it asserts nothing.
 */
package com.zallalor.dsjsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.zallalor.dsjsapp.ui.main.TabMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app in Robolectric through its manifest's launcher against a running backend
 * (-Ddsjsapp.api.host=...), accepts the privacy terms and reports what the main screen shows.
 * Not a test of the suite: run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("API host: " + System.getProperty("dsjsapp.api.host"));
        // The launcher class comes from the manifest's resolved intent, so the run follows
        // whichever screen the manifest marks as launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Started " + welcome.getClass().getSimpleName());
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("Privacy terms shown; agreeing");
            consent.findViewById(R.id.tv_agree).performClick();
        }
        // Runs timed work on the main looper up to 1.5 s ahead, after which the start screen
        // should have started the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(app).getNextStartedActivity();
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class, next).setup().get();
        // About three seconds of idling with real sleeps gives replies from network threads time
        // to reach the main looper and be handled.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        EditText search = main.findViewById(R.id.et_search);
        System.out.println("Main tabs open; search hint: " + search.getHint());
        // Whatever dialog was shown last after start-up is reported as the update popup.
        Dialog update = ShadowDialog.getLatestDialog();
        System.out.println("Update popup showing: " + (update != null && update.isShowing()));
    }
}
