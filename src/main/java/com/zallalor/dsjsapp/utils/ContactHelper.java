/*
 * Writes contacts into the device contacts provider, and reads or deletes raw contacts. Each add
 * method first inserts an empty raw contact and takes its id from the returned URI. It then
 * inserts a structured-name row and one mobile phone row per number into the Data table. Both rows
 * are written through one ContentValues instance, which is cleared before each use. An optional
 * OnSaveListener gets the running count after each contact. getAllContacts returns ContactBean
 * records holding only ids and names, and deleteContact removes one raw contact by its id.
 */
package com.zallalor.dsjsapp.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.RawContacts;

import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.net.bean.ResultBean;

import java.util.ArrayList;
import java.util.List;

public class ContactHelper {

    public static void addContacts(Context context, List<String> phones, NodeBean province, NodeBean city, NodeBean district, OnSaveListener onSaveListener){
        ContentResolver resolver = context.getContentResolver();
        for (int i = 0; i < phones.size(); i++) {
            String phone = phones.get(i);

            ContentValues values = new ContentValues();
            // A null account type and a null account name create a device-local raw contact that
            // is not tied to any sync account.
            values.put(ContactsContract.RawContacts.ACCOUNT_TYPE, (String) null);
            values.put(ContactsContract.RawContacts.ACCOUNT_NAME, (String) null);
            Uri contactUri = resolver.insert(ContactsContract.RawContacts.CONTENT_URI,
                    values);
            // parseId reads the trailing numeric segment of the returned URI. A null URI from
            // insert would throw here and stop the remaining entries.
            long id = ContentUris.parseId(contactUri);

            // Example: province A, city B, no district and phone 123 give "zkc-A-B-123". Each
            // non-null level adds its name followed by a dash.
            StringBuffer name = new StringBuffer("zkc-");
            if (province != null) {
                name.append(province.getName()).append("-");
            }
            if (city != null) {
                name.append(city.getName()).append("-");
            }
            if (district != null) {
                name.append(district.getName()).append("-");
            }
            name.append(phone);
            //添加姓名
            values.clear();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, id);
            values.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
            values.put(StructuredName.DISPLAY_NAME, name.toString());
            resolver.insert(ContactsContract.Data.CONTENT_URI, values);

            //添加电话号码
            saveMobile(values, id, phone, resolver);

            if (onSaveListener != null) {
                // The count is 1-based, so the last call equals phones.size().
                onSaveListener.onSave(i+1);
            }
        }
    }

    public static void addContacts(Context context, List<ResultBean> list, OnSaveListener onSaveListener) {
        ContentResolver resolver = context.getContentResolver();
        for (int i = 0; i < list.size(); i++) {
            ResultBean resultBean = list.get(i);

            ContentValues values = new ContentValues();
            values.put(ContactsContract.RawContacts.ACCOUNT_TYPE, (String) null);
            values.put(ContactsContract.RawContacts.ACCOUNT_NAME, (String) null);
            Uri contactUri = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values);
            long id = ContentUris.parseId(contactUri);
            //添加姓名
            values.clear();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, id);
            values.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
            values.put(StructuredName.DISPLAY_NAME, resultBean.getDisplayName());
            resolver.insert(ContactsContract.Data.CONTENT_URI, values);

            //添加电话号码
            String[] phones = resultBean.getPhoneArray();
            // With no phone array, the single getPhone value is stored instead, even if it is
            // null. Otherwise each array entry becomes its own mobile row under the same raw
            // contact.
            if (phones == null || phones.length <= 0) {
                saveMobile(values, id, resultBean.getPhone(), resolver);
            } else {
                for (String phone : phones) {
                    saveMobile(values, id, phone, resolver);
                }
            }

            if (onSaveListener != null) {
                onSaveListener.onSave(i+1);
            }
        }
    }

    /**
     * The shared values are cleared first so the name fields from the previous insert don't carry
     * into the phone row. Every number is stored with the mobile type.
     */
    private static void saveMobile(ContentValues values, long rawContactId, String phone, ContentResolver resolver) {
        // 插入手机号码
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        values.put(Phone.NUMBER, phone);
        values.put(Phone.TYPE, Phone.TYPE_MOBILE);

        // 向联系人Phone表中添加数据
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
    }

    public interface OnSaveListener {
        void onSave(int count);
    }

    /**
     * 获取所有联系人的ID和姓名
     */
    public static List<ContactBean> getAllContacts(Context context) {
        List<ContactBean> list = new ArrayList<>();
        // 获取ContentResolver
        ContentResolver contentResolver = context.getContentResolver();

        Cursor cursor = contentResolver.query(
                RawContacts.CONTENT_URI,
                new String[] { RawContacts._ID, RawContacts.DISPLAY_NAME_PRIMARY},
                RawContacts.DELETED + " = ? AND " + RawContacts.CONTACT_ID + " IS NOT NULL", //过滤已删除和未关联联系人的记录
                new String[] { "0"},
                null);

        // A null cursor yields an empty list.
        if (cursor != null) {
            while(cursor.moveToNext()){
                //RawContacts._ID是raw_contacts表的id
                String rawId = cursor.getString(0);
                //联系人显示名称
                String displayName = cursor.getString(1);


                // Phones are left null here, so callers get no numbers from this list.
                list.add(new ContactBean(rawId, displayName, null));
            }
            cursor.close();
        }

        return list;
    }

    /**
     * 删除联系人
     */
    public static boolean deleteContact(Context context, String rawContactId){
        // 获得ContentResolver
        ContentResolver resolver = context.getContentResolver();
        try {
            int rows = resolver.delete(RawContacts.CONTENT_URI, RawContacts._ID
                            + "=?",
                    new String[] { rawContactId });
            // Returns true only if at least one row matched. An unknown id or a thrown exception
            // gives false.
            if(rows > 0){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Holder with getters only for a raw contact id, its display name and an optional phone list.
     */
    public static class ContactBean{
        private String rawContactId;
        private String name;
        private List<String> phones;

        public ContactBean(String rawContactId, String name, List<String> phones) {
            this.rawContactId = rawContactId;
            this.name = name;
            this.phones = phones;
        }

        public String getRawContactId() {
            return rawContactId;
        }

        public String getName() {
            return name;
        }

        public List<String> getPhones() {
            return phones;
        }
    }
}
