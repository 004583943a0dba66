/*
 * Holds a discount code record: the amount, code, type, creation and update timestamps as strings,
 * and the owning user as an id and optionally as a full object. Strings default to empty and type
 * defaults to PERCENT. Their setters reject null, so calls through setters never make those fields
 * null; only user may be null.
 */
package com.mivero.domainv2.entities.common.tour;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.DiscountType;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountEntity {
    /**
     * A long that starts at 0; nothing here bounds its value or ties its meaning to type.
     */
    private long amount;
    private String code = "";
    private String creationDate = "";
    private String id = "";
    /**
     * Defaults to DiscountType.PERCENT, so a record built without calling setType reports that
     * type.
     */
    private DiscountType type = DiscountType.PERCENT;
    private String updateDate = "";
    /**
     * May be null even when userId is set, and setUser does not update userId.
     */
    private UserEntity user;
    private String userId = "";

    public final long getAmount() {
        return this.amount;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getCreationDate() {
        return this.creationDate;
    }

    public final String getId() {
        return this.id;
    }

    public final DiscountType getType() {
        return this.type;
    }

    public final String getUpdateDate() {
        return this.updateDate;
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAmount(long amount) {
        this.amount = amount;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setCreationDate(String creationDate) {
        Intrinsics.checkNotNullParameter(creationDate, "<set-?>");
        this.creationDate = creationDate;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setType(DiscountType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUpdateDate(String updateDate) {
        Intrinsics.checkNotNullParameter(updateDate, "<set-?>");
        this.updateDate = updateDate;
    }

    public final void setUser(UserEntity user) {
        this.user = user;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }
}
