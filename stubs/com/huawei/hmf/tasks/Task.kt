// Stand-in for the HMS task type: an already finished task; k adds a success listener, h a
// failure listener.
package com.huawei.hmf.tasks

import i7.i_2

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<T>(private val result: T?, private val exception: Exception? = null) {
    @Suppress("UNCHECKED_CAST")
    fun k(listener: i_2<T>) = apply { if (exception == null) listener.onSuccess(result as T) }

    fun h(listener: OnFailureListener) = apply { exception?.let { listener.onFailure(it) } }
}
