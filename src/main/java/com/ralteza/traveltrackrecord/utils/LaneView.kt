/*
 * Shows a list of items one at a time in a single child view, switching every few seconds. The
 * page gives a factory for the view and a binder; show binds the item at a position, then posts
 * the next runnable, which calls show with the following position. Loop mode wraps around the list
 * and Once mode stops after the last item.
 */
package com.ralteza.traveltrackrecord.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** Shows the items one after another, in one view that the page creates and binds. */
class LaneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    enum class LoopMode { Loop, Once }

    /**
     * Delay between items: 3000, 2000 or 1000 ms.
     */
    enum class SpeedMode(val millis: Long) { Slow(3000), Default(2000), Fast(1000) }

    private var createView: (() -> View)? = null
    private var bindView: ((Any, View) -> Unit)? = null
    private var loopMode = LoopMode.Loop
    private var speedMode = SpeedMode.Default
    private var items: List<Any> = emptyList()
    private var position = 0
    /**
     * Reads position when it runs, so it always moves one past the item last shown.
     */
    private val next = Runnable { show(position + 1) }

    fun setCreateView(create: () -> View) { createView = create }

    fun setBindView(bind: (Any, View) -> Unit) { bindView = bind }

    fun setLoopMode(mode: LoopMode) { loopMode = mode }

    fun setSpeedMode(mode: SpeedMode) { speedMode = mode }

    /** Starts showing the items from the first. */
    fun showItems(list: List<Any>) {
        items = list
        show(0)
    }

    private fun show(index: Int) {
        // Any pending step is removed first, so at most one is scheduled at a time.
        removeCallbacks(next)
        // An empty list, or passing the end in Once mode, stops the cycle with the last item still
        // bound.
        if (items.isEmpty() || (index >= items.size && loopMode == LoopMode.Once)) return
        // In Loop mode the index wraps; with 3 items, index 3 becomes 0.
        position = index % items.size
        // The view is created once and reused; createView must be set before the first non-empty
        // show, or this throws.
        val view = getChildAt(0) ?: createView!!().also { addView(it) }
        bindView?.invoke(items[position], view)
        postDelayed(next, speedMode.millis)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The pending step is removed, so the cycle stops; showItems starts it again from the
        // first item.
        removeCallbacks(next)
    }
}
