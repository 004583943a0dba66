/*
 * Activation request body whose auth type defaults to phone, with the OS fixed to android and the
 * device taken from the build model.
 */
package com.mivero.domainv2.entities.request

import android.os.Build
import com.mivero.domainv2.entities.enums.AuthType

class ActivationRequest {
    var type: String? = AuthType.PHONE.name
    val os = "android"
    val device: String = Build.MODEL
    var preToken: String? = null
    var token: String? = null
    var deviceId: String? = null

    constructor() {}
    /**
     * Leaves type at its phone default.
     */
    constructor(token: String, preToken: String, deviceId: String) : this() {
        this.preToken = preToken
        this.token = token
        this.deviceId = deviceId
    }
}
