/*
 * Groups user profile fields for a wallet request; birthday, gender, name and nationalCode are
 * required, and the rest may be null.
 */
package com.mivero.domainv2.entities.request.user

data class UserWalletRequest(
    val bio: String?,
    val birthday: String,
    val email: String?,
    val gender: String,
    val link: String?,
    val name: String,
    val nationalCode: String,
    val profilePicture: String?,
    val username: String?
)
