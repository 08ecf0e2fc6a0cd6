// Stands in for the ahzy framework's settings ("mine") page (com.ahzy.common.module.mine).
package com.ahzy.common.module.mine

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseViewModel

open class AhzyMineViewModel(app: Application) : BaseViewModel(app)

/** Inflates the app's fragment_mine layout through data binding, binds obtainViewModel() to it and shows the app version. */
abstract class AhzyMineFragment : Fragment() {
    lateinit var mViewBinding: ViewDataBinding
        private set

    abstract fun obtainViewModel(): BaseViewModel
    abstract fun getVersionTextView(): TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = resources.getIdentifier("fragment_mine", "layout", requireContext().packageName)
        mViewBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.setVariable(15, obtainViewModel()) // 15 = BR.viewModel
        val context = requireContext()
        getVersionTextView().text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
