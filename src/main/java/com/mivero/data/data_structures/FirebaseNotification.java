/*
 * Holds eight String fields for one notification: its id, title, description and type, and a
 * user's id, first name, nick name and image. The only constructor is the default one, so every
 * field is null until set, and code filling it from a stored row must set each column it needs.
 */
package com.mivero.data.data_structures;

// A push notification kept in the notification database.
public class FirebaseNotification {
    private String id;
    private String title;
    private String description;
    private String type;
    private String firstName;
    private String nickName;
    private String image;
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The type is free text and nothing here limits it to known values, so code that branches on
     * it should handle an unknown or null type.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
