/*
 * Holds one tour as a mutable model that Gson can serialize and that moves between Android
 * components as a Parcelable. The parcel constructor reads only a subset of the fields, in the
 * exact order writeToParcel writes them. Fields that are never written, such as businesses,
 * includes, excludes, programs, terms, leaderId, difficulty, vehicle, tourType and transportation,
 * come back with their defaults after a round trip. The other methods derive display values:
 * formatted dates, drawable ids, text passed through numToPersian, and a JSON list of term ids.
 * Identity rests on wpPostId alone.
 */
package com.mivero.domainv2.entities.common

import android.os.Parcel
import android.os.Parcelable

import app.media2.ImageUtils.numToPersian

import com.mivero.R
import com.mivero.domainv2.entities.common.tour.PriceInfoEntity
import com.mivero.domainv2.entities.common.tour.TourDatesCapacityDetailsEntity2
import com.mivero.domainv2.entities.common.tour.TransportationEntity
import com.mivero.domainv2.entities.enums.tour.TourType
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

import dates.PersianDate

import dates.DateFormatter

import java.util.Calendar

class TourEntity() : Parcelable {
    var bookingOption: Int = 0
    var businesses: ArrayList<BusinessEntity>? = null
    var capacity: Int = 0
    var description: String = ""
    var rawDescription: String = ""
    var discount: String = ""
    var discountType: String = ""
    var duration: String = ""
    var excludes: ArrayList<String> = ArrayList()
    var highlight: String = ""
    var leaderId: String = ""
    var featured: Boolean = true
    var operator: UserEntity?= null
    var imageUrl: String = ""
    var orderUrl: String = ""
    var shareUrl: String = ""
    var includes: ArrayList<String> = ArrayList()
    var price: String = ""
    var priceInfos: PriceInfoEntity? = null

    var title: String = ""
    var url: String = ""
    var wpPostId: Int = 0

    var rateCount: Int = 0
    var rate: Double = 0.0
    var latitude: Double? = null
    var longitude: Double? = null
    val selfRate = TourRateEntity()
    var permissionToAddRate = true

    var difficulty: String = ""
    var vehicle: String = ""
    var programs: ArrayList<ProgramEntity>? = null

    var tourType: TourType = TourType.OLD_TOUR
    var beginDate: Long = 0
    var endDate: Long = 0
    var termIds: ArrayList<Int>? = null
    var terms: ArrayList<TermEntity>? = null
    var positiveRate: TourRateEntity? = null
    var departureDatesDescription: String? = null
    var departureDateDetails: ArrayList<TourDatesCapacityDetailsEntity2>? = null
    var transportation: TransportationEntity? = null
    var beginningBusiness: BusinessEntity? = null

    /**
     * Must read the same types in the same sequence as writeToParcel. A new parcelled field has to
     * go in at the same position in both methods, or every later value is read from the wrong
     * bytes.
     */
    constructor(parcel: Parcel) : this() {
        bookingOption = parcel.readInt()
        capacity = parcel.readInt()
        // The string template turns a null read from the parcel into the text "null" rather than
        // null, because these properties are non-null Strings.
        description = "${parcel.readString()}"
        rawDescription = "${parcel.readString()}"
        discount = "${parcel.readString()}"
        discountType = "${parcel.readString()}"
        duration = "${parcel.readString()}"
        highlight = "${parcel.readString()}"
        // Booleans travel as one byte, 1 for true and 0 for false, so any nonzero byte reads back
        // as true.
        featured = parcel.readByte() != 0.toByte()
        operator = parcel.readParcelable(UserEntity::class.java.classLoader)
        imageUrl = "${parcel.readString()}"
        orderUrl = "${parcel.readString()}"
        shareUrl = "${parcel.readString()}"
        price = "${parcel.readString()}"
        title = "${parcel.readString()}"
        url = "${parcel.readString()}"
        wpPostId = parcel.readInt()
        rateCount = parcel.readInt()
        rate = parcel.readDouble()
        // readValue paired with writeValue keeps a missing coordinate null, and the safe cast
        // yields null for anything that is not a Double.
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
        permissionToAddRate = parcel.readByte() != 0.toByte()

        beginDate = parcel.readLong()
        endDate = parcel.readLong()
        beginningBusiness = parcel.readParcelable(BusinessEntity::class.java.classLoader)
    }

    /**
     * Returns "" when beginDate is 0 or negative. Otherwise it splits the millisecond timestamp
     * into year, month and day in the default time zone, raises Calendar's zero-based month by
     * one, and hands the three values to PersianDate. The day is zero-padded, so day 5 prints as
     * "05", followed by a space and PersianDate's format().
     */
    fun getBeginDateText(): String {
        return if (beginDate > 0) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = beginDate
            val persianDate = PersianDate()
            persianDate.setYear(calendar.get(Calendar.YEAR))
            persianDate.setMonth(calendar.get(Calendar.MONTH) + 1)
            persianDate.setDay(calendar.get(Calendar.DAY_OF_MONTH))
            String.format("%02d", persianDate.day) + " " + persianDate.format()
        } else
            ""
    }

    fun getBeginAndEndDate(): String {
        // With only a positive beginDate, one formatted date is returned. With both dates
        // positive, equal timestamps also give one date; otherwise the two formatted dates are
        // joined by the literal separator. A beginDate of 0 or less always gives "".
        return if (beginDate > 0 && endDate == 0L) {
            DateFormatter().formatDate(beginDate)

        } else if (beginDate > 0 && endDate > 0) {
            if (beginDate == endDate) {
                DateFormatter().formatDate(beginDate)

            } else {
                val s = DateFormatter().formatDate(beginDate)
                val e = DateFormatter().formatDate(endDate)
                // Different timestamps can still format to the same text, so the texts are
                // compared before the two dates are joined.
                if (s == e)
                    s
                else
                    DateFormatter().formatDate(beginDate) + " تا " + DateFormatter().formatDate(endDate)
            }
        } else {
            ""
        }
    }

    /**
     * Maps transportation.transportationTypeId to a drawable id. One listed id gives null, several
     * ids share the bus icon, and any unlisted id falls back to bus. Without transportation the
     * result is null.
     */
    fun getCarIcon(): Int? {
        if (transportation != null) {
            if (transportation!!.transportationTypeId == 2109)
                return null
            else if (transportation!!.transportationTypeId == 724)
                return R.drawable.car
            else if (transportation!!.transportationTypeId == 728)
                return R.drawable.off_road_car
            else if (transportation!!.transportationTypeId == 721)
                return R.drawable.bus
            else if (transportation!!.transportationTypeId == 722)
                return R.drawable.bus
            else if (transportation!!.transportationTypeId == 723)
                return R.drawable.bus
            else if (transportation!!.transportationTypeId == 185)
                return R.drawable.airplane_takeoff
            else if (transportation!!.transportationTypeId == 184)
                return R.drawable.train_icon
            else
                return R.drawable.bus
        }
        else
            return null
    }

    override fun describeContents() = 0

    /**
     * Defines the byte layout that the parcel constructor reads back. Coordinates go through
     * writeValue so that null survives, and the nested operator and beginningBusiness are written
     * with the same flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookingOption)
        parcel.writeInt(capacity)
        parcel.writeString(description)
        parcel.writeString(rawDescription)
        parcel.writeString(discount)
        parcel.writeString(discountType)
        parcel.writeString(duration)
        parcel.writeString(highlight)
        parcel.writeByte(if (featured) 1 else 0)
        parcel.writeParcelable(operator, flags)
        parcel.writeString(imageUrl)
        parcel.writeString(orderUrl)
        parcel.writeString(shareUrl)
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeInt(wpPostId)
        parcel.writeInt(rateCount)
        parcel.writeDouble(rate)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeByte(if (permissionToAddRate) 1 else 0)
        parcel.writeLong(beginDate)
        parcel.writeLong(endDate)
        parcel.writeParcelable(beginningBusiness, flags)
    }

    fun getDifficultyPersian(): String = numToPersian(difficulty)

    /**
     * A missing latitude or longitude becomes 0.0, so a tour with no location yields LatLng(0.0,
     * 0.0) instead of throwing.
     */
    fun getLatLng(): LatLng {
        return LatLng(latitude ?: 0.0, longitude ?: 0.0)
    }

    fun getLeaderIdPersian(): String {
        if (leaderId == null)
            return ""
        else
            return numToPersian(leaderId)
    }

    fun getNamePersian(): String = numToPersian(title)

    /**
     * Produces the decimal text of wpPostId, e.g. 42 gives "42".
     */
    fun getStrWpPostId(): String {
        return buildString {
            append(wpPostId)
        }
    }

    /**
     * Returns "" when terms is null. Otherwise it returns Gson's JSON array of each term's id in
     * list order: ids 3 and 7 give "[3,7]", and an empty list gives "[]".
     */
    fun getTermsId(): String{
        if (terms == null){
            return ""
        }
        else{
            val idList = ArrayList<Int>()
            for (term in terms!!){
                idList.add(term.id)
            }
            val json = Gson()
            return json.toJson(idList)
        }
    }

    /**
     * @Desc:   if vehicle won't be found, it will return bus as default
     * */
    fun getVehicleIcon(): Int {
        // Checks run top to bottom and the first substring match wins. A vehicle text that
        // contains both the first keyword and a later one therefore gets the bus icon, and two
        // separate checks both lead to the airplane icon.
        return if (vehicle.contains("اتوبوس"))
            R.drawable.bus
        else if (vehicle.contains("\u0647\u0648\u0627\u067e\u06cc\u0645\u0627"))
            R.drawable.airplane_takeoff
        else if (vehicle.contains("\u0634\u062e\u0635\u06cc") || vehicle.contains("\u0645\u0627\u0634\u06cc\u0646"))
            R.drawable.car
        else if (vehicle.contains("قطار"))
            R.drawable.train_icon
        else if (vehicle.contains("پرواز"))
            R.drawable.airplane_takeoff
        else
            R.drawable.bus
    }

    fun getVehiclePersian(): String {
        return numToPersian(vehicle)
    }

    /**
     * Two tours are equal when their wpPostId matches, so unsaved tours that both keep the default
     * 0 compare equal. hashCode is derived from wpPostId to match.
     */
    override fun equals(other: Any?): Boolean {
        // The cast throws for any other type and the catch turns that into false. A null argument
        // also fails the cast and is caught, so it yields false too.
        return try {
            other as TourEntity
            wpPostId == other.wpPostId
        } catch (e: ClassCastException) {
            false
        } catch (e: NullPointerException) {
            false
        }
    }

    /**
     * Returns wpPostId unchanged, so any two tours that equals treats as equal share a hash.
     */
    override fun hashCode(): Int {
        return wpPostId
    }

    override fun toString(): String {
        // Serializes the instance's fields to JSON with Gson, so the output includes nested lists
        // and entities and can be long.
        return Gson().toJson(this)
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, which this named
     * companion provides. createFromParcel delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TourEntity> {
        override fun createFromParcel(parcel: Parcel): TourEntity {
            return TourEntity(parcel)
        }

        override fun newArray(size: Int): Array<TourEntity?> {
            // Lets the platform allocate arrays of parcelled tours, and every slot starts as null.
            return arrayOfNulls(size)
        }
    }

}
