/*
 * Holds the preferences and social repository passed in, plus a LikeListener that callers set
 * afterwards; LikeCallback reads prefs and casts that listener.
 */
package app.social.action;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.SocialRepository;

public class LikeHandler {
    public SharedPrefsRepository prefs;
    public SocialRepository socialRepository;
    public LikeListener listener;

    public LikeHandler(SharedPrefsRepository prefs, SocialRepository socialRepository) {
        this.prefs = prefs;
        this.socialRepository = socialRepository;
    }
}
