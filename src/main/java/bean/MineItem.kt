/*
 * A typed, titled row with two observable flags, each defaulting to a new false instance, plus a
 * login-state event.
 */
package bean

import androidx.databinding.ObservableBoolean

class MineItem(
    val type: Int,
    val title: String,
    val isOpen: ObservableBoolean = ObservableBoolean(false),
    val hasUpdate: ObservableBoolean = ObservableBoolean(false),
)

data class LoginStateEvent(val isLogin: Boolean)
