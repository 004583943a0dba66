package com.mivero.domainv2.entities.request;

// Body type of a v2 API call (com.mivero.apiv2); no caller builds one.
public final class PicEditRequest {
}
