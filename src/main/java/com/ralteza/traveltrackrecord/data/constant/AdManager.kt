/*
 * Collects the TopOn placement IDs and the switch keys that screens pass in, and wraps native,
 * interstitial and rewarded ad display for a FragmentActivity. Native loading first checks the
 * given key with AdOptionUtil, the ad-free state and AhzyLib's block check; the other two helpers
 * hand the key to TopOn's show calls and map its callbacks onto the caller's optional lambdas.
 */
package com.ralteza.traveltrackrecord.data.constant

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.topon.TopOnInterstitialAd
import com.welsalia.common.topon.TopOnRewardAd
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.anythink.nativead.api.ATNativeAdView

object AdManager {
    //广告ID
    const val splashAdId = "YOUR_TOPON_SPLASH_PLACEMENT_ID"
    /**
     * Placement IDs; the interstitial, native and reward ones are loaded by the methods below.
     */
    const val interstitialAdId = "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID"
    const val nativeAdId = "YOUR_TOPON_NATIVE_PLACEMENT_ID"
    const val rewardAdId = "YOUR_TOPON_REWARD_PLACEMENT_ID"

    //广告开关KEY
    const val splashAdKey = "splash_ad"
    const val bgSplashAdKey = "bg_splash_ad"
    const val interEntryMain = "inter_entry_main"

    //首页底部导航切换
    const val interMainChangeTab = "inter_main_change_tab"
    const val interEntryAddPerson = "inter_entry_add_person"
    const val interAddPersonCloseDialog = "inter_add_person_close_dialog"
    const val interShareLink = "inter_share_link"
    const val interRename = "inter_rename"
    const val interEntryLocationLine = "inter_entry_location_line"
    const val interEntryLocationLineExchangeTab = "inter_entry_location_line_exchange_tab"
    const val interSecureSecond = "inter_secure_second"

    /**
     * Keys passed as the adId argument of loadNativeAd.
     */
    const val nativeAddPerson = "native_add_person"
    const val nativeLocationLine = "native_location_line"
    const val nativeSecure = "native_secure"
    const val nativeMine = "native_mine"

    /**
     * Key passed as the adSwitch argument of showRewardedAd.
     */
    const val rewardAddPerson = "reward_add_person"

    fun loadNativeAd(
        activity: FragmentActivity,
        adId: String,
        view: ATNativeAdView,
        width: Int? = null,
        height: Int? = null,
    ) = with(activity) {
        if (AdOptionUtil.isAdOpen(adId) && !AdOptionUtil.isAdFree() && !AhzyLib.isAdBlocked(this)) {
            val nativeAdHelper2 = NativeAdHelper2(this)
            // Either size null or 0 uses the unsized load, so width 300 with height 0 still falls
            // back; adId is only the switch key, and nativeAdId is always the placement loaded.
            if (width == null || height == null || width == 0 || height == 0) nativeAdHelper2.loadAd(
                nativeAdId, view
            )
            else nativeAdHelper2.loadAd(nativeAdId, view, width, height)
        }
    }

    fun showInterstitialAd(
        activity: FragmentActivity,
        adSwitch: String,
        mAdCallbackClosed: (() -> Unit)? = null,
        successWhenLoadFail: Boolean = false,
        mAdCallbackFailed: (() -> Unit)? = null,
    ) = with(activity) {
        TopOnInterstitialAd.show(this, interstitialAdId, adSwitch, {}, {}, 0, {
            // When successWhenLoadFail is true this callback runs mAdCallbackClosed, so the caller
            // carries on as after a closed ad; otherwise mAdCallbackFailed runs, and a null lambda
            // does nothing.
            if (successWhenLoadFail)
                mAdCallbackClosed?.invoke()
            else
                mAdCallbackFailed?.invoke()
        }) {
            mAdCallbackClosed?.invoke()
        }
    }

    fun showRewardedAd(
        activity: FragmentActivity,
        adSwitch: String,
        mAdCallbackClosed: (() -> Unit)? = null,
    ) = with(activity) {
        // The Boolean given to the trailing callback decides the close callback: false leaves
        // mAdCallbackClosed uncalled.
        TopOnRewardAd.show(this, rewardAdId, adSwitch, {}, {}, 0, {}) { isClick ->
            if (isClick)
                mAdCallbackClosed?.invoke()
        }
    }

}
