/*
 * Bookmark subtype carrying the bookmarked meetup as its entity.
 */
package com.mivero.domainv2.entities.common

class MeetupBookmarkEntity : BookmarkEntity() {

    var entity: MeetupEntity? = null


}
