/*
 * Chat participant model used by dialogs and messages.
 */
package com.mivero.controller.chatkit.commons.models;

/** A chat participant as the chat lists show it. */
public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
