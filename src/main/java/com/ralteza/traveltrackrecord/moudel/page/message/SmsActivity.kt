/*
 * Shows a placeholder text page and decides where back leads: to the main screen unless the intent
 * said to go back. The flag is copied from the intent into the view model at start and read by the
 * back callback.
 */
package com.ralteza.traveltrackrecord.moudel.page.message

import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralteza.traveltrackrecord.moudel.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmsActivity : AppCompatActivity() {
    private val viewModel: SmsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras read as false, so back then opens the main screen.
        viewModel.mIsBack = intent.getBooleanExtra("mIsBack", false)
        setContentView(TextView(this).apply { text = "短信" })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // MainActivity is started before this page finishes; with mIsBack true the page
                // just finishes.
                if (!viewModel.mIsBack) MainActivity.start(this@SmsActivity)
                finish()
            }
        })
    }
}
