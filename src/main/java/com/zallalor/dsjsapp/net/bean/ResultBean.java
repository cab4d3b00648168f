/*
 * Holds one company record and turns its fields into display values. Raw fields go through plain
 * setters and getters. Derived methods build a shortened name, a masked legal-person name, a
 * cached phone list, and labels, backgrounds and icons chosen from mobile_type. The background
 * choice also reads openLock, so an unlocked record overrides the type-based style. getPhoneList
 * is the only derived method that writes a field, and it writes only the cached list.
 */
package com.zallalor.dsjsapp.net.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.zallalor.dsjsapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResultBean {

    private Long id;

    /**
     * Builds the list from phoneArray on the first call and stores it in phoneList. Later calls
     * return that same list, so a phoneArray set afterwards is not reflected. A null or empty
     * array yields an empty list, never null.
     */
    public List<String> getPhoneList() {
        if (phoneList != null) {
            return phoneList;
        }
        phoneList = new ArrayList<>();
        if (phoneArray != null && phoneArray.length != 0) {
            phoneList.addAll(Arrays.asList(phoneArray));
        }
        return phoneList;
    }

    public void setPhoneArray(String[] phoneArray) {
        this.phoneArray = phoneArray;
    }

    public String[] getPhoneArray() {
        return this.phoneArray;
    }

    /**
     * Source for getPhoneList, read only while phoneList is still null.
     */
    private String[] phoneArray;
    private List<String> phoneList;
    private String capital;
    private String establish_date;
    private String industry_l1_code;
    private String industry_l2_code;
    private String industry_l3_code;
    private String industry_l4_code;
    private String legal_person;
    // 1=固话 2=有效手机号 3=负责人手机号 4=决策人手机号
    private Integer mobile_type;
    private String address;
    private String n_company_status;
    private String company_address;
    private String company_id;
    private String province_short;
    private String company_name;
    private String company_phone;
    /**
     * May contain <em> and </em> markers, which simpleName strips before using it.
     */
    private String light_company_name;
    private String pic_url;
    private String phone_belong;
    /**
     * When true, showRecommendBg returns the "on" background whatever mobile_type holds.
     */
    private boolean openLock;
    private Integer has_wechat;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Only has_wechat equal to 1 counts; null or any other value gives false.
     */
    public boolean isHasWechat() {
        return has_wechat != null && has_wechat == 1;
    }

    /**
     * Prefers the highlighted name with its tags removed and falls back to company_name, then cuts
     * it to at most four characters. The first marker found, checked in the order 镇, 区, 县, 市, 省,
     * picks the cut point: the text after that marker's last occurrence. For example,
     * "AB区CD镇EFGHIJ" becomes "EFGH", because 镇 wins over 区. An empty result, as when the name ends
     * with the marker, returns the app name string instead.
     */
    public String simpleName() {
        String name;
        if (TextUtils.isEmpty(light_company_name)) {
            name = company_name;
        } else {
            name = light_company_name.replace("<em>", "").replace("</em>", "");
        }
        // A null company_name becomes empty here so the contains checks below cannot fail on null.
        if (name == null) {
            name = "";
        }
        if (name.contains("镇")) {
            name = subSimple(name, "镇", 4);
        } else if (name.contains("区")) {
            name = subSimple(name, "区", 4);
        } else if (name.contains("县")) {
            name = subSimple(name, "县", 4);
        } else if (name.contains("市")) {
            name = subSimple(name, "市", 4);
        } else if (name.contains("省")) {
            name = subSimple(name, "省", 4);
        } else {
            // With no marker, the first four characters are kept, and shorter names stay whole.
            name = name.substring(0, Math.min(name.length(), 4));
        }
        if (TextUtils.isEmpty(name)) return StringUtils.getString(R.string.app_name);
        return name;
    }

    /**
     * Callers pass only names that contain match, so lastIndexOf is at least 0 and the cut starts
     * just after the match's last occurrence, capped at length characters.
     */
    private String subSimple(String name,String match,int length){
        try {
            name = name.substring(name.lastIndexOf(match) + 1);
            name = name.substring(0, Math.min(name.length(), length));
        }catch (Exception e){e.printStackTrace();}
        return name;
    }

    public String personHideName() {
        return mask(legal_person);
    }

    /**
     * Null or empty input gives an empty string, and a single character is returned as is. Longer
     * input keeps its length, so "ABC" becomes "A**".
     */
    private String mask(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        int length = str.length();
        if (length == 1) {
            return str;
        } else {
            // 保留第一个字符，后面用*代替
            return str.charAt(0) + "*".repeat(length - 1);
        }
    }

    /**
     * True only for codes 1 to 4; null or any other code gives false.
     */
    public boolean showRecommend() {
        return mobile_type != null && (mobile_type == 4 || mobile_type == 3 || mobile_type == 2 || mobile_type == 1);
    }

    /**
     * Null maps to an empty string, codes 1 to 4 to their own labels, and any other code to a
     * generic fallback label.
     */
    public String showRecommendStr() {
        if (mobile_type == null) return "";
        if (mobile_type == 4) return "推荐决策人";
        if (mobile_type == 3) return "推荐负责人";
        if (mobile_type == 2) return "有效手机号";
        if (mobile_type == 1) return "固话";
        return "其他";
    }

    /**
     * openLock is checked first, so an unlocked record always gets the "on" background. Codes 1
     * and 2 share one background and code 4 has its own. Code 3, null and unknown codes all get
     * the "off" background.
     */
    public int showRecommendBg() {
        if (isOpenLock()) return R.drawable.shape_company_recommend_on_bg;
        if (mobile_type == null) return R.drawable.shape_company_recommend_off_bg;
        if (mobile_type == 4) return R.drawable.shape_company_recommend_4_bg;
        if (mobile_type == 3) return R.drawable.shape_company_recommend_off_bg;
        if (mobile_type == 2) return R.drawable.shape_company_recommend_2_1_bg;
        if (mobile_type == 1) return R.drawable.shape_company_recommend_2_1_bg;
        return R.drawable.shape_company_recommend_off_bg;
    }

    /**
     * Code 4 maps to the ceo icon and codes 1 and 2 to the phone icon. Code 3, null and any other
     * code share the power icon. Unlike showRecommendBg, this method does not consult openLock.
     */
    public int showUserFlag() {
        if (mobile_type == null) {
            return R.drawable.ic_lock_have_power;
        }
        if (mobile_type == 4) {
            return R.drawable.ic_lock_have_ceo;
        }
        if (mobile_type == 3) {
            return R.drawable.ic_lock_have_power;
        }
        if (mobile_type == 2 || mobile_type == 1) {
            return R.drawable.ic_lock_have_phone;
        }
        return R.drawable.ic_lock_have_power;
    }

    /**
     * Only code 4 shows the name; null gives false.
     */
    public boolean showRecommendName() {
        return mobile_type != null && mobile_type == 4;
    }


    public Integer getMobile_type() {
        return mobile_type;
    }

    public void setMobile_type(Integer mobile_type) {
        this.mobile_type = mobile_type;
    }

    public String getPhone_belong() {
        return phone_belong;
    }

    public void setPhone_belong(String phone_belong) {
        this.phone_belong = phone_belong;
    }

    /**
     * Exposes company_phone under a shorter name; there is no getCompany_phone.
     */
    public String getPhone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public boolean isOpenLock() {
        return openLock;
    }

    public void setOpenLock(boolean openLock) {
        this.openLock = openLock;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getN_company_status() {
        return n_company_status;
    }

    public void setN_company_status(String n_company_status) {
        this.n_company_status = n_company_status;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getProvince_short() {
        return province_short;
    }

    public void setProvince_short(String province_short) {
        this.province_short = province_short;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public String getEstablish_date() {
        return establish_date;
    }

    public void setEstablish_date(String establish_date) {
        this.establish_date = establish_date;
    }

    public String getIndustry_l1_code() {
        return industry_l1_code;
    }

    public void setIndustry_l1_code(String industry_l1_code) {
        this.industry_l1_code = industry_l1_code;
    }

    public String getIndustry_l2_code() {
        return industry_l2_code;
    }

    public void setIndustry_l2_code(String industry_l2_code) {
        this.industry_l2_code = industry_l2_code;
    }

    public String getIndustry_l3_code() {
        return industry_l3_code;
    }

    public void setIndustry_l3_code(String industry_l3_code) {
        this.industry_l3_code = industry_l3_code;
    }

    public String getIndustry_l4_code() {
        return industry_l4_code;
    }

    public void setIndustry_l4_code(String industry_l4_code) {
        this.industry_l4_code = industry_l4_code;
    }

    public String getLight_company_name() {
        return light_company_name;
    }

    public void setLight_company_name(String light_company_name) {
        this.light_company_name = light_company_name;
    }

    /**
     * Prefixes company_name with "zkc-"; a null name yields "zkc-null" through string
     * concatenation.
     */
    public String getDisplayName(){
        return "zkc-"+company_name;
    }
}
