/*
 * Shows an explanation dialog and then asks for runtime permissions from a Fragment or
 * FragmentActivity, sending the result to success or fail callbacks with toasts. Each of the four
 * request functions first calls the matching showDialog function, then starts the request through
 * PermissionRequest. Both result callbacks close that dialog before doing anything else. The
 * single currentDialog field is the only state, and all requests share it.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyLib
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.DialogFactory
import permissions.PermissionCallback
import permissions.PermissionRequest
import util.ToastUtils

object PermissionRequester {

    /**
     * Holds the explanation dialog that is on screen. Only the showDialog functions set it, and
     * every result callback dismisses it and sets it back to null. No new dialog is created when
     * all permissions are already granted.
     */
    private var currentDialog: CommonDialog? = null

    /**
     * 单个权限
     */
    fun Fragment.requestPermissionInFragment(
        permission: String,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        success: () -> Unit
    ) {
        // The dialog comes before the request so the description is visible while the system
        // prompt is open. If the permission is already granted, showDialogForFragment returns
        // without showing anything.
        showDialogForFragment(this, listOf(permission), description)
        PermissionRequest.withFragment(this).permission(permission).request(object : PermissionCallback {
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                // Dismissing and clearing the dialog first means it is gone before any toast,
                // settings screen or caller callback runs.
                currentDialog?.dismissAllowingStateLoss()
                currentDialog = null

                // When doNotAskAgain is true, the user is sent to the settings screen instead, and
                // fail is not called in this branch.
                if (doNotAskAgain) {
                    ToastUtils.showToast(this@requestPermissionInFragment, "被永久拒绝授权，请手动授予权限")
                    PermissionRequest.openPermissionSettingsFromFragment(this@requestPermissionInFragment, permissions)
                } else {
                    fail?.invoke()
                    ToastUtils.showToast(this@requestPermissionInFragment, failMsg)
                }
            }

            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                currentDialog?.dismissAllowingStateLoss()
                currentDialog = null

                // A false allGranted counts as failure, the same as a plain denial. For example,
                // if camera and microphone are requested and only camera is granted, fail runs and
                // failMsg is shown.
                if (!allGranted) {
                    fail?.invoke()
                    ToastUtils.showToast(this@requestPermissionInFragment, failMsg)
                } else {
                    success()
                }
            }
        })
    }

    /**
     * Follows the same flow as the fragment version, but starts from the activity and uses
     * ToastUtils.show and openPermissionSettings.
     */
    fun FragmentActivity.requestPermissionInActivity(
        permission: String,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        success: () -> Unit
    ) {
        showDialogForActivity(this, listOf(permission), description)
        PermissionRequest.withActivity(this).permission(permission).request(object : PermissionCallback {
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                currentDialog?.dismissAllowingStateLoss()
                currentDialog = null

                if (doNotAskAgain) {
                    ToastUtils.show(this@requestPermissionInActivity, "被永久拒绝授权，请手动授予权限")
                    PermissionRequest.openPermissionSettings(this@requestPermissionInActivity, permissions)
                } else {
                    fail?.invoke()
                    ToastUtils.show(this@requestPermissionInActivity, failMsg)
                }
            }

            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                currentDialog?.dismissAllowingStateLoss()
                currentDialog = null

                if (!allGranted) {
                    fail?.invoke()
                    ToastUtils.show(this@requestPermissionInActivity, failMsg)
                } else {
                    success()
                }
            }
        })
    }

    /**
     * 多个权限
     */
    fun requestPermissionsInFragment(
        fragment: Fragment,
        permissions: List<String>,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        success: () -> Unit
    ) = with(fragment) {
        // This version takes the fragment as a parameter instead of as a receiver; with(fragment)
        // makes it the receiver for the dialog and request calls.
        showDialogForFragment(this, permissions, description)
        PermissionRequest.withFragment(this).permissions(permissions).request(object : PermissionCallback {
            // The callback's permissions parameter hides the requested list, so settings open for
            // the list the callback receives.
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                currentDialog?.dismissAllowingStateLoss()
                currentDialog = null

                if (doNotAskAgain) {
                    ToastUtils.showToast(fragment, "被永久拒绝授权，请手动授予权限")
                    PermissionRequest.openPermissionSettingsFromFragment(fragment, permissions)
                } else {
                    fail?.invoke()
                    ToastUtils.showToast(fragment, failMsg)
                }
            }

            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                currentDialog?.dismissAllowingStateLoss()
                currentDialog = null

                if (!allGranted) {
                    fail?.invoke()
                    ToastUtils.showToast(fragment, failMsg)
                } else {
                    success()
                }
            }
        })
    }

    /**
     * This is the activity version for several permissions; its outcome rules match the
     * single-permission functions.
     */
    fun FragmentActivity.requestPermissionsInActivity(
        permissions: List<String>,
        description: String,
        failMsg: String,
        fail: (() -> Unit)? = null,
        success: () -> Unit
    ) {
        showDialogForActivity(this, permissions, description)
        PermissionRequest.withActivity(this).permissions(permissions).request(object : PermissionCallback {
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                currentDialog?.dismissAllowingStateLoss()
                currentDialog = null

                if (doNotAskAgain) {
                    ToastUtils.show(this@requestPermissionsInActivity, "被永久拒绝授权，请手动授予权限")
                    PermissionRequest.openPermissionSettings(this@requestPermissionsInActivity, permissions)
                } else {
                    fail?.invoke()
                    ToastUtils.show(this@requestPermissionsInActivity, failMsg)
                }
            }

            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                currentDialog?.dismissAllowingStateLoss()
                currentDialog = null

                if (!allGranted) {
                    fail?.invoke()
                    ToastUtils.show(this@requestPermissionsInActivity, failMsg)
                } else {
                    success()
                }
            }
        })
    }

    /**
     * 权限未全部授予时显示权限说明弹窗
     */
    fun showDialogForFragment(fragment: Fragment, permissions: List<String>, description: String) {
        // The request context comes from requireContext, so the fragment must be attached. If all
        // permissions are granted, the function returns with no dialog and no prepare call, and
        // currentDialog keeps its previous value.
        if (PermissionRequest.isGranted(fragment.requireContext(), permissions)) return

        // This is only reached when at least one listed permission is not yet granted.
        AhzyLib.prepareForPermissionRequest()

        // The dialog is built from the fragment and description, and it is stored before it is
        // shown so the callbacks can dismiss it later.
        val builder = FragmentDialogBuilder(fragment, description)
        currentDialog = DialogFactory.create(builder)
        currentDialog?.showInFragment(fragment)
    }

    fun showDialogForActivity(fragmentActivity: FragmentActivity, permissions: List<String>, description: String) {
        // The activity itself is passed as the context for the granted check; the rest mirrors
        // showDialogForFragment.
        if (PermissionRequest.isGranted(fragmentActivity, permissions)) return

        AhzyLib.prepareForPermissionRequest()

        val builder = ActivityDialogBuilder(fragmentActivity, description)
        currentDialog = DialogFactory.create(builder)
        currentDialog?.showInActivity(fragmentActivity)
    }
}
