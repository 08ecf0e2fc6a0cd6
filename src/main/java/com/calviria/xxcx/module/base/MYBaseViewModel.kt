/*
 * Shared base for the app's view models: keeps the Application as app, adds an overridable
 * arguments hook and an observable loading flag.
 */
package com.calviria.xxcx.module.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel

/**
 * Base of the app's view models: the application, the arguments hook and a loading flag.
 */
open class MYBaseViewModel(val app: Application) : BaseViewModel(app) {

    /**
     * True between showLoading and hideLoading.
     */
    val isShowLoading = MutableLiveData(false)

    /**
     * Called with the fragment's arguments (or the activity's extras) before onActivityCreated.
     */
    open fun initArguments(bundle: Bundle?) {}

    /**
     * postValue may be called from any thread; the flag changes later, on the main thread.
     */
    fun showLoading() = isShowLoading.postValue(true)

    fun hideLoading() = isShowLoading.postValue(false)
}
