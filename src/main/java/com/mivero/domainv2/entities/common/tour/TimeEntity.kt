/*
 * Holds an hour and minute of the day for display.
 */
package com.mivero.domainv2.entities.common.tour

data class TimeEntity(
    val hour: Int,
    val min: Int
) {
    /**
     * Zero-pads both fields on either branch, so hour 9, min 5 gives 09:05.
     */
    val timeString: String
        get() = if (hour < 12) "%02d:%02d".format(hour,min) else
            "%02d:%02d".format(hour,min)
}
