/*
 * Masks characters four to seven of an 11-character phone string, e.g. 13812345678 becomes
 * 138****5678.
 */
package com.zallalor.dsjsapp.utils;

public class PhoneNumberUtil {
    public static String hidePhoneMiddle(String phone) {
        if (phone != null && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone; // 如果手机号为空或长度不为11，返回原始手机号
    }
}
