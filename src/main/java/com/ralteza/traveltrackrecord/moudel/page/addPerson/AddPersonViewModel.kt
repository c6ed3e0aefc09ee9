/*
 * Backs the add-person page: it loads, renames, deletes and adds persons through MainApi, each
 * through the base execute helper. The loaded persons are kept in personList, and needLogin is set
 * from whether that list is empty. Callbacks run only on success, since none of the calls here
 * sets an error handler, so a failed call leaves the list and flags as they were.
 */
package com.ralteza.traveltrackrecord.moudel.page.addPerson

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.api.MainApi
import com.ralteza.traveltrackrecord.data.bean.AddPersonItemBean
import com.ralteza.traveltrackrecord.moudel.base.MYBaseViewModel
import com.welsalia.common.AhzyLib
import com.welsalia.common.User
import model.AddPersonRequest
import toolbar.ToolbarInfo

class AddPersonViewModel(app: Application, val mainApi: MainApi, isTabOfMain: Boolean) : MYBaseViewModel(app) {
    /**
     * Refilled in place by loadPersonList, so holders of this list see the new contents.
     */
    val personList = mutableListOf<AddPersonItemBean>()

    val phone = MutableLiveData("")

    /** The empty or login layout shows instead of the list. */
    val needLogin = ObservableBoolean(false)

    /**
     * Set from the constructor argument and not changed in this class.
     */
    val mIsTabOfMain = MutableLiveData(isTabOfMain)

    val toolbarInfo = ToolbarInfo("添加亲友")

    fun getLoginUser(): User? = AhzyLib.user

    fun isVip() = AhzyLib.r2(getApp())

    fun loadPersonList(username: String, callback: () -> Unit) {
        execute { mainApi.getPersonList(username) }.onSuccess { persons ->
            personList.clear()
            personList.addAll(persons.orEmpty())
            // An empty result, including null data, sets the flag to true.
            needLogin.set(personList.isEmpty())
            callback()
        }
    }

    fun deletePerson(id: Long) {
        // The result is not read here, so the list is only changed when it is reloaded.
        execute { mainApi.deletePerson(id) }
    }

    fun editNickName(id: Long?, nickName: String, callback: () -> Unit) {
        execute { mainApi.editNickName(id, nickName) }.onSuccess { callback() }
    }

    /** Calls back with the backend's status: 0 no such user, 1 request sent. */
    fun addPerson(request: AddPersonRequest, callback: (Int) -> Unit) {
        // Null data from the backend is passed on as 0.
        execute { mainApi.addPerson(request) }.onSuccess { callback(it ?: 0) }
    }
}
