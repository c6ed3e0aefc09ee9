// Stand-in for the TopOn rewarded ad (ads are not rebuilt): with its switch on the ad reports
// closed with the reward earned; with the switch off it fails to load.
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.util.AdOptionUtil

object TopOnRewardAd {
    fun show(
        activity: FragmentActivity, placementId: String, adSwitch: String, onShow: () -> Unit,
        onClick: () -> Unit, delay: Int, onFail: () -> Unit, onClose: (Boolean) -> Unit
    ) {
        if (AdOptionUtil.isAdOpen(adSwitch)) onClose(true) else onFail()
    }
}
