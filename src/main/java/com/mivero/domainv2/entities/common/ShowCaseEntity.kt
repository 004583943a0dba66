/*
 * Plain holder for four nullable, mutable Int values set at construction.
 */
package com.mivero.domainv2.entities.common

class ShowCaseEntity(
    var text:Int?,
    var order:Int?,
    var page:Int?,
    var target:Int?
)
