/*
 * Converts JSON response text from the server into the app's model objects: businesses, reviews,
 * photos, check-ins, users, notifications, replies, chat dialogs and messages. Most public entry
 * points take the raw response string, build a JSONObject, take one named array and map each
 * element to a model, while a few take an object the caller has already parsed. Nested parts go
 * through shared helpers such as parseBusinessEntity, parseCategoryEntity, parseReviewEntity,
 * parsePhoneEntities and the recent-activity item parsers, which several list parsers call. Most
 * string-taking methods catch JSONException, print it, and return whatever was built before the
 * failure, while helpers declaring throws JSONException leave recovery to their caller. No state
 * is kept between calls, so the methods can be called in any order.
 */
package com.mivero.controller;

import android.util.Log;
import android.util.Pair;

import com.mivero.data.data_structures.AdRecentActivity;
import com.mivero.data.data_structures.AddedPhotoEntity;
import com.mivero.data.data_structures.AddedReviewEntity;
import com.mivero.data.data_structures.AdminAddedPhotoEntity;
import com.mivero.data.data_structures.AdminClaimEntity;
import com.mivero.data.data_structures.BookEntity;
import com.mivero.data.data_structures.BookmarkedItem;
import com.mivero.data.data_structures.BusinessAutoCompleteItem;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.CheckInItem;
import com.mivero.data.data_structures.EventEntity;
import com.mivero.data.data_structures.FollowRequestEntity;
import com.mivero.data.data_structures.MoreInfoItem;
import com.mivero.data.data_structures.Neighbour;
import com.mivero.data.data_structures.NotificationEntity;
import com.mivero.data.data_structures.PhoneEntity;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.data.data_structures.PublisherEntity;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.data.data_structures.ReplyItem;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.data.data_structures.SearchBusinessItem;
import com.mivero.data.data_structures.SimilarBusinessEntity;
import com.mivero.data.data_structures.StateItem;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.notification.chat.data.model.Dialog;
import com.mivero.ui.notification.chat.data.model.Message;
import com.mivero.ui.notification.chat.data.model.User;
import com.google.android.gms.maps.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the only fields are the key constants below, so each call builds
 * fresh model objects and lists that belong to the caller.
 */
public class JsonParser {
    /**
     * These keys are shared by many parsers, so changing one changes what every method using it
     * reads. DATE, for example, is read for reviews, photos, check-ins, claims, notifications,
     * replies and chat timestamps.
     */
    public static final String DATE = "date";
    public static final String NICK_NAME = "nick-name";
    public static final String URL = "url";
    public static final String USER_ID = "user-id";

    /**
     * A null string returns an empty list without parsing, so an absent response can be passed
     * straight in. On a JSONException the stack trace is printed and the items built before the
     * bad element are returned, so a malformed third bookmark yields a list of two.
     */
    @androidx.annotation.NonNull
    public static ArrayList<BookmarkedItem> parseBookmarkedItems(String s) {
        ArrayList<BookmarkedItem> items = new ArrayList<>();
        if (s != null) {
            try {
                JSONObject reader = new JSONObject(s);
                JSONArray main = reader.getJSONArray("bookmark-entities");
                for (int i = 0; i < main.length(); i++) {
                    JSONObject jsonObject = main.getJSONObject(i);
                    BookmarkedItem item = new BookmarkedItem();
                    item.setName(jsonObject.getString("business-name"));
                    item.setTag(jsonObject.getString("business-tag"));
                    item.setImage(jsonObject.getString("business-photo"));
                    item.setAddress(jsonObject.getString("business-address"));
                    item.setCategory(jsonObject.getString("category"));
                    item.setReviewCount(jsonObject.getString("review-numbers"));
                    // An empty score string maps to 0 before getDouble is tried, because getDouble
                    // cannot read an empty string. For "4.5" the string is non-empty and org.json
                    // converts it to 4.5, just as it does for a numeric JSON value.
                    item.setScore(jsonObject.getString("business-score").isEmpty() ? 0 : jsonObject.getDouble("business-score"));
                    items.add(item);


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * Lets JSONException reach the caller, so one malformed photo aborts the whole list. Each
     * photo needs image, date, id and likes, a business-entity with tag and name, and a
     * user-entity with first-name, last-name, image and id. Only liked is optional; when it is
     * absent the model keeps its default.
     */
    public static ArrayList<PhotoEntity> parsePhotoEntities(JSONObject object, boolean canAddDefaultImage) throws JSONException {
        JSONArray photoObject = object.getJSONArray("photo-entities");
        ArrayList<PhotoEntity> entities = new ArrayList<>();
        for (int i = 0; i < photoObject.length(); i++) {
            JSONObject photoJson = photoObject.getJSONObject(i);
            PhotoEntity photoEntity = new PhotoEntity();
            photoEntity.setUrl(photoJson.getString("image"));
            photoEntity.setDate(photoJson.getString(DATE));
            JSONObject businessEntity = photoJson.getJSONObject("business-entity");
            photoEntity.setBusinessTag(businessEntity.getString("tag"));
            photoEntity.setBusinessName(businessEntity.getString("name"));
            photoEntity.setId(photoJson.getString("id"));
            if (photoJson.has("liked"))
                photoEntity.setLiked(photoJson.getBoolean("liked"));
            photoEntity.setLikeCount(photoJson.getString("likes"));
            UserEntity entity = new UserEntity();
            JSONObject userEntity = photoJson.getJSONObject("user-entity");
            entity.setFirstName(userEntity.getString("first-name"));
            entity.setLastName(userEntity.getString("last-name"));
            entity.setImageUrl(userEntity.getString("image"));
            entity.setId(userEntity.getString("id"));
            photoEntity.setUserEntity(entity);
            entities.add(photoEntity);
        }
        // The fallback key is read only when no photo was parsed and the caller allows it, so
        // default-image matters only in that case, and a missing key then throws. For
        // default-image "abc" the single entity gets a default URL ending in name=abc.large.jpg
        // and no other fields.
        if (entities.isEmpty() && canAddDefaultImage) {
            PhotoEntity photoEntity = new PhotoEntity();
            photoEntity.setDefaultUrl("http://media.example/ImageContent?s=business&name=" + object.getString("default-image") + ".large.jpg");

            entities.add(photoEntity);
        }
        return entities;
    }

    /**
     * Delegates each element to parseReviewEntity and keeps the array order. The length is read
     * once because the array does not change during the loop. Exceptions propagate, so one bad
     * review discards the whole list for the caller.
     */
    public static ArrayList<ReviewEntity> parseReviewEntities(JSONObject object) throws JSONException {
        JSONArray reviewObject = object.getJSONArray("review-entities");
        ArrayList<ReviewEntity> reviewEntities = new ArrayList<>();
        int count = reviewObject.length();
        for (int i = 0; i < count; i++) {
            JSONObject jsonObject = reviewObject.getJSONObject(i);
            ReviewEntity reviewEntity = parseReviewEntity(jsonObject);
            reviewEntities.add(reviewEntity);
        }
        return reviewEntities;
    }

    /**
     * Builds a review and its author from one review object. The nickname and the user-reviewLike
     * flag are optional; every other key read here throws if it is missing. The business is filled
     * only when the review carries a business-entity.
     */
    @androidx.annotation.NonNull
    private static ReviewEntity parseReviewEntity(JSONObject jsonObject) throws JSONException {
        ReviewEntity reviewEntity = new ReviewEntity();
        reviewEntity.setId(jsonObject.getString("id"));
        reviewEntity.setScore(jsonObject.getLong("score"));
        reviewEntity.setContent(jsonObject.getString("content"));
        reviewEntity.setDate(jsonObject.getString(DATE));
        reviewEntity.setLikeCount(jsonObject.getString("like"));
        reviewEntity.setReplyCount(jsonObject.getString("reply-count"));

        if (jsonObject.has("user-reviewLike"))
            reviewEntity.setLiked(jsonObject.getBoolean("user-reviewLike"));
        UserEntity entity = new UserEntity();
        JSONObject userEntity = jsonObject.getJSONObject("user-entity");
        entity.setFirstName(userEntity.getString("first-name"));
        if (userEntity.has(NICK_NAME))
            entity.setNickName(userEntity.getString(NICK_NAME));
        entity.setLastName(userEntity.getString("last-name"));
        entity.setImageUrl(userEntity.getString("image"));
        entity.setId(userEntity.getString("id"));
        reviewEntity.setUserEntity(entity);
        //now business item
        if (jsonObject.has("business-entity")) {
            JSONObject businessEntity = jsonObject.getJSONObject("business-entity");
            // The whole review object is passed rather than the nested one, because
            // parseBusinessEntity itself looks up business-entity inside its argument. Passing the
            // nested object would make it search one level too deep and throw.
            reviewEntity.setBusinessEntity(parseBusinessEntity(jsonObject));

        }
        return reviewEntity;
    }

    /**
     * Expects the object that wraps the business and prefers business-entity over
     * edited-businesses; if neither key exists, getJSONObject throws. The presence of rate
     * separates two shapes. The first is a summary with score, vote count and one image. The
     * second is an edit record with contact fields, integer status flags, coordinates and a single
     * phone.
     */
    @androidx.annotation.NonNull
    public static BusinessEntity parseBusinessEntity(JSONObject jsonObject) throws JSONException {
        JSONObject businessJson;
        if (jsonObject.has("business-entity"))
            businessJson = jsonObject.getJSONObject("business-entity");
        else
            businessJson = jsonObject.getJSONObject("edited-businesses");
        com.mivero.data.data_structures.BusinessEntity businessEntity = new BusinessEntity();
        businessEntity.setName(businessJson.getString("name"));
        businessEntity.setTag(businessJson.getString("tag"));
        // In the summary shape the coordinates are optional and read only when longitude exists.
        // Latitude must then exist too, or the call throws.
        if (businessJson.has("longitude"))
            businessEntity.setLatLng(new LatLng(businessJson.getDouble("latitude"), businessJson.getDouble("longitude")));

        if (businessJson.has("rate")) {
            // Uses the same empty-string-to-zero rule as the bookmark score. The image becomes the
            // only entry of a one-element photo list, so code that reads photo lists also works
            // for summaries.
            businessEntity.setScore(businessJson.getString("rate").isEmpty() ? 0 : businessJson.getDouble("rate"));
            businessEntity.setVoteCount(businessJson.getInt("review-numbers"));
            ArrayList<PhotoEntity> photos = new ArrayList<>();
            PhotoEntity photoEntity = new PhotoEntity();
            photoEntity.setUrl(businessJson.getString("image"));
            photos.add(photoEntity);
            businessEntity.setPhotoEntities(photos);
        } else {
            businessEntity.setAddress(businessJson.getString("address"));
            businessEntity.setSite(businessJson.getString("website"));
            businessEntity.setId(businessJson.getString("editID"));
            businessEntity.setTelegram(businessJson.getString("telegram"));
            businessEntity.setInstagram(businessJson.getString("instagram"));
            businessEntity.setDescription(businessJson.getString("description"));

            // Each status field is an integer, and only exactly 1 gives true; 0, 2 or any other
            // number gives false.
            businessEntity.setClosed(businessJson.getInt("closed") == 1);
            businessEntity.setDuplicate(businessJson.getInt("duplicate") == 1);
            businessEntity.setMoved(businessJson.getInt("moved") == 1);
            businessEntity.setLatLng(new LatLng(businessJson.getDouble("latitude"), businessJson.getDouble("longitude")));
            PhoneEntity phoneEntity = new PhoneEntity();
            phoneEntity.setNumber(businessJson.getString("phone"));
            ArrayList<PhoneEntity> phones = new ArrayList<>();
            phones.add(phoneEntity);
            businessEntity.setPhoneEntities(phones);
            // This category holds only the raw category string and a fixed second argument. It is
            // replaced below whenever the object also has a category-entity.
            businessEntity.setCategory(new CategoryEntity(businessJson.getString("category"), "12"));
            Log.d("tag33", "every");
        }
        // Runs after both branches, so a full category object always overrides the string-based
        // category set in the edit branch.
        if (businessJson.has("category-entity")) {
            JSONObject category = businessJson.getJSONObject("category-entity");
            businessEntity.setCategory(parseCategoryEntity(category));
        }
        return businessEntity;
    }

    /**
     * Catches its own JSONException, so it never fails its caller. Fields are set in the order
     * name, id, parent, and a missing key stops at that point. If id is missing, for example, the
     * title is set but id and parent stay unset. Parent is optional.
     */
    public static CategoryEntity parseCategoryEntity(JSONObject category) {
        CategoryEntity entity = new CategoryEntity();
        try {
            entity.setTitle(category.getString("name"));
            entity.setId(category.getString("id"));
            if (category.has("parent"))
                entity.setParent(category.getString("parent"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * A null string gives an empty list. Each item needs name, tag, image, distance and address,
     * and distance must be a number or a numeric string. On an error the items parsed so far are
     * returned.
     */
    @androidx.annotation.NonNull
    public static ArrayList<SearchBusinessItem> parseSearchBusinessItems(String s) {
        ArrayList<SearchBusinessItem> items = new ArrayList<>();
        if (s != null) {
            try {
                JSONObject reader = new JSONObject(s);
                JSONArray main = reader.getJSONArray("business-entities");
                for (int i = 0; i < main.length(); i++) {
                    JSONObject jsonObject = main.getJSONObject(i);
                    SearchBusinessItem item = new SearchBusinessItem();
                    item.setName(jsonObject.getString("name"));
                    item.setTag(jsonObject.getString("tag"));
                    item.setImageUrl(jsonObject.getString("image"));
                    item.setDistance(jsonObject.getDouble("distance"));
                    item.setAddress(jsonObject.getString("address"));


                    items.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * Reads the array under checkin-entites, which is a different key from the checkin-entities
     * read by parseCheckInItems. It returns the check-ins typed as RecentActivityEntity so they
     * fit the same lists as the other activity parsers.
     */
    @androidx.annotation.NonNull
    public static ArrayList<RecentActivityEntity> parseCheckInString(String s) {
        ArrayList<RecentActivityEntity> items = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("checkin-entites");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                CheckInItem checkInItem = new CheckInItem();
                checkInItem.setDate(jsonObject.getString(DATE));
                checkInItem.setReplyCount(jsonObject.getString("reply-count"));
                JSONObject business = jsonObject.getJSONObject("business-entity");
                checkInItem.setId(jsonObject.getString("id"));
                // Both like keys are accepted. When both are present, the value under liked wins
                // because it is applied second.
                if (jsonObject.has("checkin-liked"))
                    checkInItem.setLiked(jsonObject.getBoolean("checkin-liked"));
                if (jsonObject.has("liked"))
                    checkInItem.setLiked(jsonObject.getBoolean("liked"));
                checkInItem.setLikeCount(jsonObject.getString("likes"));
                // An empty image string leaves the image URL at the model default instead of
                // setting it to an empty string. The key itself is required.
                if (!jsonObject.getString("image").isEmpty())
                    checkInItem.setImageUrl(jsonObject.getString("image"));

                checkInItem.setTip(jsonObject.getString("comment"));

                UserEntity user = new UserEntity();
                JSONObject userEntity = jsonObject.getJSONObject("user-entity");
                user.setFirstName(userEntity.getString("first-name"));
                user.setLastName(userEntity.getString("last-name"));
                user.setNickName(userEntity.getString(NICK_NAME));
                user.setImageUrl(userEntity.getString("image"));
                user.setId(userEntity.getString("id"));
                checkInItem.setUserEntity(user);

                // The whole check-in object is passed because parseBusinessEntity finds
                // business-entity inside its argument.
                BusinessEntity businessEntity = parseBusinessEntity(jsonObject);

                checkInItem.setBusinessEntity(businessEntity);
                items.add(checkInItem);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Each element wraps the user under requested-user-entity. The method reads the same array and
     * keys as parseFollowingsString, so for identical input the two return identical lists.
     */
    @androidx.annotation.NonNull
    public static ArrayList<UserEntity> parseFollowersString(String s) {
        ArrayList<UserEntity> users = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("following-entities");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                JSONObject userObject = jsonObject.getJSONObject("requested-user-entity");
                UserEntity user = new UserEntity();
                user.setId(userObject.getString("id"));
                user.setFirstName(userObject.getString("first-name"));
                user.setLastName(userObject.getString("last-name"));
                user.setNickName(userObject.getString(NICK_NAME));
                user.setImageUrl(userObject.getString("image"));
                users.add(user);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Users are flat objects in user-entities. Unlike parseLikerEntities, the nickname comes from
     * nick-name, and username is required as well.
     */
    public static ArrayList<UserEntity> parseUserEntities(String s) {
        ArrayList<UserEntity> users = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("user-entities");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                UserEntity user = new UserEntity();
                user.setId(jsonObject.getString("id"));
                user.setFirstName(jsonObject.getString("first-name"));
                user.setLastName(jsonObject.getString("last-name"));
                user.setNickName(jsonObject.getString(NICK_NAME));
                user.setUserName(jsonObject.getString("username"));
                user.setImageUrl(jsonObject.getString("image"));
                users.add(user);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Has the same shape as parseUserEntities except that the nickname key is nickname, so each
     * parser accepts only its own spelling. A missing key ends the list at that user, keeping the
     * users before it.
     */
    public static ArrayList<UserEntity> parseLikerEntities(String s) {
        ArrayList<UserEntity> users = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("user-entities");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                UserEntity user = new UserEntity();
                user.setId(jsonObject.getString("id"));
                user.setFirstName(jsonObject.getString("first-name"));
                user.setLastName(jsonObject.getString("last-name"));
                user.setNickName(jsonObject.getString("nickname"));
                user.setUserName(jsonObject.getString("username"));
                user.setImageUrl(jsonObject.getString("image"));
                users.add(user);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Reads block-user-entities. The user fields sit directly in each element rather than under a
     * nested user object, and username is not read.
     */
    @androidx.annotation.NonNull
    public static ArrayList<UserEntity> parseBlockedUserString(String s) {
        ArrayList<UserEntity> users = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("block-user-entities");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                UserEntity user = new UserEntity();
                user.setId(jsonObject.getString("id"));
                user.setFirstName(jsonObject.getString("first-name"));
                user.setLastName(jsonObject.getString("last-name"));
                user.setNickName(jsonObject.getString(NICK_NAME));
                user.setImageUrl(jsonObject.getString("image"));
                users.add(user);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Unwraps requested-user-entity for each element in exactly the same way as
     * parseFollowersString.
     */
    @androidx.annotation.NonNull
    public static ArrayList<UserEntity> parseFollowingsString(String s) {
        ArrayList<UserEntity> users = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("following-entities");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                JSONObject userObject = jsonObject.getJSONObject("requested-user-entity");
                UserEntity user = new UserEntity();
                user.setId(userObject.getString("id"));
                user.setFirstName(userObject.getString("first-name"));
                user.setLastName(userObject.getString("last-name"));
                user.setNickName(userObject.getString(NICK_NAME));
                user.setImageUrl(userObject.getString("image"));
                users.add(user);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Returns the ranked users in server order followed by the current user as the final element,
     * so n leaderboard entries give n+1 items on success. If user-entity is missing, the exception
     * is caught and only the ranked users are returned, so the last element is then not the
     * current user.
     */
    @androidx.annotation.NonNull
    public static ArrayList<UserEntity> parseLeaderBoardItems(String s) {
        ArrayList<UserEntity> users = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("leader-board");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                UserEntity user = new UserEntity();
                user.setFirstName(jsonObject.getString("first-name"));
                user.setLastName(jsonObject.getString("last-name"));
                user.setImageUrl(jsonObject.getString("image"));
                user.setId(jsonObject.getString("id"));
                user.setPoint(jsonObject.getString("point"));
                users.add(user);

            }
            // now my user
            JSONObject jsonObject = reader.getJSONObject("user-entity");
            UserEntity user = new UserEntity();
            user.setFirstName(jsonObject.getString("first-name"));
            user.setLastName(jsonObject.getString("last-name"));
            user.setImageUrl(jsonObject.getString("image"));
            user.setId(jsonObject.getString("id"));
            user.setPoint(jsonObject.getString("point"));
            // The server rank is shifted up by one, so "4" becomes "5". A non-numeric rank makes
            // Integer.valueOf throw NumberFormatException, which the JSONException handler does
            // not catch, so it reaches the caller.
            user.setRank(String.valueOf((Integer.valueOf(jsonObject.getString("rank"))) + 1));
            users.add(user);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Reads the capitalised Neighbours array. Each entry needs name, district, id and numeric
     * latitude and longitude.
     */
    @androidx.annotation.NonNull
    public static ArrayList<Neighbour> parseNeighbours(String s) {
        ArrayList<Neighbour> neighbours = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("Neighbours");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                Neighbour neighbour = new Neighbour();
                String name = jsonObject.getString("name");
                neighbour.setName(name);
                neighbour.setDistrict(jsonObject.getString("district"));
                neighbour.setId(jsonObject.getString("id"));
                neighbour.setLatLng(new LatLng(jsonObject.getDouble("latitude"), jsonObject.getDouble("longitude")));
                neighbours.add(neighbour);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return neighbours;
    }

    /**
     * Sends each activity to the check-in, review or photo parser according to its type string.
     * Any other type is skipped silently, so the result can be shorter than the array. When the
     * flag is set, one ad entry is added. If the ad object is missing, the exception is caught and
     * the activities already parsed are returned without it.
     */
    public static ArrayList<RecentActivityEntity> parseRecentActivityItems(String s, boolean shoulShowAd) {
        ArrayList<RecentActivityEntity> items = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("activity-entities");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                String type = jsonObject.getString("type");
                switch (type) {
                    case "checkin":
                        CheckInItem checkInItem = parseRecentCheckInItem(jsonObject);
                        items.add(checkInItem);
                        break;
                    case "review":
                        AddedReviewEntity reviewEntity = parseRecentReviewItem(jsonObject);
                        items.add(reviewEntity);
                        break;
                    case "photo":
                        AddedPhotoEntity photoEntity = parseRecentPhotoItem(jsonObject);
                        items.add(photoEntity);
                        break;
                }
            }


            if (shoulShowAd) {
                Random random = new Random();
                // the ad goes at a random position between 2 and 7, or at the end of a shorter list
                int pos = (Math.abs(random.nextInt() % 6) + 2);
                // Inserting only when the size exceeds pos keeps add(pos, …) in range. With
                // exactly pos items, appending puts the ad at index pos anyway; with fewer, the ad
                // simply ends the list.
                if (items.size() > pos)
                    items.add(pos, parseAdRecentBusinessEntity(reader.getJSONObject("ads-business-entity")));
                else
                    items.add(parseAdRecentBusinessEntity(reader.getJSONObject("ads-business-entity")));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * The author's photo, review and follower counts come from the activity object itself, not
     * from user-entity, so both levels must carry their keys. Business data is parsed from this
     * same object, and the image string set on the entity is the uploaded photo.
     */
    public static AddedPhotoEntity parseRecentPhotoItem(JSONObject jsonObject) throws JSONException {
        AddedPhotoEntity photoEntity = new AddedPhotoEntity();
        photoEntity.setDate(jsonObject.getString(DATE));
        photoEntity.setId(jsonObject.getString("id"));
        photoEntity.setReplyCount(jsonObject.getString("reply-count"));
        UserEntity user = new UserEntity();
        JSONObject userEntity = jsonObject.getJSONObject("user-entity");
        user.setFirstName(userEntity.getString("first-name"));
        user.setLastName(userEntity.getString("last-name"));
        user.setNickName(userEntity.getString(NICK_NAME));
        user.setImageUrl(userEntity.getString("image"));
        user.setId(userEntity.getString("id"));
        user.setPhotoCount(jsonObject.getString("photo-count"));
        user.setReviewCount(jsonObject.getString("review-count"));
        user.setFollowersCount(jsonObject.getString("follower-count"));
        photoEntity.setUserEntity(user);
        BusinessEntity businessEntity = parseBusinessEntity(jsonObject);
        photoEntity.setBusinessEntity(businessEntity);
        photoEntity.setImage(jsonObject.getString("image"));
        if (jsonObject.has("photo-liked"))
            photoEntity.setLiked(jsonObject.getBoolean("photo-liked"));
        photoEntity.setLikeCount(jsonObject.getString("likes"));
        return photoEntity;
    }

    /**
     * Handles the author the same way as parseRecentPhotoItem. The score is read with getDouble,
     * whereas parseReviewEntity uses getLong, which would read 3.5 as 3. The review-liked flag is
     * optional.
     */
    @androidx.annotation.NonNull
    public static AddedReviewEntity parseRecentReviewItem(JSONObject jsonObject) throws JSONException {
        AddedReviewEntity reviewEntity = new AddedReviewEntity();
        reviewEntity.setDate(jsonObject.getString(DATE));
        reviewEntity.setId(jsonObject.getString("id"));
        reviewEntity.setReplyCount(jsonObject.getString("reply-count"));
        UserEntity user = new UserEntity();
        JSONObject userEntity = jsonObject.getJSONObject("user-entity");
        user.setFirstName(userEntity.getString("first-name"));
        user.setLastName(userEntity.getString("last-name"));
        user.setNickName(userEntity.getString(NICK_NAME));
        user.setImageUrl(userEntity.getString("image"));
        user.setId(userEntity.getString("id"));
        user.setPhotoCount(jsonObject.getString("photo-count"));
        user.setReviewCount(jsonObject.getString("review-count"));
        user.setFollowersCount(jsonObject.getString("follower-count"));
        reviewEntity.setUserEntity(user);
        BusinessEntity businessEntity = parseBusinessEntity(jsonObject);
        reviewEntity.setBusinessEntity(businessEntity);
        reviewEntity.setContent(jsonObject.getString("content"));
        reviewEntity.setLikeCount(jsonObject.getString("like"));
        reviewEntity.setScore(jsonObject.getDouble("score"));
        if (jsonObject.has("review-liked"))
            reviewEntity.setLiked(jsonObject.getBoolean("review-liked"));
        return reviewEntity;
    }

    /**
     * Builds one check-in from an activity object and is shared by both recent-activity overloads
     * and parseCheckInItems. Only checkin-liked sets the liked flag here, unlike
     * parseCheckInString, which also accepts liked. Exceptions go to the caller.
     */
    @androidx.annotation.NonNull
    public static CheckInItem parseRecentCheckInItem(JSONObject jsonObject) throws JSONException {
        CheckInItem checkInItem = new CheckInItem();
        checkInItem.setDate(jsonObject.getString(DATE));
        checkInItem.setId(jsonObject.getString("id"));
        if (jsonObject.has("checkin-liked"))
            checkInItem.setLiked(jsonObject.getBoolean("checkin-liked"));
        checkInItem.setLikeCount(jsonObject.getString("likes"));
        checkInItem.setReplyCount(jsonObject.getString("reply-count"));
        if (!jsonObject.getString("image").isEmpty())
            checkInItem.setImageUrl(jsonObject.getString("image"));

        checkInItem.setTip(jsonObject.getString("comment"));

        UserEntity user = new UserEntity();
        JSONObject userEntity = jsonObject.getJSONObject("user-entity");
        user.setFirstName(userEntity.getString("first-name"));
        user.setLastName(userEntity.getString("last-name"));
        user.setNickName(userEntity.getString(NICK_NAME));
        user.setImageUrl(userEntity.getString("image"));
        user.setId(userEntity.getString("id"));
        checkInItem.setUserEntity(user);

        BusinessEntity businessEntity = parseBusinessEntity(jsonObject);

        checkInItem.setBusinessEntity(businessEntity);
        return checkInItem;
    }

    /**
     * Unwraps the check-in from checkin and catches its own errors, so it always returns an
     * object. Fields set before a missing key remain, and later ones keep the model defaults.
     * Unlike the list parsers it reads username but no reply count, and only the liked key sets
     * the like flag.
     */
    @androidx.annotation.NonNull
    public static CheckInItem parseSingleCheckInItem(JSONObject jress) {
        CheckInItem checkInItem = new CheckInItem();
        try {
            JSONObject jsonObject = jress.getJSONObject("checkin");

            checkInItem.setDate(jsonObject.getString(DATE));
            checkInItem.setId(jsonObject.getString("id"));


            if (jsonObject.has("liked"))
                checkInItem.setLiked(jsonObject.getBoolean("liked"));

            checkInItem.setLikeCount(jsonObject.getString("likes"));
            checkInItem.setTip(jsonObject.getString("comment"));
            if (!jsonObject.getString("image").isEmpty())
                checkInItem.setImageUrl(jsonObject.getString("image"));
            UserEntity user = new UserEntity();
            JSONObject userEntity = jsonObject.getJSONObject("user-entity");
            user.setFirstName(userEntity.getString("first-name"));
            user.setLastName(userEntity.getString("last-name"));
            user.setNickName(userEntity.getString(NICK_NAME));
            user.setUserName(userEntity.getString("username"));
            user.setImageUrl(userEntity.getString("image"));
            user.setId(userEntity.getString("id"));
            checkInItem.setUserEntity(user);

            BusinessEntity businessEntity = parseBusinessEntity(jsonObject);

            checkInItem.setBusinessEntity(businessEntity);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return checkInItem;
    }

    /**
     * A null string returns an empty list. Each suggestion needs name, tag, image and address, and
     * a bad element ends the list there.
     */
    @androidx.annotation.NonNull
    public static ArrayList<BusinessAutoCompleteItem> parseBusinessAutoCompleteItems(String s) {
        ArrayList<BusinessAutoCompleteItem> items = new ArrayList<>();
        if (s != null) {
            try {
                JSONObject reader = new JSONObject(s);
                JSONArray main = reader.getJSONArray("business-entities");
                for (int i = 0; i < main.length(); i++) {
                    JSONObject jsonObject = main.getJSONObject(i);
                    BusinessAutoCompleteItem item = new BusinessAutoCompleteItem();
                    item.setName(jsonObject.getString("name"));
                    item.setTag(jsonObject.getString("tag"));
                    item.setImage(jsonObject.getString("image"));
                    item.setAddress(jsonObject.getString("address"));
                    items.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * Logs the raw response first, then maps state-entities. Coordinates are read from lat and
     * long rather than latitude and longitude as elsewhere in this class.
     */
    @androidx.annotation.NonNull
    public static ArrayList<StateItem> parseStateItems(String s) {
        Log.d("tag", s + "");
        ArrayList<StateItem> items = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(s);
            JSONArray stateObject = object.getJSONArray("state-entities");
            for (int i = 0; i < stateObject.length(); i++) {
                JSONObject jsonObject = stateObject.getJSONObject(i);
                StateItem stateItem = new StateItem();
                stateItem.setName(jsonObject.getString("name"));
                stateItem.setId(jsonObject.getString("id"));
                stateItem.setLatLng(new LatLng(jsonObject.getDouble("lat"), jsonObject.getDouble("long")));
                items.add(stateItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Builds the full business page from one response. Core fields come from business-entity,
     * while the review, photo and check-in counts come from the top-level object. The steps run in
     * order and the first JSONException ends them, so a failure in phone-entities leaves category,
     * related businesses, details and ad unset while earlier fields stay filled.
     */
    public static BusinessEntity parseBusiness(String s) {

        com.mivero.data.data_structures.BusinessEntity business = new BusinessEntity();
        try {
            JSONObject object = new JSONObject(s);
            JSONObject businessObject = object.getJSONObject("business-entity");
            business.setName(businessObject.getString("name"));
            // An empty score string becomes 0; any other value must be numeric.
            business.setScore("".equals(businessObject.getString("score")) ? 0 : businessObject.getDouble("score"));
            Log.d("tag160", business.getScore() + " ");
            business.setVisits(businessObject.getString("visits"));
            business.setVoteCount(businessObject.getInt("vote-number"));
            business.setReviewCount(object.getInt("review-numbers"));
            business.setAddress(businessObject.getString("address"));
            business.setSite(businessObject.getString("site"));
            business.setTelegram(businessObject.getString("telegram"));
            business.setInstagram(businessObject.getString("instagram"));
            // Only the text "1" counts as claimed. A numeric 1 also works because getString
            // returns its text, while "0", "" or "true" do not.
            business.setClaimed("1".equals(businessObject.getString("claim-status")));

            business.setReportCount(businessObject.getInt("closed-reports"));
            business.setPhotoCount(object.getString("photo-numbers"));
            business.setCheckInCount(object.getString("checkin-numbers"));
            business.setId(businessObject.getString("id"));

            // The offer description is read only when a title exists, and in that case it is
            // required.
            if (businessObject.has("offer-title")) {
                business.setOfferTitle(businessObject.getString("offer-title"));
                business.setOfferDescription(businessObject.getString("offer-dsc"));

            }
            business.setBookmarked(businessObject.getBoolean("user-bookmark"));
            if (businessObject.has("description"))
                business.setDescription(businessObject.getString("description"));

            // call-to-action itself is required, but its link and text are filled only when it has
            // url, so an empty object leaves both unset.
            JSONObject callToAction = businessObject.getJSONObject("call-to-action");
            if (callToAction.has(URL)) {
                business.setCallToActionLink(callToAction.getString(URL));
                business.setCallToActionText(callToAction.getString("text"));
            }
            business.setLatLng(new LatLng(businessObject.getDouble("latitude"), businessObject.getDouble("longitude")));
            business.setPhoneEntities(parsePhoneEntities(businessObject));

            JSONObject categoryEntity = businessObject.getJSONObject("category-entity");
            business.setCategory(parseCategoryEntity(categoryEntity));
            //set other items
            business.setSimilarBusinessEntities(parseRelatedBusinessEntity(object));
            // Related businesses throw on a bad entry and so stop everything after them. The
            // details are parsed by a method that catches its own errors and returns whatever it
            // got.
            business.setMoreInfo(parseMoreInfoEntity(object));

            // The ad is optional. When present it is parsed with parseAdBusinessEntity, which
            // needs its full set of keys, and a failure there is caught by the outer handler after
            // everything else has been set.
            if (object.has("ads-business-entity")) {
                JSONObject ad = object.getJSONObject("ads-business-entity");
                BusinessEntity adBusiness = parseAdBusinessEntity(ad);
                business.setAdBusiness(adBusiness);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return business;
    }

    /**
     * Maps phone-entities in order to id and number pairs. An empty array gives an empty list, and
     * errors propagate to the caller.
     */
    @androidx.annotation.NonNull
    public static ArrayList<PhoneEntity> parsePhoneEntities(JSONObject businessObject) throws JSONException {
        JSONArray phoneObject = businessObject.getJSONArray("phone-entities");
        ArrayList<PhoneEntity> phoneEntities = new ArrayList<>();
        for (int i = 0; i < phoneObject.length(); i++) {
            JSONObject jsonObject = phoneObject.getJSONObject(i);
            PhoneEntity phoneEntity = new PhoneEntity();
            phoneEntity.setId(jsonObject.getString("id"));
            phoneEntity.setNumber(jsonObject.getString("number"));
            phoneEntities.add(phoneEntity);
        }
        return phoneEntities;
    }

    /**
     * Builds a plain BusinessEntity for the ad on a business page, with its image as the only
     * photo. It sets neither the ad flag nor an owner message; parseAdRecentBusinessEntity adds
     * the owner message for activity feeds.
     */
    @androidx.annotation.NonNull
    public static BusinessEntity parseAdBusinessEntity(JSONObject ad) throws JSONException {
        BusinessEntity adBusiness = new BusinessEntity();
        adBusiness.setName(ad.getString("name"));
        adBusiness.setTag(ad.getString("tag"));
        adBusiness.setScore(ad.getString("rate").isEmpty() ? 0 : ad.getDouble("rate"));
        adBusiness.setVoteCount(ad.getInt("review-numbers"));
        adBusiness.setAddress(ad.getString("address"));
        adBusiness.setId(ad.getString("id"));
        adBusiness.setLatLng(new LatLng(ad.getDouble("latitude"), ad.getDouble("longitude")));
        JSONObject category = ad.getJSONObject("category-entity");
        adBusiness.setCategory(parseCategoryEntity(category));
        ArrayList<PhotoEntity> photoEntities = new ArrayList<>();
        PhotoEntity photoEntity = new PhotoEntity();
        photoEntity.setUrl(ad.getString("image"));
        photoEntities.add(photoEntity);
        adBusiness.setPhotoEntities(photoEntities);
        return adBusiness;
    }

    /**
     * Turns each business-details entry into a name/value pair, in server order. Errors are caught
     * here, so a missing array gives an empty list and a bad entry cuts the list off at that
     * point.
     */
    private static ArrayList<MoreInfoItem> parseMoreInfoEntity(JSONObject object) {
        ArrayList<MoreInfoItem> items = new ArrayList<>();
        try {
            JSONArray array = object.getJSONArray("business-details");
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                MoreInfoItem moreInfoItem = new MoreInfoItem();
                moreInfoItem.setDetailItem(new Pair<>(jsonObject.getString("name"), jsonObject.getString("value")));
                items.add(moreInfoItem);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;

    }

    /**
     * A missing related-business-entities key gives an empty list. If the array is present, a bad
     * element throws to parseBusiness.
     */
    private static ArrayList<SimilarBusinessEntity> parseRelatedBusinessEntity(JSONObject object) throws JSONException {
        ArrayList<SimilarBusinessEntity> entities = new ArrayList<>();
        if (object.has("related-business-entities")) {
            JSONArray array = object.getJSONArray("related-business-entities");
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                SimilarBusinessEntity similarBusinessEntity = new SimilarBusinessEntity();
                similarBusinessEntity.setName(jsonObject.getString("name"));
                similarBusinessEntity.setId(jsonObject.getString("id"));
                similarBusinessEntity.setImage(jsonObject.getString("image"));
                similarBusinessEntity.setTag(jsonObject.getString("tag"));
                entities.add(similarBusinessEntity);

            }

        }
        return entities;
    }

    /**
     * Wraps the ad business in an AdRecentActivity so it can sit in the same list as check-ins,
     * reviews and photos. ads-description is optional and becomes the owner message.
     */
    @androidx.annotation.NonNull
    public static AdRecentActivity parseAdRecentBusinessEntity(JSONObject ad) throws JSONException {
        AdRecentActivity adBusiness = new AdRecentActivity();
        BusinessEntity business = new BusinessEntity();
        business.setName(ad.getString("name"));
        business.setTag(ad.getString("tag"));
        business.setScore(ad.getString("rate").isEmpty() ? 0 : ad.getDouble("rate"));
        business.setVoteCount(ad.getInt("review-numbers"));
        business.setAddress(ad.getString("address"));
        business.setId(ad.getString("id"));
        business.setLatLng(new LatLng(ad.getDouble("latitude"), ad.getDouble("longitude")));
        JSONObject category = ad.getJSONObject("category-entity");
        business.setCategory(parseCategoryEntity(category));
        if (ad.has("ads-description"))
            business.setOwnerMessage(ad.getString("ads-description"));
        PhotoEntity photoEntity = new PhotoEntity();
        photoEntity.setUrl(ad.getString("image"));
        ArrayList<PhotoEntity> photoEntities = new ArrayList<>();
        photoEntities.add(photoEntity);
        business.setPhotoEntities(photoEntities);
        adBusiness.setBusinessEntity(business);
        return adBusiness;
    }

    /**
     * Handles both search results and event history. When both arrays exist, event-history is
     * used; when neither exists, only the ad, if any, is returned. The ad is always appended after
     * every result, with the ad flag set.
     */
    public static ArrayList<BusinessEntity> parseBusinessResults(String s) {
        ArrayList<BusinessEntity> businessEntities = new ArrayList<>();
        try {
            Log.d("tag", s + "");
            JSONObject object = new JSONObject(s);
            if (object.has("business-entities") || object.has("event-history")) {
                JSONArray businessObject = object.getJSONArray(object.has("event-history") ? "event-history" : "business-entities");
                for (int j = 0; j < businessObject.length(); j++) {
                    JSONObject jsonObject = businessObject.getJSONObject(j);
                    BusinessEntity business = new BusinessEntity();
                    business.setName(jsonObject.getString("name"));
                    if (jsonObject.has("distance"))
                        business.setDistance(jsonObject.getDouble("distance"));
                    business.setTag(jsonObject.getString("tag"));
                    // Rate uses the same empty-to-zero rule. Distance is optional and stays at the
                    // model default when absent.
                    business.setScore(jsonObject.getString("rate").isEmpty() ? 0 : jsonObject.getDouble("rate"));
                    business.setVoteCount(jsonObject.getInt("review-numbers"));
                    business.setAddress(jsonObject.getString("address"));
                    business.setLatLng(new LatLng(jsonObject.getDouble("latitude"), jsonObject.getDouble("longitude")));
                    JSONObject categoryEntity = jsonObject.getJSONObject("category-entity");
                    business.setCategory(parseCategoryEntity(categoryEntity));
                    ArrayList<PhotoEntity> photoEntities = new ArrayList<>();
                    PhotoEntity photoEntity = new PhotoEntity();
                    photoEntity.setUrl(jsonObject.getString("image"));
                    photoEntities.add(photoEntity);
                    business.setPhotoEntities(photoEntities);

                    // Each result gets a review list holding at most one review, built only when
                    // review-entity exists. The list is set even when it is empty.
                    ArrayList<ReviewEntity> reviewEntities = new ArrayList<>();
                    if (jsonObject.has("review-entity")) {
                        ReviewEntity reviewEntity = parseReviewEntity(jsonObject.getJSONObject("review-entity"));
                        reviewEntities.add(reviewEntity);
                    }
                    business.setReviewEntities(reviewEntities);
                    businessEntities.add(business);
                }
            }
            // The ad is reached only if the result loop finished. A bad result throws past it, so
            // that response returns the earlier results and no ad.
            if (object.has("ads-business-entity")) {
                Log.d("has ad", "true");
                JSONObject jsonObject = object.getJSONObject("ads-business-entity");
                BusinessEntity business = new BusinessEntity();
                business.setName(jsonObject.getString("name"));
                if (jsonObject.has("distance"))
                    business.setDistance(jsonObject.getDouble("distance"));
                business.setTag(jsonObject.getString("tag"));
                business.setAd(true);
                business.setScore(jsonObject.getString("rate").isEmpty() ? 0 : jsonObject.getDouble("rate"));
                business.setVoteCount(jsonObject.getInt("review-numbers"));
                business.setAddress(jsonObject.getString("address"));
                business.setId(jsonObject.getString("id"));
                business.setLatLng(new LatLng(jsonObject.getDouble("latitude"), jsonObject.getDouble("longitude")));
                JSONObject categoryEntity = jsonObject.getJSONObject("category-entity");
                business.setCategory(parseCategoryEntity(categoryEntity));
                PhotoEntity photoEntity = new PhotoEntity();
                photoEntity.setUrl(jsonObject.getString("image"));
                ArrayList<PhotoEntity> photoEntities = new ArrayList<>();
                photoEntities.add(photoEntity);
                business.setPhotoEntities(photoEntities);
                ArrayList<ReviewEntity> reviewEntities = new ArrayList<>();
                if (jsonObject.has("review-entity")) {
                    ReviewEntity reviewEntity = parseReviewEntity(jsonObject.getJSONObject("review-entity"));
                    reviewEntities.add(reviewEntity);
                }
                business.setReviewEntities(reviewEntities);
                // related is required on the ad. Without it the exception is caught, the ad is
                // dropped and the results stay.
                boolean isRelated = jsonObject.getBoolean("related");
                Log.d("tagr", isRelated + "");
                business.setRelated(isRelated);
                businessEntities.add(business);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return businessEntities;
    }

    /**
     * A null response skips the log and the parse, and an empty user is returned.
     */
    public static UserEntity parseProfileString(String s) {
        if (s != null)
            Log.d("tag20", s + "");
        UserEntity user = new UserEntity();
        if (s == null)
            return user;
        // Counts and relationship flags come from the top-level object, while identity and contact
        // fields come from user-entity. The first missing key stops the rest, leaving later fields
        // unset.
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONObject userEntity = jsonObject.getJSONObject("user-entity");
            user.setReviewCount(jsonObject.getString("review-count"));
            user.setPhotoCount(jsonObject.getString("photo-count"));
            user.setCheckInCount(jsonObject.getString("checkin-numbers"));
            user.setFollowing(jsonObject.getBoolean("isFollow"));
            user.setIsBlock(jsonObject.getBoolean("isBlocked"));
            user.setImBlock(jsonObject.getBoolean("iamBlocked"));

            user.setIsWaiting(jsonObject.getBoolean("isFollowWait"));
            user.setFirstName(userEntity.getString("first-name"));
            user.setEmail(userEntity.getString("email"));
            // Direct messaging counts as enabled only when direct-message is 0; any other number
            // disables it.
            user.setDirectEnabled(userEntity.getInt("direct-message") == 0);
            user.setLastName(userEntity.getString("last-name"));
            // Only the nickname key is read here, not nick-name, and it is optional.
            if (userEntity.has("nickname"))
                user.setNickName(userEntity.getString("nickname"));
            user.setImageUrl(userEntity.getString("image"));
            user.setId(userEntity.getString("id"));
            user.setJoinDate(userEntity.getString(DATE));
            user.setCity(userEntity.getString("city"));
            user.setPoint(userEntity.getString("point"));
            user.setFollowingCount(jsonObject.getString("following-count"));
            user.setFollowersCount(jsonObject.getString("follower-count"));
            user.setTelegram(userEntity.getString("telegram"));
            user.setInstagram(userEntity.getString("instagram"));
            user.setUserName(userEntity.getString("username"));
            user.setTwitter(userEntity.getString("twitter"));
            user.setBio(userEntity.getString("bio"));
            user.setPrivate(userEntity.getBoolean("private-status"));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Differs from parsePhotoEntities in three ways: no date or author is read, reply-count is
     * required, and an empty array stays empty with no default image. Exceptions go to the caller.
     */
    public static ArrayList<PhotoEntity> parseProfilePhotoEntities(JSONObject jsonObject) throws JSONException {
        ArrayList<PhotoEntity> photoEntities = new ArrayList<>();
        JSONArray photoObject = jsonObject.getJSONArray("photo-entities");
        for (int i = 0; i < photoObject.length(); i++) {
            JSONObject photoJson = photoObject.getJSONObject(i);
            PhotoEntity photoEntity = new PhotoEntity();
            photoEntity.setUrl(photoJson.getString("image"));
            JSONObject businessEntity = photoJson.getJSONObject("business-entity");
            photoEntity.setBusinessTag(businessEntity.getString("tag"));
            photoEntity.setBusinessName(businessEntity.getString("name"));
            photoEntity.setId(photoJson.getString("id"));
            if (photoJson.has("liked"))
                photoEntity.setLiked(photoJson.getBoolean("liked"));
            photoEntity.setLikeCount(photoJson.getString("likes"));
            photoEntity.setReplyCount(photoJson.getString("reply-count"));

            photoEntities.add(photoEntity);
        }
        return photoEntities;
    }

    /**
     * The author is reduced to its id, and the business to tag, name and its image as the only
     * photo. Like count and reply count are required, and exceptions go to the caller.
     */
    public static ArrayList<ReviewEntity> parseUserReviews(JSONObject jsonObject) throws JSONException {
        JSONArray reviewObject = jsonObject.getJSONArray("review-entities");
        ArrayList<ReviewEntity> reviewEntities = new ArrayList<>();

        for (int i = 0; i < reviewObject.length(); i++) {
            ReviewEntity reviewEntity = new ReviewEntity();
            JSONObject reviewJson = reviewObject.getJSONObject(i);
            reviewEntity.setId(reviewJson.getString("id"));
            reviewEntity.setScore(reviewJson.getLong("score"));
            reviewEntity.setContent(reviewJson.getString("content"));
            reviewEntity.setDate(reviewJson.getString(DATE));
            if (reviewJson.has("user-reviewLike"))
                reviewEntity.setLiked(reviewJson.getBoolean("user-reviewLike"));
            UserEntity userEntity = new UserEntity();
            userEntity.setId(reviewJson.getJSONObject("user-entity").getString("id"));
            reviewEntity.setLikeCount(reviewJson.getString("like"));
            reviewEntity.setReplyCount(reviewJson.getString("reply-count"));
            reviewEntity.setUserEntity(userEntity);
            BusinessEntity businessEntity = new BusinessEntity();
            JSONObject businessObject = reviewJson.getJSONObject("business-entity");
            businessEntity.setTag(businessObject.getString("tag"));
            businessEntity.setName(businessObject.getString("name"));
            ArrayList<PhotoEntity> photoEntities = new ArrayList<>();
            PhotoEntity photoEntity = new PhotoEntity();
            photoEntity.setUrl(businessObject.getString("image"));
            photoEntities.add(photoEntity);
            businessEntity.setPhotoEntities(photoEntities);
            reviewEntity.setBusinessEntity(businessEntity);
            reviewEntities.add(reviewEntity);
        }
        return reviewEntities;
    }

    /**
     * The author is not read from the JSON; the caller's UserEntity is attached to every review.
     * Reply count is not read. On an error the reviews built so far are returned.
     */
    public static ArrayList<ReviewEntity> parseNewReviews(String s, UserEntity userEntity) {
        ArrayList<ReviewEntity> reviewEntities = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(s);
            JSONArray reviewObject = root.getJSONArray("review-entities");
            for (int i = 0; i < reviewObject.length(); i++) {
                ReviewEntity reviewEntity = new ReviewEntity();
                JSONObject reviewJson = reviewObject.getJSONObject(i);
                reviewEntity.setId(reviewJson.getString("id"));
                reviewEntity.setScore(reviewJson.getLong("score"));
                reviewEntity.setContent(reviewJson.getString("content"));
                reviewEntity.setDate(reviewJson.getString(DATE));
                reviewEntity.setLikeCount(reviewJson.getString("like"));
                if (reviewJson.has("user-reviewLike"))
                    reviewEntity.setLiked(reviewJson.getBoolean("user-reviewLike"));
                BusinessEntity businessEntity = new BusinessEntity();
                JSONObject businessObject = reviewJson.getJSONObject("business-entity");
                businessEntity.setTag(businessObject.getString("tag"));
                businessEntity.setName(businessObject.getString("name"));
                ArrayList<PhotoEntity> photoEntities = new ArrayList<>();
                PhotoEntity photoEntity = new PhotoEntity();
                photoEntity.setUrl(businessObject.getString("image"));
                photoEntities.add(photoEntity);
                businessEntity.setPhotoEntities(photoEntities);
                reviewEntity.setBusinessEntity(businessEntity);
                reviewEntity.setUserEntity(userEntity);
                reviewEntities.add(reviewEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reviewEntities;
    }


    /**
     * Maps each photo to its image, likes, business tag and name, id and optional liked flag. No
     * date or author is read, and a bad entry ends the list there.
     */
    public static ArrayList<PhotoEntity> parseNewPhotos(String s) {
        ArrayList<PhotoEntity> photoEntities = new ArrayList<>();
        try {
            JSONObject jsonObjec0t = new JSONObject(s);
            JSONArray photoObject = jsonObjec0t.getJSONArray("photo-entities");
            for (int i = 0; i < photoObject.length(); i++) {
                JSONObject photoJson = photoObject.getJSONObject(i);
                PhotoEntity photoEntity = new PhotoEntity();
                photoEntity.setUrl(photoJson.getString("image"));
                JSONObject businessEntity = photoJson.getJSONObject("business-entity");
                photoEntity.setLikeCount(photoJson.getString("likes"));

                photoEntity.setBusinessTag(businessEntity.getString("tag"));
                if (photoJson.has("liked"))
                    photoEntity.setLiked(photoJson.getBoolean("liked"));

                photoEntity.setBusinessName(businessEntity.getString("name"));
                photoEntity.setId(photoJson.getString("id"));
                photoEntities.add(photoEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return photoEntities;
    }


    /**
     * Each entry needs a user-entity with nick-name required, the image, a business-entity with
     * name and tag, and an id. A bad entry ends the list with the earlier entries kept.
     */
    public static ArrayList<AdminAddedPhotoEntity> parseAdminAddedPhoto(String s) {
        ArrayList<AdminAddedPhotoEntity> adminAddedPhotoEntities = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray jsonArray = jsonObject.getJSONArray("photo-entities");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                AdminAddedPhotoEntity adminAddedPhoto = new AdminAddedPhotoEntity();
                UserEntity userEntity = new UserEntity();
                JSONObject userObject = object.getJSONObject("user-entity");
                userEntity.setLastName(userObject.getString("last-name"));
                userEntity.setFirstName(userObject.getString("first-name"));
                userEntity.setNickName(userObject.getString(NICK_NAME));
                userEntity.setId(userObject.getString("id"));
                userEntity.setImageUrl(userObject.getString("image"));
                adminAddedPhoto.setUserEntity(userEntity);
                adminAddedPhoto.setPhotoUrl(object.getString("image"));
                JSONObject businessObject = object.getJSONObject("business-entity");
                adminAddedPhoto.setBusinessName(businessObject.getString("name"));
                adminAddedPhoto.setId(object.getString("id"));
                adminAddedPhoto.setBusinessTag(businessObject.getString("tag"));
                adminAddedPhotoEntities.add(adminAddedPhoto);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adminAddedPhotoEntities;
    }

    /**
     * Reads mobile, name, tag and date from each claim-entities element. A missing key ends the
     * list with the earlier claims kept.
     */
    public static ArrayList<AdminClaimEntity> parseAdminClaims(String s) {
        ArrayList<AdminClaimEntity> adminClaimEntities = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray jsonArray = jsonObject.getJSONArray("claim-entities");

            for (int i = 0; i < jsonArray.length(); i++) {
                AdminClaimEntity adminClaimEntity = new AdminClaimEntity();
                JSONObject object = jsonArray.getJSONObject(i);
                adminClaimEntity.setNumber(object.getString("mobile"));
                adminClaimEntity.setName(object.getString("name"));
                adminClaimEntity.setTag(object.getString("tag"));
                adminClaimEntity.setTime(object.getString(DATE));
                adminClaimEntities.add(adminClaimEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adminClaimEntities;
    }


    /**
     * Name and description are URL-decoded as UTF-8, so "Spring+Fair%21" becomes "Spring Fair!".
     * state-id is optional. A malformed percent escape makes URLDecoder throw
     * IllegalArgumentException, which neither catch block handles.
     */
    public static ArrayList<EventEntity> parseEventEntities(String s) {
        ArrayList<EventEntity> eventEntities = new ArrayList<>();

        try {
            JSONObject object = new JSONObject(s);
            JSONArray eventArray = object.getJSONArray("event-entities");
            for (int i = 0; i < eventArray.length(); i++) {
                JSONObject eventJson = eventArray.getJSONObject(i);
                EventEntity eventEntity = new EventEntity();
                eventEntity.setImage(eventJson.getString("image"));
                eventEntity.setId(eventJson.getString("id"));
                eventEntity.setName(URLDecoder.decode(eventJson.getString("name"), "UTF-8"));
                eventEntity.setDescription(URLDecoder.decode(eventJson.getString("description"), "UTF-8"));
                if (eventJson.has("state-id"))
                    eventEntity.setStateID(eventJson.getString("state-id"));
                eventEntities.add(eventEntity);


            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return eventEntities;
    }

    /**
     * Reuses SearchBusinessItem but fills only tag and name. Other fields keep the model defaults.
     */
    public static ArrayList<SearchBusinessItem> parseOwnerBusinessList(String s) {
        ArrayList<SearchBusinessItem> items = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("business-entities");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                SearchBusinessItem item = new SearchBusinessItem();
                item.setTag(jsonObject.getString("tag"));
                item.setName(jsonObject.getString("name"));
                items.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Takes an object the caller has already parsed. Each book needs a publisher-entity with name,
     * id, address and tag, plus its own title, id, language, author, description and price. Errors
     * are caught, and the books before the failure are returned.
     */
    public static ArrayList<BookEntity> parseBookEntities(JSONObject jsonObject) {
        ArrayList<BookEntity> bookEntities = new ArrayList<>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("book-entities");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                BookEntity entity = new BookEntity();
                PublisherEntity publisherEntity = new PublisherEntity();
                JSONObject publisherJson = object.getJSONObject("publisher-entity");
                publisherEntity.setTitle(publisherJson.getString("name"));
                publisherEntity.setId(publisherJson.getString("id"));
                publisherEntity.setAddress(publisherJson.getString("address"));
                publisherEntity.setTag(publisherJson.getString("tag"));
                entity.setPublisherEntity(publisherEntity);
                entity.setTitle(object.getString("title"));
                entity.setId(object.getString("id"));
                entity.setLanguage(object.getString("language"));
                entity.setAuthor(object.getString("author"));
                entity.setDescription(object.getString("description"));
                entity.setPrice(object.getString("price"));


                bookEntities.add(entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bookEntities;
    }

    /**
     * seen is true only for 1. The business name, business tag and second text come as a group:
     * when business-name exists, the other two are required. type and action-Entity-Id are
     * optional, and user-img and user-id are required.
     */
    public static ArrayList<NotificationEntity> parseNotificationEntities(JSONObject jsonObject) {
        ArrayList<NotificationEntity> entities = new ArrayList<>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("notification-entities");
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                NotificationEntity entity = new NotificationEntity();
                entity.setLiker(object.getString("user-name"));
                entity.setSeen(object.getInt("seen") == 1);
                entity.setLikerNickName( object.getString(NICK_NAME));
                entity.setDate(object.getString(DATE));
                entity.setText1(object.getString("notif-01"));
                if (object.has("business-name")) {
                    entity.setBusinessName(object.getString("business-name"));
                    entity.setBusinessTag(object.getString("business-tag"));
                    entity.setText2(object.getString("notif-02"));
                }
                if (object.has("type"))
                    entity.setType(object.getString("type"));

                if (object.has("action-Entity-Id"))
                    entity.setActionEntityId(object.getString("action-Entity-Id"));
                entity.setUserImage(object.getString("user-img"));
                entity.setUserId(object.getString(USER_ID));
                entities.add(entity);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entities;
    }

    /**
     * At the top level, image is an object holding the photo, while image inside it is the photo's
     * string. Business data is parsed from that inner object. Errors are caught and a partly
     * filled entity is returned.
     */
    public static AddedPhotoEntity parseSinglePhotoEntity(JSONObject jsonObject) {
        AddedPhotoEntity photoEntity = new AddedPhotoEntity();
        try {
            JSONObject imageJson = jsonObject.getJSONObject("image");
            photoEntity.setDate(imageJson.getString(DATE));
            photoEntity.setId(imageJson.getString("id"));
            UserEntity user = new UserEntity();
            JSONObject userEntity = imageJson.getJSONObject("user-entity");
            user.setFirstName(userEntity.getString("first-name"));
            user.setLastName(userEntity.getString("last-name"));
            user.setNickName(userEntity.getString(NICK_NAME));
            user.setImageUrl(userEntity.getString("image"));
            user.setId(userEntity.getString("id"));
            user.setUserName(userEntity.getString("username"));
            photoEntity.setUserEntity(user);
            BusinessEntity businessEntity = parseBusinessEntity(imageJson);
            photoEntity.setBusinessEntity(businessEntity);
            photoEntity.setImage(imageJson.getString("image"));
            photoEntity.setReplyCount(imageJson.getString("reply-count"));

            if (imageJson.has("liked"))
                photoEntity.setLiked(imageJson.getBoolean("liked"));
            photoEntity.setLikeCount(imageJson.getString("likes"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return photoEntity;

    }

    /**
     * Unwraps review and fills the author with username, the business, content, counts and score.
     * Errors are caught, so a missing key leaves later fields at their defaults.
     */
    public static AddedReviewEntity parseSingleReviewEntity(JSONObject jsonObject) {
        AddedReviewEntity reviewEntity = new AddedReviewEntity();
        try {
            JSONObject reviewJson = jsonObject.getJSONObject("review");
            reviewEntity.setDate(reviewJson.getString(DATE));
            reviewEntity.setId(reviewJson.getString("id"));
            UserEntity user = new UserEntity();
            JSONObject userEntity = reviewJson.getJSONObject("user-entity");
            user.setFirstName(userEntity.getString("first-name"));
            user.setLastName(userEntity.getString("last-name"));
            user.setNickName(userEntity.getString(NICK_NAME));
            user.setImageUrl(userEntity.getString("image"));
            user.setId(userEntity.getString("id"));
            user.setUserName(userEntity.getString("username"));
            reviewEntity.setUserEntity(user);
            BusinessEntity businessEntity = parseBusinessEntity(reviewJson);
            reviewEntity.setBusinessEntity(businessEntity);
            reviewEntity.setContent(reviewJson.getString("content"));
            reviewEntity.setLikeCount(reviewJson.getString("like"));
            reviewEntity.setScore(reviewJson.getDouble("score"));

            reviewEntity.setReplyCount(reviewJson.getString("reply-count"));
            if (reviewJson.has("user-reviewLike"))
                reviewEntity.setLiked(reviewJson.getBoolean("user-reviewLike"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reviewEntity;

    }

    /**
     * Each reply carries its author inline and a required mentioned-entities array. Mentions are
     * keyed by username, so two mentions with the same username keep only the later id.
     */
    public static ArrayList<ReplyItem> parseReplyEntities(String s) {
        ArrayList<ReplyItem> replyItems = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray jsonArray = jsonObject.getJSONArray("reply-entities");
            int count = jsonArray.length();
            for (int i = 0; i < count; i++) {
                ReplyItem item = new ReplyItem();
                JSONObject replyJson = jsonArray.getJSONObject(i);
                item.setName(replyJson.getString("user-name"));
                item.setID(replyJson.getString("id"));
                item.setContent(replyJson.getString("content"));
                item.setUserID(replyJson.getString(USER_ID));
                item.setDate(replyJson.getString(DATE));
                item.setPhoto(replyJson.getString("user-image"));
                item.setLastName(replyJson.getString("user-lname"));
                item.setUserName(replyJson.getString("username"));
                item.setNickName(replyJson.getString(NICK_NAME));
                JSONArray mentions = replyJson.getJSONArray("mentioned-entities");
                HashMap<String, String> mentionedUsers = new HashMap<>();
                for (int j = 0; j < mentions.length(); j++) {
                    JSONObject object = mentions.getJSONObject(j);
                    String username = object.getString("username");
                    String userID = object.getString("id");
                    Log.d("tag12", username + "");
                    Log.d("tag12", userID + "");
                    mentionedUsers.put(username, userID);
                }
                item.setMentionedUsers(mentionedUsers);

                replyItems.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return replyItems;
    }

    /**
     * Each message-entities element becomes one dialog whose only member is the other participant.
     * That participant is chosen by comparing the sender id with the id from miveRoManager: if
     * they match, the receiver is used instead. The dialog and its last message share the
     * element's id.
     */
    public static ArrayList<Dialog> parseDialogs(String s, MiveRoManager miveRoManager) {
        ArrayList<Dialog> dialogs = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray jsonArray = jsonObject.getJSONArray("message-entities");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dialogJson = jsonArray.getJSONObject(i);
                JSONObject senderUser = dialogJson.getJSONObject("sender-user-entity");
                String otherUserId = senderUser.getString("id");
                if (otherUserId.equals(miveRoManager.getMyUserId())) {
                    senderUser = dialogJson.getJSONObject("receiver-user-entity");
                    otherUserId = senderUser.getString("id");
                }
                // get is used for first-name, so any value type becomes text. The nickname
                // replaces the name only when both parts are empty, which gives exactly " ". A
                // first name "Ana" with an empty last name gives "Ana " and is kept.
                String name = senderUser.get("first-name") + " " + senderUser.getString("last-name");
                if (" ".equals(name))
                    name = senderUser.getString(NICK_NAME);
                // The avatar is the image name placed between a fixed image-service prefix and a
                // .medium.jpg suffix.
                String avatar = "http://media.example/ImageContent?s=business&name=" + senderUser.getString("image") + ".medium.jpg";
                boolean online = false;
                User interlocutor = new User(otherUserId, name, avatar, online);

                Date date = new Date();
                // The date is read as milliseconds since the epoch and must be numeric; 1000 would
                // mean one second after it.
                date.setTime(dialogJson.getLong(DATE));
                Message lastMessage = new Message(dialogJson.getString("id"), interlocutor, dialogJson.getString("content"), date);

                final ArrayList<User> usersInDialog = new ArrayList<>();
                usersInDialog.add(interlocutor);
                // Online is always false because no presence field is read. status is passed
                // through unchanged as an int.
                Dialog dialog = new Dialog(dialogJson.getString("id"), name, avatar, usersInDialog, lastMessage, dialogJson.getInt("status"));

                dialogs.add(dialog);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dialogs;
    }

    /**
     * Unlike parseDialogs, no participant is swapped: each message is attributed to its sender,
     * including messages the current user sent.
     */
    public static ArrayList<Message> parseMessages(String s) {
        ArrayList<Message> messages = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray jsonArray = jsonObject.getJSONArray("message-entities");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject messageJson = jsonArray.getJSONObject(i);
                JSONObject senderUser = messageJson.getJSONObject("sender-user-entity");
                String name = senderUser.get("first-name") + " " + senderUser.getString("last-name");
                if (" ".equals(name))
                    name = senderUser.getString(NICK_NAME);
                String avatar = "http://media.example/ImageContent?s=business&name=" + senderUser.getString("image") + ".medium.jpg";
                boolean online = false;
                User interlocutor = new User(senderUser.getString("id"), name, avatar, online);

                Date date = new Date();
                date.setTime(messageJson.getLong(DATE));
                Message message = new Message(messageJson.getString("id"), interlocutor, messageJson.getString("content"), date);
                messages.add(message);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return messages;

    }

    /**
     * Each user carries a checkin-id and numeric coordinates, and nick-name is required. A bad
     * entry ends the list with the earlier users kept.
     */
    public static ArrayList<UserEntity> parseCheckInsONMapString(String s) {
        ArrayList<UserEntity> items = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray users = jsonObject.getJSONArray("user-entities");
            for (int j = 0; j < users.length(); j++) {
                UserEntity entity = new UserEntity();
                JSONObject object = users.getJSONObject(j);
                entity.setLastName(object.getString("last-name"));
                entity.setFirstName(object.getString("first-name"));
                entity.setNickName(object.getString(NICK_NAME));
                entity.setId(object.getString("id"));
                entity.setLastCheckInID(object.getString("checkin-id"));
                entity.setImageUrl(object.getString("image"));
                double lat = object.getDouble("latitude");
                double lng = object.getDouble("longitude");
                LatLng latLng = new LatLng(lat, lng);
                entity.setLatLng(latLng);
                items.add(entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return items;
    }

    /**
     * This single-argument overload reads checkin-entities instead of activity-entities and always
     * adds the ad. It uses the same type dispatch and position rule as the two-argument version. A
     * missing ad object is caught, leaving the activities without it.
     */
    public static ArrayList<RecentActivityEntity> parseRecentActivityItems(String s) {
        ArrayList<RecentActivityEntity> items = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("checkin-entities");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                String type = jsonObject.getString("type");
                switch (type) {
                    case "checkin":
                        CheckInItem checkInItem = parseRecentCheckInItem(jsonObject);
                        items.add(checkInItem);
                        break;
                    case "review":
                        AddedReviewEntity reviewEntity = parseRecentReviewItem(jsonObject);
                        items.add(reviewEntity);
                        break;
                    case "photo":
                        AddedPhotoEntity photoEntity = parseRecentPhotoItem(jsonObject);
                        items.add(photoEntity);
                        break;
                }
            }
            Random random = new Random();
            // the ad goes at a random position between 2 and 7, or at the end of a shorter list
            int pos = (Math.abs(random.nextInt() % 6) + 2);
            if (items.size() > pos)
                items.add(pos, parseAdRecentBusinessEntity(reader.getJSONObject("ads-business-entity")));
            else
                items.add(parseAdRecentBusinessEntity(reader.getJSONObject("ads-business-entity")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Treats every element as a check-in, with no type field, and then inserts the ad like the
     * overloads above. A missing ad leaves only the check-ins.
     */
    public static ArrayList<RecentActivityEntity> parseCheckInItems(String s) {
        ArrayList<RecentActivityEntity> items = new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(s);
            JSONArray main = reader.getJSONArray("checkin-entities");
            for (int i = 0; i < main.length(); i++) {
                JSONObject jsonObject = main.getJSONObject(i);
                CheckInItem checkInItem = parseRecentCheckInItem(jsonObject);
                items.add(checkInItem);
            }
            Random random = new Random();
            // the ad goes at a random position between 2 and 7, or at the end of a shorter list
            int pos = (Math.abs(random.nextInt() % 6) + 2);
            if (items.size() > pos)
                items.add(pos, parseAdRecentBusinessEntity(reader.getJSONObject("ads-business-entity")));
            else
                items.add(parseAdRecentBusinessEntity(reader.getJSONObject("ads-business-entity")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Each request carries its time and the user under requested-user-entity. nick-name is
     * optional here.
     */
    public static ArrayList<FollowRequestEntity> parseFollowRequests(String s) {
        ArrayList<FollowRequestEntity> entities = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray main = jsonObject.getJSONArray("followRequest-entities");
            for (int i = 0; i < main.length(); i++) {
                JSONObject object = main.getJSONObject(i);
                FollowRequestEntity entity = new FollowRequestEntity();
                entity.setTime(object.getString(DATE));
                UserEntity userEntity = new UserEntity();
                JSONObject userObject = object.getJSONObject("requested-user-entity");
                userEntity.setFirstName(userObject.getString("first-name"));
                if (userObject.has(NICK_NAME))
                    userEntity.setNickName(userObject.getString(NICK_NAME));
                userEntity.setLastName(userObject.getString("last-name"));
                userEntity.setImageUrl(userObject.getString("image"));
                userEntity.setId(userObject.getString("id"));
                entity.setUserEntity(userEntity);
                entities.add(entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entities;
    }

    /**
     * Adds the block and report values to each user as strings. nick-name is optional, and a bad
     * entry ends the list there.
     */
    public static ArrayList<UserEntity> parseMostBlockedUsers(String s) {
        ArrayList<UserEntity> userEntities = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray jsonArray = jsonObject.getJSONArray("user-entities");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject user = jsonArray.getJSONObject(i);
                UserEntity userEntity = new UserEntity();
                userEntity.setFirstName(user.getString("first-name"));
                if (user.has(NICK_NAME))
                    userEntity.setNickName(user.getString(NICK_NAME));
                userEntity.setLastName(user.getString("last-name"));
                userEntity.setImageUrl(user.getString("image"));
                userEntity.setId(user.getString("id"));
                userEntity.setBlock(user.getString("block"));
                userEntity.setReport(user.getString("report"));
                userEntities.add(userEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userEntities;
    }
}
