/*
 * Request data verifying account recovery with a type, token and pre-token.
 */
package com.mivero.domainv2.entities.request

class RecoveryVerifyRequest(
    var type: String? = null,
    var token: String? = null,
    var preToken: String? = null
)
