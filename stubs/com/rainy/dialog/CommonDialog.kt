// Stand-in for the com.rainy.dialog library (not served): a dialog fragment shown from a fragment
// or an activity, with its content from a DialogBuilder.
package com.rainy.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class CommonDialog : DialogFragment() {
    internal var builder: DialogBuilder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        builder?.createView(requireContext())

    fun showInFragment(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)

    fun showInActivity(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)
}

/** The content of a CommonDialog: a text by default. */
open class DialogBuilder(private val message: CharSequence) {
    open fun createView(context: Context): View = TextView(context).apply {
        text = message
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }
}

object DialogFactory {
    fun create(builder: DialogBuilder): CommonDialog = CommonDialog().apply { this.builder = builder }
}
