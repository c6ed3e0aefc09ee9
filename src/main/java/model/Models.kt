/*
 * Plain value types: a request for adding a person, settings for a message dialog, a day whose
 * ObservableBoolean selection can change in place without copying the item, a title, and location
 * points forming a line, where any coordinate or the list itself may be null.
 */
package model

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean

data class AddPersonRequest(val userReMoNumber: String, val userMoNumber: String, val remark: String)

/** A message dialog: two buttons, or one long button when longBtnText is set; cancel(true) on confirm. */
class DialogBean(
    val dialogBg: Int,
    val icon: Drawable?,
    val imgWidthFactor: Float,
    val title: String?,
    val text: String?,
    val cancelText: String? = null,
    val confirmText: String? = null,
    val longBtnText: String? = null,
    val bottomText: String? = null,
    val ishorizontalDivider: Boolean = false,
    val cancel: (Boolean) -> Unit,
)

data class DayItem(val title: String, val selected: ObservableBoolean)

data class TitleBar(val title: String)

data class LocationPoint(val latitude: Double?, val longitude: Double?)

data class LocationLine(val locationList: List<LocationPoint>?)
