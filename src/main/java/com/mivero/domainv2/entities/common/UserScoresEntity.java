/*
 * Read-only holder with no setters or constructor arguments, so user stays null and score stays 0
 * unless filled by other means.
 */
package com.mivero.domainv2.entities.common;

/**
 * A user with their score at a business (top visitor).
 */
public class UserScoresEntity {
    private UserEntity user;
    private int score;

    public final UserEntity getUser() {
        return this.user;
    }

    public final int getScore() {
        return this.score;
    }
}
