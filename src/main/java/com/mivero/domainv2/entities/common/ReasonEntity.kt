/*
 * Parcelable reason record, so it can be passed between Android components.
 */
package com.mivero.domainv2.entities.common

import android.os.Parcel
import android.os.Parcelable

class ReasonEntity() : Parcelable {
    var id: String? = null
    var reason: String? = null
    var name: String? = null
    var entityType: String? = null




    /**
     * This field is not written to the parcel, so a copy rebuilt by CREATOR always starts
     * unselected.
     */
    var isSelected: Boolean = false

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering one side without the
     * other scrambles the fields.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        reason = parcel.readString()
        name = parcel.readString()
        entityType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(reason)
        parcel.writeString(name)
        parcel.writeString(entityType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds the static creator field it requires.
     */
    companion object CREATOR : Parcelable.Creator<ReasonEntity> {
        override fun createFromParcel(parcel: Parcel): ReasonEntity {
            return ReasonEntity(parcel)
        }

        override fun newArray(size: Int): Array<ReasonEntity?> {
            return arrayOfNulls(size)
        }
    }


}
