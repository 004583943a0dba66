/*
 * Chat message model; the inbox sorts dialogs by getCreatedAt and shows getText, and it treats a
 * null date as oldest.
 */
package com.mivero.controller.chatkit.commons.models;

import java.util.Date;

/** A chat message; its user's id tells the lists whether it is the signed-in user's own. */
public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
