/*
 * Holds a main photo string and a list of photo strings, both unset at first. Each getter throws
 * an uninitialized-property exception until its field has been set.
 */
package com.mivero.domainv2.entities.common.tour;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoUrlEntity
{
    /**
     * These public fields can be written directly, which bypasses the setters' null checks.
     * Writing null makes the matching getter throw again.
     */
    public String mainPhoto;
    public ArrayList<String> photoUrls;

    public final String getMainPhoto() {
        String mainPhoto = this.mainPhoto;
        if (mainPhoto != null) {
            return mainPhoto;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainPhoto");
        throw null;
    }

    public final ArrayList<String> getPhotoUrls() {
        ArrayList<String> photoUrls = this.photoUrls;
        if (photoUrls != null) {
            return photoUrls;
        }
        Intrinsics.throwUninitializedPropertyAccessException("photoUrls");
        throw null;
    }

    public final void setMainPhoto(String mainPhoto) {
        Intrinsics.checkNotNullParameter(mainPhoto, "<set-?>");
        this.mainPhoto = mainPhoto;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPhotoUrls.
     */
    public final void setPhotoUrls(ArrayList<String> photoUrls) {
        Intrinsics.checkNotNullParameter(photoUrls, "<set-?>");
        this.photoUrls = photoUrls;
    }
}
