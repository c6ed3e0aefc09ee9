/*
 * Holds the preference key and request code for the VIP countdown.
 */
package com.ralteza.traveltrackrecord.data.constant

object VipConstants {
    const val spCountDownKey = "sp_vip_count_down_start"

    const val countDownRequestCode = 1102
}
