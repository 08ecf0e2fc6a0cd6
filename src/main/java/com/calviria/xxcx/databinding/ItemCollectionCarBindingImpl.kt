/*
 * Binds one collected-trip list row: a MyCollection supplies a start time, two stations and a
 * price for four text views, and a click listener goes on the collection icon. Setters and
 * invalidateAll only record dirty bits and ask for a rebind. executeBindings later takes those
 * bits under a lock and updates only the views they select: 0x1 is the listener, 0x2 the model and
 * 0x4 everything, so mask 0x5 drives the listener and 0x6 the text.
 */
package com.calviria.xxcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewVisibilityAdapter
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.MyCollection

class ItemCollectionCarBindingImpl : ItemCollectionCarBinding {
    
    /**
     * Starts with every bit set. The constructor then narrows it to 0x4 through invalidateAll,
     * which still falls inside both the 0x5 and 0x6 masks on the first pass.
     */
    private var mDirtyFlags: Long = -1L
    
    private val mboundView0: RelativeLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    
    /**
     * Finds 7 views. sViewsWithIds puts rl_train_info at index 6, and indexes 4 to 6 go to the
     * base class as tvPrice, ivCollection and the LinearLayout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))
    
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[5] as ImageView, bindings[6] as LinearLayout, bindings[4] as TextView) {
        
        // Tags are cleared once mapBindings has used them to locate the views.
        this.ivCollection.tag = null
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.tvPrice.tag = null
        
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, since the base class was given 0 local fields, so a field
     * change never causes a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * The ids match the ids sent to notifyPropertyChanged below. Any other id returns false.
     */
    override fun setVariable(variableId: Int, `value`: Any?): Boolean {
        var variableSet = true
        when(variableId) {
            BR.onItemClickListener -> setOnItemClickListener(value as View.OnClickListener?)
            BR.viewModel -> setViewModel(value as MyCollection?)
            else -> variableSet = false
        }
        return variableSet
    }
    
    override fun setOnItemClickListener(mOnItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onItemClickListener)
        super.requestRebind()
    }
    override fun setViewModel(viewModel: MyCollection?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
    
    /**
     * Copying and zeroing mDirtyFlags in one locked step means a setter called during this pass
     * sets fresh bits for the next pass instead of being wiped.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onItemClickListener = mOnItemClickListener
        val viewModel = mViewModel
        var startTime: String? = null
        var startStation: String? = null
        var endStation: String? = null

        val dirtyFlagsFor0x5L = dirtyFlags and 0x5L
        val dirtyFlagsFor0x6L = dirtyFlags and 0x6L
        // With a null viewModel the three strings stay null, so the views are cleared rather than
        // keeping an earlier row's text.
        if (dirtyFlagsFor0x6L != 0L) {
            if (viewModel != null) {
                // read viewModel.startTime
                startTime = viewModel.startTime
                // read viewModel.startStation
                startStation = viewModel.startStation
                // read viewModel.endStation
                endStation = viewModel.endStation
            }
        }
        if (dirtyFlagsFor0x5L != 0L) {
            ViewVisibilityAdapter.setOnClick(this.ivCollection, onItemClickListener)
        }
        if (dirtyFlagsFor0x6L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, startTime)
            TextViewBindingAdapter.setText(this.mboundView2, startStation)
            TextViewBindingAdapter.setText(this.mboundView3, endStation)
            // price shown without decimals, spaces or the currency unit
            if (viewModel != null) {
                var price = viewModel.price
                // Cuts everything from the first dot, then strips spaces and the unit. For
                // example, "1 280.00元" has its dot at index 5, giving "1 280" and then "1280". A
                // dot at index 0 is kept, so ".5" stays ".5", and null or empty gives empty text.
                this.tvPrice.text = if (price.isNullOrEmpty()) {
                    ""
                } else {
                    val index = price.indexOf(".")
                    if (index > 0) {
                        price = price.substring(0, index)
                    }
                    price.replace(" ", "").replace("元", "")
                }
            } else {
                this.tvPrice.text = ""
            }
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * rl_train_info is found by id rather than by tag and lands in slot 6, which the
         * constructor casts to LinearLayout.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.rl_train_info, 6)
        }
    }
}
