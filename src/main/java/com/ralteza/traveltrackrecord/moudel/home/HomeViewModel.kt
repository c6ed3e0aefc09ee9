/*
 * A view model that keeps the MainApi it is given, on top of the base helpers.
 */
package com.ralteza.traveltrackrecord.moudel.home

import android.app.Application
import app.api.MainApi
import com.ralteza.traveltrackrecord.moudel.base.MYBaseViewModel

class HomeViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app)
