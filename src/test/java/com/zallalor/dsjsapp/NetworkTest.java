/*
 * Robolectric tests that drive the running app against the test backend. Raw EasyHttp requests
 * report through a capturing listener, which checks how each response is unwrapped into data, a
 * TokenException or a ResultException. The Home fragment is checked for the hint and banners it
 * loads. The update dialog and the settings update check are also exercised. Each test opens the
 * main screen through AppTestBase helpers and polls with waitUntil until the asynchronous result
 * lands.
 */
package com.zallalor.dsjsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.youth.banner.Banner;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.net.api.FeedbackApi;
import com.zallalor.dsjsapp.net.api.TipApi;
import com.zallalor.dsjsapp.net.api.UserInfoApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.excetion.ResultException;
import com.zallalor.dsjsapp.net.excetion.TokenException;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.ui.main.fragment.HomeFragment;
import com.zallalor.dsjsapp.ui.main.fragment.MeFragment;
import com.zallalor.dsjsapp.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The network envelope through the app's RequestHandler, the Home tab's server content, and the
 * update check (J42).
 */
public class NetworkTest extends AppTestBase {

    /**
     * One-slot holder written by every capture() listener. The test resets it to null before each
     * request so that waitUntil can tell when the next callback has written to it.
     */
    private final Object[] outcome = new Object[1];

    /**
     * Success stores the parsed result and failure stores the Throwable in the same slot, so the
     * test tells the outcomes apart by the stored object's type.
     */
    private OnHttpListener<Object> capture() {
        return new OnHttpListener<Object>() {
            @Override
            public void onHttpSuccess(Object result) {
                outcome[0] = result;
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                outcome[0] = throwable;
            }
        };
    }

    @Test
    public void envelopeDeliversDataOrThrowsTokenOrResultException() {
        TabMainActivity main = openMain();

        // Made before any login; the tip request still succeeds, and the assertion reads the
        // placeholder key from the wrapped data.
        EasyHttp.get(main).api(new TipApi().setKey("HOME_PLACEHOLDER"))
                .request(new com.hjq.http.listener.HttpCallbackProxy<HttpData<TipApi.Bean>>(capture()) {});
        waitUntil(() -> outcome[0] != null);
        assertEquals("输入企业名称、法人或关键词", ((HttpData<TipApi.Bean>) outcome[0]).getData().getHOME_PLACEHOLDER());

        // Cleared so the wait below passes only on the user-info answer, not on the earlier tip
        // result.
        outcome[0] = null;
        // Without a login, this request fails as a TokenException whose message is the app's token
        // error string.
        EasyHttp.get(main).api(new UserInfoApi())
                .request(new com.hjq.http.listener.HttpCallbackProxy<HttpData<Object>>(capture()) {});
        waitUntil(() -> outcome[0] != null);
        assertTrue(outcome[0] instanceof TokenException);
        assertEquals(str(R.string.http_token_error), ((Throwable) outcome[0]).getMessage());

        loginAs("13800000001");
        // The configured interceptor is called directly with an empty header set, to show that it
        // adds the bearer token that TokenManager holds after login.
        HttpHeaders headers = new HttpHeaders();
        EasyConfig.getInstance().getInterceptor().interceptArguments(EasyHttp.get(main), new HttpParams(), headers);
        assertEquals("Bearer " + TokenManager.getInstance().getToken(), headers.getHeaders().get("Authorization"));
        outcome[0] = null;
        // A blank feedback content is rejected by the backend; the failure arrives as a
        // ResultException carrying the envelope, whose code is 400.
        EasyHttp.post(main).api(new FeedbackApi().setContent(" "))
                .request(new com.hjq.http.listener.HttpCallbackProxy<HttpData<Object>>(capture()) {});
        waitUntil(() -> outcome[0] != null);
        assertTrue(outcome[0] instanceof ResultException);
        assertEquals(400, ((ResultException) outcome[0]).getHttpData().getCode());
    }

    @Test
    public void homeShowsServerHintAndBanners() {
        TabMainActivity main = openMain();
        View home = fragment(main, HomeFragment.class).getView();
        EditText search = home.findViewById(R.id.et_search);
        // contentEquals compares the String with the hint CharSequence by content, so the poll
        // passes once the server's hint has been set.
        waitUntil(() -> "输入企业名称、法人或关键词".contentEquals(search.getHint()));
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // The banner must be both visible and hold three real items before the test ends.
        waitUntil(() -> banner.getVisibility() == View.VISIBLE && banner.getRealCount() == 3);
    }

    @Test
    public void updateCheckPopsWhenNewerAndSettingSaysLatestOtherwise() {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        // With a login, opening main runs the update check; the test waits until its dialog is
        // showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        // Tapping update starts an ACTION_VIEW intent to the market details URI for this package,
        // which the next started activity reveals.
        update.findViewById(R.id.tv_update).performClick();
        Intent store = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://details?id=" + app().getPackageName()));

        // Once the server publishes 3.1.0, the same check run from Settings shows the
        // already-great toast and no dialog.
        server.publishVersion("3.1.0");
        View me = tab(main, R.id.ll_me, MeFragment.class);
        me.findViewById(R.id.iv_menu).performClick();
        SettingActivity setting = next(SettingActivity.class);
        setting.findViewById(R.id.ll_update).performClick();
        waitUntil(() -> str(R.string.already_great).equals(latestToast()));
    }
}
