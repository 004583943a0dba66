/*
 * Request data adding a recovery option, given as an identity and its type.
 */
package com.mivero.domainv2.entities.request

class AddRecoveryOptionRequest(
    var identity: String? = null,
    var type: String? = null,
)
