/*
 * Robolectric tests of the VIP page: per-day prices and the selection of goods and pay channel,
 * the discount dialog that back shows with its running countdown, and the countdown start stored
 * in SpHelper together with the VIP time stored on leaving. open passes intent_from_guide and
 * idles the main looper once, so posted work has run before the checks. TestSupport.reset runs
 * before each test.
 */
package com.ralteza.traveltrackrecord

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralteza.traveltrackrecord.databinding.DialogVipDiscountBinding
import com.ralteza.traveltrackrecord.moudel.main.MainActivity
import com.ralteza.traveltrackrecord.moudel.page.vip.VipFragment
import com.ralteza.traveltrackrecord.moudel.page.vip.VipViewModel
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.PayChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import prefs.SpHelper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class VipTest {
    @Before
    fun setUp() = TestSupport.reset()

    private fun open(fromGuide: Boolean = false): VipFragment =
        openPage(VipFragment::class.java, "intent_from_guide" to fromGuide).also { ShadowLooper.idleMainLooper() }

    @Test
    fun goodsShowPerDayPricesAndTheSelectionsFollowClicks() {
        TestSupport.login("13899990000")
        val page = open()
        // !! fails the test at once if the goods list has no value yet.
        val goods = page.F().goods.value!!
        assertEquals("0.968", page.l().goods0.pricePerDayTV.text)
        assertEquals("0.269", page.l().goods1.pricePerDayTV.text)
        // No click here: first() throws if no view shows this text, so the line only checks that
        // the label exists.
        page.l().goods0.root.withText("月会员")
        assertEquals("￥58.0", page.l().goods0.deletedTV.text)
        // Before any click, the second good is the selected one, both in the view model and in its
        // own flag.
        assertEquals(goods[1].goodInfo, page.F().selectedGood)
        assertTrue(goods[1].select.get())

        page.l().goods0.root.performClick()
        assertTrue(goods[0].select.get())
        assertFalse(goods[1].select.get())
        assertEquals(goods[0], page.F().getSelectGoodWrap().value)

        (page.l().root.withText("支付宝支付").parent as View).performClick()
        assertEquals(PayChannel.ALIPAY, page.F().getPayChannel().value)
        page.l().root.withText("立即开通").performClick()
        // Pressing the pay button is expected to end in the toast for an unfinished payment.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyLib.r2(page.requireContext()))
    }

    @Test
    fun backOffersTheDiscountWithARunningCountdownAndCloseLeavesToMain() {
        val page = open(fromGuide = true)
        fun back(): DialogVipDiscountBinding {
            page.requireActivity().onBackPressedDispatcher.onBackPressed()
            ShadowLooper.idleMainLooper()
            // single() also proves that each back press leaves exactly one dialog, so the dialog
            // from the first back must be gone after the pay click.
            val dialog = page.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
            return androidx.databinding.ViewDataBinding.getBinding(dialog.requireView()) as DialogVipDiscountBinding
        }
        var binding = back()
        assertEquals("30.0", binding.discountedPrice.text)
        val before = listOf(binding.discountTipTV2, binding.discountTipTV4, binding.discountTipTV6).map { it.text.toString() }
        // Two seconds of looper time must change the three countdown texts, so the dialog's
        // countdown keeps ticking while it is shown.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNotEquals(before, listOf(binding.discountTipTV2, binding.discountTipTV4, binding.discountTipTV6).map { it.text.toString() })

        binding.root.withText("立即支付").performClick()
        ShadowLooper.idleMainLooper()
        binding = back()
        val left = page.F().countDown.value!!
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The countdown may fall by at most 2 050 ms over 2 s, which leaves 50 ms of slack; one
        // that ran faster, as two ticking at once would, fails here.
        assertTrue(left - page.F().countDown.value!! <= 2_050)

        binding.ivAli.let { (it.parent as View).performClick() }
        assertEquals(PayChannel.ALIPAY, page.F().getPayChannel().value)
        binding.root.withText("残忍离开").performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun countdownCountsFromTheStoredStartAndLeavingStoresTheVipTime() {
        val context = RuntimeEnvironment.getApplication()
        // The start is stored 90 minutes less 500 ms ago; the 500 ms margin keeps the few
        // milliseconds the test takes from pushing the expected 00:30:00 down to 00:29:59.
        SpHelper.putLong(context, VipViewModel.getCountDownStartKey(), System.currentTimeMillis() - 90 * 60_000L + 500)
        // parametersOf(null) passes a single null parameter, so there is no argument bundle.
        val viewModel = GlobalContext.get().get<VipViewModel> { parametersOf(null) }
        val text = listOf(TextView(context), TextView(context), TextView(context))
        val millis = viewModel.countDown.value!!
        VipViewModel.formatHour(text[0], millis)
        VipViewModel.formatMinute(text[1], millis)
        VipViewModel.formatSecond(text[2], millis)
        assertEquals("00:30:00", text.joinToString(":") { it.text })

        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        assertFalse(prefs.contains(VipViewModel.getLastVipTimeKey()))
        // setup() and then destroy() run the page through its whole lifecycle; only leaving must
        // write the last VIP time key.
        org.robolectric.Robolectric.buildActivity(com.welsalia.base.util.FragmentHostActivity::class.java,
            android.content.Intent().putExtra(com.welsalia.base.util.FragmentHostActivity.FRAGMENT, VipFragment::class.java.name))
            .setup().destroy()
        assertTrue(prefs.contains(VipViewModel.getLastVipTimeKey()))
    }
}
