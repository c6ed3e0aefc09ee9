/*
 * Declares the Koin modules that let the container build the app's view models and its API client.
 * viewModelModule registers a factory per view model, with get() resolving each constructor
 * argument from whatever definitions the container holds. Some factories also read an optional
 * Bundle passed by the caller. cacheModule registers the MainApi as a single, built once from a
 * MainRepository and shared by every lookup.
 */
package app.di

import android.os.Bundle
import app.api.MainApi
import app.api.MainRepository
import com.ralteza.traveltrackrecord.moudel.home.HomeViewModel
import com.ralteza.traveltrackrecord.moudel.location.LocationViewModel
import com.ralteza.traveltrackrecord.moudel.main.MainViewModel
import com.ralteza.traveltrackrecord.moudel.mine.MineViewModel
import com.ralteza.traveltrackrecord.moudel.page.addPerson.AddPersonViewModel
import com.ralteza.traveltrackrecord.moudel.page.apply.ApplyViewModel
import com.ralteza.traveltrackrecord.moudel.page.guide.GuideVm
import com.ralteza.traveltrackrecord.moudel.page.location.LocationLineViewModel
import com.ralteza.traveltrackrecord.moudel.page.message.SmsViewModel
import com.ralteza.traveltrackrecord.moudel.page.outlogin.OutLoginViewModel
import com.ralteza.traveltrackrecord.moudel.page.vip.VipViewModel
import com.ralteza.traveltrackrecord.moudel.secure.SecureViewModel
import com.ralteza.traveltrackrecord.moudel.secure.SimulatedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    // View models, created per request with the application and the shared API instance
    val viewModelModule = module {
        // Parameters passed through parametersOf reach AddPersonViewModel and VipViewModel here;
        // SimulatedViewModel reads its Bundle in onArguments.
        viewModel { p -> MainViewModel(get(), get()) }
        viewModel { p -> HomeViewModel(get(), get()) }
        viewModel { p -> LocationViewModel(get(), get()) }
        viewModel { p -> MineViewModel(get(), get()) }
        // A missing Bundle parameter becomes an empty Bundle, so VipViewModel never receives null.
        viewModel { p -> VipViewModel(get(), p.getOrNull<Bundle>() ?: Bundle()) }
        viewModel { p -> ApplyViewModel(get(), get()) }
        // Falls back to true when no Bundle is passed as a parameter
        viewModel { p -> AddPersonViewModel(get(), get(),  p.getOrNull<Bundle>()?.getBoolean("intent_is_tab_of_main", true)?:true) }
        viewModel { p -> OutLoginViewModel( get()) }
        viewModel { p -> GuideVm( get()) }
        viewModel { p -> LocationLineViewModel( get(), get()) }
        viewModel { p -> SmsViewModel( get()) }
        viewModel { p -> SecureViewModel( get(), get()) }
        viewModel { p -> SimulatedViewModel(get()) }
    }
    val cacheModule = module {
        // Koin runs this lambda once, on the first MainApi lookup, and keeps only the returned
        // API, not the repository.
        single<MainApi>{
            val repository = MainRepository()
            repository.getMainApi()
        }
    }
}
