/*
 * Application entry point that records the instance, initializes AhzyLib, then restarts Koin with
 * the view-model and cache modules.
 */
package com.ralteza.traveltrackrecord

import android.app.Application
import app.di.AppModules
import com.welsalia.common.AhzyLib
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        AhzyLib.init(this)
        // startKoin throws if Koin is already running, so any earlier instance is stopped first.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(AppModules.viewModelModule, AppModules.cacheModule)
        }
    }

    companion object {
        lateinit var instance: App
    }
}
