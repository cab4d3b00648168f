/*
 * Drives the account screens against the backend that AppTestBase starts for each test. Tests type
 * into fields by id, tap views, then wait on toasts, started activities and UserManager fields.
 * They check the result in the MMKV token or in the backend's own data. The helpers chain:
 * loginPhone reaches the code-login page, requestCode returns the code the backend recorded,
 * loggedIn waits for the main tabs and returns the token, and account walks from the Me tab
 * through settings. Tests that need a session call loginAs before openMain, so openMain waits for
 * the profile to load.
 */
package com.zallalor.dsjsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.ui.login.ForgetPwdActivity;
import com.zallalor.dsjsapp.ui.login.LoginPhoneActivity;
import com.zallalor.dsjsapp.ui.login.LoginPwdActivity;
import com.zallalor.dsjsapp.ui.login.RegisterActivity;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.ui.main.fragment.MeFragment;
import com.zallalor.dsjsapp.ui.setting.AccountActivity;
import com.zallalor.dsjsapp.ui.setting.NicknameActivity;
import com.zallalor.dsjsapp.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.stream.IntStream;

import cn.fly.verify.ui.component.AuthPageActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Account jobs J2 to J11 from the app's start: one-click, SMS-code and password login, register,
 * password reset and change, logout, account deletion, profile, avatar and nickname.
 */
public class AccountJobsTest extends AppTestBase {

    /**
     * setText runs any TextWatcher the screen attached, so button states that follow the input
     * update straight away.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // performClick runs the listener at once on this thread; anything that waits on the
        // network still needs waitUntil.
        activity.findViewById(id).performClick();
    }

    /** The login page a logged-out tab tap leads to when the device gives no number. */
    private LoginPhoneActivity loginPhone() {
        // Set-up clears the token, so tapping Me asks for login. With no line number on the
        // device, the page that opens is the code-login one.
        TabMainActivity main = openMain();
        click(main, R.id.ll_me);
        return next(LoginPhoneActivity.class);
    }

    /** Asks for an SMS code on the screen and returns the code the backend sent. */
    private String requestCode(Activity activity, String mobile) {
        click(activity, R.id.tv_code_get);
        // The code request is asynchronous. Waiting for its success toast ensures the backend has
        // recorded the code before lastSmsCode reads it.
        waitUntil(() -> "验证码已发送".equals(latestToast()));
        return server.lastSmsCode(mobile);
    }

    /** Waits for the main tabs a finished login opens and returns the stored token. */
    private String loggedIn() {
        // Login ends by starting the main tabs. The success toast and a stored token both confirm
        // it, and the raw token is returned so callers can compare tokens from before and after.
        next(TabMainActivity.class);
        assertEquals(str(R.string.login_success), latestToast());
        assertFalse(TokenManager.getInstance().needLogin());
        return MMKV.defaultMMKV().getString("user_token", null);
    }

    private AccountActivity account() {
        TabMainActivity main = openMain();
        // The settings screen is reached through the menu icon in the Me tab's view, then the
        // account row.
        tab(main, R.id.ll_me, MeFragment.class).findViewById(R.id.iv_menu).performClick();
        click(next(SettingActivity.class), R.id.ll_account);
        return next(AccountActivity.class);
    }

    @Test
    public void oneClickLoginOnTheAuthPageWithTheAgreementTicked() {
        // The Robolectric shadow gives the device a line number and SIM operator, so the one-click
        // page opens instead of the code-login page.
        ShadowTelephonyManager sim = shadowOf(app().getSystemService(TelephonyManager.class));
        sim.setLine1Number("+8613800000001");
        sim.setSimOperator("46001");
        TabMainActivity main = openMain();
        click(main, R.id.ll_me);
        AuthPageActivity page = next(AuthPageActivity.class);
        // The page masks the middle four digits of the device number.
        assertEquals("138****0001", text(page, R.id.phone));
        assertEquals("中国联通为您提供本机号码认证服务", text(page, R.id.tv_support));

        // Without the agreement ticked, the tap only toasts and no token is stored.
        click(page, R.id.login_button);
        assertEquals(str(R.string.login_agree_toast), latestToast());
        assertTrue(TokenManager.getInstance().needLogin());

        click(page, R.id.ll_agreement);
        // Tapping the agreement row marks the tick image as selected, which the next login tap
        // needs.
        assertTrue(page.findViewById(R.id.iv_agree).isSelected());
        click(page, R.id.login_button);
        loggedIn();
        // The profile loaded after login stores the number without the "+86" prefix the SIM
        // reports.
        waitUntil(() -> "13800000001".equals(UserManager.getInstance().mobile));
    }

    @Test
    public void oneClickWithoutNumberFallsBackToCodeLogin() {
        // The fallback of a tab tap is the code login page, where one-click shows the SDK's reason.
        LoginPhoneActivity login = loginPhone();
        // One-click from the code page finds no device number here, and the SDK's reason comes
        // back as a toast.
        click(login, R.id.tv_fast);
        waitUntil(() -> "未获取到本机号码，请使用其他方式登录".equals(latestToast()));
        assertTrue(TokenManager.getInstance().needLogin());
    }

    @Test
    public void codeLoginAfterItsChecksWithCountdown() {
        LoginPhoneActivity login = loginPhone();
        // A ten-digit number is checked only after the agreement: the first tap toasts the
        // agreement tip, and after ticking, the number tip.
        type(login, R.id.et_phone, "1380000000");
        click(login, R.id.tv_code_get);
        assertEquals(str(R.string.login_agree_toast), latestToast());
        click(login, R.id.tv_select);
        click(login, R.id.tv_code_get);
        assertEquals(str(R.string.login_phone_input_tip2), latestToast());

        type(login, R.id.et_phone, "13800000001");
        String code = requestCode(login, "13800000001");
        View get = login.findViewById(R.id.tv_code_get);
        // The get-code button stays disabled while its countdown runs.
        assertFalse(get.isEnabled());
        // 59 on the first tick; a slow machine may be a few ticks further.
        waitUntil(() -> IntStream.rangeClosed(45, 59)
                .anyMatch(n -> str(R.string.login_get_code_seconds, n).equals(text(login, R.id.tv_code_get))));

        // Login stays disabled until a code is typed.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_code, code);
        click(login, R.id.tv_login);
        loggedIn();
        waitUntil(() -> "13800000001".equals(UserManager.getInstance().mobile));
    }

    @Test
    public void passwordLoginAfterItsChecks() {
        click(loginPhone(), R.id.tv_pwd);
        LoginPwdActivity login = next(LoginPwdActivity.class);
        // Eleven digits that start with 2 still fail the number check, so the check is more than a
        // length test. The password goes in the field with id et_code.
        type(login, R.id.et_phone, "23800000002");
        type(login, R.id.et_code, "test12345");
        click(login, R.id.tv_login);
        assertEquals(str(R.string.login_agree_toast), latestToast());
        click(login, R.id.iv_select);
        click(login, R.id.tv_login);
        assertEquals(str(R.string.login_phone_input_tip2), latestToast());

        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.tv_login);
        loggedIn();
        waitUntil(() -> "13800000002".equals(UserManager.getInstance().mobile));
        // The backend's account for this number counts as a member once its profile loads.
        assertTrue(UserManager.getInstance().vipPower());
    }

    @Test
    public void registerANewNumberLogsItIn() {
        click(loginPhone(), R.id.tv_pwd);
        click(next(LoginPwdActivity.class), R.id.tv_right);
        RegisterActivity register = next(RegisterActivity.class);
        click(register, R.id.iv_select);
        type(register, R.id.et_phone, "13900000009");
        String code = requestCode(register, "13900000009");
        type(register, R.id.et_code, code);
        // "short12" has seven characters and is rejected with the password tip; "secret1234" has
        // ten and passes.
        type(register, R.id.et_pwd, "short12");
        click(register, R.id.tv_login);
        assertEquals(str(R.string.login_phone_pwd_login_tip2), latestToast());

        type(register, R.id.et_pwd, "secret1234");
        click(register, R.id.tv_login);
        loggedIn();
        waitUntil(() -> "13900000009".equals(UserManager.getInstance().mobile));
    }

    @Test
    public void forgottenPasswordIsSetAfterTheConfirmationMatches() {
        click(loginPhone(), R.id.tv_pwd);
        click(next(LoginPwdActivity.class), R.id.tv_forget_pwd);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        click(forget, R.id.tv_select);
        type(forget, R.id.et_phone, "13800000001");
        type(forget, R.id.et_code, requestCode(forget, "13800000001"));
        type(forget, R.id.et_pwd, "newpass123");
        // The confirmation differs from the password in its last character, so the screen toasts
        // the mismatch tip and does not log in.
        type(forget, R.id.et_pwd_confirm, "newpass124");
        click(forget, R.id.tv_login);
        assertEquals(str(R.string.login_phone_pwd_login_confirm_tip2), latestToast());

        type(forget, R.id.et_pwd_confirm, "newpass123");
        click(forget, R.id.tv_login);
        loggedIn();
        waitUntil(() -> "13800000001".equals(UserManager.getInstance().mobile));
    }

    @Test
    public void changePasswordFromAccountUsesTheStoredNumber() {
        // loginAs runs before account(), so openMain waits for the profile and the reset screen
        // can read the stored number.
        loginAs("13800000001");
        String before = MMKV.defaultMMKV().getString("user_token", null);
        AccountActivity account = account();
        click(account, R.id.ll_change_pwd);
        ForgetPwdActivity reset = next(ForgetPwdActivity.class);
        // In change mode the screen shows the stored number masked and not editable, and hides the
        // agreement row. The code request still reaches the full number.
        assertEquals("138****0001", text(reset, R.id.et_phone));
        assertFalse(reset.findViewById(R.id.et_phone).isEnabled());
        assertEquals(View.GONE, reset.findViewById(R.id.ll_treaty).getVisibility());

        type(reset, R.id.et_code, requestCode(reset, "13800000001"));
        type(reset, R.id.et_pwd, "changed123");
        type(reset, R.id.et_pwd_confirm, "changed123");
        click(reset, R.id.tv_login);
        // Setting a new password logs in again with a fresh token.
        assertNotEquals(before, loggedIn());
    }

    @Test
    public void logoutDropsTheTokenAndTabsAskForLoginAgain() {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        tab(main, R.id.ll_me, MeFragment.class).findViewById(R.id.iv_menu).performClick();
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.tv_off);
        // Logging out asks for confirmation in a dialog, and its confirm button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // Logout restarts the main tabs. With the default "" a missing token also counts as empty.
        // After that, another tab leads to the login page.
        TabMainActivity again = next(TabMainActivity.class);
        assertTrue(MMKV.defaultMMKV().getString("user_token", "").isEmpty());
        click(again, R.id.ll_export);
        next(LoginPhoneActivity.class);
    }

    @Test
    public void accountDeletionDropsTheStoredToken() {
        loginAs("13800000003");
        AccountActivity account = account();
        // The deletion dialog's warning text is checked before confirming.
        click(account, R.id.ll_account_off);
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc);
        assertEquals(str(R.string.setting_login_off_tip), tip.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        next(TabMainActivity.class);
        assertTrue(TokenManager.getInstance().needLogin());
    }

    @Test
    public void meTabShowsProfileAndMembershipAfterRefresh() throws Exception {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        View me = tab(main, R.id.ll_me, MeFragment.class);
        TextView id = me.findViewById(R.id.tv_id);
        // The profile arrives asynchronously; the ID line starts with a full-width colon.
        waitUntil(() -> id.getText().toString().startsWith("ID："));
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_vip_open).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.tv_vip_time).getVisibility());

        // grantVip changes the account on the backend. Posting "vip" under the "refresh" key makes
        // the tab fetch the profile again.
        server.grantVip("13800000001", false, 30);
        LiveEventBus.get("refresh").post("vip");
        TextView time = me.findViewById(R.id.tv_vip_time);
        waitUntil(() -> time.getVisibility() == View.VISIBLE);
        // The membership end shows as a date of four, two and two digits and replaces the
        // open-membership entry.
        assertTrue(time.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(str(R.string.vip_title), ((TextView) me.findViewById(R.id.tv_svip)).getText().toString());
        assertEquals(View.GONE, me.findViewById(R.id.tv_vip_open).getVisibility());
        // The tab stops listening for refreshes when its screen is closed.
        destroy(main);
        // destroy works only on activities that next() created; openMain returns one of those.
        assertEquals(0, observers("refresh"));
    }

    @Test
    public void avatarPickedInTheGalleryIsUploaded() throws Exception {
        loginAs("13800000001");
        String token = MMKV.defaultMMKV().getString("user_token", null);
        AccountActivity account = account();
        click(account, R.id.ll_avatar);
        // Tapping the avatar starts the selector's activity but does not run it. The pick is
        // instead delivered straight to the listener the selector keeps in its config.
        Intent gallery = shadowOf(app()).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        File image = new File(app().getCacheDir(), "avatar.png");
        try (OutputStream out = new FileOutputStream(image)) {
            // A real 16x16 PNG gives the upload bytes to send and compare.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(app(), image.getAbsolutePath()));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Save becomes enabled only once a change is pending, and turns disabled again after a
        // successful save.
        assertTrue(account.findViewById(R.id.tv_save).isEnabled());

        click(account, R.id.tv_save);
        waitUntil(() -> str(R.string.save_success).equals(latestToast()));
        assertFalse(account.findViewById(R.id.tv_save).isEnabled());

        // The backend is asked directly, with the same host and token, for the profile's head_img
        // URL. The bytes served there must equal the file, which shows the upload sent it
        // unchanged.
        OkHttpClient http = new OkHttpClient();
        String host = System.getProperty("dsjsapp.api.host");
        String info = http.newCall(new Request.Builder().url(host + "/user/info")
                .header("Authorization", "Bearer " + token).build()).execute().body().string();
        String url = JsonParser.parseString(info).getAsJsonObject()
                .getAsJsonObject("data").get("head_img").getAsString();
        byte[] served = http.newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(image.toPath()), served);
    }

    @Test
    public void nicknameIsSavedOnlyWhenChangedAndShownOnAccount() throws Exception {
        loginAs("13800000001");
        AccountActivity account = account();
        TextView shown = account.findViewById(R.id.tv_nickname);
        waitUntil(() -> shown.getText().length() > 0);
        String old = shown.getText().toString();
        click(account, R.id.ll_nickname);
        NicknameActivity edit = next(NicknameActivity.class);
        View save = edit.findViewById(R.id.tv_save);
        // The edit screen is prefilled with the current nickname. Save stays disabled while the
        // text is unchanged or only blanks.
        assertEquals(old, text(edit, R.id.et_nickname));
        assertFalse(save.isEnabled());
        type(edit, R.id.et_nickname, "   ");
        assertFalse(save.isEnabled());

        type(edit, R.id.et_nickname, "新昵称");
        assertTrue(save.isEnabled());
        save.performClick();
        // Saving closes the edit screen; the account screen then shows the new name through its
        // refresh.
        waitUntil(edit::isFinishing);
        assertEquals(str(R.string.save_success), latestToast());
        waitUntil(() -> "新昵称".equals(shown.getText().toString()));
        // The account screen stops listening for refreshes when closed.
        int listening = observers("refresh");
        destroy(account);
        // Counting before and after shows that closing the account screen removes exactly one
        // observer.
        assertEquals(listening - 1, observers("refresh"));
    }
}
