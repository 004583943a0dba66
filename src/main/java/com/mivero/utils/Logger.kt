/*
 * Static helpers that write to Android's debug log, including a logger that splits long text into
 * chunks.
 */
package com.mivero.utils

import android.util.Log

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class Logger {

    companion object {

        fun logInjection(where: String) {
            Log.d("DROPIN_INJECTION", where)
        }

        fun logBlockchainCheckin(id: String?, userId: String?, businessId: String?, businessName: String?, username: String?, comment: String?){
            Log.d("logBlockchain", "checkin:{id:${id},userId:${userId},businessId:${businessId},businessName:${businessName},username:${username},comment:${comment}}")
        }

        /**
         * Decodes percent escapes and plus signs before logging; a malformed escape makes decode
         * throw IllegalArgumentException.
         */
        @Throws(UnsupportedEncodingException::class)
        fun logUrl(url: String) {
            Log.d("logUrl", URLDecoder.decode(url, "UTF-8"))
        }

        /**
         * Splits the text into 3500-character pieces tagged tag#0, tag#1, and so on; for example,
         * 8000 characters log as 3500, 3500 and 1000 under #0, #1 and #2. Null text logs an empty
         * message under tag#0.
         */
        fun d(tag:String, text: String?){
            var message = text ?: ""
            val maxLogSize = 3500
            var i = 0
            while (message.length > maxLogSize) {
                Log.d(tag+"#"+i, message.substring(0, maxLogSize))
                message = message.substring(maxLogSize)
                i++
            }
            Log.d(tag+"#"+i, message)
        }

    }

}
