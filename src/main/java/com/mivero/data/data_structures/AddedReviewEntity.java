/*
 * Holds a review's text and score on top of the feed fields it inherits from RecentActivityEntity;
 * the score here is a double, while ReviewEntity keeps its score as a long.
 */
package com.mivero.data.data_structures;

// A review in the activity feed.
public class AddedReviewEntity extends RecentActivityEntity {
    private String content;
    private double score;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
