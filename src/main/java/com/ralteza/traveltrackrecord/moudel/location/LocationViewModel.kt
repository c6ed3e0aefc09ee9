/*
 * A view model that keeps the MainApi it is given, alongside the base loading and call helpers.
 */
package com.ralteza.traveltrackrecord.moudel.location

import android.app.Application
import app.api.MainApi
import com.ralteza.traveltrackrecord.moudel.base.MYBaseViewModel

class LocationViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app)
