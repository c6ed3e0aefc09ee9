// Stand-in for the maker's light page: the light sensor's lux value.
package com.shem.ceju.module.measure.light

import android.hardware.Sensor
import com.shem.ceju.module.measure.SensorPageFragment
import com.welsalia.base.util.IntentStarter

class LightSensorFragment : SensorPageFragment(Sensor.TYPE_LIGHT) {
    override fun format(values: FloatArray) = "%.0f lux".format(values[0])

    companion object {
        fun start(any: Any) = IntentStarter.create(any).startFragment(LightSensorFragment::class.java)
    }
}
