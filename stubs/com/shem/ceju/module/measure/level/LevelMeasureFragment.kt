// Stand-in for the maker's level page: the tilt about both axes from the accelerometer.
package com.shem.ceju.module.measure.level

import android.hardware.Sensor
import com.shem.ceju.module.measure.SensorPageFragment
import com.welsalia.base.util.IntentStarter
import kotlin.math.atan2
import kotlin.math.sqrt

class LevelMeasureFragment : SensorPageFragment(Sensor.TYPE_ACCELEROMETER) {
    override fun format(values: FloatArray): String {
        val (x, y, z) = values
        val pitch = Math.toDegrees(atan2(y.toDouble(), sqrt((x * x + z * z).toDouble())))
        val roll = Math.toDegrees(atan2(x.toDouble(), sqrt((y * y + z * z).toDouble())))
        return "X %.1f° Y %.1f°".format(roll, pitch)
    }

    companion object {
        fun start(any: Any) = IntentStarter.create(any).startFragment(LevelMeasureFragment::class.java)
    }
}
