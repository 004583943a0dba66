/*
 * Combines identity fields, tokens, a nested profile and shaba account numbers.
 */
package com.mivero.domainv2.entities.request.wallet

import java.util.ArrayList

/**
 * The ArrayList itself stays mutable even though its reference is val.
 */
data class UserIdentityRequest(
    val birthday: String,
    val name: String,
    val gender: String,
    val nationalCode: String,
    val nationalCardPicture: String,
    val preToken: String,
    val profile: ProfileUserIdentityEntity,
    val token: String,
    val userShabaAccountNumbers: ArrayList<String>
)
