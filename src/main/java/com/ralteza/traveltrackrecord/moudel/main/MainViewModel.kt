/*
 * Holds the index of the shown tab, starting at 0, which MainActivity writes on tab clicks and
 * observes to switch pages.
 */
package com.ralteza.traveltrackrecord.moudel.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.MainApi
import com.ralteza.traveltrackrecord.moudel.base.MYBaseViewModel

class MainViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app) {
    /** The shown tab. */
    val currentTab = MutableLiveData(0)
}
