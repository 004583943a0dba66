/*
 * Holds four strings for one claim: the business name and tag, a number and a time. The number and
 * time stay as text, so callers parse them before comparing or doing arithmetic.
 */
package com.mivero.data.data_structures;

// A claim on a business, for the admin.
public class AdminClaimEntity {
    private String name;
    private String number;
    private String tag;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
