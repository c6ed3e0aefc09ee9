// Stand-in for the maker's network layer: a backend answer whose code is not a success.
package com.welsalia.base.net.exception

import com.welsalia.base.net.CommonResponse

class RetrofitException(val commonResponse: CommonResponse<*>?) : RuntimeException(commonResponse?.msg)
