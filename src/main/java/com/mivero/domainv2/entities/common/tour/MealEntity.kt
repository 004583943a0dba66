/*
 * Describes one day's meals and joins their term names into one display string, rebuilt on each
 * read.
 */
package com.mivero.domainv2.entities.common.tour

import android.text.TextUtils
import com.mivero.domainv2.entities.common.TermEntity

data class MealEntity(
    val dayNumber: Int,
    val dayNumberName: String,
    val mealType: ArrayList<TermEntity>,
    val mealTypeIds: ArrayList<Int>
) {
    val mealTypeString: String
        get() {
            val list = arrayListOf<String>()
            mealType.forEach {
                // Throws NullPointerException if any term's name is null.
                list.add(it.name!!)
            }
            // An empty mealType yields a fixed placeholder rather than an empty string.
            if (list.size == 0)
                return "ندارد"
            return TextUtils.join("، ", list)
        }
}
