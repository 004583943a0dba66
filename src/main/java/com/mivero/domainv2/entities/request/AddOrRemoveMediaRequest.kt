/*
 * Request naming one media item to add to or remove from a check-in.
 */
package com.mivero.domainv2.entities.request

class AddOrRemoveMediaRequest(
    var checkInId: String? = null,
    var mediaName: String? = null,
)
