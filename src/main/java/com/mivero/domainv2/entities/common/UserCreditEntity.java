/*
 * Holds a user's score, numeric level, level name and image URL. The two strings start empty and
 * their setters reject null, so they are never null, while user may stay null.
 */
package com.mivero.domainv2.entities.common;

import kotlin.jvm.internal.Intrinsics;

public final class UserCreditEntity {
    private String imageUrl = "";
    /**
     * No range is enforced on level or score, and both start at zero.
     */
    private int level;
    private String levelName = "";
    private double score;
    private UserEntity user;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getLevelName() {
        return this.levelName;
    }

    public final double getScore() {
        return this.score;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setLevelName(String levelName) {
        Intrinsics.checkNotNullParameter(levelName, "<set-?>");
        this.levelName = levelName;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setUser(UserEntity userEntity) {
        this.user = userEntity;
    }
}
