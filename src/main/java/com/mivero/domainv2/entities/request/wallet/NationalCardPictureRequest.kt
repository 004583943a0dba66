/*
 * Wraps a single nationalCardPicture string in a data class with value equality.
 */
package com.mivero.domainv2.entities.request.wallet

data class NationalCardPictureRequest(val nationalCardPicture: String)
