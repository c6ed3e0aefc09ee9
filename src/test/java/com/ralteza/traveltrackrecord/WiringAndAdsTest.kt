/*
 * Robolectric tests that Koin resolves every listed view model, that the parameter bundle reaches
 * the view models that read it, and that AdManager's native, interstitial and rewarded calls
 * follow the ad settings and the user's VIP flag. Settings are written through
 * TestSupport.setting, so TestSupport.reset puts them back to null before the next test.
 */
package com.ralteza.traveltrackrecord

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.api.MainApi
import com.ralteza.traveltrackrecord.moudel.home.HomeViewModel
import com.ralteza.traveltrackrecord.moudel.location.LocationViewModel
import com.ralteza.traveltrackrecord.moudel.main.MainViewModel
import com.ralteza.traveltrackrecord.moudel.mine.MineViewModel
import com.ralteza.traveltrackrecord.moudel.page.apply.ApplyViewModel
import com.ralteza.traveltrackrecord.moudel.page.guide.GuideVm
import com.ralteza.traveltrackrecord.moudel.page.location.LocationLineViewModel
import com.ralteza.traveltrackrecord.moudel.page.message.SmsViewModel
import com.ralteza.traveltrackrecord.moudel.page.outlogin.OutLoginViewModel
import com.ralteza.traveltrackrecord.moudel.secure.SecureViewModel
import com.ralteza.traveltrackrecord.moudel.secure.SimulatedViewModel
import com.anythink.nativead.api.ATNativeAdView
import com.ralteza.traveltrackrecord.data.constant.AdManager
import com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonViewModel
import com.ralteza.traveltrackrecord.moudel.page.vip.VipViewModel
import com.ralteza.traveltrackrecord.moudel.secure.SimulatedCallFragment
import com.welsalia.base.util.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WiringAndAdsTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own host activity, made before
     * setUp runs and used as the context and view host for the ad calls.
     */
    private val activity = Robolectric.buildActivity(FragmentHostActivity::class.java,
        Intent().putExtra(FragmentHostActivity.FRAGMENT, androidx.fragment.app.Fragment::class.java.name)).setup().get()

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun everyViewModelResolvesAndTheParametersReachThem() {
        val koin = GlobalContext.get()
        // Each of the 13 classes is resolved with an empty Bundle as its parameter and must yield
        // an instance of that class.
        listOf(MainViewModel::class, HomeViewModel::class, LocationViewModel::class, MineViewModel::class,
            VipViewModel::class, ApplyViewModel::class, AddPersonViewModel::class, OutLoginViewModel::class,
            GuideVm::class, LocationLineViewModel::class, SmsViewModel::class, SecureViewModel::class,
            SimulatedViewModel::class).forEach { assertTrue(it.isInstance(koin.get<Any>(it, null) { parametersOf(Bundle()) })) }
        // Two lookups give the same object, so MainApi is shared.
        assertSame(koin.get<MainApi>(), koin.get<MainApi>())

        // intent_is_tab_of_main set to false reaches the view model; with a null parameter the
        // value falls back to true.
        val addPerson = koin.get<AddPersonViewModel> { parametersOf(bundleOf("intent_is_tab_of_main" to false)) }
        assertEquals(false, addPerson.mIsTabOfMain.value)
        assertEquals(true, koin.get<AddPersonViewModel> { parametersOf(null) }.mIsTabOfMain.value)
        assertTrue(koin.get<VipViewModel> { parametersOf(bundleOf("intent_from_guide" to true)) }.fromGuide)

        // The extras of a hosted SimulatedCallFragment must reach its view model too.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, Intent()
            .putExtra(FragmentHostActivity.FRAGMENT, SimulatedCallFragment::class.java.name).putExtra("isShow", true)).setup().get()
        assertEquals(true, (host.fragment as SimulatedCallFragment).viewModel.isShow)
    }

    @Test
    fun nativeAdLoadsOnlyWhenSwitchedOnForAUserWhoIsNotAdFree() {
        val view = ATNativeAdView(activity)
        // The trace runs as follows. Without the setting, no placement is set. With it set and a
        // VIP user, there is still none. With a user who is not VIP, the placement is
        // AdManager.nativeAdId at the screen's width. An explicit 300 by 200 replaces the default
        // size.
        AdManager.loadNativeAd(activity, AdManager.nativeMine, view)
        assertNull(view.placementId)
        TestSupport.setting(AdManager.nativeMine, "true")
        TestSupport.login("13900000001", vip = true)
        AdManager.loadNativeAd(activity, AdManager.nativeMine, view)
        assertNull(view.placementId)
        // login replaces AhzyLib.user, so this second login with vip false clears the VIP flag.
        TestSupport.login("13900000001")
        AdManager.loadNativeAd(activity, AdManager.nativeMine, view)
        assertEquals(AdManager.nativeAdId, view.placementId)
        assertEquals(activity.resources.displayMetrics.widthPixels, view.adWidth)
        AdManager.loadNativeAd(activity, AdManager.nativeMine, view, 300, 200)
        assertEquals(300 to 200, view.adWidth to view.adHeight)
    }

    @Test
    fun interstitialAndRewardedCallbacksFollowTheOutcome() {
        val calls = mutableListOf<String>()
        // Without the setting, the fourth argument picks the callback: true gives closed and false
        // gives failed. Once the setting is on, false still gives closed, hence the expected list.
        AdManager.showInterstitialAd(activity, AdManager.interSecureSecond, { calls.add("closed") }, true) { calls.add("failed") }
        AdManager.showInterstitialAd(activity, AdManager.interSecureSecond, { calls.add("closed") }, false) { calls.add("failed") }
        TestSupport.setting(AdManager.interSecureSecond, "true")
        AdManager.showInterstitialAd(activity, AdManager.interSecureSecond, { calls.add("closed") }, false) { calls.add("failed") }
        assertEquals(listOf("closed", "failed", "closed"), calls)

        calls.clear()
        // Without the setting no reward callback runs; after it is switched on, the callback runs
        // once.
        AdManager.showRewardedAd(activity, AdManager.rewardAddPerson) { calls.add("rewarded") }
        TestSupport.setting(AdManager.rewardAddPerson, "true")
        AdManager.showRewardedAd(activity, AdManager.rewardAddPerson) { calls.add("rewarded") }
        assertEquals(listOf("rewarded"), calls)
    }
}
