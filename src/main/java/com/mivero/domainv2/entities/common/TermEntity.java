/*
 * Carries a term's numeric id and name, plus an optional English name, a dedicated-page flag and a
 * selected flag.
 */
package com.mivero.domainv2.entities.common;

public final class TermEntity {
    /**
     * This is a boxed Boolean, so it can be null to mean unset, unlike selected, which starts
     * false.
     */
    private Boolean dedicatedPage;
    private String enName;
    private int id;
    private String name;
    private boolean selected;

    /**
     * Only id and name are set here, and name is not null-checked; enName and dedicatedPage start
     * null and selected starts false.
     */
    public TermEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final Boolean getDedicatedPage() {
        return this.dedicatedPage;
    }

    public final String getEnName() {
        return this.enName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setDedicatedPage(Boolean dedicatedPage) {
        this.dedicatedPage = dedicatedPage;
    }

    public final void setEnName(String enName) {
        this.enName = enName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
