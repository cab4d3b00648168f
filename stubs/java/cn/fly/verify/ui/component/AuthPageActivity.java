// Stand-in for MobTech's one-click carrier login (a sign-in service, not rebuilt): the auth page
// that FlyVerify.verify opens, registered in the app's manifest.
package cn.fly.verify.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.GetTokenCallback;
import cn.fly.verify.PageCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

/**
 * The auth page of one verify() call: a vertical container with a title layout and a body holding
 * the masked number, the login button and the agreement checkbox, customised by the adapter class
 * given to FlyVerify.setAdapterClass. Once open it reports FlyVerify.PAGE_OPENED to the
 * PageCallback. The login button, with the agreement checked, hands the VerifyResult to the
 * GetTokenCallback; leaving the page without that reports FlyVerify.USER_CANCELLED to its
 * onFailure.
 */
public class AuthPageActivity extends Activity {

    private static Class<? extends LoginAdapter> adapterClass;
    private static String phone;
    private static VerifyResult result;
    private static PageCallback pageCallback;
    private static GetTokenCallback tokenCallback;
    private static AuthPageActivity current;

    LinearLayout containerView;
    RelativeLayout titleLayout;
    LinearLayout bodyView;
    TextView securityPhoneText;
    Button loginBtn;
    CheckBox agreementCheckbox;
    private LoginAdapter adapter;

    /**
     * Opens the page for phone, whose login answers result.
     */
    public static void open(Context context, Class<? extends LoginAdapter> adapterClass, String phone,
                            VerifyResult result, PageCallback pageCallback, GetTokenCallback tokenCallback) {
        AuthPageActivity.adapterClass = adapterClass;
        AuthPageActivity.phone = phone;
        AuthPageActivity.result = result;
        AuthPageActivity.pageCallback = pageCallback;
        AuthPageActivity.tokenCallback = tokenCallback;
        context.startActivity(new Intent(context, AuthPageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Closes the open page, if any.
     */
    public static void finishCurrent() {
        if (current != null) {
            current.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        float dp = getResources().getDisplayMetrics().density;

        containerView = new LinearLayout(this);
        containerView.setOrientation(LinearLayout.VERTICAL);
        containerView.setBackgroundColor(Color.WHITE);
        containerView.setFitsSystemWindows(true);

        titleLayout = new RelativeLayout(this);
        TextView title = new TextView(this);
        title.setText("本机号码一键登录");
        title.setTextSize(17);
        title.setTextColor(0xFF222222);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleLayout.addView(title, titleParams);
        containerView.addView(titleLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));

        bodyView = new LinearLayout(this);
        bodyView.setOrientation(LinearLayout.VERTICAL);
        bodyView.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * dp);
        bodyView.setPadding(padding, padding, padding, padding);
        securityPhoneText = new TextView(this);
        securityPhoneText.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        securityPhoneText.setTextSize(24);
        securityPhoneText.setTextColor(0xFF222222);
        bodyView.addView(securityPhoneText);
        loginBtn = new Button(this);
        loginBtn.setText("本机号码一键登录");
        loginBtn.setOnClickListener(v -> login());
        bodyView.addView(loginBtn, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        agreementCheckbox = new CheckBox(this);
        agreementCheckbox.setText("我已阅读并同意认证服务条款");
        bodyView.addView(agreementCheckbox);
        containerView.addView(bodyView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(containerView);
        if (adapterClass != null) {
            try {
                adapter = adapterClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + adapterClass.getName(), e);
            }
            adapter.page = this;
            adapter.onCreate();
        }
        PageCallback callback = pageCallback;
        pageCallback = null;
        if (callback != null) {
            callback.pageCallback(FlyVerify.PAGE_OPENED, "授权页已打开");
        }
    }

    private void login() {
        if (!agreementCheckbox.isChecked()) {
            Toast.makeText(this, "请先阅读并同意认证服务条款", Toast.LENGTH_SHORT).show();
            return;
        }
        GetTokenCallback callback = tokenCallback;
        tokenCallback = null;
        if (callback != null) {
            callback.onComplete(result);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (adapter != null) {
            adapter.onDestroy();
        }
        if (current == this) {
            current = null;
        }
        // A page closed for good without a login is a cancel; a page made again (e.g. after a
        // rotation) keeps the request.
        if (isFinishing() && tokenCallback != null) {
            GetTokenCallback callback = tokenCallback;
            tokenCallback = null;
            callback.onFailure(new VerifyException(FlyVerify.USER_CANCELLED, "用户取消登录"));
        }
        super.onDestroy();
    }
}
