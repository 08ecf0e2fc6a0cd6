/*
 * Binds a train list item to a Train model and a click listener through the same dirty-bit cycle:
 * setters set bit 0x1 (listener) or 0x2 (model) and request a rebind, invalidateAll sets 0x4, and
 * executeBindings consumes the bits under the lock. On a model change or full change it writes the
 * departure time and stations, the collection icon, a price cut to its integer part, and text
 * colours chosen from the enable flag. On a listener change or full change it attaches the click
 * handler to the collection icon. One of the layout's eight bound slots is found through its id.
 */
package com.calviria.xxcx.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.Train
import bindingadapter.ViewVisibilityAdapter

class ItemTrainBindingImpl : ItemTrainBinding {
    // views
    private val mboundView0: RelativeLayout
    private val mboundView1: TextView
    /**
     * No text is bound to this view; it only receives the secondary colour.
     */
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    // dirty flag
    private var mDirtyFlags: Long = -0x1L
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // The ids match the ids passed to notifyPropertyChanged. Any other id returns false.
        if (BR.viewModel == variableId) {
            // viewModel
            setViewModel(variable as Train?)
        } else if (BR.onItemClickListener == variableId) {
            // onItemClickListener
            setOnItemClickListener(variable as View.OnClickListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * 列车信息
     */
    override fun setViewModel(ViewModel: Train?) {
        mViewModel = ViewModel
        synchronized(this) {
            // Setting only bit 0x2 makes the next pass redraw the model views and leave the click
            // handler as it is.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setOnItemClickListener(OnItemClickListener: View.OnClickListener?) {
        mOnItemClickListener = OnItemClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onItemClickListener)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since the
            // constructor ends with invalidateAll.
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which both masks 0x6 and 0x5 include.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /*
        逻辑绑定实际操作代码
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onItemClickListener = mOnItemClickListener
        val viewModel = mViewModel
        var dataStartTime: String? = null
        var collectionDrawable: Drawable? = null
        var startStation: String? = null
        var endStation: String? = null
        var secondaryTextColor: String? = null
        var priceColor: String? = null
        var primaryTextColor: String? = null
        // Runs only for a model change or a full invalidation; a listener-only change skips all
        // text, colour and price work.
        if (dirtyFlags and 0x6L != 0L) {
            var collectionFlag = false
            var enable = false
            // A null model leaves enable false, so the texts are cleared and every colour falls to
            // the disabled grey.
            if (viewModel != null) {
                dataStartTime = viewModel.start_time
                collectionFlag = viewModel.collectionFlag
                startStation = viewModel.start_station
                endStation = viewModel.end_station
                enable = viewModel.enable
            }
            if (collectionFlag) {
                dirtyFlags = dirtyFlags or 0x100L
            } else {
                dirtyFlags = dirtyFlags or 0x80L
            }
            if (dirtyFlags and 0x6L != 0L) {
                if (enable) {
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x200L
                }
            }
            collectionDrawable = AppCompatResources.getDrawable(
                ivCollection.context, if (collectionFlag) R.drawable.ic_collection_selected else R.drawable.ic_collection_normal
            )
            // 不可用的车次统一显示为灰色
            secondaryTextColor = if (enable) "#666666" else "#CCCCCC"
            // The price colour is in the eight-digit form with an alpha byte; all three colours
            // are passed as strings to ViewVisibilityAdapter.setTextColor.
            priceColor = if (enable) "#FFFF5100" else "#CCCCCC"
            primaryTextColor = if (enable) "#1A1A1A" else "#CCCCCC"
        }
        if (dirtyFlags and 0x6L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCollection, collectionDrawable)
            TextViewBindingAdapter.setText(this.mboundView1, dataStartTime)
            ViewVisibilityAdapter.setTextColor(this.mboundView1, primaryTextColor)
            ViewVisibilityAdapter.setTextColor(this.mboundView2, secondaryTextColor)
            TextViewBindingAdapter.setText(this.mboundView3, startStation)
            ViewVisibilityAdapter.setTextColor(this.mboundView3, primaryTextColor)
            TextViewBindingAdapter.setText(this.mboundView4, endStation)
            ViewVisibilityAdapter.setTextColor(this.mboundView4, primaryTextColor)
            // tvPrice is a base-class view bound at slot 5.
            ViewVisibilityAdapter.setTextColor(this.tvPrice, priceColor)

            // 票价只保留整数部分，去掉空格和单位
            if (viewModel != null) {
                // tvPrice is only written when a model exists.
                val price = viewModel.price
                val priceText: String
                if (price.isNullOrEmpty()) {
                    priceText = ""
                } else {
                    val dotIndex = price.indexOf(".")
                    var integerPart = price
                    // The check dotIndex > 0 cuts at the first dot, so 553.5 becomes 553; a
                    // leading dot (index 0) or no dot keeps the whole string.
                    if (dotIndex > 0) {
                        integerPart = integerPart.substring(0, dotIndex)
                    }
                    // Spaces and the escaped unit suffix are removed after the cut, so 1 200.0
                    // followed by the suffix ends as 1200.
                    priceText = integerPart.replace(" ", "").replace("\u5143", "")
                }
                this.tvPrice.text = priceText
            }
        }

        if (dirtyFlags and 0x5L != 0L) {
            // The icon's click handler changes only when the listener or a full invalidation is
            // pending.
            ViewVisibilityAdapter.setOnClick(this.ivCollection, onItemClickListener)
        }

    }

    companion object {
        // Static variables
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // Maps the view with id fl_price to slot 7, so mapBindings finds it by id; the private
            // constructor passes that slot to the base class as a LinearLayout.
            sViewsWithIds.put(R.id.fl_price, 7)
        }
    }

    /**
     * mapBindings fills 8 slots: 0 to 4 are the mboundView fields, 5 is tvPrice, 6 is ivCollection
     * and 7 is the price container.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root, 8, sIncludes, sViewsWithIds
        )
    ) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0, bindings[6] as ImageView, bindings[7] as LinearLayout, bindings[5] as TextView) {
        // Tags are cleared on the tagged views; slot 7, found by id, is left as it is.
        ivCollection.setTag(null)
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        tvPrice.setTag(null)
        setRootTag(root)
        // The first pass after construction runs with bit 0x4, binding every view and the click
        // handler.
        invalidateAll()
    }
}
