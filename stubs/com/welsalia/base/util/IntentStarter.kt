// Stand-in for the maker's page starter: starts an activity, or a fragment page inside
// FragmentHostActivity with the extras as the fragment's arguments, from an activity, fragment or
// context.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class IntentStarter private constructor(private val any: Any) {
    private val extras = Bundle()

    fun withData(key: String, value: Boolean) = apply { extras.putBoolean(key, value) }

    fun startFragment(fragmentClass: Class<out Fragment>) =
        startActivity(FragmentHostActivity::class.java, fragmentClass.name)

    fun startActivity(activityClass: Class<out Activity>, fragmentName: String? = null) {
        val context = when (any) {
            is Fragment -> any.requireContext()
            is Context -> any
            else -> throw IllegalArgumentException("cannot start a page from $any")
        }
        val intent = Intent(context, activityClass).putExtras(extras)
        if (fragmentName != null) intent.putExtra(FragmentHostActivity.FRAGMENT, fragmentName)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        fun create(any: Any) = IntentStarter(any)
    }
}
