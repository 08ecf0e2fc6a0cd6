/*
 * Keeps one fragment per tab in the fragment manager under the tag tab plus its index; every radio
 * change runs one transaction that hides all other tabs and adds or shows the chosen one.
 */
package com.calviria.xxcx.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calviria.xxcx.R
import com.calviria.xxcx.databinding.ActivityMainBinding
import com.calviria.xxcx.module.collection.CollectionFragment
import com.calviria.xxcx.module.guide.GuideFragment
import com.calviria.xxcx.module.home.HomeFragment
import com.calviria.xxcx.module.mine.MineFragment

/**
 * Hosts the four tabs: Home, Guide, Collection, Mine. A tab's fragment is added on its first
 * selection and then only shown or hidden.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Order matters: index i pairs with the i-th radio button and the tag tab$i.
     */
    private val tabs = listOf(::HomeFragment, ::GuideFragment, ::CollectionFragment, ::MineFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        val buttons = listOf(binding.rbHome, binding.rbGuide, binding.rbCollection, binding.rbMine)
        // An id missing from buttons gives index -1, which hides every tab and shows none.
        binding.rgTab.setOnCheckedChangeListener { _, id -> showTab(buttons.indexOfFirst { it.id == id }) }
        showTab(buttons.indexOfFirst { it.isChecked })
    }

    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, create ->
            val fragment = supportFragmentManager.findFragmentByTag("tab$i")
            when {
                i != index -> fragment?.let { transaction.hide(it) }
                // Added only when no fragment has the tag yet, so a fragment the fragment manager
                // restored is shown rather than duplicated.
                fragment == null -> transaction.add(R.id.flContainer, create(), "tab$i")
                else -> transaction.show(fragment)
            }
        }
        transaction.commit()
    }
}
