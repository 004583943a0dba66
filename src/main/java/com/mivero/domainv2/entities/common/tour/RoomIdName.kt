/*
 * Carries a room id with name, enName, Info and an untyped dedicatedPage.
 */
package com.mivero.domainv2.entities.common.tour

data class RoomIdName(
    val dedicatedPage: Any,
    val enName: String,
    val id: Int,
    val info: Info,
    val name: String
)
