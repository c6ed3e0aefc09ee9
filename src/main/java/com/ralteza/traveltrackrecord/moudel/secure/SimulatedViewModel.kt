/*
 * Holds the isShow flag taken from the fragment's arguments, and it stays null until onArguments
 * runs.
 */
package com.ralteza.traveltrackrecord.moudel.secure

import android.app.Application
import android.os.Bundle
import com.ralteza.traveltrackrecord.moudel.base.MYBaseViewModel

class SimulatedViewModel(
    app: Application,
) : MYBaseViewModel(app) {

    var isShow: Boolean? = null


    override fun onArguments(arguments: Bundle?) {
        super.onArguments(arguments)
        // Null arguments throw here, and a missing key reads as false.
        isShow = arguments?.getBoolean("isShow")!!

    }
}
