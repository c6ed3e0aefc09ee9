// Stand-in for the HMS Maps point type (not served here).
package com.huawei.hms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
