// Stand-in for MobTech's one-click carrier login (a sign-in service, not rebuilt). It knows the
// device's phone number only from the system property "flyverify.phone" or, failing that,
// TelephonyManager.getLine1Number() (which a Robolectric test can set through
// ShadowTelephonyManager), and only after FlySDK.submitPolicyGrantResult(true). Its tokens follow
// the contract the backend stand-in checks (see VerifyResult).
package cn.fly.verify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import cn.fly.FlySDK;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;
import cn.fly.verify.ui.component.AuthPageActivity;
import cn.fly.verify.ui.component.LoginAdapter;

/**
 * One-click login: preVerify tells whether a number is known; verify opens the auth page
 * (AuthPageActivity) for it, or, with no number, reports NO_PHONE_NUMBER to both callbacks.
 * Callbacks run on the main thread.
 */
public class FlyVerify {

    /** PageCallback code: the auth page is open. */
    public static final int PAGE_OPENED = 6119000;
    /** No phone number is known (none set, or the privacy policy not accepted). */
    public static final int NO_PHONE_NUMBER = 6119001;
    /** The auth page was left without logging in. */
    public static final int USER_CANCELLED = 6119150;

    private static final String NO_PHONE_NUMBER_DESC = "未获取到本机号码，请使用其他方式登录";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Class<? extends LoginAdapter> adapterClass;

    private FlyVerify() {
    }

    /**
     * Accepted for the app's call; the stand-in writes no debug log.
     */
    public static void setDebugMode(boolean debug) {
    }

    /**
     * Accepted for the app's call; the stand-in's auth page has no orientation detector.
     */
    public static void closeOrientationDetector(boolean close) {
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> adapterClass) {
        FlyVerify.adapterClass = adapterClass;
    }

    public static void preVerify(PreVerifyCallback callback) {
        String phone = readPhone(Utils.getApp());
        MAIN.post(() -> {
            if (phone != null) {
                callback.onComplete(null);
            } else {
                callback.onFailure(new VerifyException(NO_PHONE_NUMBER, NO_PHONE_NUMBER_DESC));
            }
        });
    }

    public static void verify(PageCallback pageCallback, GetTokenCallback tokenCallback) {
        Context context = Utils.getApp();
        String phone = readPhone(context);
        if (phone == null) {
            MAIN.post(() -> {
                pageCallback.pageCallback(NO_PHONE_NUMBER, NO_PHONE_NUMBER_DESC);
                tokenCallback.onFailure(new VerifyException(NO_PHONE_NUMBER, NO_PHONE_NUMBER_DESC));
            });
            return;
        }
        VerifyResult result = new VerifyResult(phone, sha256Hex("fly-standin:" + phone), operator(context));
        AuthPageActivity.open(context, adapterClass, phone, result, pageCallback, tokenCallback);
    }

    public static void finishOAuthPage() {
        AuthPageActivity.finishCurrent();
    }

    /**
     * The 11-digit number (a country code in front is dropped), or null.
     */
    private static String readPhone(Context context) {
        if (!FlySDK.isPolicyGranted()) {
            return null;
        }
        String number = System.getProperty("flyverify.phone");
        if (TextUtils.isEmpty(number)) {
            try {
                number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            } catch (SecurityException e) {
                return null;
            }
        }
        if (number == null) {
            return null;
        }
        String digits = number.replaceAll("\\D", "");
        if (digits.length() > 11) {
            digits = digits.substring(digits.length() - 11);
        }
        return digits.length() == 11 ? digits : null;
    }

    /**
     * The carrier of the SIM's MCC-MNC; China Mobile when unknown.
     */
    private static String operator(Context context) {
        String simOperator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        if (simOperator == null) {
            return "CMCC";
        }
        switch (simOperator) {
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                // 46000/46002/46004/46007/46008 and anything else.
                return "CMCC";
        }
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
