/*
 * Describes one category, with its names, icon, image, parent link, level and a numeric category
 * id, and passes it between Android components as a Parcelable. The string id must be set before
 * use: getId throws while it is null, the Parcel constructor fails on a null id, and writeToParcel
 * reads id through getId, so writing an instance without one throws. Reading and writing share one
 * field order that starts with id, and the other nullable fields go through readValue and
 * writeValue so that null is kept.
 */
package com.mivero.domainv2.entities.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryEntity implements Parcelable {

    /**
     * Android reaches this through the static CREATOR field to rebuild instances from a parcel.
     */
    public static final class CREATOR implements Parcelable.Creator<CategoryEntity> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public CategoryEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CategoryEntity(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CategoryEntity[] newArray(int size) {
            return new CategoryEntity[size];
        }
    }

    public CategoryEntity() {
    }

    public CategoryEntity(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String idValue = parcel.readString();
        // id is the first value written; if it is null, checkNotNull throws NullPointerException,
        // so a parcel is accepted only when it has an id.
        Intrinsics.checkNotNull(idValue);
        // Goes through setId, which checks for null again before storing it.
        setId(idValue);
        this.name = parcel.readString();
        this.enName = parcel.readString();
        this.icon = parcel.readString();
        this.image = parcel.readString();
        // hasParent is a nullable Boolean, so it travels through readValue rather than as a byte,
        // and an unknown state stays distinct from false.
        Object hasParentValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        this.hasParent = (Boolean) (hasParentValue instanceof Boolean ? hasParentValue : null);
        this.parentId = parcel.readString();
        Object levelValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.level = (Integer) (levelValue instanceof Integer ? levelValue : null);
        Object categoryIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.categoryId = (Integer) (categoryIdValue instanceof Integer ? categoryIdValue : null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final Integer getCategoryId() {
        return this.categoryId;
    }

    public final String getEnName() {
        return this.enName;
    }

    public final String getFullName() {
        // Joins the names with a pipe, and a null part prints as "null": for example, enName
        // "Food" with name null gives "Food|null".
        return this.enName + "|" + this.name;
    }

    public final Boolean getHasParent() {
        return this.hasParent;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        // Works like a late-initialised property: it returns the id once set, and otherwise throws
        // UninitializedPropertyAccessException naming "id".
        String id = this.id;
        if (id != null) {
            return id;
        }
        Intrinsics.throwUninitializedPropertyAccessException("id");
        // Never reached, since the call above always throws; this statement lets the method end
        // without a return value.
        throw null;
    }

    public final String getImage() {
        return this.image;
    }

    public final Integer getLevel() {
        return this.level;
    }

    /**
     * Falls back to name unless the default locale's language is English and enName is present and
     * not empty.
     */
    public final String getLocalName() {
        if (this.enName != null) {
            Locale defaultLocale = Locale.getDefault();
            Locale locale = Locale.ENGLISH;
            // Only the language code is compared, so any English variant, such as en_US, selects
            // enName.
            if (Intrinsics.areEqual(defaultLocale.getLanguage(), locale.getLanguage()) && !this.enName.isEmpty()) {
                return this.enName;
            }
        }
        return this.name;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public final void setEnName(String enName) {
        this.enName = enName;
    }

    public final void setHasParent(Boolean hasParent) {
        this.hasParent = hasParent;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setId(String id) {
        // Refuses null with an exception, so getId cannot throw once an id has been set.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Uses getId rather than the field, so writing an instance with no id throws instead of
        // parcelling a null that the constructor would reject.
        parcel.writeString(getId());
        parcel.writeString(this.name);
        parcel.writeString(this.enName);
        parcel.writeString(this.icon);
        parcel.writeString(this.image);
        parcel.writeValue(this.hasParent);
        parcel.writeString(this.parentId);
        parcel.writeValue(this.level);
        parcel.writeValue(this.categoryId);
    }

    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * Public and non-final, yet getId, setId and the Parcel constructor all treat null as invalid.
     */
    public String id;
    private Integer categoryId;
    private String enName;
    private Boolean hasParent;
    private String icon;
    private String image;
    private Integer level;
    private String name;
    private String parentId;
}
