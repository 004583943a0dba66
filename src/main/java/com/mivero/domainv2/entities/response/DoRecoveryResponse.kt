/*
 * Holds recovery credentials, with the platform fixed as "android" and the device model taken when
 * constructed.
 */
package com.mivero.domainv2.entities.response

import android.os.Build

class DoRecoveryResponse : BaseResponse() {

    val os = "android"
    /**
     * Build.MODEL is read once, when the instance is constructed.
     */
    val device: String = Build.MODEL
    var preToken : String? = null
    var token : String? = null
    var password : String? = null
    var deviceId : String? = null

}
