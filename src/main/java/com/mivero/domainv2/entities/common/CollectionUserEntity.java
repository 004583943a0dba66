/*
 * Pairs a user with a text note for CollectionEntity's users list. text starts as "" and setText
 * rejects null, while user may be null.
 */
package com.mivero.domainv2.entities.common;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setUser(UserEntity user) {
        this.user = user;
    }
}
