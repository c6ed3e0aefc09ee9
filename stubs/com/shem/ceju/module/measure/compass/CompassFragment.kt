// Stand-in for the maker's compass page: the heading from the orientation sensor.
package com.shem.ceju.module.measure.compass

import android.hardware.Sensor
import com.shem.ceju.module.measure.SensorPageFragment
import com.welsalia.base.util.IntentStarter

@Suppress("DEPRECATION")
class CompassFragment : SensorPageFragment(Sensor.TYPE_ORIENTATION) {
    override fun format(values: FloatArray) = "%.0f°".format((values[0] % 360 + 360) % 360)

    companion object {
        fun start(any: Any) = IntentStarter.create(any).startFragment(CompassFragment::class.java)
    }
}
