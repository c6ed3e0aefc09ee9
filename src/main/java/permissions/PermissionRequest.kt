/*
 * Gathers permission names through chained calls. request then answers at once when each name is
 * already held. Otherwise it adds a view-less fragment that asks the system in onCreate, turns the
 * answer into one PermissionCallback call and removes itself. Companion helpers take the
 * FragmentManager and context from a fragment or an activity.
 */
package permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

interface PermissionCallback {
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}

/**
 * Asks Android for runtime permissions through a headless fragment. Every permission granted:
 * onGranted(all, true); some granted: onGranted(granted, false); none: onDenied(denied, whether
 * the system will no longer ask).
 */
class PermissionRequest private constructor(private val manager: FragmentManager, private val context: Context) {
    /**
     * Names keep call order, and a repeated name is kept twice.
     */
    private val permissions = mutableListOf<String>()

    fun permission(permission: String) = apply { permissions.add(permission) }

    fun permissions(permissions: List<String>) = apply { this.permissions.addAll(permissions) }

    /**
     * With an empty list isGranted is true, so onGranted(empty list, true) runs without any
     * prompt.
     */
    fun request(callback: PermissionCallback) {
        if (isGranted(context, permissions)) {
            callback.onGranted(permissions, true)
            return
        }
        // Both properties must be set before the transaction, since onCreate reads them to ask.
        val fragment = RequestFragment().also {
            it.permissions = permissions.toTypedArray()
            it.callback = callback
        }
        // commitNow runs the add synchronously instead of posting it; the tag is the class name
        // and no container view is given.
        manager.beginTransaction().add(fragment, RequestFragment::class.java.name).commitNowAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var permissions = emptyArray<String>()
        var callback: PermissionCallback? = null

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestPermissions(permissions, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // An interrupted request answers with no permissions: all of them count as denied.
            val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
            // Denied comes from the names that were asked, not from the answer. Asked [A, B] with
            // only A granted gives granted [A], denied [B] and onGranted([A], false).
            val denied = this.permissions.filter { it !in granted }
            @Suppress("DEPRECATION")
            when {
                // Cases are tried in order. The denied branch reports doNotAskAgain as true as
                // soon as one denied name has no rationale to show.
                denied.isEmpty() -> callback?.onGranted(granted, true)
                granted.isNotEmpty() -> callback?.onGranted(granted, false)
                else -> callback?.onDenied(denied, denied.any { !shouldShowRequestPermissionRationale(it) })
            }
            // The fragment removes itself only after the callback; commitAllowingStateLoss lets
            // this run even after state is saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * childFragmentManager nests the request fragment under the caller; requireContext throws
         * if that fragment is not attached.
         */
        fun withFragment(fragment: Fragment) = PermissionRequest(fragment.childFragmentManager, fragment.requireContext())

        fun withActivity(activity: FragmentActivity) = PermissionRequest(activity.supportFragmentManager, activity)

        fun isGranted(context: Context, permissions: List<String>) =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        /** The app's page in the system settings, where permissions are granted by hand. */
        fun openPermissionSettings(activity: Activity, permissions: List<String>) = activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )

        fun openPermissionSettingsFromFragment(fragment: Fragment, permissions: List<String>) =
            openPermissionSettings(fragment.requireActivity(), permissions)
    }
}
