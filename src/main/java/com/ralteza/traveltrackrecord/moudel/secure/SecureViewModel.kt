/*
 * Sends the user's token through MainApi inside the base class's execute block and, once that
 * request succeeds, refreshes user info through AhzyLib.
 */
package com.ralteza.traveltrackrecord.moudel.secure

import android.app.Application
import app.api.MainApi
import com.welsalia.common.AhzyLib
import com.ralteza.traveltrackrecord.moudel.base.MYBaseViewModel

class SecureViewModel(app: Application, var mainApi: MainApi) : MYBaseViewModel(app) {

    fun startSecure(){
        execute {
            mainApi.request(AhzyLib.getUserToken(getApp()))
        }.successToast {
            AhzyLib.refreshUserInfo(getApp())
        }
    }
}
