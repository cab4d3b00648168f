/*
 * Replaces the body of FlyVerify's one-tap login page with a custom layout while still driving the
 * SDK's own hidden widgets. init hides the SDK body and title, inflates fly_diy into the container
 * and wires its controls. The custom agreement row toggles the SDK checkbox, and the custom button
 * clicks the SDK login button. onResume copies the masked number and rebuilds the agreement text,
 * which stores the carrier terms link in url for the first link to open. setImmTheme draws the
 * page edge to edge under a transparent status bar.
 */
package com.zallalor.dsjsapp.ui.login;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.ui.component.LoginAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.toast.Toaster;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;

public class MyLoginAdapter extends LoginAdapter {

    /**
     * The SDK's login button. It stays out of view but is clicked for the user by the custom
     * button.
     */
    private Button btnLogin;
    private TextView tvSecurityPhone;
    /**
     * The SDK's own checkbox, which stays the source of truth for consent. ivAgree only mirrors
     * it.
     */
    private CheckBox cbAgreement;
    private RelativeLayout rlTitle;
    private LinearLayout vgContainer;
    private Activity activity;
    /**
     * Written by buildSpanString and read when the carrier terms link is tapped, so the last build
     * decides the page that opens.
     */
    private String url;


    private ViewGroup vgBody;
    /**
     * Root of the inflated fly_diy layout. It stays null until init runs.
     */
    private View contentView;
    private TextView phone;
    private Button button;
    private LinearLayout llAgreement;
    private ImageView ivAgree;
    private TextView agreement;


    @Override
    public void onCreate() {
        super.onCreate();
        // init must come first, because setImmTheme uses vgContainer and the next line uses
        // contentView.
        init();
        setImmTheme();
        // The page is laid out under the status bar, so the close icon gets a top margin as tall
        // as the bar to stay tappable.
        BarUtils.addMarginTopEqualStatusBarHeight(contentView.findViewById(R.id.iv_close));
    }

    private void init() {
        vgBody = getBodyView();
        vgContainer = (LinearLayout) getContainerView();
        activity = getActivity();
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        tvSecurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();

        // The SDK's body and title are hidden, not removed, so the getters still return live views
        // that the custom UI can drive.
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);

        contentView = View.inflate(activity, R.layout.fly_diy,
                null);
        LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The custom layout fills the container in both directions.
        vgContainer.addView(contentView, childParams);

        phone = contentView.findViewById(R.id.phone);
        button = contentView.findViewById(R.id.login_button);
        llAgreement = contentView.findViewById(R.id.ll_agreement);
        ivAgree = contentView.findViewById(R.id.iv_agree);
        llAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the SDK checkbox, then copies its new state to the icon's selected state
                // so the two cannot drift apart.
                cbAgreement.setChecked(!cbAgreement.isChecked());
                ivAgree.setSelected(cbAgreement.isChecked());
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Consent is checked against the SDK checkbox. performClick then runs the SDK's
                // own login handling.
                if (!cbAgreement.isChecked()) {
                    Toaster.showShort(R.string.login_agree_toast);
                    return;
                }
                btnLogin.performClick();
            }
        });
        agreement = contentView.findViewById(R.id.agreement);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FlyVerify.finishOAuthPage();
            }
        });
        contentView.findViewById(R.id.tv_other_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The SDK page is closed before the SMS-code login screen opens.
                FlyVerify.finishOAuthPage();
                LoginPhoneActivity.start(activity);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so the custom label follows whatever text the SDK has put
        // into its masked-number view.
        phone.setText(getSecurityPhoneText().getText());
        // Without LinkMovementMethod the ClickableSpans below would draw but never receive taps.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setText(buildSpanString(), TextView.BufferType.SPANNABLE);
    }


    /**
     * Builds the consent sentence: a fixed prefix, the carrier terms title, then the user and
     * privacy agreement titles. The whole sentence is tinted color_93, then each title gets a blue
     * clickable span with no underline. As a side effect it sets the support hint text and url.
     */
    private SpannableString buildSpanString() {
        String operatorStr = "";
        String operatorHint = "";
        // Carrier types 1, 2 and 3 each choose a terms link, a title and a hint. Any other value
        // leaves the title and hint empty and leaves url as it was.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            url = "https://wap.cmpassport.com/resources/html/contract.html";
            operatorStr = "《中国移动认证服务条款》";
            operatorHint = "中国移动为您提供本机号码认证服务";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
            operatorStr = "《中国联通认证服务条款》";
            operatorHint = "中国联通为您提供本机号码认证服务";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
            operatorStr = "《中国电信认证服务条款》";
            operatorHint = "中国电信为您提供本机号码认证服务";
        }
        TextView tvSupport = contentView.findViewById(R.id.tv_support);
        tvSupport.setText(operatorHint);

        String userTreaty = "《用户协议》";
        String privateTreaty = "《隐私协议》";
        String str = "我已阅读并同意" + operatorStr + "和" + userTreaty + "、" + privateTreaty;
        final int beginColor = activity.getResources().getColor(R.color.color_93);
        final int endColor = activity.getResources().getColor(R.color.color_2e6eff);
        SpannableString spannableInfo = new SpannableString(str);
        // When the carrier title is present it starts right after the seven-character prefix, so
        // operatorIndex is 7. When the title is empty, indexOf returns 0 and the span below covers
        // no characters.
        int operatorIndex = str.indexOf(operatorStr);
        // This base tint covers the whole string. The clickable spans set over it paint their own
        // color in updateDrawState.
        spannableInfo.setSpan(new ForegroundColorSpan(beginColor), 0,
                str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A final copy is needed because the local is reassigned above and the anonymous span
        // captures it.
        final String finalOperatorStr = operatorStr;
        spannableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(final TextPaint ds) {
                // Blue text on a transparent background, with no underline, overriding the default
                // link look.
                ds.setColor(ColorUtils.getColor(R.color.color_2e6eff));
                ds.bgColor = ColorUtils.getColor(R.color.transparent);       //设置文件背景色
                ds.setUnderlineText(false);      //设置下划线
            }

            @Override
            public void onClick(final View widget) {
                MyWebViewActivity.start(activity, url, finalOperatorStr);
            }
        }, operatorIndex, operatorIndex + operatorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String clause = "《用户协议》";
        if (!TextUtils.isEmpty(clause)) {
            // indexOf finds the first match. Each agreement title occurs once in str, so this is
            // its only place.
            int clauseIndex = str.indexOf(clause);
            spannableInfo.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(final TextPaint ds) {
                    ds.setColor(ColorUtils.getColor(R.color.color_2e6eff));
                    ds.bgColor = ColorUtils.getColor(R.color.transparent);       //设置文件背景色
                    ds.setUnderlineText(false);      //设置下划线
                }

                @Override
                public void onClick(final View widget) {
                    MyWebViewActivity.start(activity,
                            "https://www.company.example/agreement/1",
                            StringUtils.getString(R.string.user_treaty_title));
                }
            }, clauseIndex, clauseIndex + clause.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        String clause2 = "《隐私协议》";
        if (!TextUtils.isEmpty(clause2)) {
            // lastIndexOf finds the same place here, because the privacy title is the last part of
            // str.
            int clauseIndex2 = str.lastIndexOf(clause2);
            spannableInfo.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(final TextPaint ds) {
                    ds.setColor(ColorUtils.getColor(R.color.color_2e6eff));
                    ds.bgColor = ColorUtils.getColor(R.color.transparent);       //设置文件背景色
                    ds.setUnderlineText(false);      //设置下划线
                }

                @Override
                public void onClick(final View widget) {
                    MyWebViewActivity.start(activity,
                            "https://www.company.example/agreement/2",
                            StringUtils.getString(R.string.private_treaty_title));
                }
            }, clauseIndex2, clauseIndex2 + clause2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableInfo;
    }


    /**
     * Lays content out under a transparent status bar with dark status bar icons. The second
     * setSystemUiVisibility call replaces the flags set by the first.
     */
    private void setImmTheme() {
        activity.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //设置状态栏字体变成黑色
        vgContainer.setFitsSystemWindows(false);

        // Display cutout modes exist only from Android P onward. SHORT_EDGES lets the page extend
        // into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //延伸显示区域到刘海
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
