/*
 * Sets a boolean argument, first attaching a new Bundle when the fragment has none.
 */
package util

import androidx.fragment.app.Fragment

object FragmentHelper {
    fun putArgument(fragment: Fragment, key: String, value: Boolean) {
        val arguments = fragment.arguments ?: android.os.Bundle().also { fragment.arguments = it }
        arguments.putBoolean(key, value)
    }
}
