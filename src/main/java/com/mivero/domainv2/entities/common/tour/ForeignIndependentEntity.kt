/*
 * Holds one foreign independent tour's data and derives display values from it. The derived values
 * are tag lists built from required documents and items, formatted price rows built from the
 * `newPrice` plans, the cheapest room price, a combined photo list and two string forms of the
 * title and post id. Every price string follows the same pattern: a formatted amount, then the
 * plan's currency name, then a transport suffix chosen by `transportationPrice.priceType`. No
 * result is cached, so each getter rescans the plans every time it is read.
 */
package com.mivero.domainv2.entities.common.tour

import android.content.Context
import android.graphics.Color
import app.media2.ImageUtils
import com.mivero.R
import com.mivero.domainv2.entities.common.TermEntity
import com.mivero.domainv2.entities.enums.tour.PriceType
import com.mivero.domainv2.entities.enums.tour.TourType
import com.mivero.views.tagView.Tag

/**
 * Because this is a data class, equality, `hashCode` and `copy` cover every constructor property,
 * including the mutable `subLeaderInfo`. Assigning `subLeaderInfo` after the object is stored in a
 * hashed collection changes its hash.
 */
data class ForeignIndependentEntity(
    val aboutTour: String,
    val ageRange: AgeRangeEntity,
    val attachedFile: Any,
    val cancellationRules: String,
    val countryRules: String?,
    val departureDatesDescription: String,
    val difficulty: Int,
    val durationDetail: DurationDetailEntity,
    val excludes: ArrayList<String>,
    val groupSize: Int,
    val id: String,
    val includes: ArrayList<String>,
    val leaderNumber: String,
    val necessaryDocuments: ArrayList<String>,
    val necessaryItems: ArrayList<String>,
    val newPrice: ArrayList<TourPriceEntity>,

    val photoUrl: PhotoUrlEntity,
    val rate: Double,
    val rateCount: Int,
    val recommendedItems: List<Any>,
    val rejectionReason: Any,
    val status: String,
    val termsAndConditions: String,
    val title: String,
    val tourClass: TermEntity,
    val tourClassId: Int,
    val tourDescription: String,
    val tourDetails: TourDetailsEntity,
    val tourOld: Boolean,
    val tourType: TourType,
    val tourUrlInfo: TourUrlInfoEntity,
    val wpPostId: Int,
    var subLeaderInfo: SubLeaderInfo? = null,
    val itinerary: ArrayList<ItineraryEntity>,
    val flightInfo: FlightInfoEntity
) {
    /**
     * Builds one `Tag` per document string, in list order, each with the same rounded drawable as
     * its background. A new list is returned on every call; duplicate strings give duplicate tags
     * and an empty list gives an empty result.
     */
    fun getNecessaryDocumentsItemsTag(context: Context): ArrayList<Tag> {
        var capacityTags = ArrayList<Tag>()
        if (necessaryDocuments == null) {
            return capacityTags
        }
        for (i in necessaryDocuments!!) {
            var capacityTag = Tag(i)
            capacityTag.background = context.resources.getDrawable(R.drawable.rect_white_f9_r20)
            // the parsed colour is not applied to the tag
            Color.parseColor("#403F3F")
            capacityTags.add(capacityTag)
        }
        return capacityTags
    }

    /**
     * Works the same way as the document tags, but reads `necessaryItems`, so both chip groups
     * look alike.
     */
    fun getNecessaryItemsTag(context: Context): ArrayList<Tag> {
        var capacityTags = ArrayList<Tag>()
        if (necessaryItems == null) {
            return capacityTags
        }
        for (i in necessaryItems!!) {
            var capacityTag = Tag(i)
            capacityTag.background = context.resources.getDrawable(R.drawable.rect_white_f9_r20)
            // the parsed colour is not applied to the tag
            Color.parseColor("#403F3F")
            capacityTags.add(capacityTag)
        }
        return capacityTags
    }

    /**
     * Returns a row for the first plan whose with-bed child price is above zero; later plans are
     * never read. UNDETERMINED appends a fixed text, DETERMINED appends the transport child price
     * in its own currency, and any other type appends nothing. For example, plans with
     * `childWBPrice` 0.0 and then 120.0 yield the second plan's row, and null is returned if no
     * plan is positive.
     */
    private val childWBExtra: XTourPriceEntity?
        get() {
            for (i in newPrice) {
                val currencyType = i.basedOnRooms.currencyIdName.name
                if (i.basedOnRooms.childWBPrice > 0.0) {
                    return XTourPriceEntity(
                        "${ImageUtils.formatNumber(i.basedOnRooms.childWBPrice)} ${currencyType}${
                            if (i.transportationPrice.priceType == PriceType.UNDETERMINED) {
                                " + نرخ پرواز"
                            } else if (i.transportationPrice.priceType == PriceType.DETERMINED) {
                                " + ${ImageUtils.formatNumber(i.transportationPrice.price.childPrice)} ${i.transportationPrice.price.currencyIdName.name}"
                            } else {
                                ""
                            }
                        }",
                        
                        if (ageRange.standardAgeRange == "STANDARD_2_4_11") {
                            "کودک با تخت (4 تا 11 سال)"
                        } else {
                            "کودک با تخت (6 تا 12 سال)"
                        }
                    )
                }
            }
            return null
        }

    /**
     * Mirrors the with-bed child row but reads `childNBPrice`. Its transport suffix still uses the
     * child transport price, and its age label is chosen by the same string comparison.
     */
    private val childNBExtra: XTourPriceEntity?
        get() {
            for (i in newPrice) {
                val currencyType = i.basedOnRooms.currencyIdName.name
                if (i.basedOnRooms.childNBPrice > 0.0) {
                    return XTourPriceEntity(
                        "${ImageUtils.formatNumber(i.basedOnRooms.childNBPrice)} ${currencyType}${
                            if (i.transportationPrice.priceType == PriceType.UNDETERMINED) {
                                " + نرخ پرواز"
                            } else if (i.transportationPrice.priceType == PriceType.DETERMINED) {
                                " + ${ImageUtils.formatNumber(i.transportationPrice.price.childPrice)} ${i.transportationPrice.price.currencyIdName.name}"
                            } else {
                                ""
                            }
                        }",
                        
                        if (ageRange.standardAgeRange == "STANDARD_2_4_11") {
                            "کودک بدون تخت (2 تا 4 سال)"
                        } else {
                            "کودک بدون تخت (2 تا 6 سال)"
                        }
                    )
                }
            }
            return null
        }

    /**
     * The first plan with a positive extra-bed price gives the row, and its DETERMINED suffix uses
     * the adult transport price. The label is fixed and does not depend on the age range.
     */
    private val adultExtra: XTourPriceEntity?
        get() {
            for (i in newPrice) {
                val currencyType = i.basedOnRooms.currencyIdName.name
                if (i.basedOnRooms.extraBedPrice > 0.0) {
                    return XTourPriceEntity(
                        "${ImageUtils.formatNumber(i.basedOnRooms.extraBedPrice)} ${currencyType}${
                            if (i.transportationPrice.priceType == PriceType.UNDETERMINED) {
                                " + نرخ پرواز"
                            } else if (i.transportationPrice.priceType == PriceType.DETERMINED) {
                                " + ${ImageUtils.formatNumber(i.transportationPrice.price.adultPrice)} ${i.transportationPrice.price.currencyIdName.name}"
                            } else {
                                ""
                            }
                        }",
                         "تخت اضافه (بزرگسال)"
                    )
                }
            }
            return null
        }

    /**
     * Reads `infantPrice` from both the room plan and the transport price. The label is fixed and
     * ignores the age range.
     */
    private val infantExtra: XTourPriceEntity?
        get() {
            for (i in newPrice) {
                val currencyType = i.basedOnRooms.currencyIdName.name
                if (i.basedOnRooms.infantPrice > 0.0) {
                    return XTourPriceEntity(
                        "${ImageUtils.formatNumber(i.basedOnRooms.infantPrice)} ${currencyType}${
                            if (i.transportationPrice.priceType == PriceType.UNDETERMINED) {
                                " + نرخ پرواز"
                            } else if (i.transportationPrice.priceType == PriceType.DETERMINED) {
                                " + ${ImageUtils.formatNumber(i.transportationPrice.price.infantPrice)} ${i.transportationPrice.price.currencyIdName.name}"
                            } else {
                                ""
                            }
                        }",
                         "نوزاد (0 تا 2 سال)"
                    )
                }
            }
            return null
        }

    /**
     * Takes the first plan whose `freeUnderAge` is non-null. The amount text is constant and the
     * age number is interpolated into the label, so no currency or transport suffix appears.
     */
    private val freeUnderAgeExtra: XTourPriceEntity?
        get() {
            for (i in newPrice) {
                if (i.freeUnderAge != null) {
                    return XTourPriceEntity(
                        "رایگان",
                         "هزینه اتاق کودک زیر ${i.freeUnderAge} سال"
                    )
                }
            }
            return null
        }

    /**
     * Emits one row per room across all plans, plans first and rooms within each plan. Every room
     * in a plan repeats that plan's currency and transport suffix. For example, two plans with 3
     * and 2 rooms give 5 rows.
     */
    val adultPrices: ArrayList<XTourPriceEntity>
        get() {
            val tmp = arrayListOf<XTourPriceEntity>()
            for (i in newPrice) {
                val currencyType = i.basedOnRooms.currencyIdName.name
                i.basedOnRooms.rooms.forEach {
                    val realPrice = ImageUtils.formatNumber(it.price)
                    tmp.add(
                        XTourPriceEntity(
                            "$realPrice $currencyType${
                                if (i.transportationPrice.priceType == PriceType.UNDETERMINED) {
                                    " + نرخ پرواز"
                                } else if (i.transportationPrice.priceType == PriceType.DETERMINED) {
                                    " + ${ImageUtils.formatNumber(i.transportationPrice.price.adultPrice)} ${i.transportationPrice.price.currencyIdName.name}"
                                } else {
                                    ""
                                }
                            }",
                            "اتاق ${it.roomIdName.name}"
                        )
                    )
                }
            }
            return tmp
        }

    val otherPrices: ArrayList<XTourPriceEntity>
        get() {
            val tmp = arrayListOf<XTourPriceEntity>()
            // Each extra getter rescans `newPrice`, so it is read once into a local and the null
            // check and add then use that same value.
            val childWBExtra = childWBExtra
            val childNBExtra = childNBExtra
            val infantExtra = infantExtra
            val adultExtra = adultExtra

            // The row order shown to the user is fixed: with-bed child, no-bed child, infant, then
            // extra bed.
            childWBExtra?.run { tmp.add(this) }
            childNBExtra?.run { tmp.add(this) }
            infantExtra?.run { tmp.add(this) }
            adultExtra?.run { tmp.add(this) }

            // The free-under-age row is checked only for this tour type and, when present, always
            // comes last.
            if (tourType == TourType.DOMESTIC_INDEPENDENT) {
                val freeUnderAgeExtra = freeUnderAgeExtra
                freeUnderAgeExtra?.run { tmp.add(this) }
            }


            return tmp
        }

    /**
     * Finds the cheapest room price across all plans and formats it with the currency and
     * transport suffix of the plan that room belongs to.
     */
    val mainPrice: String
        get() {
            var min = 0.0
            var tmpAdultPrice = ""
            for (i in newPrice) {
                val currencyType = i.basedOnRooms.currencyIdName.name
                i.basedOnRooms.rooms.forEach {
                    // `min` at 0.0 means no room has been taken yet, so the first room always
                    // wins. After that, only a strictly lower price replaces it. For example,
                    // rooms priced 500, 300 and 300 give 500, then 300, and the earlier 300 is
                    // kept on the tie.
                    if (min == 0.0 || min > it.price) {
                        min = it.price
                        tmpAdultPrice =
                            ImageUtils.formatNumber(min).plus(" ").plus(currencyType).plus(
                                if (i.transportationPrice.priceType == PriceType.UNDETERMINED) {
                                    " + نرخ پرواز"
                                } else if (i.transportationPrice.priceType == PriceType.DETERMINED) {
                                    " + ${ImageUtils.formatNumber(i.transportationPrice.price.adultPrice)} ${i.transportationPrice.price.currencyIdName.name}"
                                } else {
                                    ""
                                }
                            )
                    }
                }
            }

            // If no plan has any room, nothing is assigned and the empty string is returned.
            return tmpAdultPrice
        }

    /**
     * Puts the main photo first and then the other URLs in their order. A main photo that also
     * appears in `photoUrls` is listed twice.
     */
    val allPhotoUrls: ArrayList<String>
        get() {
            val tmp = arrayListOf<String>()
            tmp.add(photoUrl.mainPhoto)
            photoUrl.photoUrls.forEach {
                tmp.add(it)
            }
            return tmp
        }

    /**
     * Recomputed from `title` through `ImageUtils.numToPersian` on every read.
     */
    val namePersian: String
        get() = ImageUtils.numToPersian(title)

    val strWpPostId: String
        get() {
            // Appending the `Int` produces its plain decimal text, the same as
            // `wpPostId.toString()`.
            return buildString { append(wpPostId) }
        }
}
