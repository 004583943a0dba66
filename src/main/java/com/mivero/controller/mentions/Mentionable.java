/*
 * The contract Mentions relies on: it reads the name, then writes back offset and length when the
 * mention is inserted.
 */
package com.mivero.controller.mentions;

/** A mention placed in the text: its shown name and where it stands. */
public interface Mentionable {
    String getMentionName();

    void setMentionName(String mentionName);

    int getMentionOffset();

    void setMentionOffset(int offset);

    int getMentionLength();

    void setMentionLength(int length);
}
