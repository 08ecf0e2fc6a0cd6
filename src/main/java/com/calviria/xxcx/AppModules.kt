/*
 * Declares two Koin modules. The first holds view-model factories that each receive the
 * Application. The second holds one shared Moshi and one shared HttpService. Koin must be started
 * with an Android context, because every factory calls androidApplication().
 */
package com.calviria.xxcx

import com.calviria.xxcx.module.city.SelectCityViewModel
import com.calviria.xxcx.module.collection.CollectionViewModel
import com.calviria.xxcx.module.guide.GuideDetailViewModel
import com.calviria.xxcx.module.guide.GuideViewModel
import com.calviria.xxcx.module.home.HomeViewModel
import com.calviria.xxcx.module.mine.MineViewModel
import com.calviria.xxcx.module.train.TrainDetailViewModel
import com.calviria.xxcx.module.weather.city.CityViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import http.HttpService
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The app's Koin modules: the view models, and JSON and HTTP. */
object AppModules {
    /**
     * The viewModel DSL creates each instance through the asking owner's ViewModelStore, so it
     * survives that owner's configuration changes.
     */
    val viewModelModule = module {
        viewModel { HomeViewModel(androidApplication()) }
        viewModel { CollectionViewModel(androidApplication()) }
        viewModel { SelectCityViewModel(androidApplication()) }
        viewModel { GuideViewModel(androidApplication()) }
        viewModel { GuideDetailViewModel(androidApplication()) }
        // Two classes named TrainViewModel live in different packages, so both are written with
        // their full names.
        viewModel { com.calviria.xxcx.module.train.TrainViewModel(androidApplication()) }
        viewModel { com.calviria.xxcx.module.train2.TrainViewModel(androidApplication()) }
        viewModel { TrainDetailViewModel(androidApplication()) }
        viewModel { MineViewModel(androidApplication()) }
        viewModel { CityViewModel(androidApplication()) }
    }

    val networkModule = module {
        // KotlinJsonAdapterFactory lets Moshi fill Kotlin classes by reflection and honour their
        // default values.
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single { HttpService() }
    }
}
