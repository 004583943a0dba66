// Stand-in for hendraanggrian socialview-commons Mention (not served): one user suggestion.
package com.hendraanggrian.appcompat.widget;

public class Mention {
    private final String username;
    private final String displayname;
    private final Object avatar;

    /** avatar: a URL string, Uri, drawable resource id or Drawable; null shows the default avatar. */
    public Mention(String username, String displayname, Object avatar) {
        this.username = username;
        this.displayname = displayname;
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayname() {
        return displayname;
    }

    public Object getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        return username;
    }
}
