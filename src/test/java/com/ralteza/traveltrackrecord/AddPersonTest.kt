/*
 * Robolectric tests drive the add-person page through its binding, dialogs and toasts against the
 * shared test server, starting each test from TestSupport.reset. A page opened before login shows
 * the empty layout, so tests log in before opening. Backend effects are checked on both the server
 * records and the adapter list, after TestSupport.waitFor because loads are asynchronous.
 */
package com.ralteza.traveltrackrecord

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.util.AdOptionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddPersonTest {
    private val owner = "13811110000"

    @Before
    fun setUp() = TestSupport.reset()

    private fun open() = openPage(AddPersonFragment::class.java, "intent_is_tab_of_main" to false)

    /**
     * findViewHolderForAdapterPosition is null for a row that is not laid out, so !! fails fast
     * there.
     */
    private fun AddPersonFragment.row(position: Int) = binding.addpersonList.findViewHolderForAdapterPosition(position)!!.itemView

    private fun latestDialogText(text: String) = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content).withText(text)

    @Test
    fun loggedInUserSeesTheirPersonsAndOthersTheLoginLayout() {
        val page = open()
        assertEquals(View.VISIBLE, page.binding.applyNullLayout.visibility)
        assertEquals(View.GONE, page.binding.addpersonList.visibility)

        // The local owner shadows the field, so this test's persons live under a separate number.
        val owner = "13811110001"
        TestSupport.server.addPerson(owner, "13822220000", "妈妈")
        TestSupport.login(owner)
        val listed = open()
        // The list loads asynchronously; reading the adapter before it holds the one person would
        // see zero rows.
        TestSupport.waitFor { listed.adapter.itemCount == 1 }
        assertEquals(View.VISIBLE, listed.binding.addpersonList.visibility)
        assertNotNull(listed.row(0).withText("妈妈"))

        // Share starts a chooser, the "提示" text opens a popup window and "返回" finishes the
        // activity.
        listed.binding.llShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(listed.requireActivity()).nextStartedActivity.action)
        listed.binding.root.withText("提示").performClick()
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
        listed.binding.root.withText("返回").performClick()
        assertTrue(listed.requireActivity().isFinishing)
    }

    @Test
    fun deleteAndRenameReachTheBackendAndTheListFollows() {
        TestSupport.server.addPerson(owner, "13822220001", "爸爸")
        TestSupport.server.addPerson(owner, "13822220002", "姐姐")
        TestSupport.login(owner)
        val page = open()
        TestSupport.waitFor { page.adapter.itemCount == 2 }

        // Row 0 is "爸爸", the first person added, so after deleting it only "姐姐" remains on the
        // server and in the adapter.
        page.row(0).findViewById<View>(R.id.delect).performClick()
        latestDialogText("确定").performClick()
        TestSupport.waitFor { TestSupport.server.personsOf(owner).size == 1 }
        assertEquals(listOf("姐姐"), page.adapter.currentList.map { it.nickName })

        // One second of main-looper time passes before the next click on the page.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        page.row(0).findViewById<View>(R.id.edit).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.dialog_text).setText("二姐")
        latestDialogText("确定").performClick()
        TestSupport.waitFor { page.adapter.currentList.map { it.nickName } == listOf("二姐") }
        assertEquals("二姐", TestSupport.server.personsOf(owner).single()["nickName"])
    }

    @Test
    fun addChecksThePhoneAndShowsTheBackendsAnswer() {
        TestSupport.login(owner)
        val page = open()
        val add = page.binding.root.withText("添加")
        val input = findEdit(page.binding.rlPerson)
        // Empty input gives one toast and a malformed number another; the typed "12345" still
        // reaches viewModel.phone, so the field and the view model stay in step.
        add.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        input.setText("12345")
        add.performClick()
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast())
        assertEquals("12345", page.viewModel.phone.value)

        input.setText("13733330000")
        add.performClick()
        latestDialogText("确定").performClick()
        // A well-formed number with no record on the server ends in the "添加失败" dialog, and the
        // failure clears both viewModel.phone and the input.
        TestSupport.waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title)?.text == "添加失败" }
        assertEquals("", page.viewModel.phone.value)
        assertEquals("", input.text.toString())

        // Registering 13744440000 on the server makes the same flow end in "申请已发送".
        TestSupport.server.addPerson("13744440000", "13700000009", null)
        input.setText("13744440000")
        add.performClick()
        latestDialogText("确定").performClick()
        TestSupport.waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title)?.text == "申请已发送" }
    }

    /**
     * Depth-first search for the first EditText. A leaf that is not one fails the ViewGroup cast,
     * and runCatching turns that into null. firstNotNullOf throws when no child yields one.
     */
    private fun findEdit(view: View): EditText = if (view is EditText) view else
        (0 until (view as android.view.ViewGroup).childCount).map { view.getChildAt(it) }.firstNotNullOf { runCatching { findEdit(it) }.getOrNull() }

    @Test
    fun vipSubmitsDirectlyWhileOthersPassTheRewardDialogWhoseCountdownRunsTheAd() {
        // A VIP login goes straight to the "添加亲友 (VIP)" dialog even with ads enabled.
        TestSupport.setting("ad_enable", "true")
        TestSupport.login(owner, vip = true)
        val vipPage = open()
        findEdit(vipPage.binding.rlPerson).setText("13755550000")
        vipPage.binding.root.withText("添加").performClick()
        assertNotNull(latestDialogText("添加亲友 (VIP)"))

        TestSupport.login(owner)
        TestSupport.setting("reward_add_person", "true")
        val page = open()
        findEdit(page.binding.rlPerson).setText("13755550000")
        page.binding.root.withText("添加").performClick()
        // Idling lets the reward dialog fragment's transaction run so it can be found among the
        // child fragments.
        ShadowLooper.idleMainLooper()
        val reward = page.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        assertTrue(reward.isVisible)
        // Three seconds of main-looper time hide the reward dialog, after which the plain "添加亲友"
        // dialog is the latest one.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(!reward.isVisible)
        assertNotNull(latestDialogText("添加亲友"))
    }

    @Test
    fun aPickedContactFillsThePhoneWithoutSpaces() {
        // The provider is registered under the contacts authority and both permissions are granted
        // first, so the click goes straight to the picker.
        Robolectric.buildContentProvider(Contacts::class.java).create(ProviderInfo().apply { authority = ContactsContract.AUTHORITY })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        val page = open()
        page.binding.root.withText("通讯录").performClick()
        val pick = shadowOf(page.requireActivity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(true, page.arguments?.getBoolean("isPhone"))
        // The result points at contact 7; the provider turns that into "138 0013 8000" and the
        // page stores it without spaces.
        shadowOf(page.requireActivity()).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")))
        assertEquals("13800138000", page.viewModel.phone.value)
    }

    /**
     * Handles only queries. A phone query returns the NUMBER row only when the selection ends in
     * "= 7". Any other URI returns its last path segment as _ID, so .../contacts/7 yields "7".
     */
    class Contacts : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { if (selection!!.endsWith("= 7")) addRow(arrayOf("138 0013 8000")) }
            } else {
                MatrixCursor(arrayOf(ContactsContract.Contacts._ID)).apply { addRow(arrayOf(uri.lastPathSegment)) }
            }

        override fun getType(uri: Uri): String? = null

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null

        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
