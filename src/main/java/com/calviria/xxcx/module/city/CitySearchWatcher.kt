/*
 * Reacts only after each edit: empty text hands control to the fragment's back handling, other
 * text marks the view model as searching and loads matching cities in the background.
 */
package com.calviria.xxcx.module.city

import android.text.Editable
import android.text.TextWatcher

/**
 * Typed text lists the cities whose name contains it; clearing the text leaves search as Back does.
 */
class CitySearchWatcher(private val fragment: SelectCityFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        val model = fragment.viewModel
        if (text.isEmpty()) {
            fragment.onBackPressed()
        } else {
            model.isSearching.value = true
            model.searchKeyword.value = text
            // The text is wrapped in % wildcards for a LIKE match; only a successful result
            // replaces cities.
            model.execute { model.cityDao.findByNameLike("%$text%") }.onSuccess { model.cities.value = it }
        }
    }
}
