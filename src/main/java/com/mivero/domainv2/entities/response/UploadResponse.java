/*
 * Describes one uploaded item by name, id, original name and a multiSize flag, as a plain bean
 * that does not extend BaseResponse.
 */
package com.mivero.domainv2.entities.response;

public final class UploadResponse {
    private String name;
    private String id;
    private String originalName;
    /**
     * It is boxed, so it is null until set rather than false.
     */
    private Boolean multiSize;

    public final String getId() {
        return this.id;
    }

    public final Boolean getMultiSize() {
        return this.multiSize;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOriginalName() {
        return this.originalName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMultiSize(Boolean multiSize) {
        this.multiSize = multiSize;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    /**
     * Overrides Object.toString without the annotation and concatenates all four fields, printing
     * null for any field never set. Unlike its Gson-based siblings it builds the text by hand.
     */
    public String toString() {
        return "UploadResponse(id=" + this.id + ", name=" + this.name + ", originalName=" + this.originalName + ", multiSize=" + this.multiSize + ')';
    }
}
