/*
 * A currency unit with an optional parent unit, so units can chain up to a null root.
 */
package com.mivero.domainv2.entities.common.wallet

data class UnitEntity(

        val enName: String,
        val id: Int,
        val name: String,
        val parent: UnitEntity?

)
