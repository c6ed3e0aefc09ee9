package com.ralteza.traveltrackrecord.moudel.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.net.CommonResponse
import com.welsalia.base.net.exception.RetrofitException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ToastUtils

open class MYBaseViewModel(app: Application) : AndroidViewModel(app) {
    /** The loading message while loading, null otherwise. */
    val loading = MutableLiveData<String?>()

    fun getApp(): Application = getApplication()

    fun showLoading(message: String = "加载中...") {
        loading.value = message
    }

    fun hideLoading() {
        loading.value = null
    }

    /**
     * Runs a backend call; a code other than 200 reaches onError as RetrofitException. The
     * callbacks are set before the call runs, since it starts on the next main-loop turn.
     */
    fun <T> execute(call: suspend () -> CommonResponse<T>): Request<T> {
        val request = Request<T>()
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                call().also { if (it.code != 200) throw RetrofitException(it) }
            } catch (e: Exception) {
                request.error?.invoke(e)
                return@launch
            }
            request.success?.invoke(result.data)
            if (request.toast && !result.msg.isNullOrBlank()) ToastUtils.show(getApp(), result.msg)
        }
        return request
    }

    open fun onArguments(arguments: Bundle?) {}

    open fun onPauseBundle(bundle: Bundle?) {}

    class Request<T> {
        internal var success: ((T?) -> Unit)? = null
        internal var error: ((Exception) -> Unit)? = null
        internal var toast = false

        fun onSuccess(block: (T?) -> Unit) = apply { success = block }

        /** As onSuccess, and the backend's message is shown. */
        fun successToast(block: (T?) -> Unit) = apply { toast = true; success = block }

        fun onError(block: (Exception) -> Unit) = apply { error = block }
    }
}
