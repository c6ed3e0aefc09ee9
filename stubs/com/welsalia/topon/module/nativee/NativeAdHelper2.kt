// Stand-in for the TopOn native ad helper (ads are not rebuilt): it records the placement and size
// on the view and leaves the view empty.
package com.welsalia.topon.module.nativee

import androidx.fragment.app.FragmentActivity
import com.anythink.nativead.api.ATNativeAdView

class NativeAdHelper2(private val activity: FragmentActivity) {
    fun loadAd(placementId: String, view: ATNativeAdView) =
        loadAd(placementId, view, activity.resources.displayMetrics.widthPixels, 0)

    fun loadAd(placementId: String, view: ATNativeAdView, width: Int, height: Int) {
        view.placementId = placementId
        view.adWidth = width
        view.adHeight = height
    }
}
