/*
 * Holds one user's identity-verification request, with personal details, national card picture,
 * bank account numbers and a request state that can change along with the picture.
 */
package com.mivero.domainv2.entities.common.user

import com.mivero.domainv2.entities.enums.user.RequestState

data class UserIdentityEntity (
        val adminId: Any,
        val birthday: String = "",
        val gender: String = "",
        val lastUpdate: Any,
        val name: String = "",
        var nationalCardPicture: String = "",
        val nationalCode: String = "",
        val phoneNumber: String,
        val requestId: String,
        var requestState: RequestState,
        val requestTime: Any,
        val shabaAccountNumber: ArrayList<String>,
        val userId: String,
        val username: String,
        val rejectionReason: String
){
        /**
         * True only when the national card picture is non-empty; its default empty string gives
         * false, and setting the picture later changes the result.
         */
        val isValidVerification : Boolean get() {
                return nationalCardPicture != null && nationalCardPicture != "";
        }
}
