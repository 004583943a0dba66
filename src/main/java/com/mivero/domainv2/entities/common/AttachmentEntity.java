/*
 * Holds one attachment: a type string, optional text, a numeric id and optional references to a
 * tour, business, journey, media, post and user. The two-argument constructor uses the type to
 * decide which reference, if any, to create, and seeds it with the given string id. Other
 * references are filled only through their setters, which accept null. setType is the one setter
 * that rejects null.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.AttachmentType;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentEntity {
    private TourEntity basicTourDto;
    private BusinessEntity businessBasicDto;

    /**
     * Numeric id of the attachment itself, separate from the string id the constructor gives the
     * nested entity; it stays null until setId.
     */
    private Integer id;

    private JourneyEntity journey;

    private MinimalMediaEntity mediaDto;

    private CheckinEntity post;

    private String text;

    private String type;

    private UserEntity userBasicDto;

    /**
     * type is compared exactly with the enum names. POST creates a CheckinEntity, while JOURNEY
     * and QUICK_REACTION both create a JourneyEntity. For any other type the id argument is
     * dropped and no reference is made. For example, new AttachmentEntity("JOURNEY", "42") gives a
     * journey whose id is set to "42", while getId() stays null.
     */
    public AttachmentEntity(String type, String id) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        this.type = AttachmentType.MEDIA.name();
        this.type = type;
        if (type.equals(AttachmentType.POST.name())) {
            CheckinEntity postEntity = new CheckinEntity();
            postEntity.setId(id);
            this.post = postEntity;
        } else if (Intrinsics.areEqual(type, AttachmentType.JOURNEY.name())) {
            JourneyEntity journeyEntity = new JourneyEntity();
            journeyEntity.setId(id);
            this.journey = journeyEntity;
        } else if (Intrinsics.areEqual(type, AttachmentType.QUICK_REACTION.name())) {
            JourneyEntity journeyEntity = new JourneyEntity();
            journeyEntity.setId(id);
            this.journey = journeyEntity;
        }
    }

    public final TourEntity getBasicTourDto() {
        return this.basicTourDto;
    }

    public final BusinessEntity getBusinessBasicDto() {
        return this.businessBasicDto;
    }

    public final Integer getId() {
        return this.id;
    }

    public final JourneyEntity getJourney() {
        return this.journey;
    }

    public final MinimalMediaEntity getMediaDto() {
        return this.mediaDto;
    }

    public final CheckinEntity getPost() {
        return this.post;
    }

    public final String getText() {
        return this.text;
    }

    public final String getType() {
        return this.type;
    }

    public final UserEntity getUserBasicDto() {
        return this.userBasicDto;
    }

    public final void setBasicTourDto(TourEntity tourEntity) {
        this.basicTourDto = tourEntity;
    }

    public final void setBusinessBasicDto(BusinessEntity businessEntity) {
        this.businessBasicDto = businessEntity;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setJourney(JourneyEntity journeyEntity) {
        this.journey = journeyEntity;
    }

    public final void setMediaDto(MinimalMediaEntity mediaEntity) {
        this.mediaDto = mediaEntity;
    }

    public final void setPost(CheckinEntity checkinEntity) {
        this.post = checkinEntity;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUserBasicDto(UserEntity userEntity) {
        this.userBasicDto = userEntity;
    }
}
