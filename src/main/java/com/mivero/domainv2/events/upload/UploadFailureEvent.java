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
	/** The failed item of the per-item pipeline (UploadService), null once the request is known. */
	public final com.mivero.domainv2.entities.local.UploadItem uploadItem;

	public UploadFailureEvent(AddCheckinRequest item, String message) {
		this.item = item;
		this.message = message;
		this.uploadItem = null;
	}

	/** A failed item of UploadService; CheckinService resolves its request and posts that. */
	public UploadFailureEvent(com.mivero.domainv2.entities.local.UploadItem uploadItem) {
		this.item = null;
		this.uploadItem = uploadItem;
	}
}
