/*
 * Shows a three-page image guide in a ViewPager and hands over to MainActivity when the last page
 * is touched. The adapter builds one full-size ImageView per page and fills it from guideImages,
 * whose size sets both the page count and the offscreen limit. Selecting the last page installs a
 * touch listener on touchView; that listener starts MainActivity, stores SHOW_KEY as true,
 * finishes the page and clears guideActive. The next button jumps one page forward without
 * animation.
 */
package com.ralteza.traveltrackrecord.moudel.page.guide

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.a
import com.ralteza.traveltrackrecord.R
import com.ralteza.traveltrackrecord.databinding.FragmentGuideBinding
import com.ralteza.traveltrackrecord.moudel.base.MYBaseFragment
import com.ralteza.traveltrackrecord.moudel.main.MainActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SpHelper

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideVm>(), GuideVm.ActionListener {
    companion object {
        /**
         * Preference key that is written as true when the user leaves the guide from its last
         * page.
         */
        const val SHOW_KEY = "guide_show"
        fun start(startFragment: Any) {
            IntentStarter.create(startFragment).startFragment(GuideFragment::class.java)
        }
    }

    override val viewModel: GuideVm by viewModel()

    private val guideImages = arrayOf(R.drawable.guide1, R.drawable.guide2, R.drawable.guide3)

    /**
     * Cleared after the first exit, so later ACTION_DOWN events on touchView do nothing.
     */
    var guideActive = true

    private fun initViews() {
        binding.nextBtn.setOnClickListener {
            // On the last page this asks for index 3, which ViewPager clamps to the last page.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, false)
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // lastIndex is 2 for three images, and only selecting that page attaches the exit
                // listener.
                if (position == guideImages.lastIndex) {
                    // Touching the last page leaves the guide once
                    binding.touchView.setOnTouchListener { _, motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_DOWN && guideActive) {
                            if (a.d()) {
                                MainActivity.start(requireActivity())
                            } else {
                                MainActivity.start(requireActivity())
                            }
                            SpHelper.putBoolean(requireContext(), SHOW_KEY, true)
                            finishPage()
                            guideActive = false
                            // Returning true consumes the down event; other actions return false
                            // and pass through.
                            true
                        } else {
                            false
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        val mAdapter = object : QMUIPagerAdapter() {
            @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
            override fun populate(container: ViewGroup, item: Any, position: Int) {
                (item as ImageView).setImageDrawable(
                    requireContext().getDrawable(guideImages[position])
                )
            }

            @SuppressLint("ClickableViewAccessibility")
            override fun hydrate(container: ViewGroup, position: Int): Any {
                // hydrate only creates and attaches an empty view; populate then sets the drawable
                // for the position.
                val imageView = ImageView(requireContext())
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                container.addView(imageView)
                return imageView
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // The ImageView returned by hydrate is itself the page key, so an identity
                // comparison matches it.
                return view == `object`
            }

            override fun destroy(container: ViewGroup, position: Int, `object`: Any) {
                if (`object` is ImageView) {
                    container.removeView(`object`)
                }
            }

            override fun getCount(): Int {
                return guideImages.size
            }
        }

        // Three images give a limit of 2, which keeps every page in memory once it is created.
        binding.viewPager.offscreenPageLimit = guideImages.size - 1
        binding.viewPager.adapter = mAdapter
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        // The listener and the binding variables are set before initViews, which reads the
        // binding's views.
        viewModel.setViewModelAction(this)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initViews()
    }
}
