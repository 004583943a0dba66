/*
 * Carries a single phone string; the no-arg constructor leaves it null until setPhone is called.
 */
package com.mivero.domainv2.entities.request;

public final class PhoneUniquenessRequest {

    private String phone;

    public PhoneUniquenessRequest() {}

    public PhoneUniquenessRequest(String phone) {
        this();
        this.phone = phone;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }
}
