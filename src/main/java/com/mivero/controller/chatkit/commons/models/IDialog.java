/*
 * Conversation row model; the inbox adapter sorts by its last message's date and shows its name,
 * photo and message text.
 */
package com.mivero.controller.chatkit.commons.models;

import java.util.List;

/** A conversation row of the chat inbox. */
public interface IDialog<MESSAGE extends IMessage> {
    String getId();

    String getDialogPhoto();

    String getDialogName();

    List<? extends IUser> getUsers();

    MESSAGE getLastMessage();

    int getUnreadCount();
}
