/*
 * Holds one inbox conversation for the chat list adapter. The id, name, photo and members are
 * fixed at construction, while lastMessage and unreadCount have setters so a row can be updated in
 * place.
 */
package com.mivero.ui.notification.chat.data.model;

import com.mivero.controller.chatkit.commons.models.IDialog;

import java.util.ArrayList;

// A conversation of the inbox; unreadCount is the server's "status".
public class Dialog implements IDialog<Message> {
    private final String id;
    private final String dialogName;
    private final String dialogPhoto;
    private final ArrayList<User> users;
    private Message lastMessage;
    private int unreadCount;

    public Dialog(String id, String name, String photo, ArrayList<User> users, Message lastMessage, int unreadCount) {
        this.id = id;
        this.dialogName = name;
        this.dialogPhoto = photo;
        // The list is stored as given, not copied, so later changes to it show through getUsers.
        this.users = users;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getId() {
        return id;
    }

    public String getDialogName() {
        return dialogName;
    }

    public String getDialogPhoto() {
        return dialogPhoto;
    }

    public ArrayList<User> getUsers() {
        // Returns the stored list itself, so a caller that changes it changes this dialog.
        return users;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        // Stored as given, with no range check.
        this.unreadCount = unreadCount;
    }
}
