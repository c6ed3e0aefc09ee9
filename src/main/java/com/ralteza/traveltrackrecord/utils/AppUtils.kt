/*
 * Small helpers used across pages: a location precondition check, a click rate limit, clipboard
 * copy, login and settings entry points, text sharing and a phone number check. The click limit
 * keeps its last accepted time in this object, so it is shared by every caller in the process.
 */
package com.ralteza.traveltrackrecord.utils

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ralteza.traveltrackrecord.App
import com.welsalia.common.AhzyLib
import com.welsalia.common.VerifyHelper
import permissions.PermissionRequest
import util.ToastUtils

object AppUtils {
    private const val CLICK_INTERVAL_MILLIS = 500L
    /**
     * Starting at Long.MIN_VALUE makes the first difference overflow to a negative number, so the
     * first click is never blocked.
     */
    private var lastClickTime = Long.MIN_VALUE

    /** Location updates need a signed-in user and the location permission. */
    fun canStartLocation() = AhzyLib.user != null &&
        ContextCompat.checkSelfPermission(App.instance, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** True for a click that comes too soon after the last one. */
    fun isClickBlocked(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Only clicks within 0 to 499 ms are blocked, and they do not update lastClickTime; for
        // example clicks at 1000, 1300 and 1600 ms pass at 1000, block at 1300 and pass at 1600.
        if (now - lastClickTime in 0 until CLICK_INTERVAL_MILLIS) return true
        lastClickTime = now
        return false
    }

    fun copyToClipboard(context: Context, text: String) =
        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(text, text))

    /** Callback: the flow finished, a user is signed in, the result code, the login page helper. */
    fun oneKeyLogin(activity: FragmentActivity, callback: (Boolean, Boolean, Int, VerifyHelper?) -> Unit) =
        AhzyLib.oneKeyLogin(activity, callback)

    fun toLoginPage(activity: Activity) = ToastUtils.show(activity, "请使用本机号码登录")

    /**
     * An empty list is passed, so no particular permission is named.
     */
    fun openAppSettings(activity: Activity) = PermissionRequest.openPermissionSettings(activity, emptyList())

    fun share(activity: Activity, url: String, title: String, description: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, "$title\n$description\n$url")
        activity.startActivity(Intent.createChooser(send, title))
    }

    /**
     * Matches exactly 11 digits: a 1, a digit from 3 to 9, then nine more digits; a leading or
     * trailing space fails.
     */
    fun isPhoneNumber(phone: String) = Regex("^1[3-9]\\d{9}$").matches(phone)
}
