/*
 * Shows one button that logs the user out through the view model and then closes the page.
 */
package com.ralteza.traveltrackrecord.moudel.page.outlogin

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Logs the user out and goes back. */
class OutLoginActivity : AppCompatActivity() {
    private val viewModel: OutLoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            text = "退出登录"
            setOnClickListener {
                // The logout runs before finish, so the page closes only after the view model's
                // steps.
                viewModel.logout()
                finish()
            }
        })
    }

    companion object {
        fun start(any: Any) = IntentStarter.create(any).startActivity(OutLoginActivity::class.java)
    }
}
