/*
 * Pairs a user with the SuggestReason for suggesting them. Both fields start null and have no
 * checks, so readers must allow for either being unset.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.SuggestReason;

public class SuggestionEntity {
    private SuggestReason suggestReason;
    private UserEntity user;

    public final SuggestReason getSuggestReason() {
        return this.suggestReason;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public final void setSuggestReason(SuggestReason suggestReason) {
        this.suggestReason = suggestReason;
    }

    public final void setUser(UserEntity userEntity) {
        this.user = userEntity;
    }
}
