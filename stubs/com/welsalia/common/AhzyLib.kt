// Stand-in for the maker's SDK entry point (sign-in, user, update, customer service). Sign-in is
// not rebuilt: nobody is logged in until a login runs, and a login logs in the phone number that
// the settings file names. Nobody is VIP unless a test sets it on the user.
package com.welsalia.common

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.util.AdOptionUtil

object AhzyLib {
    lateinit var app: Application
    var user: User? = null
    val userInfo = MutableLiveData<User?>()

    fun init(application: Application) {
        app = application
    }

    fun isAdBlocked(activity: FragmentActivity) = AdOptionUtil.isAdOpen("ad_blocked")

    /** No app-open ad is shown here, so there is none to hold back while the system asks. */
    fun prepareForPermissionRequest() {}

    /** Logged in. */
    fun q2(context: Context) = user != null

    /** VIP. */
    fun r2(context: Context) = user?.isVip == true

    fun getUserToken(application: Application): String? = user?.token

    fun refreshUserInfo(application: Application) {
        userInfo.value = user
    }

    fun oneKeyLogin(activity: FragmentActivity, callback: (Boolean, Boolean, Int, VerifyHelper?) -> Unit) {
        val phone = AdOptionUtil.value("login_phone")
        if (phone != null) user = User(phone, "token-$phone")
        callback(true, phone != null, if (phone != null) 0 else -1, VerifyHelper())
    }

    fun logout() {
        user = null
        userInfo.value = null
    }

    /** Customer service: opens the link; the failure callback runs when nothing can open it. */
    fun Z1(activity: FragmentActivity, url: String, success: () -> Unit, fail: () -> Unit) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            success()
        } catch (e: ActivityNotFoundException) {
            fail()
        }
    }

    /** Update: the app market is not rebuilt; the app's market page is asked for. */
    suspend fun K(activity: FragmentActivity, manual: Boolean) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }

    fun hasUpdate() = AdOptionUtil.isAdOpen("has_update")
}
