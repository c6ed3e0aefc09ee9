/*
 * Robolectric tests of the launch path. The splash leads to the guide on a first run, to
 * MainActivity once GuideFragment.SHOW_KEY is stored, and nowhere on a hot start. The guide pages
 * forward and jumps to MainActivity only once. MainActivity's tabs, its add entry, the login from
 * the mine tab and what logout leaves in the person list are checked last. Each test starts from
 * TestSupport.reset.
 */
package com.ralteza.traveltrackrecord

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ralteza.traveltrackrecord.moudel.main.MainActivity
import com.ralteza.traveltrackrecord.moudel.mine.MineFragment
import com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonFragment
import com.ralteza.traveltrackrecord.moudel.page.guide.GuideFragment
import com.ralteza.traveltrackrecord.moudel.page.outlogin.OutLoginViewModel
import com.ralteza.traveltrackrecord.moudel.secure.SecureFragment
import com.ralteza.traveltrackrecord.moudel.splash.SplashActivity
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.module.AhzySplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.SpHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun firstRunGoesFromSplashToGuideThenLaterRunsToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val percent = splash.findViewById<TextView>(R.id.pross_num)
        // The splash counts up to 100% first, with up to 15 s allowed; 8 s of looper time then let
        // its delayed jump run.
        TestSupport.waitFor(15_000) { percent.text == "100%" }
        ShadowLooper.idleMainLooper(8, java.util.concurrent.TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(GuideFragment::class.java.name, next.getStringExtra(FragmentHostActivity.FRAGMENT))
        assertTrue(splash.isFinishing)

        // Storing the guide key as shown is what sends the next cold start to MainActivity.
        SpHelper.putBoolean(splash, GuideFragment.SHOW_KEY, true)
        val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(8, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)

        // A hot start, flagged by AhzySplashActivity.HOT_START, must finish the splash without
        // starting anything; nextStartedActivity is null when nothing was queued.
        val hot = Robolectric.buildActivity(SplashActivity::class.java,
            android.content.Intent().putExtra(AhzySplashActivity.HOT_START, true)).setup().get()
        ShadowLooper.idleMainLooper(8, java.util.concurrent.TimeUnit.SECONDS)
        assertNull(shadowOf(hot).nextStartedActivity)
        assertTrue(hot.isFinishing)
    }

    @Test
    fun guideMovesOnePageAndTheLastPageOpensMainOnce() {
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java,
            android.content.Intent().putExtra(FragmentHostActivity.FRAGMENT, GuideFragment::class.java.name)).setup().get()
        val guide = host.fragment as GuideFragment
        guide.binding.nextBtn.performClick()
        assertEquals(1, guide.binding.viewPager.currentItem)
        guide.binding.nextBtn.performClick()
        assertEquals(2, guide.binding.viewPager.currentItem)
        // The same down event is sent twice; the first intent must be MainActivity and the queue
        // must then be empty, so a second touch must not launch it again.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        guide.binding.touchView.dispatchTouchEvent(down)
        guide.binding.touchView.dispatchTouchEvent(down)
        assertEquals(MainActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertNull(shadowOf(host).nextStartedActivity)
        // Read with a default of false, so the key must really have been written.
        assertTrue(SpHelper.getBoolean(host, GuideFragment.SHOW_KEY, false))
        assertTrue(host.isFinishing)
    }

    @Test
    fun mainShowsItsTabsAndSwitchingHidesTheOthers() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = main.supportFragmentManager.fragments
        // single() fails unless exactly one fragment of each tab type is attached.
        val person = fragments.filterIsInstance<AddPersonFragment>().single()
        val secure = fragments.filterIsInstance<SecureFragment>().single()
        val mine = fragments.filterIsInstance<MineFragment>().single()
        assertTrue(person.isVisible)
        assertFalse(secure.isVisible || mine.isVisible)
        assertEquals(true, person.viewModel.mIsTabOfMain.value)
        main.findViewById<View>(R.id.add_entry).performClick()
        // The add entry's intent is built into its own host to check that the form shows the phone
        // field.
        val form = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, (form.fragment as AddPersonFragment).binding.addpersonPhonne.visibility)
        main.findViewById<View>(R.id.tab_mine).performClick()
        assertTrue(mine.isVisible)
        assertFalse(person.isVisible || secure.isVisible || main.findViewById<View>(R.id.add_entry).isShown)
        assertEquals("点击登录", mine.viewModel.userName.value)

        // Only the login_phone setting is written and AhzyLib.user stays null; tapping the login
        // text must then log in and load the one person stored above, which waitFor polls for up
        // to 5 s.
        TestSupport.server.addPerson("13811112222", "13822223333", "爸爸")
        TestSupport.setting("login_phone", "13811112222")
        mine.binding.root.withText("点击登录").performClick()
        TestSupport.waitFor { person.adapter.itemCount == 1 && person.binding.addpersonList.visibility == View.VISIBLE }
        // No wait follows logout, so the empty layout must show at once.
        OutLoginViewModel(main.application).logout()
        assertEquals(View.VISIBLE, person.binding.applyNullLayout.visibility)
    }
}
