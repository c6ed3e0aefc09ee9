/*
 * Shows a screen whose click handlers each show an interstitial ad from the same placement and
 * pass the opening of a tool screen to it as the callback: incoming or outgoing simulated call,
 * compass, level or light sensor. onActivityCreated styles the status bar, gives the view model
 * and this fragment to the binding and loads a native ad into its container. The static start
 * opens this screen through IntentStarter.
 */
package com.ralteza.traveltrackrecord.moudel.secure

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.AdOptionUtil
import com.anythink.nativead.api.ATNativeAdView
import com.ralteza.traveltrackrecord.data.constant.AdManager
import com.ralteza.traveltrackrecord.databinding.FragmnetSecureBinding
import com.ralteza.traveltrackrecord.moudel.base.MYBaseFragment
import com.shem.ceju.module.measure.compass.CompassFragment
import com.shem.ceju.module.measure.level.LevelMeasureFragment
import com.shem.ceju.module.measure.light.LightSensorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class SecureFragment : MYBaseFragment<FragmnetSecureBinding, SecureViewModel>() {


    override val viewModel: SecureViewModel by viewModel()

    /**
     * The boolean given to SimulatedCallFragment.start is true here for the incoming variant and
     * false in openSimulatedCallOutgoing.
     */
    fun openSimulatedCallIncoming(view: View) {
        AdManager.showInterstitialAd(requireActivity(), AdManager.interSecureSecond, {
            SimulatedCallFragment.start(this, true)
        }, true)
    }

    fun openCompass(view: View) {
        AdManager.showInterstitialAd(requireActivity(), AdManager.interSecureSecond, {
            CompassFragment.start(this)
        }, true)
    }

    fun openLevel(view: View) {
        AdManager.showInterstitialAd(requireActivity(), AdManager.interSecureSecond, {
            LevelMeasureFragment.start(this)
        }, true)
    }

    fun openLightSensor(view: View) {
        AdManager.showInterstitialAd(requireActivity(), AdManager.interSecureSecond, {
            LightSensorFragment.start(this)
        }, true)
    }

    fun openSimulatedCallOutgoing(view: View) {
        AdManager.showInterstitialAd(requireActivity(), AdManager.interSecureSecond, {
            SimulatedCallFragment.start(this, false)
        }, true)
    }

    /**
     * Returns at once when AdOptionUtil reports options disabled; otherwise the switcher string
     * goes to AdOptionUtil.switchAction.
     */
    fun onNativeAdClose(actionSwitcher: String, atNativeAdView: ATNativeAdView) {
        if (AdOptionUtil.isDisabled()) {
            return
        }
        AdOptionUtil.switchAction(actionSwitcher)
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(SecureFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        // lifecycleOwner lets the layout observe the view model's LiveData, and page hands the
        // layout this fragment, whose View-taking methods fit click handlers.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.page = this
        AdManager.loadNativeAd(requireActivity(), AdManager.nativeSecure, binding.adContainer)
    }

    override val isAdShowEnabled: Boolean = false

}
