/*
 * Holds one catalogue item's metadata in mutable fields with defaults, so an instance can be built
 * empty and filled in later. Identity rests only on id, and the integer type is read back as a
 * PrimeType.
 */
package com.mivero.domainv2.entities.common.prime

import com.mivero.domainv2.entities.common.MinimalMediaEntity
import com.mivero.domainv2.entities.common.TranslationEntity
import com.mivero.domainv2.entities.common.prime.enums.PrimeType

import java.util.ArrayList

class PrimeEntity(
    var id:String="",
    var bookmarked: Boolean = true,
    var cover:MinimalMediaEntity?=null,
    var publisher:String="",
    var description:String="",
    var language: TranslationEntity.Language = TranslationEntity.Language.EN,
    var score:Float = 0f,
    var scoreCount:Int = 0,
    var pagesCount:Int = 0,
    var type:Int = 0,
    var title:String = "",
    var translator:String="",
    var labels:ArrayList<Int>?=null,
    var categories:ArrayList<String>?=null,
    var topics:ArrayList<TopicEntity>?=null,
    var date: Long = 0L
) {

    /**
     * Two entries are equal when their ids match, whatever their other fields hold; a
     * non-PrimeEntity argument makes the cast throw, which yields false.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        try {
           val entry = other as PrimeEntity
            if (id == entry.id) {
                return true
            }
        }catch (e:ClassCastException){
            return false
        }
        return false
    }

    /**
     * Hashes only id, matching equals, so entries with the same id act as one key in sets and
     * maps.
     */
    override fun hashCode(): Int = id.hashCode()

    /**
     * Matches type against each enum's weight; any other value falls through to AUDIO_BOOK.
     */
    fun getTypeEnum():PrimeType{
        return when (type) {
            PrimeType.ONLY_BOOK.weight -> {
                PrimeType.ONLY_BOOK
            }
            PrimeType.ONLY_AUDIO.weight -> {
                PrimeType.ONLY_AUDIO
            }
            else -> {
                PrimeType.AUDIO_BOOK
            }
        }
    }


}
