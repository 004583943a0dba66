/*
 * Keeps received notifications in a local SQLite table named notification and turns rows back into
 * FirebaseNotification objects. insertNotification writes one object's text fields as a new row,
 * getNotifications reads every row in ascending notification_id order through
 * extractNotificationEntity, and clearDatabase removes them all. open keeps a writable handle in a
 * field that isOpen and close consult, separately from the handles SQLiteOpenHelper manages
 * itself.
 */
package com.mivero.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.annotation.NonNull;

import com.mivero.data.data_structures.FirebaseNotification;

import java.util.ArrayList;

public class MiveroNotificationDatabaseHelper extends SQLiteOpenHelper {
    public static final String USER_ID = "user_id";
    public static final String NOTIFICATION = "notification";
    /**
     * Set only by open(); it stays null until then, which isOpen treats as closed.
     */
    private SQLiteDatabase writableDatabase;
    private final Context context;

    public MiveroNotificationDatabaseHelper(Context context) {
        // Uses the database file "notification_database" at schema version 1; onCreate builds the
        // table the first time a readable or writable handle is requested.
        super(context, "notification_database", null, 1);
        this.context = context;
    }
    @NonNull
    public ArrayList<FirebaseNotification> getNotifications() {
        Cursor cursor=null;
        ArrayList<FirebaseNotification> entities = new ArrayList<>();
        try {
            // Ordering by the autoincrement key returns rows in insertion order, oldest first; an
            // empty table gives an empty list, never null.
            cursor = getReadableDatabase().rawQuery("SELECT * FROM " + NOTIFICATION + " ORDER BY notification_id",null);
            while (cursor.moveToNext()) {
                entities.add(extractNotificationEntity(cursor));
            }
        }finally {
            // The null check covers rawQuery throwing before a cursor exists; the cursor is closed
            // on both normal and exceptional exit.
            if (cursor!=null){
                cursor.close();
            }
        }
        return entities;
    }
    @NonNull
    private FirebaseNotification extractNotificationEntity(Cursor cursor) {
        // Each helper looks up its column by name on the current row, so the order of these calls
        // does not matter, but the cursor must already sit on a row.
        FirebaseNotification notificationEntity = new FirebaseNotification();
        setIDToNotificationFromCursor(cursor, notificationEntity);
        setTitleToBusinessFromCursor(cursor, notificationEntity);
        setTypeToBusinessFromCursor(cursor, notificationEntity);
        setUserIDToBusinessFromCursor(cursor, notificationEntity);
        setNickNameToBusinessFromCursor(cursor, notificationEntity);
        setImageToBusinessFromCursor(cursor, notificationEntity);
        setDescriptionToBusinessFromCursor(cursor, notificationEntity);
        setNameToBusinessFromCursor(cursor, notificationEntity);
        return notificationEntity;
    }

    private void setNameToBusinessFromCursor(Cursor cursor, FirebaseNotification notificationEntity) {
        String categoryName;int categoryColumnIndex;
        // The "name" column fills the first-name field, matching insertNotification, which stores
        // getFirstName under "name".
        categoryColumnIndex = cursor.getColumnIndex("name");
        categoryName = cursor.getString(categoryColumnIndex);
        notificationEntity.setFirstName(categoryName);
    }

    private void setImageToBusinessFromCursor(Cursor cursor, FirebaseNotification businessEntity) {
        String categoryName;int categoryColumnIndex;
        categoryColumnIndex = cursor.getColumnIndex("image");
        categoryName = cursor.getString(categoryColumnIndex);
        businessEntity.setImage(categoryName);
    }

    private void setNickNameToBusinessFromCursor(Cursor cursor, FirebaseNotification notification) {
        int imageColumnIndex = cursor.getColumnIndex("nickname");
        String nickname=cursor.getString(imageColumnIndex);
        notification.setNickName(nickname);
    }

    private void setUserIDToBusinessFromCursor(Cursor cursor, FirebaseNotification businessEntity) {
        String score;
        int rateColumnIndex;
        rateColumnIndex = cursor.getColumnIndex(USER_ID);
        score = cursor.getString(rateColumnIndex);
        businessEntity.setUserId(score);
    }

    private void setTypeToBusinessFromCursor(Cursor cursor, FirebaseNotification businessEntity) {
        String address;
        int addressColumnIndex;
        addressColumnIndex = cursor.getColumnIndex("type");
        address = cursor.getString(addressColumnIndex);
        businessEntity.setType(address);
    }

    private void setTitleToBusinessFromCursor(Cursor cursor, FirebaseNotification businessEntity) {
        String name;
        int nameColumnIndex;
        nameColumnIndex = cursor.getColumnIndex("title");
        name = cursor.getString(nameColumnIndex);
        businessEntity.setTitle(name);
    }

    private void setIDToNotificationFromCursor(Cursor cursor, FirebaseNotification notificationEntity) {
        int index = cursor.getColumnIndex("notification_id");
        // The integer key is stored on the entity as text; for example, row 7 becomes "7".
        String id=String.valueOf(cursor.getInt(index));
        notificationEntity.setId(id);
    }

    private void setDescriptionToBusinessFromCursor(Cursor cursor,FirebaseNotification businessEntity) {
        String lat;
        int index;
        index = cursor.getColumnIndex("description");
        lat = cursor.getString(index);
        businessEntity.setDescription(lat);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These eight columns must match the keys used by insertNotification and the cursor
        // readers; notification_id is the only one insertNotification does not write.
        db.execSQL("create table notification(notification_id integer primary key autoincrement, title text non null,description text non null,type text non null,user_id text non null,nickname text non null,name text non null,image text non null)");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * Version changes leave the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Writes seven fields and leaves out notification_id so SQLite assigns the next key; the
     * entity's own id is not stored.
     */
    public void insertNotification(FirebaseNotification entity) {
        ContentValues cv = new ContentValues();
        cv.put("description", entity.getDescription());
        cv.put("type", entity.getType());
        cv.put(USER_ID, entity.getUserId());
        cv.put("nickname", entity.getNickName());
        cv.put("image", entity.getImage());
        cv.put("name", entity.getFirstName());
        cv.put("title", entity.getTitle());
        getWritableDatabase().insert(NOTIFICATION, null, cv);
    }

    public void clearDatabase() {
        // Deletes every row. Because the key is AUTOINCREMENT, SQLite keeps its sequence, so later
        // rows get ids that keep rising rather than restarting at 1.
        getWritableDatabase().delete(NOTIFICATION,null,null);
    }

    @Override
    public void close() {
        // Closes the helper's own handles first, then the handle kept by open() if it is still
        // open.
        super.close();
        if (isOpen()) {
            writableDatabase.close();
        }
    }
    public boolean isOpen(){
        // Reflects only the handle saved by open(), not any handle obtained directly through
        // getReadableDatabase or getWritableDatabase.
        return  writableDatabase != null && writableDatabase.isOpen();
    }
    public void open() throws SQLException {
        writableDatabase = this.getWritableDatabase();
    }
}
