/*
 * Logs the user out through AhzyLib and then passes a LoginStateEvent with false to c_2.f().q.
 */
package com.ralteza.traveltrackrecord.moudel.page.outlogin

import android.app.Application
import bean.LoginStateEvent
import com.ralteza.traveltrackrecord.moudel.base.MYBaseViewModel
import com.welsalia.common.AhzyLib
import lg.c_2

class OutLoginViewModel(app: Application) : MYBaseViewModel(app) {
    fun logout() {
        AhzyLib.logout()
        c_2.f().q(LoginStateEvent(false))
    }
}
