/*
 * Binds one seat-class row of a train listing: a Seat supplies the name, remaining count and price
 * text, and the count also decides the order button's color and enabled state. Setters only record
 * dirty bits in mDirtyFlags (0x1 listener, 0x2 model, 0x4 all) and request a rebind.
 * executeBindings consumes those bits, driving the seat views by mask 0x6 and the button's
 * listener by mask 0x5. A null count is read as 0 throughout, so that row shows as sold out with a
 * disabled button.
 */
package com.calviria.xxcx.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewVisibilityAdapter
import com.calviria.xxcx.BR
import com.calviria.xxcx.data.bean.train2.Seat
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class ItemSeatBindingImpl : ItemSeatBinding {
    
    private var mDirtyFlags: Long = -1L
    
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))
    
    /**
     * Five views are found. Index 4 is the QMUIRoundButton handed to the base class as btnOrder,
     * and indexes 0 to 3 are kept here.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[4] as QMUIRoundButton) {
        this.btnOrder.tag = null
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        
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

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Accepts only the listener and Seat variable ids and returns false for any other id. A value
     * of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, `value`: Any?): Boolean {
        var variableSet = true
        when(variableId) {
            BR.onItemClickListener -> setOnItemClickListener(value as View.OnClickListener?)
            BR.viewModel -> setViewModel(value as Seat?)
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
    override fun setViewModel(viewModel: Seat?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
    
    /**
     * Taking and clearing the flags together under the lock keeps setter calls made during the
     * pass for the next one.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onItemClickListener = mOnItemClickListener
        val viewModel = mViewModel
        var viewModelSeatPrice: Float? = null
        var viewModelSeatName: String? = null
        var viewModelSeatresidue: Int? = null
        var viewModelSeatPriceStringPlus: String? = null
        var viewModelSeatresidueInt0: Int = 0
        var viewModelSeatBtnOrderEnableTxtBtnDisableTxt: String? = null
        var seatPriceInt: Int = 0
        var viewModelSeatresidueBoolean0: Boolean = false
        var viewModelSeatresidueBooleanNegate0: Boolean = false
        
        val dirtyFlagsFor0x5L = dirtyFlags and 0x5L
        val dirtyFlagsFor0x6L = dirtyFlags and 0x6L
        if (dirtyFlagsFor0x6L != 0L) {
            if (viewModel != null) {
                // read viewModel.seatPrice
                viewModelSeatPrice = viewModel.seatPrice
                // read viewModel.seatName
                viewModelSeatName = viewModel.seatName
                // read viewModel.seatresidue
                viewModelSeatresidue = viewModel.seatresidue
            }
            // read viewModel.seatPrice.intValue()
            if (viewModelSeatPrice != null) {
                // toInt drops the fraction, so a price of 123.9 shows as 123. A null price leaves
                // 0.
                seatPriceInt = viewModelSeatPrice.toInt()
            }
            // safeUnbox turns a null count into 0, which the checks below treat as no seats.
            viewModelSeatresidueInt0 = ViewDataBinding.safeUnbox(viewModelSeatresidue)
            // The text is a fixed symbol followed by the truncated price, so a missing price still
            // shows the symbol with 0.
            viewModelSeatPriceStringPlus = "\uffe5" + seatPriceInt
            // no seats left: grey out and disable the order button
            viewModelSeatresidueBoolean0 = viewModelSeatresidueInt0 == 0
            viewModelSeatresidueBooleanNegate0 = viewModelSeatresidueInt0 != 0
            if ((dirtyFlags and 0x6L) != 0L) {
                if (viewModelSeatresidueBoolean0) {
                        dirtyFlags = dirtyFlags or 0x10L
                } else {
                        dirtyFlags = dirtyFlags or 0x8L
                }
            }
            // The first color string goes with a zero count and the second with any other count.
            viewModelSeatBtnOrderEnableTxtBtnDisableTxt = if (viewModelSeatresidueBoolean0) "#FFE2E2E2" else "#FF1777FF"
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            if (viewModelSeatBtnOrderEnableTxtBtnDisableTxt != null) {
                // Casts the button's background to QMUIRoundButtonDrawable and replaces only its
                // fill color list, with the single chosen color.
                val background = this.btnOrder.background as QMUIRoundButtonDrawable
                background.setColor(ColorStateList.valueOf(Color.parseColor(viewModelSeatBtnOrderEnableTxtBtnDisableTxt)))
            }
            // Enabled only for a nonzero count, so a row with no seats cannot be ordered even
            // though its listener stays attached.
            this.btnOrder.setEnabled(viewModelSeatresidueBooleanNegate0)
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSeatName)
            // remaining tickets: 99 or more reads as available, 0 as sold out
            if (viewModel != null) {
                var seatCount = 0
                val seatresidue = viewModel.seatresidue
                if (seatresidue != null) {
                    seatCount = seatresidue
                }
                var textColor = "#FF5DBA58"
                // For example, 150 gives the in-stock text, 0 gives the sold-out text in the
                // lighter grey, and 5 gives "5张". Every count other than 0 keeps the green color.
                if (seatCount >= 99) {
                    this.mboundView2.text = "有票"
                } else if (seatCount == 0) {
                    this.mboundView2.text = "售罄"
                    textColor = "#FFCCCCCC"
                } else {
                    this.mboundView2.text = seatCount.toString() + "张"
                }
                this.mboundView2.setTextColor(Color.parseColor(textColor))
            }
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSeatPriceStringPlus)
        }
        if (dirtyFlagsFor0x5L != 0L) {
            // The listener is set only under mask 0x5, so a model change alone keeps the button's
            // current listener.
            ViewVisibilityAdapter.setOnClick(this.btnOrder, onItemClickListener)
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
