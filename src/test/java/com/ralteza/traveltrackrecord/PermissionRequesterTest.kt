/*
 * Robolectric tests drive PermissionRequester.requestPermissionsInFragment on a blank fragment and
 * answer the system prompt by hand. An explanation dialog shows while something is missing and not
 * when all is granted. A full grant runs success, and a partial grant runs fail with the given
 * hint toast. A permanent denial shows a toast and opens the app's settings page. calls records
 * the callbacks in order across a whole test.
 */
package com.ralteza.traveltrackrecord

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonDialog
import com.welsalia.permission.PermissionRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    private val permissions = listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
    /**
     * Reassigned in the denial test so the second request runs from a new fragment.
     */
    private var page = openPage(Fragment::class.java)
    private val calls = mutableListOf<String>()

    private fun request() = PermissionRequester.requestPermissionsInFragment(page, permissions, "说明", "权限已经拒绝",
        fail = { calls.add("fail") }, success = { calls.add("success") })

    private fun dialog() = page.childFragmentManager.fragments.filterIsInstance<CommonDialog>().singleOrNull()

    /** Answers the system prompt: a grant result per permission. */
    private fun answer(vararg granted: Boolean) {
        val activity = page.requireActivity()
        val asked = shadowOf(activity).lastRequestedPermission
        // The prompt must name exactly the two permissions, in order.
        assertEquals(permissions, asked.requestedPermissions.toList())
        // The result is delivered through the activity; idling then lets the requester react.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            granted.map { if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun fullGrantRunsSuccessAndTheDialogShowsOnlyWhileNotGranted() {
        request()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog()!!.isVisible)
        answer(true, true)
        assertEquals(listOf("success"), calls)
        assertNull(dialog())

        // With both already granted, success runs again and no dialog appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions.toTypedArray())
        request()
        ShadowLooper.idleMainLooper()
        assertNull(dialog())
        assertEquals(listOf("success", "success"), calls)
    }

    @Test
    fun partialGrantFailsWithTheHint() {
        request()
        answer(true, false)
        // One granted and one denied counts as failure, not success.
        assertEquals(listOf("fail"), calls)
        assertEquals("权限已经拒绝", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun denialFailsAndPermanentDenialOpensTheSettings() {
        // Rationales shown for both mark an ordinary denial, which runs fail only.
        shadowOf(page.requireActivity().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true)
        shadowOf(page.requireActivity().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true)
        request()
        answer(false, false)
        assertEquals(listOf("fail"), calls)

        // Without a rationale for READ_CONTACTS the denial is permanent: calls keeps its single
        // "fail", and a toast appears and the settings page starts instead.
        shadowOf(page.requireActivity().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, false)
        page = openPage(Fragment::class.java)
        request()
        answer(false, false)
        assertEquals(listOf("fail"), calls)
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page.requireActivity()).nextStartedActivity.action)
    }
}
