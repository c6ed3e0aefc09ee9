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

/** The view showing exactly this text under root. */
fun android.view.View.withText(text: String): android.view.View {
    val found = ArrayList<android.view.View>()
    findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION or android.view.View.FIND_VIEWS_WITH_TEXT)
    return found.first { (it as? android.widget.TextView)?.text?.toString() ?: text == text }
}

/** A fragment page opened the way IntentStarter opens it. */
fun <F : androidx.fragment.app.Fragment> openPage(type: Class<F>, vararg extras: Pair<String, Boolean>): F {
    val intent = android.content.Intent().putExtra(com.welsalia.base.util.FragmentHostActivity.FRAGMENT, type.name)
    extras.forEach { intent.putExtra(it.first, it.second) }
    val host = org.robolectric.Robolectric.buildActivity(com.welsalia.base.util.FragmentHostActivity::class.java, intent).setup().get()
    @Suppress("UNCHECKED_CAST")
    return host.fragment as F
}
