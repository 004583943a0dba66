/*
 * Paged request for a user's check-ins at a business after a date, built on the shared offset,
 * limit and timestamp fields.
 */
package com.mivero.domainv2.entities.request

class UserCheckinsInBusinessRequest(
    offset: Int? = null,
    limit: Int? = null,
    timestamp: Long? = null,
    var afterDate: String? = null,
    var businessId: String? = null,
    var userId: String? = null,
) : TimeOffsetLimitRequest() {

    init {
        // The paging values are plain constructor parameters, so this block copies them into the
        // inherited properties.
        this.offset = offset
        this.limit = limit
        this.timestamp = timestamp
    }

    /**
     * Shows only this class's own fields, not the paging ones.
     */
    override fun toString(): String {
        return "UserCheckinsInBusinessRequest(afterDate=$afterDate,businessId=$businessId,userId=$userId)"
    }
}
