/*
 * Parses the region tree in the background at construction and derives hot cities and, from
 * keyword, a flat path search. locate maps each shared location fix to a region; onCleared
 * unsubscribes.
 */
package com.calviria.xxcx.module.weather.city

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.amap.api.location.AMapLocation
import com.calviria.xxcx.data.bean.Region
import com.calviria.xxcx.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import location.Observers
import org.koin.java.KoinJavaComponent

/**
 * The region tree shipped in assets/region.json (province, city, district), the picker state and
 * the name query.
 */
class CityViewModel(app: Application) : MYBaseViewModel(app) {

    val regions = MutableLiveData<List<Region>>()

    // Cities as leaves, so a tap selects them at once.
    val hotCity = MutableLiveData<List<Region>>()

    // first: the opened region (or the regions shown); second: the children shown under it.
    val pickResult = MutableLiveData<Pair<List<Region>, List<Region>?>>()

    /**
     * Empty means no query: queryResult is then empty and handleBack steps through the picker
     * instead.
     */
    val keyword = MutableLiveData("")

    // Every region whose path ("浙江 杭州 西湖区") holds the typed text, as a leaf.
    val queryResult: LiveData<List<Pair<String, Region>>> = Transformations.map(keyword) { text ->
        if (text.isNullOrEmpty()) emptyList() else flatten(regions.value, "").filter { text in it.first }
    }

    val location = MutableLiveData<Region?>()

    private val locationObserver = Observer<AMapLocation> {
        // Only regions named without the trailing 市 can match, e.g. a fix in 杭州市 matches 杭州.
        val city = it.city.removeSuffix("市")
        // The first match in tree order wins; no match, or regions not loaded yet, sets null.
        location.value = flatten(regions.value, "").firstOrNull { r -> r.second.name == city }?.second
    }

    init {
        execute {
            val json = app.assets.open("region.json").bufferedReader().use { it.readText() }
            KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                .adapter<List<Region>>(Types.newParameterizedType(List::class.java, Region::class.java)).fromJson(json)!!
        }.onSuccess {
            regions.value = it
            // The children of every top-level region, with their own children dropped.
            hotCity.value = it.flatMap { p -> p.list.orEmpty() }.map { c -> c.copy(list = null) }
        }
    }

    /**
     * Depth first, each region before its children: 浙江 with 杭州 under it yields 浙江, then 浙江 杭州.
     */
    private fun flatten(list: List<Region>?, parent: String): List<Pair<String, Region>> = list.orEmpty().flatMap {
        val path = parent + it.name
        listOf(path to it.copy(list = null)) + flatten(it.list, "$path ")
    }

    /**
     * Starts the location client; each fix is turned into the region of that city.
     */
    fun locate() {
        // observeForever has no owner to end it, hence the removal in onCleared.
        Observers.locationLiveData.observeForever(locationObserver)
        Observers.locationClient?.startLocation()
    }

    /**
     * Leaves the query first, then goes up one picker level; false when there is nothing to go
     * back from, so the page closes.
     */
    fun handleBack(): Boolean {
        if (!keyword.value.isNullOrEmpty()) {
            keyword.value = ""
        } else {
            val (first, second) = pickResult.value ?: return false
            // From ([P], X) with X other than P's children this steps to ([P], P's children); from
            // ([P], P's children), or when first holds several regions, it clears to null.
            pickResult.value = first.singleOrNull()?.list?.takeIf { it != second }?.let { first to it }
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        Observers.locationLiveData.removeObserver(locationObserver)
    }
}
