/*
 * Fixes the startup order for subclasses. The binding exists and is the content view before the
 * view model reads the extras, and both are ready when the onActivityCreated hook runs.
 */
package com.calviria.xxcx.module.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/**
 * Base of the app's activities: the layout comes from the binding type VB, the view model gets the
 * intent's extras, then onActivityCreated runs.
 */
abstract class MYBaseActivity<VB : ViewDataBinding, VM : MYBaseViewModel> : AppCompatActivity() {

    /**
     * Assigned once in onCreate. Reading it earlier throws, as with any unset lateinit property.
     */
    lateinit var binding: VB
        private set

    abstract val viewModel: VM

    open fun isSwipeBackEnabled(): Boolean = true

    /**
     * Called at the end of onCreate, once the binding is the content view.
     */
    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent is null, so the inflated root gets no layout parameters from a parent before
        // setContentView places it.
        binding = inflateBinding(this, layoutInflater, null)
        setContentView(binding.root)
        // extras is null when the intent carried none, and initArguments receives that null as it
        // is.
        viewModel.initArguments(intent.extras)
        onActivityCreated(savedInstanceState)
    }
}
