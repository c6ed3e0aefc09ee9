// Stand-in for the maker's one-key login page helper: the login page is not rebuilt.
package com.welsalia.common

class VerifyHelper {
    fun quitLoginPage() {}
}
