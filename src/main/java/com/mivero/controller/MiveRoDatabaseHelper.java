/*
 * Stores businesses in one SQLite table and rebuilds them as BusinessEntity objects through
 * per-column extract helpers. Reads either take the newest rows or run a nearby search. A nearby
 * search loads candidate rows, keeps those within a distance of a point using
 * Location.distanceBetween, sorts them nearest first with SortUtils, then pages or caps the list.
 * Writes insert one business per row and trim, delete by tag or clear the table. The
 * writableDatabase field is set only by open(), and rekey, isOpen and close rely on it, so open()
 * or openGuard must run before rekey.
 */
package com.mivero.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import androidx.annotation.NonNull;
import android.util.Log;

import com.mivero.controller.utils.SortUtils;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.PhotoEntity;
import com.google.android.gms.maps.model.LatLng;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store named "miveroDb", schema version 1, holding a single "business" table that
 * serves as a local history and cache of businesses.
 */
public class MiveRoDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Null until open() assigns it; isOpen() reports false while it is null or closed.
     */
    private SQLiteDatabase writableDatabase;
    /**
     * Used only by copyServerDatabase to open the app-private input file.
     */
    private final Context context;

    public MiveRoDatabaseHelper(Context context) {
        super(context, "miveroDb", null, 1);
        this.context = context;
    }

    /**
     * Highest business_id first, so the ten most recently inserted rows are returned, the same ten
     * that deleteExtraBusinessEntities keeps. An empty table yields an empty list, never null.
     */
    @NonNull
    public ArrayList<BusinessEntity> getHistory() {
        Cursor cursor = null;
        ArrayList<BusinessEntity> businessEntities = new ArrayList<BusinessEntity>();
        try {
            cursor = this.getReadableDatabase().rawQuery("SELECT * FROM business ORDER BY business_id DESC LIMIT 10", null);
            while (cursor.moveToNext()) {
                BusinessEntity businessEntity = extractBusinessEntity(cursor);
                businessEntities.add(businessEntity);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return businessEntities;
    }

    /**
     * Builds one entity from the cursor's current row, so the caller must already have moved onto
     * a row. Each helper looks its column up by name, which makes the column order of SELECT *
     * irrelevant.
     */
    @NonNull
    private BusinessEntity extractBusinessEntity(Cursor cursor) {
        BusinessEntity businessEntity = new BusinessEntity();
        setTagToBusinessFromCursor(cursor, businessEntity);
        setNameToBusinessFromCursor(cursor, businessEntity);
        setAddressToBusinessFromCursor(cursor, businessEntity);
        setReviewCountToBusinessFromCursor(cursor, businessEntity);
        setRateToBusinessFromCursor(cursor, businessEntity);
        setPhotoEntitiesToBusinessFromCursor(cursor, businessEntity);
        setCategoryToBusinessFromCursor(cursor, businessEntity);
        setLatLngToBusinessFromCursor(cursor, businessEntity);

        return businessEntity;
    }

    private void setReviewCountToBusinessFromCursor(Cursor cursor, BusinessEntity businessEntity) {
        // The review column is declared text, so the value is parsed back to an int. For example,
        // stored "42" gives a vote count of 42, while a non-numeric value throws
        // NumberFormatException.
        int rateColumnIndex = cursor.getColumnIndex("review");
        String score = cursor.getString(rateColumnIndex);
        businessEntity.setVoteCount(Integer.parseInt(score));
    }

    private void setCategoryToBusinessFromCursor(Cursor cursor, BusinessEntity businessEntity) {
        int categoryColumnIndex = cursor.getColumnIndex("category");
        String categoryName = cursor.getString(categoryColumnIndex);
        // Only the category title is stored, so every rebuilt category gets the constant "1" as
        // its other constructor argument.
        CategoryEntity categoryEntity = new CategoryEntity("1",categoryName);
        businessEntity.setCategory(categoryEntity);
    }

    private void setPhotoEntitiesToBusinessFromCursor(Cursor cursor, BusinessEntity businessEntity) {
        // One image URL is stored per row, so the rebuilt business always has a single-element
        // photo list.
        ArrayList<PhotoEntity> photoEntities = new ArrayList<>();
        PhotoEntity photoEntity = new PhotoEntity();
        int imageColumnIndex = cursor.getColumnIndex("image");
        String url = cursor.getString(imageColumnIndex);
        photoEntity.setRalUrl(url);
        photoEntities.add(photoEntity);
        businessEntity.setPhotoEntities(photoEntities);
    }

    private void setRateToBusinessFromCursor(Cursor cursor, BusinessEntity businessEntity) {
        int rateColumnIndex = cursor.getColumnIndex("rate");
        float score = cursor.getFloat(rateColumnIndex);
        businessEntity.setScore(score);
    }

    private void setAddressToBusinessFromCursor(Cursor cursor, BusinessEntity businessEntity) {
        int addressColumnIndex = cursor.getColumnIndex("address");
        String address = cursor.getString(addressColumnIndex);
        businessEntity.setAddress(address);
    }

    private void setNameToBusinessFromCursor(Cursor cursor, BusinessEntity businessEntity) {
        int nameColumnIndex = cursor.getColumnIndex("name");
        String name = cursor.getString(nameColumnIndex);
        businessEntity.setName(name);
    }

    private void setTagToBusinessFromCursor(Cursor cursor, BusinessEntity businessEntity) {
        int tagColumnIndex = cursor.getColumnIndex("tag");
        String tag = cursor.getString(tagColumnIndex);
        businessEntity.setTag(tag);
    }

    private void setLatLngToBusinessFromCursor(Cursor cursor, BusinessEntity businessEntity) {
        LatLng latLng;
        // Reads the two real columns into a LatLng that filterNearByBusinesses later measures
        // from.
        int latitudeColoumn = cursor.getColumnIndex("latitude");
        int longitudeColoumn = cursor.getColumnIndex("longitude");
        double latitude = cursor.getDouble(latitudeColoumn);
        double longitude = cursor.getDouble(longitudeColoumn);
        latLng = new LatLng(latitude, longitude);
        businessEntity.setLatLng(latLng);
    }

    /**
     * Every row is loaded and filtered in memory by distance, sorted nearest first, and then
     * paged. An offset larger than the result size yields an empty page; an empty result skips
     * paging.
     */
    public ArrayList<BusinessEntity> searchNearByAllBusinesses(LatLng latLng , long distance,int limit,int offset) {
        Cursor cursor = null;
        ArrayList<BusinessEntity> businessEntities = new ArrayList<BusinessEntity>();
        try {
            cursor = this.getReadableDatabase().rawQuery("SELECT * FROM business", null);
            while (cursor.moveToNext()) {
                filterNearByBusinesses(latLng, distance, cursor, businessEntities);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        SortUtils.mergeSortBusinessEntitiesByDistance(businessEntities);
        if (!businessEntities.isEmpty()){
            // Example: with 25 matches, offset 20 and limit 10, the test 25 > 30 is false, so the
            // page ends at 25 and holds items 20 to 24. With offset 30 the start is min(30, 25) =
            // 25, which gives an empty page.
            List< BusinessEntity > subList = businessEntities.subList(Math.min(offset, businessEntities.size()), businessEntities.size() > (limit + offset) ? (offset + limit) : businessEntities.size());
            // Copies the sublist view into a standalone list before returning it.
            businessEntities = new ArrayList<>(subList);
        }
        return businessEntities;
    }

    /**
     * The long distance is widened to float here. The comparison is in metres, but the stored
     * distance is in kilometres. For example, a row 1500 m away with a 2000 limit is kept with
     * distance 1.5.
     */
    private void filterNearByBusinesses(LatLng latLng, float distance, Cursor cursor, ArrayList<BusinessEntity> businessEntities) {
        BusinessEntity e = extractBusinessEntity(cursor);
        float[] result = new float[1];
        LatLng eLatLng = e.getLatLng();
        // Fills result[0] with the distance in metres from the search point to the row's stored
        // position.
        Location.distanceBetween(latLng.latitude, latLng.longitude, eLatLng.latitude, eLatLng.longitude, result);
        Log.d("tag12", result[0] + " : ");
        if (result[0] <= distance) {
            e.setDistance(result[0] / 1000);
            businessEntities.add(e);
        }
    }

    /**
     * Keeps rows whose name contains query and lie within distance, sorts them nearest first, and
     * returns at most the 50 nearest.
     */
    public ArrayList<BusinessEntity> searchQueryNearBy(String query, LatLng latLng, long distance) {
        Cursor cursor = null;
        ArrayList<BusinessEntity> businessEntities = new ArrayList<BusinessEntity>();
        try {
            // The query is wrapped in % so it matches anywhere in the name; any % or _ inside
            // query still acts as a LIKE wildcard.
            cursor = this.getReadableDatabase().rawQuery("SELECT * FROM business WHERE name LIKE ?", new String[]{"%" + query + "%"});
            while (cursor.moveToNext()) {
                filterNearByBusinesses(latLng, distance, cursor, businessEntities);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        SortUtils.mergeSortBusinessEntitiesByDistance(businessEntities);

        // Example: 60 matches are cut to the first 50 after sorting, as a copied list; 50 or fewer
        // are returned as they are.
        return businessEntities.size() > 50 ? new ArrayList<BusinessEntity>(businessEntities.subList(0, 50)) : businessEntities;
    }

    /**
     * Loads only rows whose category column exactly equals category, then filters by distance,
     * sorts and pages like searchNearByAllBusinesses.
     */
    public ArrayList<BusinessEntity> searchNearByBusinesses(LatLng latLng , long distance, String category,int limit,int offset) {
        Cursor cursor = null;
        ArrayList<BusinessEntity> businessEntities = new ArrayList<BusinessEntity>();
        try {
            cursor = this.getReadableDatabase().rawQuery("SELECT * FROM business WHERE category=?", new String[]{category});
            while (cursor.moveToNext()) {
                filterNearByBusinesses(latLng, distance, cursor, businessEntities);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        SortUtils.mergeSortBusinessEntitiesByDistance(businessEntities);

        // Unlike searchNearByAllBusinesses there is no empty check; an offset beyond the result
        // size yields an empty list.
        return new ArrayList<BusinessEntity>(businessEntities.subList(Math.min(offset, businessEntities.size()),businessEntities.size() > (limit + offset) ? (offset + limit) : businessEntities.size()));
    }

    /**
     * Matches name and address as substrings and state exactly. There is no distance filter or
     * sort, so rows come back in whatever order SQLite yields them.
     */
    public ArrayList<BusinessEntity> searchQuery(String query,String address,String state){
        ArrayList<BusinessEntity> businessEntities = new ArrayList<BusinessEntity>();
        Cursor cursor=null;
        try {
            // state is compared against the value insertBusiness writes from getStateID().
            cursor = this.getWritableDatabase().rawQuery("SELECT * FROM business WHERE name LIKE?AND address LIKE? AND state=?",
                    new String[]{"%" + query + "%","%" + address + "%",state});
            while (cursor.moveToNext()) {
                BusinessEntity e = extractBusinessEntity(cursor);
                businessEntities.add(e);
            }
        }finally {
            if (cursor!=null) {
                cursor.close();
            }
        }
        return businessEntities;
    }

    /**
     * The column names created here must match the names the extract helpers and insertBusiness
     * look up, since every access is by name.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String inserBusiness = "create table business" +
                "(business_id integer primary key autoincrement, name text non null," +
                "tag text non null,rate float non null," +
                "review text non null," +
                "address text non null," +
                "category text non null," +
                "image text non null," +
                "latitude real non null," +
                "longitude real non null,"+
                "state text non null)";
        db.execSQL(inserBusiness);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Needs a non-null LatLng, a category and at least one photo. A null one throws, and an empty
     * photo list throws on get(0). business_id is left out, so SQLite assigns the next
     * autoincrement id, which getHistory and deleteExtraBusinessEntities treat as recency.
     */
    public void insertBusiness(BusinessEntity businessEntity){
        ContentValues contentValues = new ContentValues();
        contentValues.put("name",businessEntity.getName());
        contentValues.put("tag",businessEntity.getTag());
        contentValues.put("rate", businessEntity.getScore());
        contentValues.put("review", businessEntity.getReviewCount());
        contentValues.put("address", businessEntity.getAddress());
        contentValues.put("state", businessEntity.getStateID());
        contentValues.put("latitude", businessEntity.getLatLng().latitude);
        contentValues.put("longitude", businessEntity.getLatLng().longitude);
        contentValues.put("image", businessEntity.getPhotoEntities().get(0).getUrl());
        contentValues.put("category", businessEntity.getCategory().getTitle());
        this.getWritableDatabase().insert("business",null,contentValues);
    }

    /**
     * Keeps only the ten rows with the highest business_id. For example, ids 1 to 15 leave 6 to
     * 15, and with ten or fewer rows nothing is removed.
     */
    public void deleteExtraBusinessEntities(){
        this.getWritableDatabase().execSQL("DELETE FROM business WHERE business_id NOT IN (SELECT business_id FROM business ORDER BY business_id DESC LIMIT 10)");
    }

    /**
     * Removes every row with exactly this tag, so repeated inserts of the same business all go.
     */
    public void deleteBusinessEntityByTag(String tag) {
        this.getWritableDatabase().execSQL("DELETE FROM business WHERE tag = ?",new String[]{tag});
    }

    /**
     * Deletes all rows but keeps the table; the autoincrement counter is not reset, so new ids
     * keep rising.
     */
    public void clearDatabase() {
        this.getWritableDatabase().delete("business",null,null);
    }

    /**
     * Uses writableDatabase, so open() must have run first. The password becomes an SQL string
     * literal with each single quote doubled, so it's becomes 'it''s', and a null password becomes
     * the text null.
     */
    public void rekey( String password ) {
        // PRAGMA does not accept bind arguments, so quotes are escaped instead
        writableDatabase.execSQL( "PRAGMA rekey = '" + String.valueOf(password).replace("'", "''") + "'" );
        System.gc();
    }

    /**
     * Closes the helper first, then closes writableDatabase only if isOpen() still reports it
     * open.
     */
    @Override
    public void close(){
        super.close();
        if (this.isOpen()) {
            writableDatabase.close();
        }
    }

    /**
     * Opens on demand and throws SQLiteException if writableDatabase is still not open afterwards.
     */
    private void openGuard() throws SQLiteException {
        if (!isOpen()) {
            open();
            if ( !isOpen() ) {
                Log.d("tag", "open guard failed");
                throw new SQLiteException( "Could not open database" );
            }
        }
    }

    public boolean isOpen() {
        return ( writableDatabase != null && writableDatabase.isOpen() );
    }

    /**
     * On first use this can run onCreate to build the table, and it throws if the database cannot
     * be opened.
     */
    public void open() throws SQLException {
        writableDatabase = getWritableDatabase();
    }

    /**
     * Closes the readable handle first, then copies db_name.s3db from app-private storage to the
     * fixed databases path. Missing files and IO errors are printed or logged instead of thrown,
     * and both streams are closed in finally.
     */
    private void copyServerDatabase() {
        SQLiteDatabase db = getReadableDatabase();
        db.close();

        OutputStream os = null;
        InputStream is = null;

        try {
            is = context.openFileInput("db_name.s3db");
            os = new FileOutputStream("/data/data/your.package.name/databases/");
            copyFile(os, is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            Log.e("tag", "Server Database was not found - did it download correctly?", e);
        } finally {
            try {
                if (os != null) os.close();
                if (is != null) is.close();
            } catch (IOException e) {
                Log.e("tag", "failed to close databases");
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the bytes
     * actually read. For example, 2500 bytes are written as 1024, 1024 and 452.
     */
    private void copyFile(OutputStream os, InputStream is) throws IOException {
        int bytesRead;
        byte[] buffer = new byte[1024];
        while ((bytesRead = is.read(buffer)) > 0) {
            os.write(buffer, 0, bytesRead);
        }
        os.flush();
    }
}
