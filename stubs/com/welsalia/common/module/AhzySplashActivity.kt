// Stand-in for the maker's splash base. The splash ad is not rebuilt: it shows nothing, so the
// splash ends by itself when the ad's wait time (8 s) has run out.
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private var started = false
    var preloads: List<b> = emptyList()

    /** The layout. */
    abstract fun q(): Int

    /** The ad placements to preload. */
    abstract fun E(): MutableList<b>

    /** The splash placement. */
    abstract fun s(): String

    /** The splash starts. */
    open fun D() {}

    /** The splash ends. */
    open fun v() {}

    /** A hot start, the app coming back from the background. */
    fun H() = intent.getBooleanExtra(HOT_START, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(q())
        preloads = E()
    }

    override fun onStart() {
        super.onStart()
        if (started) return
        started = true
        D()
        handler.postDelayed({ v() }, SPLASH_WAIT_MILLIS)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    class b(val placementIds: Array<String>, val type: TopOnGlobalCallBack.AdType)

    companion object {
        const val HOT_START = "hot_start"
        const val SPLASH_WAIT_MILLIS = 8_000L
    }
}
