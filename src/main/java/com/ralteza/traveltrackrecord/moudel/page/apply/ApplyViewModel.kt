/*
 * Loads the application list of the chosen type for the signed-in user and exposes it as items,
 * with a flag for the empty case.
 */
package com.ralteza.traveltrackrecord.moudel.page.apply

import android.app.Application
import androidx.databinding.ObservableBoolean
import app.api.MainApi
import com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean
import com.ralteza.traveltrackrecord.moudel.base.MYBaseListViewModel
import com.welsalia.common.AhzyLib

class ApplyViewModel(app: Application, val mainApi: MainApi) : MYBaseListViewModel<AddPersonItemBean>(app) {
    /**
     * True until the first load succeeds with at least one application.
     */
    val empty = ObservableBoolean(true)

    /** type 0: the applications the user sent; 1: those the user received. */
    fun loadApplyList(type: Int) {
        // With no signed-in user the username is passed as null.
        execute { mainApi.getApplyList(AhzyLib.user?.username, type) }.onSuccess { applies ->
            items.value = applies.orEmpty()
            // Null and empty results both count as empty, and items gets an empty list rather than
            // null.
            empty.set(applies.isNullOrEmpty())
        }
    }
}
