/*
 * Runs the splash screen: a timer fills a progress bar to 100 percent, and the overrides give the
 * base splash activity its layout, the ad placements with their types, and the splash placement
 * id. D starts the timer. v picks the next screen: when H() is false it opens the main screen if
 * the guide flag is stored, or else the guide, and it finishes this activity in every case.
 * onDestroy cancels the timer and its task.
 */
package com.ralteza.traveltrackrecord.moudel.splash

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.ralteza.traveltrackrecord.R
import com.ralteza.traveltrackrecord.data.constant.AdManager
import com.ralteza.traveltrackrecord.moudel.main.MainActivity
import com.ralteza.traveltrackrecord.moudel.page.guide.GuideFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import prefs.SpHelper
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AhzySplashActivity() {

    private val timer = Timer()

    // advances the progress bar by one percent per tick until it reaches 100
    private val timerTask: TimerTask = object : TimerTask() {

        override fun run() {

            runOnUiThread {
                // At 80 ms per tick, 100 ticks take progress from 0 to 100 in about 8 s. The next
                // tick sets running to false, and later ticks change nothing even though the timer
                // keeps firing until onDestroy.
                if(running){
                    if(progress >=100){
                        progress = 100
                        running = false
                    }else{
                        progress += 1
                    }
                    progressBar!!.setProgress(progress);
                    progressNumView?.text = "${progress}%"
                }

            }

        }
    }
    private var progressBar: ProgressBar? = null

    private var progressNumView: TextView? = null

    private var running = true

    private var progress = 0

    override fun q() = R.layout.activity_splash


    /**
     * Each entry pairs a one-element array of placement ids with the ad type it serves.
     */
    override fun E(): MutableList<b> {
        return arrayListOf(
            b(arrayOf(AdManager.splashAdId), TopOnGlobalCallBack.AdType.SPLASH),
            b(arrayOf(AdManager.interstitialAdId), TopOnGlobalCallBack.AdType.INTERSTITIAL),
            b(arrayOf("YOUR_TOPON_BANNER_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.BANNER),
            b(arrayOf(AdManager.rewardAdId), TopOnGlobalCallBack.AdType.REWARD)
        )
    }

    override fun s() = AdManager.splashAdId


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        progressBar = findViewById(R.id.progress_bar);
        progressNumView = findViewById(R.id.pross_num);
    }

    override fun D() {
        super.D()
        // run the task right away, then every 80 ms
        timer.schedule(timerTask, 0, 80)
    }

    override fun v() {
        super.v()
        if (!H()) {
            // The default of false sends a first launch, with nothing stored, to the guide.
            if(SpHelper.getBoolean(this, GuideFragment.SHOW_KEY,false)){
                MainActivity.start(this)
                finish()
            }else{
                GuideFragment.start(this)
                finish()
            }
        }else{
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        timerTask.cancel()
    }
}
