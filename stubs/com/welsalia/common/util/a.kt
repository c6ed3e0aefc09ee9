// Stand-in for the maker's config switches under their short names.
package com.welsalia.common.util

object a {
    /** After a login, a non-VIP user is handled. */
    fun c() = AdOptionUtil.isAdOpen("login_non_vip")

    /** The VIP page follows the guide or a login. */
    fun d() = AdOptionUtil.isAdOpen("go_vip")
}
