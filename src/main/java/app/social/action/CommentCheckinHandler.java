/*
 * Holds the social repository and a CommentListener that callers assign after construction;
 * NotificationCancelCallback reads that listener. The prefs argument is not kept.
 */
package app.social.action;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.SocialRepository;

public class CommentCheckinHandler {

    public SocialRepository socialRepository;
    public CommentListener listener;

    public CommentCheckinHandler(SharedPrefsRepository prefs, SocialRepository socialRepository) {
        this.socialRepository = socialRepository;
    }
}
