/*
 * Pairs a check-in post (a CheckinEntity) with a text note for CollectionEntity's posts list. text
 * starts as "" and setText rejects null.
 */
package com.mivero.domainv2.entities.common;

import kotlin.jvm.internal.Intrinsics;

public class CollectionPostEntity {
    private CheckinEntity post;
    private String text = "";

    public final CheckinEntity getPost() {
        return this.post;
    }

    public final String getText() {
        return this.text;
    }

    public final void setPost(CheckinEntity post) {
        this.post = post;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }
}
