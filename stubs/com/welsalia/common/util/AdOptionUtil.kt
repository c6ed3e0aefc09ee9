// Stand-in for the maker's remote switches and config: values come from the settings file
// assets/ahzy_config.properties; a switch is off and a value absent unless set there or by put().
package com.welsalia.common.util

import com.welsalia.common.AhzyLib
import java.util.Properties

object AdOptionUtil {
    private val values: Properties by lazy {
        Properties().apply { runCatching { AhzyLib.app.assets.open("ahzy_config.properties").use { load(it) } } }
    }

    fun value(key: String): String? = values.getProperty(key)

    fun put(key: String, value: String?) {
        if (value == null) values.remove(key) else values.setProperty(key, value)
    }

    fun isAdOpen(key: String) = value(key) == "true"

    fun isAdEnabled() = isAdOpen("ad_enable")

    fun isDisabled() = !isAdEnabled()

    fun isAdFree() = AhzyLib.user?.isVip == true

    /** Turns the switch off, as closing an ad does. */
    fun switchAction(key: String) = put(key, "false")
}
