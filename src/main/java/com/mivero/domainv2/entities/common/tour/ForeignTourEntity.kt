/*
 * Holds one foreign tour's data and turns its price entries, required items, required documents
 * and photos into lists ready for display. Each price row is an XTourPriceEntity holding a price
 * text and a Persian label. Every price text is the formatted base price, a space and its currency
 * name, plus a suffix chosen by transportationPrice.priceType: a fixed Persian phrase for
 * UNDETERMINED, " + " with the formatted transport price and its currency for DETERMINED, and
 * nothing otherwise. The private extra-price helpers each scan newPrice on their own, so the rows
 * getOtherPrices returns may come from different price entries.
 */
package com.mivero.domainv2.entities.common.tour

import android.content.Context
import android.graphics.Color

import com.mivero.R
import com.mivero.domainv2.entities.common.TermEntity
import com.mivero.domainv2.entities.enums.tour.PriceType
import com.mivero.domainv2.entities.enums.tour.TourType

import com.mivero.views.tagView.Tag

import app.media2.ImageUtils as Utils

/**
 * rate is the only var property, so it can change after construction while every other field is
 * fixed; equals, hashCode and copy cover all constructor properties.
 */
data class ForeignTourEntity(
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
    val itinerary: ArrayList<ItineraryEntity>,
    val leaderNumber: String,
    val necessaryDocuments: ArrayList<String>?,
    val necessaryItems: ArrayList<String>?,
    val newPrice: ArrayList<TourPriceEntity>,
    val photoUrl: PhotoUrlEntity,
    var rate: Float,
    val rateCount: Int,
    val rejectionReason: Any,
    val status: String,
    val subLeaderInfo: SubLeaderInfo?,
    val termsAndConditions: String,
    val title: String,
    val tourClass: TermEntity,
    val tourClassId: Int,
    val tourDescription: String,
    val tourDetails: TourDetailsEntity,
    val tourOld: Boolean,
    val tourType: TourType,
    val tourUrlInfo: TourUrlInfoEntity,
    val wpPostId: Int
) {
    /**
     * Joining onto an empty string gives the decimal text of the id, e.g. 42 becomes "42".
     */
    fun getStrWpPostId() = "" + wpPostId
    fun getNamePersian(): String = Utils.numToPersian(title)
    fun getNecessaryItemsTag(context: Context): ArrayList<Tag> {
        val list = ArrayList<Tag>()
        // A null list gives an empty tag list rather than null, so callers can iterate without a
        // null check.
        if (necessaryItems == null) return list

        // Makes one Tag per string in list order, so duplicate strings give duplicate tags.
        necessaryItems.forEach { s ->
            val tag = Tag(s).apply {
                // Each tag gets its own drawable fetched through the given context, so a valid
                // Context must be passed on every call.
                background =
                    context.resources.getDrawable(R.drawable.rect_white_f9_r20)
                tagTextColor = Color.parseColor("#403F3F")
            }
            list.add(tag)
        }
        return list
    }

    /**
     * Builds tags exactly as getNecessaryItemsTag does, but from necessaryDocuments, so both
     * methods must be changed together to keep the two tag lists styled alike.
     */
    fun getNecessaryDocumentsItemsTag(context: Context): ArrayList<Tag> {
        val list = ArrayList<Tag>()
        if (necessaryDocuments == null) return list

        necessaryDocuments.forEach { s ->
            val tag = Tag(s).apply {
                background =
                    context.resources.getDrawable(R.drawable.rect_white_f9_r20)
                tagTextColor = Color.parseColor("#403F3F")
            }
            list.add(tag)
        }
        return list
    }

    /**
     * Collects at most four rows in a fixed order: child with bed, child without bed, infant, then
     * extra adult bed; a helper that returns null is simply skipped.
     */
    fun getOtherPrices(): ArrayList<XTourPriceEntity> {

        val otherPricess = ArrayList<XTourPriceEntity>()

        val childWBPriceExtra = getChildWBExtra()
        val childNBPriceExtra = getChildNBExtra()
        val infantPriceExtra = getInfantExtra()
        val adultPriceExtra = getAdultExtra()

        if (childWBPriceExtra != null) {
            otherPricess.add(childWBPriceExtra)

        }

        if (childNBPriceExtra != null) {
            otherPricess.add(childNBPriceExtra)

        }
        if (infantPriceExtra != null) {
            otherPricess.add(infantPriceExtra)

        }
        if (adultPriceExtra != null) {
            otherPricess.add(adultPriceExtra)

        }
        return otherPricess
    }

    /**
     * Returns a row for the first entry whose childNBPrice is above zero and ignores all later
     * entries; e.g. with childNBPrice 0 then 150, the second entry is used, and null is returned
     * if none is positive.
     */
    private fun getChildNBExtra(): XTourPriceEntity? {
        for (it in this.newPrice) {
            val currencyName = it.basedOnRooms.currencyIdName.name

            if (it.basedOnRooms.childNBPrice > 0) {
                // The child rows add the transport price's childPrice, not its adultPrice.
                val pishname = if (it.transportationPrice.priceType == PriceType.UNDETERMINED) {
                    " + نرخ پرواز"
                } else if (it.transportationPrice.priceType == PriceType.DETERMINED) {
                    " + " + Utils.formatPrice(it.transportationPrice.price.childPrice) + " " + it.transportationPrice.price.currencyIdName.name
                } else {
                    ""
                }
                // For a childNBPrice of 150 with DETERMINED transport, the text is the formatted
                // 150, the room currency name, then " + ", the formatted transport childPrice and
                // the transport currency name.
                val name = Utils.formatPrice(it.basedOnRooms.childNBPrice) + " $currencyName" + pishname
                // The age range in the label depends only on whether standardAgeRange equals
                // "STANDARD_2_4_11"; any other value, including null, selects the second label.
                val netki = if (this!!.ageRange!!.standardAgeRange == ("STANDARD_2_4_11")) {
                    "کودک بدون تخت (2 تا 4 سال)"
                } else {
                    "کودک بدون تخت (2 تا 6 سال)"
                }
                val newItem = XTourPriceEntity(
                    name, netki
                )
                return newItem
            }
        }
        return null


    }

    /**
     * Same first-match scan as getChildNBExtra, but it tests childWBPrice.
     */
    private fun getChildWBExtra(): XTourPriceEntity? {

        for (it in this.newPrice) {
            val currencyName = it.basedOnRooms.currencyIdName.name

            if (it.basedOnRooms.childWBPrice > 0) {
                val pishname = if (it.transportationPrice.priceType == PriceType.UNDETERMINED) {
                    " + نرخ پرواز"
                } else if (it.transportationPrice.priceType == PriceType.DETERMINED) {
                    " + " + Utils.formatPrice(it.transportationPrice.price.childPrice) + " " + it.transportationPrice.price.currencyIdName.name
                } else {
                    ""
                }


                val name = "${Utils.formatPrice(it.basedOnRooms!!.childWBPrice)}" + " $currencyName" + pishname
                // Picks between two bed-included labels using the same standardAgeRange test as
                // the child-without-bed row.
                val netki = if (this!!.ageRange!!.standardAgeRange == ("STANDARD_2_4_11")) {
                    "کودک با تخت (4 تا 11 سال)"
                } else {
                    "کودک با تخت (6 تا 12 سال)"
                }
                val newItem = XTourPriceEntity(
                    name
                    , netki
                )
                return newItem
            }
        }

        return null

    }

    /**
     * Tests infantPrice, adds the transport infantPrice, and always uses one fixed label with no
     * age-range check.
     */
    private fun getInfantExtra(): XTourPriceEntity? {

        for (it in this.newPrice) {
            val currencyName = it.basedOnRooms.currencyIdName.name

            if (it.basedOnRooms.infantPrice > 0) {
                val pishname = if (it.transportationPrice.priceType == PriceType.UNDETERMINED) {
                    " + نرخ پرواز"
                } else if (it.transportationPrice.priceType == PriceType.DETERMINED) {
                    " + " + Utils.formatPrice(it.transportationPrice.price.infantPrice) + " " + it.transportationPrice.price.currencyIdName.name
                } else {
                    ""
                }

                val name = "${Utils.formatPrice(it.basedOnRooms.infantPrice)}" + " $currencyName" + pishname
                val newItem = XTourPriceEntity(
                    name,
                    "نوزاد (0 تا 2 سال)"
                )
                return newItem
            }
        }
        return null

    }

    /**
     * Tests extraBedPrice and adds the transport adultPrice, since this row is for an extra adult
     * bed.
     */
    private fun getAdultExtra(): XTourPriceEntity? {

        for (it in this.newPrice) {
            val currencyName = it.basedOnRooms.currencyIdName.name

            if (it.basedOnRooms.extraBedPrice > 0) {
                val pishname = if (it.transportationPrice.priceType == PriceType.UNDETERMINED) {
                    " + نرخ پرواز"
                } else if (it.transportationPrice.priceType == PriceType.DETERMINED) {
                    " + " + Utils.formatPrice(it.transportationPrice.price.adultPrice) + " " + it.transportationPrice.price.currencyIdName.name

                } else {
                    ""
                }


                val name = Utils.formatPrice(it.basedOnRooms.extraBedPrice) + " $currencyName" + pishname
                val newItem = XTourPriceEntity(
                    name, "تخت اضافه (بزرگسال)"
                )
                return newItem
            }
        }
        return null
    }

    /**
     * Makes one row per room across all entries, with no filter on price; e.g. entries with 3 and
     * 2 rooms give 5 rows, in entry order and then room order.
     */
    fun getAdultPrices(): ArrayList<XTourPriceEntity> {

        var dummPrice: ArrayList<XTourPriceEntity> = ArrayList()

        this.newPrice.forEach { tourPrice ->

            val currencyName = tourPrice.basedOnRooms.currencyIdName.name

            tourPrice.basedOnRooms.rooms.forEach { room ->

                val pishname = if (tourPrice.transportationPrice.priceType == PriceType.UNDETERMINED) {
                    " + نرخ پرواز"
                } else if (tourPrice.transportationPrice.priceType == PriceType.DETERMINED) {
                    " + " + Utils.formatPrice(tourPrice.transportationPrice.price.adultPrice) + " " + tourPrice.transportationPrice.price.currencyIdName.name
                } else {
                    ""
                }
                val name = Utils.formatPrice(room.price) + " $currencyName" + pishname
                // The label puts the room's name after a fixed prefix; roomIdName is forced
                // non-null, so a room without it throws.
                val newItem = XTourPriceEntity(
                    name, "اتاق ${room.roomIdName!!.name}"
                )
                dummPrice.add(newItem)

            }

        }
        return dummPrice
    }

    // Text of the cheapest room price over all price entries.
    fun getMainPrice(): String {

        var mainPrice = ""
        // Zero serves as "nothing picked yet", so the first room always sets the candidate.
        var pr: Double = 0.0

        this.newPrice.forEach { tourPrice ->

            val currencyName = tourPrice.basedOnRooms.currencyIdName.name

            tourPrice.basedOnRooms.rooms.forEach { room ->

                if (pr == 0.0 || pr > room.price) {
                    // The strict comparison keeps the first of equally cheap rooms; with prices
                    // 300, 200 and 200, the text is built from the first 200 room.
                    pr = room.price

                    val pishname = if (tourPrice.transportationPrice.priceType == PriceType.UNDETERMINED) {
                        " + نرخ پرواز"
                    } else if (tourPrice.transportationPrice.priceType == PriceType.DETERMINED) {
                        " + " + Utils.formatPrice(tourPrice.transportationPrice.price.adultPrice) + " " + tourPrice.transportationPrice.price.currencyIdName.name

                    } else {
                        ""
                    }


                    // The suffix comes from the entry that owns the cheapest room, so its
                    // transport price goes with it.
                    val name = Utils.formatPrice(room.price) + " $currencyName" + pishname
                    mainPrice = name

                }
            }

        }
        // Stays empty when there are no entries or no rooms.
        return mainPrice
    }

    /**
     * Puts mainPhoto first, then every photoUrls entry in order, keeping duplicates, so the main
     * photo can appear twice if it is also in photoUrls.
     */
    fun getAllPhotoUrls(): ArrayList<String> {

        var list = ArrayList<String>()
        list!!.add(photoUrl.mainPhoto)

        this.photoUrl.photoUrls.forEach {

            list!!.add(it)
        }
        return list
    }

}
