package com.zallalor.dsjsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.hjq.http.EasyConfig;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.tencent.mmkv.MMKV;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs each test against a fresh backend stand-in on a free local port, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void startBackend() throws ReflectiveOperationException {
        server = new BackendServer(0);
        server.start();
        System.setProperty("dsjsapp.api.host", "http://127.0.0.1:" + server.getPort() + "/api");
        // The app's singletons outlive one test in the same sandbox: a new process has no bus
        // observers (a screen still open would outlive the test), and utilcode's own
        // provider binds it to the app at each start (Robolectric installs none).
        busEvents().clear();
        Utils.init(app());
        TokenManager.getInstance().clear();
        UserManager.getInstance().vip = false;
        UserManager.getInstance().svip = false;
        UserManager.getInstance().mobile = null;
    }

    @After
    public void stopBackend() {
        // A reply still on its way would reach the main looper after this test, and run its
        // handler in the next one's set-up.
        ThreadPoolExecutor http = (ThreadPoolExecutor) EasyConfig.getInstance().getClient().dispatcher().executorService();
        waitUntil(() -> http.getActiveCount() == 0 && http.getQueue().isEmpty());
        // An image or other background work may still end later; with the windows gone, it can
        // lay nothing out in the next set-up.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
        server.stop();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores a token of the backend for this mobile, as a finished login does. */
    protected void loginAs(String mobile) {
        MMKV.defaultMMKV().putString("user_token", server.tokenFor(mobile));
        TokenManager.getInstance().clear();
    }

    /**
     * Starts the app as its users do (launcher activity, privacy terms already accepted) and returns
     * the main tabs once the start-up requests are answered.
     */
    protected TabMainActivity openMain() {
        MMKV.defaultMMKV().putBoolean("agree_private", true);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(WelcomeActivity.class, launcher).setup();
        idleFor(1500);
        TabMainActivity main = next(TabMainActivity.class);
        if (!TokenManager.getInstance().needLogin()) {
            waitUntil(() -> UserManager.getInstance().mobile != null);
        }
        return main;
    }

    /** The shown tab's view of the main screen, after tapping its menu entry. */
    protected View tab(TabMainActivity main, int menuId, Class<? extends Fragment> type) {
        main.findViewById(menuId).performClick();
        waitUntil(() -> fragment(main, type) != null && fragment(main, type).getView() != null);
        return fragment(main, type).getView();
    }

    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Lets the main looper run (network callbacks arrive on it) until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The text of the latest toast, custom-view toasts included; null when none was shown. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view != null) {
            return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text that the TextView with this id under root shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected String str(int id, Object... args) {
        return app().getString(id, args);
    }

    /** Waits for the next activity the app starts, and creates it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        if (!type.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, started[0]).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Closes a screen that next() created, through pause, stop and destroy. */
    protected void destroy(Activity activity) {
        controllers.get(activity).pause().stop().destroy();
    }

    /** How many observers listen on the bus under this key. */
    protected static int observers(String key) throws ReflectiveOperationException {
        Object event = busEvents().get(key);
        if (event == null) {
            return 0;
        }
        Field liveData = event.getClass().getDeclaredField("liveData");
        liveData.setAccessible(true);
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        return ((SafeIterableMap<?, ?>) observers.get(liveData.get(event))).size();
    }

    /** The bus's events by key. */
    private static Map<?, ?> busEvents() throws ReflectiveOperationException {
        Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        return (Map<?, ?>) bus.get(LiveEventBusCore.get());
    }

    /** Installs WeChat, with the screen that takes a shared file. */
    protected void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
    }
}
