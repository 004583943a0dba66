/*
 * Describes a user profile on top of MinimalUserEntity and can pass between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and
 * CREATOR is the entry point Android uses to rebuild instances. getFullName and getPicture derive
 * display values from the stored fields, each falling back to another field or to an empty string.
 */
package com.mivero.domainv2.entities.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivero.domainv2.entities.enums.FollowResultType;

import app.media2.ImageUtils;

import kotlin.jvm.internal.Intrinsics;

public class UserEntity extends MinimalUserEntity implements Parcelable{
    private String birthday;
    private FollowResultType followMode;
    private String name;
    private String profilePicture;
    private boolean publicProfile;
    private String socialProfilePicture;
    private boolean top;
    private String username;

    public UserEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. followMode is not part of
     * the parcel, so it comes back null.
     */
    public UserEntity(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        this.name = parcel.readString();
        this.profilePicture = parcel.readString();
        this.socialProfilePicture = parcel.readString();
        // The id lives in the parent class and is set through setId, and String.valueOf turns a
        // null id read from the parcel into the text null.
        setId(String.valueOf(parcel.readString()));
        this.username = parcel.readString();
        this.birthday = parcel.readString();
        // Booleans travel as single bytes, and any non-zero byte reads as true.
        this.publicProfile = parcel.readByte() != 0;
        this.top = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both defer to MinimalUserEntity, so the two stay consistent with
        // each other.
        return super.equals(obj);
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final FollowResultType getFollowMode() {
        return this.followMode;
    }

    /**
     * Returns name when it is non-null and non-empty, and otherwise returns the username. For
     * example, name "" with username "u1" gives "u1", while a null username in that case gives the
     * text null, because StringBuilder appends null that way.
     */
    public final String getFullName() {
        String fullName;
        String name = this.name;
        String result = "";
        if (name != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(name);
            fullName = sb.toString();
        } else {
            fullName = result;
        }
        // Falls back to the username when there is no name
        if (Intrinsics.areEqual(fullName, "")) {
            StringBuilder usernameBuilder = new StringBuilder();
            usernameBuilder.append(fullName);
            usernameBuilder.append(this.username);
            result = usernameBuilder.toString();
        } else {
            result = fullName;
        }
        return result;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Prefers profilePicture resolved through ImageUtils.resolveUrl. The social picture is used
     * only when profilePicture is null, not when resolution returns null, and a
     * NullPointerException inside leaves the empty string as the result.
     */
    public final String getPicture()
    {
        String picture = "";
        try
        {
            if (profilePicture != null)
            {
                String resolved = ImageUtils.resolveUrl(profilePicture);
                if (resolved != null)
                {
                    picture = resolved;
                }
            }
            else if (socialProfilePicture != null)
            {
                picture = socialProfilePicture;
            }
        }
        catch (NullPointerException ignored)
        {
        }
        return picture;
    }

    public final String getProfilePicture() {
        return this.profilePicture;
    }

    public final boolean getPublicProfile() {
        return this.publicProfile;
    }

    public final String getSocialProfilePicture() {
        return this.socialProfilePicture;
    }

    public final boolean getTop() {
        return this.top;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setFollowMode(FollowResultType followResultType) {
        this.followMode = followResultType;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public final void setPublicProfile(boolean publicProfile) {
        this.publicProfile = publicProfile;
    }

    public final void setSocialProfilePicture(String socialProfilePicture) {
        this.socialProfilePicture = socialProfilePicture;
    }

    public final void setTop(boolean top) {
        this.top = top;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the read order in the Parcel constructor, so changing one without
        // the other shifts every later field.
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        parcel.writeString(this.name);
        parcel.writeString(this.profilePicture);
        parcel.writeString(this.socialProfilePicture);
        parcel.writeString(getId());
        parcel.writeString(this.username);
        parcel.writeString(this.birthday);
        parcel.writeByte(this.publicProfile ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.top ? (byte) 1 : (byte) 0);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild parceled instances.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<UserEntity> {
        /**
         * The private constructor leaves the shared CREATOR field as the only instance.
         */
        private CREATOR() {
        }

        @Override
        public UserEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UserEntity(parcel);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    }
}
