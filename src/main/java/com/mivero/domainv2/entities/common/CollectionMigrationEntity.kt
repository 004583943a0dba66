/*
 * Wraps a text with an optional PrimeEntity that Gson reads from the "guideDto" key, and equality
 * goes by that entity's id.
 */
package com.mivero.domainv2.entities.common

import com.mivero.domainv2.entities.common.prime.PrimeEntity

import com.google.gson.annotations.SerializedName

class CollectionMigrationEntity(
    var text: String,

    @SerializedName("guideDto")
    var migration: PrimeEntity?
) {
    override fun equals(other: Any?) = other != null &&
        try {
            other as CollectionMigrationEntity
            migration!!.id == other.migration!!.id
        } catch (e: ClassCastException) {
            false
        }

    /**
     * Kotlin's null-safe hashCode gives 0 when migration is null, and otherwise uses the id's hash
     * to match equals.
     */
    override fun hashCode() = migration?.id.hashCode()
}
