/*
 * Identifies a user by userId and nickName, with an optional profilePhoto.
 */
package com.mivero.domainv2.entities.common.tour

data class SubLeaderInfo(
    val nickName: String,
    val profilePhoto: String?,
    val userId: String
)
