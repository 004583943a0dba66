/*
 * Bookmark subtype carrying the bookmarked question as its entity.
 */
package com.mivero.domainv2.entities.common

class QuestionBookmarkEntity : BookmarkEntity() {

    var entity: QuestionEntity? = null

}
