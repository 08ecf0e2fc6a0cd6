/*
 * Supplies the guide detail rows from integer ids passed in the fragment arguments, resetting the
 * paging counters before the single fetch.
 */
package com.calviria.xxcx.module.guide

import android.app.Application
import android.os.Bundle
import com.ahzy.base.arch.LoadType
import com.calviria.xxcx.module.base.MYBaseListViewModel

class GuideDetailViewModel(
    application: Application
) : MYBaseListViewModel<Int>(application) {

    lateinit var detailIds: List<Int>

    override fun initArguments(arguments: Bundle?) {
        // A null Bundle or a missing key gives an empty list, so loadList returns no rows instead
        // of touching an uninitialised lateinit.
        detailIds = arguments?.getIntegerArrayList("INTENT_DETAIL_DATA") ?: emptyList()
        pageIndex = 0
        loadedCount = 0
        totalCount = 0
        load(LoadType.FETCH)
    }

    /**
     * The article's detail images are the page's rows.
     */
    override suspend fun loadList(): List<Int> = detailIds
}
