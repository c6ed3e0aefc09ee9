/*
 * Loads a location track from MainApi into a list of map points and offers three fixed day
 * choices, with the first one selected. A success clears points, refills them and calls back. A
 * 500 error shows a toast, empties points and also calls back. The track id comes from the bundle
 * passed to onPauseBundle.
 */
package com.ralteza.traveltrackrecord.moudel.page.location

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import app.api.MainApi
import com.welsalia.base.net.exception.RetrofitException
import com.ralteza.traveltrackrecord.moudel.base.MYBaseViewModel
import com.huawei.hms.maps.model.LatLng
import model.DayItem
import model.TitleBar
import util.ToastUtils

class LocationLineViewModel(
    app: Application,
    var locationApi: MainApi
) : MYBaseViewModel(app) {
    var trackId: String? = null
    var titleBar: TitleBar = TitleBar("查看轨迹")
    var points: ArrayList<LatLng> = ArrayList()

    var dayItems = createDayItems()


    private fun createDayItems() = arrayListOf(
        DayItem("今天", selected = ObservableBoolean(true)),
        DayItem("昨天", selected = ObservableBoolean(false)),
        DayItem("前天", selected = ObservableBoolean(false))
    )


    fun loadLocations(number: Int, iphone: String?, callback: () -> Unit) {
        execute {
            locationApi.getLocationLine(number, iphone)
        }.onSuccess { result ->
            points.clear()
            if (result?.locationList.isNullOrEmpty()) {
                // An empty or missing list returns before the callback, so points stay empty and
                // the caller is not notified.
                return@onSuccess
            }
            result?.locationList?.forEach {
                points.add(LatLng(it.latitude!!, it.longitude!!))
            }
            callback()
        }.onError { err ->
            if (err is RetrofitException) {
                // Other codes and non-Retrofit errors leave points unchanged and skip the
                // callback.
                err.commonResponse?.code?.toInt().takeIf { it == 500 }?.let {
                    ToastUtils.show(getApp(), "暂无路线位置数据")
                    points.clear()
                    callback()
                }
            }
        }
    }

    override fun onPauseBundle(bundle: Bundle?) {
        super.onPauseBundle(bundle)
        trackId = bundle?.getString("id", null)
    }

}
