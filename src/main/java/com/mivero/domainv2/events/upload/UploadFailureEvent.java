package com.mivero.domainv2.events.upload;

import com.mivero.domainv2.entities.request.AddCheckinRequest;

/**
 * Reports that the upload for a check-in request failed, with a message.
 */
public class UploadFailureEvent {

	public final AddCheckinRequest item;
	/**
	 * Unlike the request field, the message is not final and may be changed after posting.
	 */
	public String message;

	public UploadFailureEvent(AddCheckinRequest item, String message) {
		this.item = item;
		this.message = message;
	}
}
