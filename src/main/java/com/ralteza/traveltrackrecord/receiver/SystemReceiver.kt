/*
 * Dispatches broadcasts by action: "stopservice" and "startservice" stop or start LocationService,
 * and "showSmsPage" opens SmsActivity and copies the mIsBack extra. A null intent becomes the
 * string "null", which matches no branch.
 */
package com.ralteza.traveltrackrecord.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralteza.traveltrackrecord.moudel.page.message.SmsActivity
import com.ralteza.traveltrackrecord.services.LocationService

class SystemReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action.toString()) {
            "stopservice" -> {
                if (context != null) {
                    val intents = Intent(context, LocationService::class.java)
                    context.stopService(intents)
                }
            }
            "startservice" -> {
                if (context != null) {
                    val intents = Intent(context, LocationService::class.java)
                    context.startService(intents)
                }
            }
            "showSmsPage" -> {
                val smsIntent = Intent(context, SmsActivity::class.java)
                // The extra defaults to false when the broadcast does not carry it.
                smsIntent.putExtra("mIsBack",intent?.getBooleanExtra("mIsBack",false));
                // Starting an activity from a context that is not an activity needs a new task, so
                // the flag is set.
                smsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                context?.startActivity(smsIntent)
            }
        }

    }
}
