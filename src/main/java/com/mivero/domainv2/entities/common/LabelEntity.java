/*
 * Represents a selectable label, built either from an id with a local and an English name or from
 * a Label value with display text and a selected flag. parent points to another LabelEntity. name
 * and enName start as empty strings and their setters reject null, so these paths never leave
 * either one null.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.Label;

import kotlin.jvm.internal.Intrinsics;

import lombok.Getter;
import lombok.Setter;

public final class LabelEntity {
    @Getter
    @Setter
    private int id;
    /**
     * Lombok supplies only the getter here, and the null-checking setter is written out below.
     */
    @Getter
    private String name;
    @Getter
    @Setter
    private LabelEntity parent;
    @Getter
    private String enName;
    @Getter
    @Setter
    private String text;
    @Getter
    @Setter
    private boolean selected;
    @Getter
    @Setter
    private Label label;

    /** The callers' name for the selected flag (Lombok names the boolean getter isSelected). */
    public final boolean getSelected() {
        return this.selected;
    }

    /**
     * Starting name and enName at "" keeps them non-null. The other constructors call this one
     * first and then overwrite those fields.
     */
    public LabelEntity() {
        super();
        this.name = "";
        this.enName = "";
    }

    /**
     * Leaves label and text null and selected false.
     */
    public LabelEntity(int id, String name, String enName) {
        this();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(enName, "enName");
        this.id = id;
        this.name = name;
        this.enName = enName;
    }

    /**
     * Leaves id at 0, parent null, and name and enName empty.
     */
    public LabelEntity(Label label, String text, boolean selected) {
        this();
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        this.label = label;
        this.text = text;
        this.selected = selected;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setEnName(String enName) {
        Intrinsics.checkNotNullParameter(enName, "<set-?>");
        this.enName = enName;
    }
}
