/*
 * Plain holder of public, untyped, mutable fields that callers fill and read directly.
 */
package app.databinding;

import com.mivero.domainv2.repositories.ProfileRepository;

public class TokenRequestContinuation {

    public Object instanceId;
    public Object authority;
    public Object scope;
    /** Leaderboard presenter use: the screen's context and the view it reports to. */
    public Object context;
    public Object view;

    /**
     * Puts the repository in authority and leaves instanceId, scope, context and view null until a
     * caller sets them.
     */
    public TokenRequestContinuation(ProfileRepository profileRepository) {
        this.authority = profileRepository;
    }

    /**
     * Neither constructor assigns context or view.
     */
    public TokenRequestContinuation(Object instanceId, Object authority, Object scope) {
        this.instanceId = instanceId;
        this.authority = authority;
        this.scope = scope;
    }
}
