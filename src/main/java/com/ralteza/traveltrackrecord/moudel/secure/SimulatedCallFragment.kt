package com.ralteza.traveltrackrecord.moudel.secure

import android.os.Bundle
import com.welsalia.base.util.i_2
import com.ralteza.traveltrackrecord.databinding.FragmnetSimulatedBinding
import com.ralteza.traveltrackrecord.moudel.base.MYBaseFragment
import com.ralteza.traveltrackrecord.utils.CallRingUtils
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uc.n_2

class SimulatedCallFragment : MYBaseFragment<FragmnetSimulatedBinding, SimulatedViewModel>() {

    companion object {
        /**
         * Stores isShow under the "isShow" key, which SimulatedViewModel.onArguments reads back
         * from the fragment's arguments.
         */
        fun show(any: Any, isShow: Boolean) {
            i_2.h(any).r("isShow", isShow)
                .l(SimulatedCallFragment::class.java)
        }
    }

    // the fragment's arguments are passed on to the view model
    override val viewModel: SimulatedViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        n_2.t(requireActivity())
        n_2.n(requireActivity())
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.page = this
        // The ring plays only when isShow is exactly false. Both null and true skip it.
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
        // Runs on every destroy, including when playback never started because isShow was not
        // false.
        CallRingUtils.stop()
    }
}
