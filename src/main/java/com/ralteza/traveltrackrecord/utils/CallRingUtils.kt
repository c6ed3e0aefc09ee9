/*
 * Keeps at most one MediaPlayer set to the default ringtone and looping. prepare replaces any old
 * player; play and stop act on whatever player exists, and stop also releases it.
 */
package com.ralteza.traveltrackrecord.utils

import android.media.MediaPlayer
import android.media.RingtoneManager
import com.ralteza.traveltrackrecord.App

/** Plays the device's ringtone in a loop. */
object CallRingUtils {
    private var player: MediaPlayer? = null

    fun prepare() {
        // Any previous player is stopped and released first, so only one exists.
        stop()
        player = try {
            MediaPlayer().apply {
                setDataSource(App.instance, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                isLooping = true
                prepare()
            }
        } catch (e: Exception) {
            // On a failed setup player stays null, so play does nothing and isPlaying returns
            // false.
            null
        }
    }

    fun play() {
        player?.start()
    }

    fun stop() {
        player?.run {
            // Only a playing player is stopped before it is released.
            if (isPlaying) stop()
            release()
        }
        player = null
    }

    fun isPlaying() = player?.isPlaying == true
}
