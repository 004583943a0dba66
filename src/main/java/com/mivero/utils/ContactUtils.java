/*
 * Reads the device's contact data rows and turns those with a numeric phone value into
 * ContactEntity objects. Each entity gets the first email stored for that contact and is marked as
 * not synced.
 */
package com.mivero.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.mivero.domainv2.entities.common.ContactEntity;
import com.mivero.ui.common.BaseActivity;

import java.util.ArrayList;

public class ContactUtils {
    private static boolean isNumber(String num) {
        // Null counts as not a number. Otherwise every plus sign is removed and the rest must
        // parse as a double, so 1+2 passes as 12, while 123 456 or 123-456 fail.
        if (num == null) return false;
        try {
            Double.parseDouble(num.replace("+", ""));
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public ArrayList<ContactEntity> getContacts(BaseActivity a) {
        ArrayList<ContactEntity> cts = new ArrayList<ContactEntity>();
        @SuppressLint("InlinedApi") ContentResolver cr = a.getContentResolver();
        // Reads every row of the data table with all columns; the number check below decides which
        // rows are kept.
        @SuppressLint("InlinedApi") Cursor cur = cr.query(ContactsContract.Data.CONTENT_URI,
                null, "", null, null);


        if (cur != null && cur.getCount() > 0) {
            while (cur.moveToNext()) {

                @SuppressLint("InlinedApi") String name = cur.getString(cur
                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String phone = cur
                        .getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                @SuppressLint("InlinedApi") String contactId = cur.getString(cur
                        .getColumnIndex(ContactsContract.Data.CONTACT_ID));

                // Rows whose number column is null or not numeric are skipped without an email
                // lookup.
                if (isNumber(phone)) {
                    ContactEntity ct = new ContactEntity();
                    String email = null;
                    // Runs one extra query per kept row, limited to emails with the same contact
                    // id. Only the first result is used, and email stays null when there is none.
                    Cursor emailCur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            new String[]{ContactsContract.CommonDataKinds.Email.DATA},
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                            new String[]{contactId}, null);
                    if (emailCur != null) {
                        if (emailCur.moveToFirst()) email = emailCur.getString(0);
                        emailCur.close();
                    }
                    ct.setEmail(email);
                    ct.setSynced(false);
                    ct.setPhone(phone);
                    ct.setName(name);
                    cts.add(ct);
                }


            }
        }
        // A null cursor skips the loop and yields an empty list.
        if (cur != null) cur.close();
        return cts;
    }
}
