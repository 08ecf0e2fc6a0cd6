// Stands in for the ahzy framework's base view model and load types (com.ahzy.base.arch).
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ahzy.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /** Runs [block] on Dispatchers.IO in viewModelScope; the Coroutine's callbacks get its result on the main thread. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(viewModelScope, block)
}

/** FETCH: load the rows anew. */
enum class LoadType { FETCH }
