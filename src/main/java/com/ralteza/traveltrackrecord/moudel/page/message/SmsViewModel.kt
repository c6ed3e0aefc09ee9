package com.ralteza.traveltrackrecord.moudel.page.message

import android.app.Application
import com.ralteza.traveltrackrecord.moudel.base.MYBaseViewModel

class SmsViewModel(app: Application) : MYBaseViewModel(app) {
    /** Leaving the page goes back rather than to the main screen. */
    var mIsBack = false
}
