/*
 * Builds the menu rows for the mine page and keeps their flags and the signed-in user's name
 * current. loadMenu sets the fixed list and then refreshUpdate, which needs that list, fills in
 * the update flag of the type 7 row. refreshUserInfo refreshes the user through AhzyLib and then
 * reads it back for the name shown.
 */
package com.ralteza.traveltrackrecord.moudel.mine

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.api.MainApi
import bean.MineItem
import com.ralteza.traveltrackrecord.moudel.base.MYBaseListViewModel
import com.welsalia.common.AhzyLib
import com.welsalia.common.User
import prefs.SpHelper
import util.ToastUtils

class MineViewModel(app: Application, val mainApi: MainApi) : MYBaseListViewModel<MineItem>(app) {
    val userName = MutableLiveData<String>()

    /** Loads the menu. */
    fun loadMenu() {
        // Row types are 0 to 4, 6 and 7; type 0 starts from the stored "locationIsOpen"
        // preference, false if it was never stored.
        items.value = listOf(
            MineItem(0, "位置共享", isOpen = ObservableBoolean(SpHelper.getBoolean(getApp(), "locationIsOpen", false))),
            MineItem(1, "申请列表"),
            MineItem(2, "意见反馈"),
            MineItem(3, "联系客服"),
            MineItem(4, "隐私政策"),
            MineItem(6, "退出登录"),
            MineItem(7, "检查更新"),
        )
        refreshUpdate()
    }

    /** Refreshes whether an update is offered. */
    fun refreshUpdate() {
        // Does nothing until loadMenu has set items, or if no row has type 7.
        items.value?.find { it.type == 7 }?.hasUpdate?.set(AhzyLib.hasUpdate())
    }

    fun getLoginUser(): User? = AhzyLib.user

    fun refreshUserInfo() {
        AhzyLib.refreshUserInfo(getApp())
        // Without a signed-in user the name shows a fixed prompt text instead.
        userName.value = getLoginUser()?.username ?: "点击登录"
    }

    fun handleNonVipLogin() = ToastUtils.show(getApp(), "开通会员，享受全部功能")
}
