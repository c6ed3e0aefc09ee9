// Stand-in for the TopOn interstitial ad (ads are not rebuilt): with its switch on the ad shows
// nothing and reports closed at once; with the switch off it fails to load.
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.util.AdOptionUtil

object TopOnInterstitialAd {
    fun show(
        activity: FragmentActivity, placementId: String, adSwitch: String, onShow: () -> Unit,
        onClick: () -> Unit, delay: Int, onFail: () -> Unit, onClose: () -> Unit
    ) {
        if (AdOptionUtil.isAdOpen(adSwitch) && !AdOptionUtil.isAdFree()) onClose() else onFail()
    }
}
