/*
 * Reading TestSupport.server first starts the local backend and sets MainRepository's base-URL
 * system property, so the app's requests go there. JUnitCore then runs StartApp in this same
 * process, and the exit status reports whether it passed. StartApp.run moves from screen to
 * screen: open builds the activity named by the intent the previous screen started, and the guide
 * step is taken only when the splash leads there.
 */
package com.ralteza.traveltrackrecord

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralteza.traveltrackrecord.moudel.page.guide.GuideFragment
import com.ralteza.traveltrackrecord.moudel.splash.SplashActivity
import com.welsalia.base.util.FragmentHostActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * The program's start: the backend replacement on 127.0.0.1, then the app from its launcher
 * activity on Robolectric as the device. Each screen reached is printed with its visible texts and
 * the last one is saved as target/last-screen.png.
 */
fun main() {
    println("backend on ${TestSupport.server.baseUrl}")
    val result = JUnitCore.runClasses(StartApp::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun run() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val percent = splash.findViewById<TextView>(R.id.pross_num)
        TestSupport.waitFor(15_000) { percent.text == "100%" }
        show("Splash", splash)
        // Advances the main looper's clock by 8 s so that work the splash posts with a delay runs.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        var screen = open(shadowOf(splash).nextStartedActivity)
        // The guide shows only while GuideFragment.SHOW_KEY is not stored, so on later runs the
        // splash's intent leads on directly.
        if (screen is FragmentHostActivity && screen.fragment is GuideFragment) {
            show("Guide", screen)
            val guide = screen.fragment as GuideFragment
            // Two clicks move the guide's pager from page 0 to page 2, and a touch on touchView
            // then starts the next activity.
            repeat(2) { guide.binding.nextBtn.performClick() }
            guide.binding.touchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            screen = open(shadowOf(screen).nextStartedActivity)
        }
        show(screen.javaClass.simpleName, screen)
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is resolved against the working directory; outputStream throws
        // FileNotFoundException if there is no target folder there.
        val file = File("target/last-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("last screen saved to ${file.absolutePath}")
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // waitFor { true } idles the main looper once and returns, so work posted during setup has
        // run.
        return Robolectric.buildActivity(type, intent).setup().get().also { TestSupport.waitFor { true } }
    }

    private fun show(name: String, activity: Activity) {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // isShown is false under any hidden ancestor, so returning here skips whole hidden
            // subtrees.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        println("== $name: ${texts.joinToString(" | ")}")
    }
}
