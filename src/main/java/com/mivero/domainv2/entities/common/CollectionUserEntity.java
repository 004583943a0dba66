package com.mivero.domainv2.entities.common;

import checks.Checks;

/**
 * Pairs a user with note text that starts empty and rejects null on set.
 */
public class CollectionUserEntity {
    private UserEntity user;
    private String text = "";

    public final String getText() {
        return this.text;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public final void setText(String text) {
        Checks.checkParameterNotNull(text, "<set-?>");
        this.text = text;
    }

    public final void setUser(UserEntity user) {
        this.user = user;
    }
}
