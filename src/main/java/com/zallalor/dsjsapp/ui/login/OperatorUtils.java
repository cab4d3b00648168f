/*
 * Reads the SIM's MCC+MNC string through TelephonyManager and maps each listed code to an operator
 * number, falling back to 0.
 */
package com.zallalor.dsjsapp.ui.login;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zallalor.dsjsapp.VApplication;

/**
 * 运营商判断（按 SIM 卡的 MCC+MNC）
 */
public class OperatorUtils {

    /**
     * @return 1 中国移动 2 中国联通 3 中国电信 0 未知或无 SIM 卡
     */
    public static int getCellularOperatorType() {
        TelephonyManager manager = (TelephonyManager) VApplication.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // A null manager is treated the same as having no SIM.
        String operator = manager == null ? null : manager.getSimOperator();
        if (operator == null) {
            return 0;
        }
        // An empty or unlisted code falls to the default branch and yields 0, the same result as a
        // null one.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
