/*
 * Reads and writes longs and booleans in one private preferences file named "app". A read returns
 * the given default when the key is absent, and apply() updates memory at once while the disk
 * write happens later.
 */
package prefs

import android.content.Context

/** The app's one preferences store. */
object SpHelper {
    private fun prefs(context: Context) = context.getSharedPreferences("app", Context.MODE_PRIVATE)

    fun getLong(context: Context, key: String, default: Long = 0L) = prefs(context).getLong(key, default)

    fun putLong(context: Context, key: String, value: Long) = prefs(context).edit().putLong(key, value).apply()

    fun getBoolean(context: Context, key: String, default: Boolean) = prefs(context).getBoolean(key, default)

    fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
}
