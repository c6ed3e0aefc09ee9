// Stand-in for the HMS Location Kit (not served here): requests hand on to Android's
// LocationManager; the settings check passes when the device's location is on.
package com.huawei.hms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.huawei.hmf.tasks.Task

class LocationRequest {
    var interval = 0L
    var language: String? = null
    var needAddress = false
    var countryCode: String? = null
    var priority = PRIORITY_HIGH_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}

class LocationSettingsRequest(val requests: List<LocationRequest>) {
    class Builder {
        private val requests = mutableListOf<LocationRequest>()

        fun addLocationRequest(request: LocationRequest?) = apply { request?.let { requests.add(it) } }

        fun build() = LocationSettingsRequest(requests)
    }
}

class LocationSettingsResponse

class LocationResult(val locations: List<Location>)

class LocationAvailability(val isLocationAvailable: Boolean)

open class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}

    open fun onLocationAvailability(p0: LocationAvailability?) {}
}

class SettingsClient(private val context: Context) {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(LocationManager::class.java)
        // Passes only when the GPS provider is on and otherwise fails with an
        // IllegalStateException; HMS checks the request against the device's settings and fails
        // with an ApiException.
        return if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) Task(LocationSettingsResponse())
        else Task(null, IllegalStateException("location is off"))
    }
}

class FusedLocationProviderClient(private val context: Context) {
    private val listeners = HashMap<LocationCallback?, LocationListener>()

    @SuppressLint("MissingPermission")
    fun requestLocationUpdatesEx(request: LocationRequest?, callback: LocationCallback?, looper: Looper): Task<Void?> {
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                callback?.onLocationResult(LocationResult(listOf(location)))
            }

            override fun onProviderDisabled(provider: String) {
                callback?.onLocationAvailability(LocationAvailability(false))
            }

            override fun onProviderEnabled(provider: String) {
                callback?.onLocationAvailability(LocationAvailability(true))
            }
        }
        return try {
            context.getSystemService(LocationManager::class.java)
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, request?.interval ?: 0L, 0f, listener, looper)
            listeners[callback] = listener
            Task(null)
        } catch (e: SecurityException) {
            Task(null, e)
        }
    }

    fun removeLocationUpdates(callback: LocationCallback?): Task<Void?> {
        listeners.remove(callback)?.let { context.getSystemService(LocationManager::class.java).removeUpdates(it) }
        return Task(null)
    }
}

object LocationServices {
    fun getSettingsClient(context: Context) = SettingsClient(context)

    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
