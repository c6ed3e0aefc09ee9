// Stand-in for the maker's log under its short names.
package xh

import android.util.Log

object c_2 {
    fun d(message: String) = Log.d("app", message)
}
