/*
 * Robolectric tests for the page that lists five labelled entries, for when the simulated call
 * page rings, for what the compass, level and light pages show for given sensor values, and for
 * when startSecure refreshes AhzyLib.userInfo. Pages run in FragmentHostActivity through openPage,
 * and the intents they start are read back from the shadow activity's queue. TestSupport.reset
 * runs before each test, logging out and clearing the settings written through
 * TestSupport.setting; persons added to TestSupport.server stay.
 */
package com.ralteza.traveltrackrecord

import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.RingtoneManager
import com.ralteza.traveltrackrecord.moudel.secure.SecureFragment
import com.ralteza.traveltrackrecord.moudel.secure.SecureViewModel
import com.ralteza.traveltrackrecord.moudel.secure.SimulatedCallFragment
import com.ralteza.traveltrackrecord.utils.CallRingUtils
import com.shem.ceju.module.measure.SensorPageFragment
import com.shem.ceju.module.measure.compass.CompassFragment
import com.shem.ceju.module.measure.level.LevelMeasureFragment
import com.shem.ceju.module.measure.light.LightSensorFragment
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SecureTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun eachEntryOpensItsPageAfterTheInterstitial() {
        val page = openPage(SecureFragment::class.java)
        // The queued intent is taken right after each click, so the list pairs every label with
        // the page that label started, in label order.
        val opened = listOf("模拟来电", "模拟去电", "指南针", "水平仪", "光线检测").map { entry ->
            page.binding.root.withText(entry).performClick()
            shadowOf(page.requireActivity()).nextStartedActivity
        }
        assertEquals(listOf(SimulatedCallFragment::class, SimulatedCallFragment::class, CompassFragment::class,
            LevelMeasureFragment::class, LightSensorFragment::class).map { it.java.name },
            opened.map { it.getStringExtra(FragmentHostActivity.FRAGMENT) })
        // The default of true means only the outgoing entry proves its extra was written: it must
        // carry isShow false.
        assertEquals(listOf(true, false), opened.take(2).map { it.getBooleanExtra("isShow", true) })

        SecureFragment.start(page)
        assertEquals(SecureFragment::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.getStringExtra(FragmentHostActivity.FRAGMENT))
        TestSupport.setting("native_secure", "true")
        // After native_secure is written true, closing the ad must leave it on; once ad_enable is
        // written true as well, the same close turns native_secure off.
        page.onNativeAdClose("native_secure", page.binding.adContainer)
        assertTrue(AdOptionUtil.isAdOpen("native_secure"))
        TestSupport.setting("ad_enable", "true")
        page.onNativeAdClose("native_secure", page.binding.adContainer)
        assertFalse(AdOptionUtil.isAdOpen("native_secure"))
    }

    @Test
    fun onlyTheOutgoingCallRingsUntilThePageCloses() {
        // ShadowMediaPlayer rejects a data source it has no media info for, so the default
        // ringtone URI gets 30 000 ms of media, with no preparation delay, before any call page
        // plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
            ShadowMediaPlayer.MediaInfo(30_000, 0))
        fun call(isShow: Boolean) = Robolectric.buildActivity(FragmentHostActivity::class.java, android.content.Intent()
            .putExtra(FragmentHostActivity.FRAGMENT, SimulatedCallFragment::class.java.name).putExtra("isShow", isShow)).setup()
        val incoming = call(true)
        assertFalse(CallRingUtils.isPlaying())
        incoming.destroy()
        val outgoing = call(false)
        assertTrue(CallRingUtils.isPlaying())
        outgoing.destroy()
        assertFalse(CallRingUtils.isPlaying())
    }

    @Suppress("DEPRECATION")
    @Test
    fun measuringPagesShowTheirSensorsReadings() {
        val sensors = app.getSystemService(SensorManager::class.java)
        fun reading(type: Class<out SensorPageFragment>, sensorType: Int, vararg values: Float): String {
            // The sensor is added before the page opens, and the event reaches only listeners
            // registered for this sensor, so a reading shows only if the page subscribed when it
            // opened.
            val sensor = ShadowSensor.newInstance(sensorType)
            shadowOf(sensors).addSensor(sensor)
            val page = openPage(type)
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build(), sensor)
            return page.reading.text.toString()
        }
        assertEquals("123°", reading(CompassFragment::class.java, Sensor.TYPE_ORIENTATION, 123.4f, 0f, 0f))
        // The values form a 9.81 m/s² vector tilted 30° from z toward y, since 4.905 / 9.81 = 0.5
        // = sin 30°, and x is 0, hence X 0.0° and Y 30.0°.
        assertEquals("X 0.0° Y 30.0°", reading(LevelMeasureFragment::class.java, Sensor.TYPE_ACCELEROMETER, 0f, 4.905f, 8.4957f))
        assertEquals("250 lux", reading(LightSensorFragment::class.java, Sensor.TYPE_LIGHT, 250f))
    }

    @Test
    fun startSecureRefreshesUserInfoOnlyAfterTheBackendAccepts() {
        var refreshes = 0
        // observeForever at once delivers any value the LiveData already holds, so before is read
        // only after subscribing.
        AhzyLib.userInfo.observeForever { refreshes++ }
        val before = refreshes
        val viewModel = GlobalContext.get().get<SecureViewModel>()
        viewModel.startSecure()
        // With nobody logged in, the looper is idled, 300 ms are left for a reply from another
        // thread, and the looper is idled again; the count must not move.
        TestSupport.waitFor { true }
        Thread.sleep(300)
        TestSupport.waitFor { true }
        assertEquals(before, refreshes)

        TestSupport.server.addPerson("13855550000", "13855550001", null)
        TestSupport.login("13855550000")
        viewModel.startSecure()
        TestSupport.waitFor { refreshes == before + 1 }
    }
}
