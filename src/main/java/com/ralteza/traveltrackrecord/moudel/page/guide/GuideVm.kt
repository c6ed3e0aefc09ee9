/*
 * Holds the guide screen's listener, which the fragment sets through setViewModelAction, and a
 * finished flag that starts false; the listener interface declares no methods.
 */
package com.ralteza.traveltrackrecord.moudel.page.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralteza.traveltrackrecord.moudel.base.MYBaseViewModel

class GuideVm(app: Application) : MYBaseViewModel(app) {
    var actionListener: ActionListener? = null

    var finishedLiveData = MutableLiveData(false)

    fun setViewModelAction(viewModelAction: ActionListener) {
        actionListener = viewModelAction
    }

    interface ActionListener {}
}
