/*
 * Report of an entity classified by a ReportReason rather than a free reason string, plus optional
 * text, the entity id and its EntityType. toString turns it into JSON with Gson.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.EntityType;
import com.google.gson.Gson;

import app.model.types.ReportReason;

import kotlin.jvm.internal.Intrinsics;

public final class ReportRequest {
    private EntityType entityType;
    private String id;
    private ReportReason reportType;
    private String text;

    public ReportRequest() {}

    /**
     * Any of the four arguments may be null; nothing here checks them.
     */
    public ReportRequest(String text, String id, ReportReason reportType, EntityType entityType) {
        this();
        this.text = text;
        this.id = id;
        this.reportType = reportType;
        this.entityType = entityType;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final String getId() {
        return this.id;
    }

    public final ReportReason getReportType() {
        return this.reportType;
    }

    public final String getText() {
        return this.text;
    }

    public final void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setReportType(ReportReason reportType) {
        this.reportType = reportType;
    }

    public final void setText(String text) {
        this.text = text;
    }

    /**
     * Gson omits null fields under its default settings, so a report built with null text has no
     * text key; the not-null check throws if toJson returns null.
     */
    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
