/*
 * Holds one reply's id, text and date, its author's id, names, nick name, user name and photo, and
 * the users mentioned in the text. The author data is stored flat on the reply, not as a
 * UserEntity as in ReviewEntity and PhotoEntity.
 */
package com.mivero.data.data_structures;

import java.util.HashMap;

// A reply under a review or check-in; mentionedUsers maps nick names to user ids.
public class ReplyItem {
    private String ID;
    private String content;
    private String date;
    private String userID;
    private String name;
    private String lastName;
    private String nickName;
    private String userName;
    private String photo;
    /**
     * Null until set and returned without copying, so callers must null-check it, and any edits
     * they make change this reply. A HashMap keeps one value per key and no order, so a name
     * mentioned twice has one entry and iteration order may not match the text.
     */
    private HashMap<String,String> mentionedUsers;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public HashMap<String,String> getMentionedUsers() {
        return mentionedUsers;
    }

    public void setMentionedUsers(HashMap<String,String> mentionedUsers) {
        this.mentionedUsers = mentionedUsers;
    }
}
