// Stand-in for hendraanggrian socialview 0.2x SocialView (not served): a text view with #hashtags and @mentions.
package com.hendraanggrian.appcompat.widget;

public interface SocialView {

    /** Called with the hashtag or mention being typed, without its symbol. */
    interface OnChangedListener {
        void onChanged(SocialView view, CharSequence text);
    }

    void setHashtagEnabled(boolean enabled);

    void setMentionEnabled(boolean enabled);

    void setHashtagTextChangedListener(OnChangedListener listener);

    void setMentionTextChangedListener(OnChangedListener listener);
}
