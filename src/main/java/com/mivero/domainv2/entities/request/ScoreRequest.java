/*
 * Wraps a single int score; the no-arg constructor leaves it at 0, the int default.
 */
package com.mivero.domainv2.entities.request;

public final class ScoreRequest {

    private int score;

    public ScoreRequest() {}

    public ScoreRequest(int score) {
        this();
        this.score = score;
    }

    public final int getScore() {
        return this.score;
    }

    public final void setScore(int score) {
        this.score = score;
    }
}
