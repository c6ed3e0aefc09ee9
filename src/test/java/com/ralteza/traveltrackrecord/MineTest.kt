/*
 * Robolectric tests click through the profile page's menu on a 360×1000 dp screen. They check
 * toasts, stored preferences, started activities, the clipboard and the login state. Each test
 * starts from TestSupport.reset, so no user exists until a test calls login or sets login_phone.
 * started() consumes the next started activity, so each assertion sees only what the latest click
 * launched.
 */
package com.ralteza.traveltrackrecord

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ralteza.traveltrackrecord.databinding.ActivityApplyBinding
import com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonViewModel
import model.AddPersonRequest
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import com.ralteza.traveltrackrecord.moudel.mine.MineFragment
import com.ralteza.traveltrackrecord.moudel.page.apply.ApplyActivity
import com.ralteza.traveltrackrecord.moudel.page.outlogin.OutLoginActivity
import com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import prefs.SpHelper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MineTest {
    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Idling after opening lets work posted during startup finish before the first click.
     */
    private fun open(): MineFragment = openPage(MineFragment::class.java).also { ShadowLooper.idleMainLooper() }

    /** Clicks the menu row of that title, after the double-click guard's interval. */
    private fun MineFragment.click(title: String) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The click goes to the row holding the title text, not to the text view itself.
        binding.root.withText(title).let { it.parent as View }.performClick()
    }

    private fun MineFragment.started() = shadowOf(requireActivity()).nextStartedActivity

    @Test
    fun locationSharingTogglesStoresAndToasts() {
        val page = open()
        page.click("位置共享")
        assertEquals("位置共享已开启,您的位置信息将与所有亲友共享。", ShadowToast.getTextOfLatestToast())
        // Reading with the opposite default proves the value was stored: here true, later false.
        assertEquals(true, SpHelper.getBoolean(page.requireContext(), "locationIsOpen", false))
        // Looks up the "已开启" label shown once sharing is on.
        page.binding.root.withText("已开启")
        page.click("位置共享")
        assertEquals("位置共享已关闭", ShadowToast.getTextOfLatestToast())
        assertEquals(false, SpHelper.getBoolean(page.requireContext(), "locationIsOpen", true))
    }

    @Test
    fun applyListAndLogoutNeedALogin() {
        val page = open()
        // Without a login, logout shows a toast and neither row starts an activity.
        page.click("退出登录")
        assertEquals("您还没有登陆", ShadowToast.getTextOfLatestToast())
        assertNull(page.started())
        page.click("申请列表")
        assertNull(page.started())

        TestSupport.login("13866660000")
        page.click("申请列表")
        assertEquals(ApplyActivity::class.java.name, page.started().component!!.className)
        page.click("退出登录")
        val logout = page.started()
        assertEquals(OutLoginActivity::class.java.name, logout.component!!.className)
        // The logout page is built from the very intent the menu started; confirming clears
        // AhzyLib.user and finishes it.
        val out = Robolectric.buildActivity(OutLoginActivity::class.java, logout).setup().get()
        out.window.decorView.withText("退出登录").performClick()
        assertNull(AhzyLib.user)
        assertEquals(true, out.isFinishing)
    }

    @Test
    fun customerServiceCopiesTheMailAndUpdateToastsWhenThereIsNone() {
        val page = open()
        page.click("联系客服")
        // The copy toast and the clipboard carry the same address.
        assertEquals("复制成功：service@contact.example", ShadowToast.getTextOfLatestToast())
        val clipboard = page.requireContext().getSystemService(ClipboardManager::class.java)
        assertEquals("service@contact.example", clipboard.primaryClip!!.getItemAt(0).text)
        page.click("检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        // With kf_open set, customer service instead shows a wait toast and starts an ACTION_VIEW
        // intent.
        TestSupport.setting("kf_open", "true")
        page.click("联系客服")
        assertEquals("请稍等...", ShadowToast.getTextOfLatestToast())
        assertEquals(android.content.Intent.ACTION_VIEW, page.started().action)
        page.click("意见反馈")
        // Feedback and privacy open the fragment host, named by class in its FRAGMENT extra.
        assertEquals(FeedbackFragment::class.java.name, page.started().getStringExtra(FragmentHostActivity.FRAGMENT))
        page.click("隐私政策")
        assertEquals(PrivacyListFragment::class.java.name, page.started().getStringExtra(FragmentHostActivity.FRAGMENT))
    }

    @Test
    fun memberAndLoginClicks() {
        val page = open()
        // This test clicks the views directly, so it lets one second pass once first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Without a user or a login_phone setting, the click starts nothing and logs nobody in.
        page.binding.root.withText("开通会员").performClick()
        assertNull(page.started())
        assertNull(AhzyLib.user)

        TestSupport.setting("login_phone", "13877770000")
        // With login_phone set, one click logs in as that number and the view model's userName
        // follows; the next click opens the VIP page.
        page.binding.root.withText("开通会员").performClick()
        assertEquals("13877770000", AhzyLib.user!!.username)
        assertEquals("13877770000", page.viewModel.userName.value)
        page.binding.root.withText("开通会员").performClick()
        assertEquals(VipFragment::class.java.name, page.started().getStringExtra(FragmentHostActivity.FRAGMENT))
        // Marking the user VIP turns the same click into a toast, and clicking the name shows that
        // a login exists.
        AhzyLib.user!!.isVip = true
        page.binding.root.withText("开通会员").performClick()
        assertEquals("您已经是会员", ShadowToast.getTextOfLatestToast())
        page.binding.root.withText("13877770000").performClick()
        assertEquals("您已经登陆", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun applyListShowsTheBackendsApplicationsOrTheEmptyLayout() {
        TestSupport.login("13888880000")
        val empty = Robolectric.buildActivity(ApplyActivity::class.java).setup().get()
        TestSupport.waitFor { true }
        // The binding is read back from the first child of the activity's content view.
        val emptyBinding = ViewDataBinding.getBinding(empty.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as ActivityApplyBinding
        // A logged-in user with no applications sees the empty layout.
        assertEquals(View.VISIBLE, emptyBinding.applyNullLayout.visibility)

        TestSupport.server.addPerson("13888880001", "13888880009", null)
        TestSupport.login("13888880001")
        var status = -1
        // The view model is fetched from Koin with a null parameter; addPerson reports a status
        // through its callback, and the test goes on once it is 1.
        GlobalContext.get().get<AddPersonViewModel> { parametersOf(null) }
            .addPerson(AddPersonRequest("13888880009", "13888880001", "hi")) { status = it }
        TestSupport.waitFor { status == 1 }
        val applies = Robolectric.buildActivity(ApplyActivity::class.java).setup().get()
        val binding = ViewDataBinding.getBinding(applies.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as ActivityApplyBinding
        // A fresh ApplyActivity loads the one application asynchronously, then hides the empty
        // layout.
        TestSupport.waitFor { binding.applyLiist.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, binding.applyNullLayout.visibility)
    }
}
