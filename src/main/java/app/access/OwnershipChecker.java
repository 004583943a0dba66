/*
 * Static check that a check-in's author id equals a given user id. It treats a missing author or
 * author id as not owned.
 */
package app.access;

import com.mivero.domainv2.entities.common.CheckinEntity;

/**
 * Tells whether a check-in was written by the given user.
 */
public final class OwnershipChecker {

    private OwnershipChecker() {
    }

    public static boolean isOwner(CheckinEntity checkin, String userId) {
        // A null userId also gives false, since equals(null) is false.
        return checkin.getUser() != null && checkin.getUser().getId() != null
                && checkin.getUser().getId().equals(userId);
    }
}
