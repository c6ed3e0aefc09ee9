// Stand-in for the maker's network layer: the backend's answer envelope.
package com.welsalia.base.net

data class CommonResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
