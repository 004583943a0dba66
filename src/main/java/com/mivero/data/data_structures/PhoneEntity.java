/*
 * Pairs an id with a number; because the number is a String, any leading zero or plus sign is kept
 * exactly as given.
 */
package com.mivero.data.data_structures;

// A phone number of a business.
public class PhoneEntity {
    private String id;
    private String number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
