/*
 * Shows a simulated incoming-call screen as a fragment, with a translucent, light-mode status bar
 * and swipe-back turned off. start() puts the isShow flag into the launch data, and the view model
 * reads it back from the arguments. When the flag is false, the ring is prepared and played once
 * the activity exists, and onDestroy stops it.
 */
package com.ralteza.traveltrackrecord.moudel.secure

import android.os.Bundle
import com.welsalia.base.util.IntentStarter
import com.ralteza.traveltrackrecord.databinding.FragmnetSimulatedBinding
import com.ralteza.traveltrackrecord.moudel.base.MYBaseFragment
import com.ralteza.traveltrackrecord.utils.CallRingUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class SimulatedCallFragment : MYBaseFragment<FragmnetSimulatedBinding, SimulatedViewModel>() {

    companion object {
        fun start(any: Any, isShow: Boolean) {
            IntentStarter.create(any).withData("isShow", isShow)
                .startFragment(SimulatedCallFragment::class.java)
        }
    }

    // the fragment's arguments are passed on to the view model
    override val viewModel: SimulatedViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.page = this
        // The flag is nullable, so only an explicit false plays the ring, while null or true
        // leaves it silent.
        if (viewModel.isShow == false) {
            CallRingUtils.prepare()
            CallRingUtils.play()
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        CallRingUtils.stop()
    }
}
