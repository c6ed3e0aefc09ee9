/*
 * Requests device location updates through the HMS location kit from a background service. On each
 * start command that AppUtils.canStartLocation() allows, it builds a high-accuracy request at the
 * configured interval and checks the device location settings. Only if that check succeeds does it
 * register a fresh callback on a fused client with the main looper. Each result's first location
 * goes to lg.c_2.f().q and the log, while availability changes and registration failures send null
 * there instead. The service returns START_STICKY, and onDestroy removes the updates and clears
 * the request, callback and client fields.
 */
package com.ralteza.traveltrackrecord.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import com.welsalia.common.util.a_2
import com.ralteza.traveltrackrecord.utils.AppUtils
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hmf.tasks.OnSuccessListener
import util.ToastUtils
import xh.c_2

class LocationService : Service() {

    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null


    /**
     * Stays null until the first settings check succeeds, so the removals in onDestroy and
     * startLocationUpdates do nothing before that.
     */
    var fusedClient: FusedLocationProviderClient? = null

    // update interval in milliseconds, 30 s unless "location_time" is set
    private var interval= a_2.e("location_time")?.toLong() ?: 30000L


    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if(AppUtils.canStartLocation()){
            requestLocationSettings()
        }
        // START_STICKY asks the system to recreate the service after it is killed, and the system
        // then calls onStartCommand again with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        if (fusedClient != null) {
            fusedClient?.removeLocationUpdates(locationCallback)
            fusedClient = null
        }
        if (locationCallback != null) {
            locationCallback = null
        }
        if (locationRequest != null) {
            locationRequest = null
        }
        this.stopForeground(true)
    }

    private fun requestLocationSettings() {
        // Runs on every onStartCommand, so each start builds a new request and, once the check
        // passes, a new callback that replaces the earlier one.
        locationRequest = LocationRequest()
        locationRequest?.interval = interval
        locationRequest?.language = "zh"
        locationRequest?.needAddress = true
        locationRequest?.countryCode = "ZH"
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        val locationSettingsRequest = builder.build()
        // 检查设备的位置设置。
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(locationSettingsRequest).addOnSuccessListener {
                // Updates start only after the device location settings pass the check. On
                // failure, only the error text is shown.
                startLocationUpdates()
            }.addOnFailureListener { e ->
                    val mes = e.toString() + "错误"
                    ToastUtils.show(this, mes)
            }

    }

    // 启动请求位置更新
    private fun startLocationUpdates() {
        // The previous callback is removed from the previous client before both are replaced, so
        // repeated starts keep a single registration.
        fusedClient?.removeLocationUpdates(locationCallback)
        locationCallback = LocationResultCallback()
        fusedClient = LocationServices.getFusedLocationProviderClient(this)
        fusedClient?.requestLocationUpdatesEx(locationRequest, locationCallback, Looper.getMainLooper())
            ?.addOnSuccessListener(OnSuccessListener<Void?> { c_2.d("LocationService---->地图添加监听服务成功") })
            ?.addOnFailureListener { e: Exception? ->
                lg.c_2.f().q(null)
                c_2.d("LocationService---->地图添加监听服务失败$e")
            }
    }

    // 定义位置回调，以便在更新时接收位置信息。
    private class LocationResultCallback : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the first location of each batch is used, and the list is indexed without a
            // size check.
            val location = locationResult.locations[0]
            lg.c_2.f().q(location)
            c_2.d("LocationService---->"+location.longitude+"  "+location.latitude)
        }

        /**
         * Every availability change, whether location became available or not, is logged as an
         * error and sends null.
         */
        override fun onLocationAvailability(p0: LocationAvailability?) {
            super.onLocationAvailability(p0)
            c_2.d("LocationService---->错误")
            lg.c_2.f().q(null)
        }

    }


}
