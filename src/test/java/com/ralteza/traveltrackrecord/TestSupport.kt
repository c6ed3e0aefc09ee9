package com.ralteza.traveltrackrecord

import android.os.Looper
import app.api.MainRepository
import backend.BackendServer
import com.welsalia.common.AhzyLib
import com.welsalia.common.User
import com.welsalia.common.util.AdOptionUtil
import org.robolectric.Shadows.shadowOf

/** The backend replacement on a free local port, shared by every test. */
object TestSupport {
    val server: BackendServer = BackendServer().start().also {
        System.setProperty(MainRepository.BASE_URL_KEY, it.baseUrl)
    }

    private val switches = mutableSetOf<String>()

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    fun waitFor(timeoutMillis: Long = 5_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            Thread.sleep(10)
        }
    }

    fun setting(key: String, value: String?) {
        switches.add(key)
        AdOptionUtil.put(key, value)
    }

    fun login(phone: String, vip: Boolean = false): User {
        setting("login_phone", phone)
        return User(phone, "token-$phone").apply { isVip = vip }.also { AhzyLib.user = it }
    }

    /** Called before each test: nobody logged in, the settings file's values only. */
    fun reset() {
        server
        AhzyLib.user = null
        switches.forEach { AdOptionUtil.put(it, null) }
        switches.clear()
    }
}
