/*
 * Robolectric tests cover the location line view model, the service that SystemReceiver starts and
 * stops, the receiver's SMS page launch, and ad image loading. Each test begins with
 * TestSupport.reset. The service test logs in, grants fine location and enables GPS before the
 * first start. Settings such as location_time are set through TestSupport and read by a service
 * created afterwards.
 */
package com.ralteza.traveltrackrecord

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.core.os.bundleOf
import com.anythink.basead.image.AdImageResource
import com.anythink.basead.image.ImageLoader
import com.anythink.basead.resource.ImageDecoder
import com.huawei.hms.maps.model.LatLng
import com.ralteza.traveltrackrecord.moudel.page.location.LocationLineViewModel
import com.ralteza.traveltrackrecord.moudel.page.message.SmsActivity
import com.ralteza.traveltrackrecord.receiver.SystemReceiver
import com.ralteza.traveltrackrecord.services.LocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun loadLocationsFillsThePointsOfTheDay() {
        val phone = "13861610000"
        TestSupport.server.addLocation(phone, 0, 30.1, 120.1)
        TestSupport.server.addLocation(phone, 0, 30.2, 120.2)
        // The view model comes from Koin's global container.
        val viewModel = GlobalContext.get().get<LocationLineViewModel>()
        var callbacks = 0
        // Day 0 loads the two stored points in server order, and the callback runs once.
        viewModel.loadLocations(0, phone) { callbacks++ }
        TestSupport.waitFor { callbacks == 1 }
        assertEquals(listOf(LatLng(30.1, 120.1), LatLng(30.2, 120.2)), viewModel.points)

        // Day 1 has no points: the list empties, and the count is still one at that moment.
        viewModel.loadLocations(1, phone) { callbacks++ }
        TestSupport.waitFor { viewModel.points.isEmpty() }
        assertEquals(1, callbacks)

        // When an unknown phone has no data, a point added by hand is cleared too and the
        // "暂无路线位置数据" toast appears.
        viewModel.points.add(LatLng(1.0, 1.0))
        viewModel.loadLocations(0, "13861619999") { callbacks++ }
        TestSupport.waitFor { callbacks == 2 }
        assertEquals("暂无路线位置数据", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<LatLng>(), viewModel.points)

        // onPauseBundle reads "id" and sets trackId to null when the bundle lacks it.
        viewModel.onPauseBundle(bundleOf("id" to "42"))
        assertEquals("42", viewModel.trackId)
        viewModel.onPauseBundle(Bundle())
        assertNull(viewModel.trackId)
    }

    @Test
    fun receiverStartsTheServiceWhichPostsLocationsAndStopsIt() {
        TestSupport.login("13862620000")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        SystemReceiver().onReceive(app, Intent("startservice"))
        val start = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, start.component!!.className)
        // Two start commands still leave a single GPS request, at 30 000 ms by default.
        val service = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1).startCommand(0, 2)
        assertEquals(30_000L, shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).single().intervalMillis)

        val posted = mutableListOf<Any?>()
        val subscriber: (Any?) -> Unit = { posted.add(it) }
        // The subscriber collects every value it receives between register and unregister; the
        // simulated fix must arrive as exactly one Location.
        lg.c_2.f().register(subscriber)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5 }
        shadowOf(locations).simulateLocation(location)
        // Idling delivers what the simulated fix set off before the subscriber is removed.
        ShadowLooper.idleMainLooper()
        lg.c_2.f().unregister(subscriber)
        assertEquals(31.2, (posted.single() as Location).latitude, 0.0)

        // stopservice asks the platform to stop the service; destroy then has to remove the GPS
        // request.
        SystemReceiver().onReceive(app, Intent("stopservice"))
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        assertEquals(0, shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).size)

        // With location_time set to 5000, a newly created service requests updates every 5 000 ms.
        TestSupport.setting("location_time", "5000")
        Robolectric.buildService(LocationService::class.java).create().startCommand(0, 2)
        assertEquals(5_000L, shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).last().intervalMillis)
    }

    @Test
    fun showSmsPageOpensSmsActivityAsANewTask() {
        SystemReceiver().onReceive(app, Intent("showSmsPage").putExtra("mIsBack", true))
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(SmsActivity::class.java.name, sms.component!!.className)
        // Starting an activity from the application context needs NEW_TASK, tested by mask since
        // other flags may be set; mIsBack is forwarded.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, sms.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals(true, sms.getBooleanExtra("mIsBack", false))
    }

    @Test
    fun adImageIsDecodedAndAFailureReachesTheImageLoader() {
        val file = File.createTempFile("adimage", ".png").apply { deleteOnExit() }
        // A real 4×4 PNG is written so the decoder has a valid image to cache under the file URL.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val url = file.toURI().toString()
        AdImageResource(url).load()
        TestSupport.waitFor { ImageDecoder.get(url) != null }
        assertNull(ImageLoader.getInstance().getFailure(url))

        // A file that is not there produces a failure with code "10000" and a nonblank message
        // under that URL.
        val missing = File(file.parentFile, "missing-ad.png").toURI().toString()
        AdImageResource(missing).load()
        TestSupport.waitFor { ImageLoader.getInstance().getFailure(missing) != null }
        val failure = ImageLoader.getInstance().getFailure(missing)
        assertEquals("10000", failure.code)
        assertNotNull(failure.message)
        assertFalse(failure.message.isBlank())
    }
}
