package com.ralteza.traveltrackrecord.moudel.page.outlogin

import android.app.Application
import com.ralteza.traveltrackrecord.moudel.base.MYBaseViewModel
import com.welsalia.common.AhzyLib

class OutLoginViewModel(app: Application) : MYBaseViewModel(app) {
    fun logout() = AhzyLib.logout()
}
