/*
 * Holds the state for a page that lists goods: the list, the selected one, a start time read from
 * preferences and an hour-long countdown. The countdown's first value comes from a start time
 * saved on first use. startCountDown then lowers it in random 10 to 49 ms steps, and the three
 * binding adapters turn it into two-digit hour, minute and second text.
 */
package com.ralteza.traveltrackrecord.moudel.page.vip

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import prefs.SpHelper
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class VipViewModel(app: Application, bundle: Bundle) : AhzyVipViewModel(app) {
    val fromGuide = bundle.getBoolean("intent_from_guide")

    val goods = MutableLiveData<List<GoodInfoWrap>>()

    /**
     * Read from preferences on first access only, so later writes to that key are not seen here; 0
     * when nothing is stored.
     */
    val savedVipStart: Long by lazy {
        SpHelper.getLong(
            app,
            getLastVipTimeKey(),
            0L
        )
    }

    val elapsedTime = MutableLiveData<Long>(0)

    var selectedGood: GoodInfo? = null

    // Time left in the current hour, counted from the stored start time
    val countDown = MutableLiveData(0L).apply {
        val last = 60 * 60 * 1000 - 1L
        var startTime = SpHelper.getLong(app, COUNT_DOWN_START_KEY)
        // A stored 0 counts as never started, so the current time is saved and the countdown opens
        // at one hour minus 1 ms.
        value = if (startTime == 0L) {
            SpHelper.putLong(app, COUNT_DOWN_START_KEY, Calendar.getInstance().timeInMillis)
            last
        } else {
            // Elapsed time modulo one hour gives the place in the current cycle: 90 minutes
            // (5,400,000 ms) leaves 5,400,000 % 3,600,000 = 1,800,000, so 30 minutes remain.
            val interval = Calendar.getInstance().timeInMillis - startTime
            60 * 60 * 1000 - interval % (60 * 60 * 1000)
        }
    }

    /**
     * The flag on the previously selected wrap is cleared before the new one is set and marked. An
     * index outside the list throws, and a null list makes the selection null.
     */
    fun selectGood(goodIndex: Int) {
        getSelectGoodWrap().value?.select?.set(false)
        getSelectGoodWrap().value = goods.value?.get(goodIndex)
        getSelectGoodWrap().value?.select?.set(true)
    }

    private var countDownJob: Job? = null

    // Counts down in random steps and starts a new hour once it runs out
    fun startCountDown() {
        // The earlier loop is cancelled, so only one loop counts down at a time.
        countDownJob?.cancel()
        countDownJob = launch {
            // Each step subtracts exactly the delay it just waited, so the value falls at about
            // real-time speed. At zero or below it restarts at 3,599,999, and this new hour is not
            // written back to preferences.
            var delayCountDown = Random.nextLong(10L, 50L)
            delay(delayCountDown)
            while (true) {
                val currentCountDown = countDown.value!!
                val newCountDown = currentCountDown - delayCountDown
                if (newCountDown <= 0) {
                    countDown.value = 60 * 60 * 1000 - 1L
                } else {
                    countDown.value = newCountDown
                }
                delayCountDown = Random.nextLong(10L, 50L)
                delay(delayCountDown)
            }
        }
    }

    companion object {
        private val LAST_VIP_TIME_KEY = "lastVipTime"
        private val COUNT_DOWN_START_KEY = "sp_vip_count_down_start"

        @JvmStatic
        @BindingAdapter("bindCountDownHour")
        fun formatHour(textView: TextView, millis: Long) {
            val hour = millis / (60 * 60 * 1000)
            textView.text = if (hour < 10) "0$hour" else hour.toString()
        }

        @JvmStatic
        @BindingAdapter("bindCountDownMinute")
        fun formatMinute(textView: TextView, millis: Long) {
            val minute = millis / (1000 * 60) % 60
            textView.text = if (minute < 10) "0$minute" else minute.toString()
        }

        @JvmStatic
        @BindingAdapter("bindCountDownSecond")
        fun formatSecond(textView: TextView, millis: Long) {
            val second = millis / 1000 % 60
            textView.text = if (second < 10) "0$second" else second.toString()
        }

        fun getLastVipTimeKey(): String {
            return LAST_VIP_TIME_KEY
        }

        fun getCountDownStartKey(): String {
            return COUNT_DOWN_START_KEY
        }
    }
}
