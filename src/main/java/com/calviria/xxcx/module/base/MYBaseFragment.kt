/*
 * Base fragment for the app. It reads the arguments into the view model in onCreate and then
 * builds its view from the VB type argument in onCreateView. inflateBinding finds the binding
 * class by walking the fragment's generic superclasses and calling that class's static inflate, so
 * a subclass only has to name VB. pendingAdAction and interstitialAdHelper work together with
 * InterstitialAdCallback to hold work until an ad is over.
 */
package com.calviria.xxcx.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.base.util.OnBackPressedListener
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's fragments. No subclass names its layout: the binding is inflated from the
 * type argument VB, and the view model gets the fragment's arguments before onActivityCreated.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : MYBaseViewModel> : Fragment(), OnBackPressedListener {

    /**
     * Set in onCreateView, and replaced each time the view is created again, so it always refers
     * to the newest views.
     */
    lateinit var binding: VB
        private set

    abstract val viewModel: VM

    /**
     * Run by InterstitialAdCallback once the interstitial shown in front of it has gone.
     */
    var pendingAdAction: (() -> Unit)? = null

    /**
     * Its show never displays an ad. Passing InterstitialAdCallback(this) to it runs
     * pendingAdAction at once.
     */
    val interstitialAdHelper = InterstitialAdHelper()

    open fun isNeedLoadData(): Boolean = true

    open fun isRefreshable(): Boolean = false

    open fun isNeedToolbar(): Boolean = true

    /**
     * The host activity offers Back here first; true means the fragment consumed it.
     */
    override fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so the view model has its arguments before any view
        // or binding exists.
        viewModel.initArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created without attaching it, because the fragment machinery adds the
        // returned root to container.
        binding = inflateBinding(this, inflater, container)
        return binding.root
    }
}

/**
 * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the first ViewDataBinding type
 * argument found on owner's superclasses.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewDataBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
    // The search starts at the runtime class, so it finds the type argument that the concrete
    // subclass fixes.
    var cls: Class<*> = owner.javaClass
    while (true) {
        val type = cls.genericSuperclass
        (type as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)) {
                // The lookup asks for the exact signature (LayoutInflater, ViewGroup, boolean), so
                // the primitive boolean class is needed to match it.
                val inflate = it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // The null receiver works because inflate is static. attachToRoot is false so that
                // the caller decides where the root goes.
                return inflate.invoke(null, inflater, parent, false) as VB
            }
        }
        // Moves one level up whenever no type argument of the current class is a ViewDataBinding
        // class.
        cls = cls.superclass
    }
}
