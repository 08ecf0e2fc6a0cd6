/*
 * Binds one news list row: the News icon becomes the background drawable of the root
 * RelativeLayout, and the click listener goes on that same root. Setters record dirty bits (0x1
 * listener, 0x2 model, 0x4 all) and request a rebind. executeBindings consumes those bits, using
 * mask 0x6 for the background and 0x5 for the listener.
 */
package com.calviria.xxcx.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.ViewVisibilityAdapter
import com.calviria.xxcx.BR
import com.calviria.xxcx.data.bean.News

class ItemNewsBindingImpl : ItemNewsBinding {
    
    private var mDirtyFlags: Long = -1L
    
    /**
     * Only one view is bound, the root at index 0, so no includes or id lookups are needed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds))
    
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[0] as RelativeLayout) {
        this.rlRoot.tag = null
        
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
            // Plain assignment drops any pending 0x1 or 0x2 bits, which loses nothing because 0x4
            // falls inside both masks.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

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
            BR.viewModel -> setViewModel(value as News?)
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
    override fun setViewModel(viewModel: News?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
    
    /**
     * Flags are swapped out under the lock, so changes arriving during this pass are kept for the
     * next one.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onItemClickListener = mOnItemClickListener
        val viewModel = mViewModel
        // Stays 0 when viewModel is null; otherwise it holds the model's icon resource id.
        var viewModelIcon: Int = 0
        
        val dirtyFlagsFor0x5L = dirtyFlags and 0x5L
        val dirtyFlagsFor0x6L = dirtyFlags and 0x6L
        if (dirtyFlagsFor0x6L != 0L) {
            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.icon
            }
        }
        if (dirtyFlagsFor0x6L != 0L) {
            // the icon is a drawable resource used as the item background
            this.rlRoot.background = AppCompatResources.getDrawable(this.rlRoot.context, viewModelIcon)
        }
        if (dirtyFlagsFor0x5L != 0L) {
            // Runs only when the listener changed or on a full rebind. Flags of 0x2 alone skip it
            // and leave the current listener in place.
            ViewVisibilityAdapter.setOnClick(this.rlRoot, onItemClickListener)
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
