/*
 * Pairs a text with an optional PrimeEntity that Gson reads from the "primeDto" key. Both equals
 * and hashCode go by that entity's id, so hash-based collections treat wrappers with the same id
 * as duplicates.
 */
package com.mivero.domainv2.entities.common

import com.mivero.domainv2.entities.common.prime.PrimeEntity

import com.google.gson.annotations.SerializedName

class CollectionPrimeEntity(
    var text: String,
    @SerializedName("primeDto")
    var prime: PrimeEntity?
) {
    override fun equals(other: Any?) = other != null &&
        try {
            other as CollectionPrimeEntity
            prime!!.id == other.prime!!.id
        } catch (e: ClassCastException) {
            false
        }

    override fun hashCode() = prime?.id.hashCode()
}
