/*
 * Holds one purchase record: developer payload, order id, package name, product id, purchase
 * state, purchase time and purchase token, all set together by the constructor and each changeable
 * through its setter. The class is not final but its accessors are, so a subclass can add members
 * but cannot override these. State and time are boxed and may be null.
 */
package com.mivero.domainv2.entities.common.prime;

public class CheckBeforeInitEntity {

    private String developerPayload;

    private String orderId;

    private String packageName;

    private String productId;

    /**
     * Boxed Integer; this class checks no range, so any value or null is kept.
     */
    private Integer purchaseState;

    /**
     * Boxed Long with no unit fixed by this class; null is allowed.
     */
    private Long purchaseTime;

    private String purchaseToken;

    /**
     * Values are assigned by position. Five of the seven are strings, so swapping, for example,
     * orderId and packageName compiles but stores each in the other's field.
     */
    public CheckBeforeInitEntity(String developerPayload, String orderId, String packageName, String productId, Integer purchaseState, Long purchaseTime, String purchaseToken) {
        this.developerPayload = developerPayload;
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
    }

    public final String getDeveloperPayload() {
        return this.developerPayload;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final Integer getPurchaseState() {
        return this.purchaseState;
    }

    public final Long getPurchaseTime() {
        return this.purchaseTime;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public final void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setPurchaseState(Integer purchaseState) {
        this.purchaseState = purchaseState;
    }

    public final void setPurchaseTime(Long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public final void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
