// Stand-in for the maker's list paging modes.
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType { NONE, AUTO }
