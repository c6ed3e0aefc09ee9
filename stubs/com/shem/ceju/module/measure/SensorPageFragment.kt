// Stand-in for the maker's measuring module (a foreign app's package): a page that listens to one
// sensor while shown and displays its reading.
package com.shem.ceju.module.measure

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

abstract class SensorPageFragment(private val sensorType: Int) : Fragment(), SensorEventListener {
    lateinit var reading: TextView

    abstract fun format(values: FloatArray): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply { textSize = 32f }.also { reading = it }

    private val sensorManager get() = requireContext().getSystemService(SensorManager::class.java)

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(sensorType), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        reading.text = format(event.values)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
