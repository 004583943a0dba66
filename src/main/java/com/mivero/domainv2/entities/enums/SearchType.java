/*
 * Four search kinds without Gson annotations, so any serialization uses the constant names.
 */
package com.mivero.domainv2.entities.enums;

public enum SearchType {

    PEOPLE,

    MEETUP,

    HASHTAG,

    PLACE

}
