/*
 * Groups user profile and identity fields; all are read-only strings except validGender, a
 * Boolean.
 */
package com.mivero.domainv2.entities.request.wallet

data class ProfileUserIdentityEntity(

	val bio: String,
	val birthday: String,
	val coverPhoto: String,
	val email: String,
	val gender: String,
	val link: String,
	val name: String,
	val nationalCode: String,
	val profilePicture: String,
	val username: String,
	val validGender: Boolean
)
