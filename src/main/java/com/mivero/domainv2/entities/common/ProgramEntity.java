/*
 * Mutable title and description pair with no logic. Both start null and may stay null.
 */
package com.mivero.domainv2.entities.common;

public final class ProgramEntity {

    public final String getDesc() {
        return this.desc;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    private String title;

    private String desc;

}
