/*
 * Holds app-wide keys, codes and times; countDown is the only mutable value.
 */
package com.ralteza.traveltrackrecord.data.constant

object AppConstants {

    const val idKey = "id"

    var countDown = 0

    const val requestCode = 521

    const val oneMinuteMillis = 1000 * 60
    /**
     * Equals 300000 ms.
     */
    const val fiveMinutesMillis = 5 * oneMinuteMillis

    const val shareUrl = "http://share-host.example:36667/share/sjdw.html"
}
