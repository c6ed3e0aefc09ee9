// Stand-in for the maker's config values under their short name.
package com.welsalia.common.util

object a_2 {
    fun e(key: String): String? = AdOptionUtil.value(key)
}
