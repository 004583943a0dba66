/*
 * A plain mutable implementation of Mentionable. Its name starts as null and its offset and length
 * as zero, until Mentions.insertMention sets offset and length from where it placed the name in
 * the text.
 */
package com.mivero.controller.mentions;

public class Mention implements Mentionable {
    private String mentionName;
    private int mentionOffset;
    private int mentionLength;

    @Override
    public String getMentionName() {
        return mentionName;
    }

    @Override
    public void setMentionName(String mentionName) {
        this.mentionName = mentionName;
    }

    @Override
    public int getMentionOffset() {
        return mentionOffset;
    }

    @Override
    public void setMentionOffset(int offset) {
        this.mentionOffset = offset;
    }

    @Override
    public int getMentionLength() {
        return mentionLength;
    }

    @Override
    public void setMentionLength(int length) {
        this.mentionLength = length;
    }
}
