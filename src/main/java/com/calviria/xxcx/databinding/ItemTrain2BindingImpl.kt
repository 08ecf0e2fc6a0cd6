/*
 * Binds one train list item to a Train2 model and a click listener using the data binding
 * dirty-bit cycle. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * inputs changed. Bit 0x1 marks the listener, 0x2 the model and 0x4 a full invalidation, so model
 * views refresh on mask 0x6 and the click handler on mask 0x5. Besides plain text fields, it fills
 * four seat rows through Train2Adapter and builds a price label from the model's price and ticket
 * lists.
 */
package com.calviria.xxcx.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.train2.Train2
import bindingadapter.Train2Adapter
import bindingadapter.ViewVisibilityAdapter

class ItemTrain2BindingImpl : ItemTrain2Binding {
    // views
    private val mboundView0: FrameLayout
    private val mboundView10: TextView
    private val mboundView11: LinearLayout
    private val mboundView12: TextView
    private val mboundView13: TextView
    private val mboundView14: LinearLayout
    private val mboundView15: TextView
    private val mboundView16: TextView
    private val mboundView17: LinearLayout
    private val mboundView18: TextView
    private val mboundView19: TextView
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    /**
     * Shows either the lowest parsed price or a fixed text, with its colour chosen in
     * executeBindings from the ticket count.
     */
    private val mboundView7: TextView
    /**
     * Slots 8 to 19 form four seat rows of a LinearLayout, a label and a value each: row 0 uses 8,
     * 9 and 10, row 1 uses 11, 12 and 13, and so on up to 17, 18 and 19 for row 3.
     */
    private val mboundView8: LinearLayout
    private val mboundView9: TextView
    // dirty flag
    private var mDirtyFlags: Long = -0x1L
    /**
     * The ids are the same ids the setters pass to notifyPropertyChanged. Any other id
     * returns false, telling the caller the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onItemClickListener == variableId) {
            // onItemClickListener
            setOnItemClickListener(variable as View.OnClickListener?)
        } else if (BR.viewModel == variableId) {
            // viewModel
            setViewModel(variable as Train2?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * 列车信息
     */
    override fun setViewModel(ViewModel: Train2?) {
        mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x2 is ORed in so bits that executeBindings has not yet consumed stay set; the
            // views only change when executeBindings runs.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setOnItemClickListener(OnItemClickListener: View.OnClickListener?) {
        mOnItemClickListener = OnItemClickListener
        synchronized(this) {
            // Bit 0x1 only falls in mask 0x5, so a listener change rebinds the click handler and
            // leaves every text view alone.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onItemClickListener)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs; 0x4 is in both masks 0x6 and 0x5, so the next pass
            // refreshes every view and the click handler.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        // Always returns false, so field-change callbacks never mark this binding dirty.
        return false
    }

    /*
        逻辑绑定实际操作代码
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // sets a fresh bit and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Listener and model are read once into locals, so the whole pass works from one pair of
        // values.
        val onItemClickListener = mOnItemClickListener
        val viewModel = mViewModel
        var collectionDrawable: Drawable? = null
        var departuretime: String? = null
        var station: String? = null
        var arrivaltime: String? = null
        var endstation: String? = null
        var trainno: String? = null
        var costtime: String? = null
        if (dirtyFlags and 0x6L != 0L) {
            var collectionFlag = false
            // With a null model every text stays null and collectionFlag stays false, so the views
            // are cleared and the normal icon is shown.
            if (viewModel != null) {
                collectionFlag = viewModel.collectionFlag
                endstation = viewModel.endstation
                trainno = viewModel.trainno
                arrivaltime = viewModel.arrivaltime
                costtime = viewModel.costtime
                station = viewModel.station
                departuretime = viewModel.departuretime
            }
            if (collectionFlag) {
                dirtyFlags = dirtyFlags or 0x10L
            } else {
                dirtyFlags = dirtyFlags or 0x8L
            }
            // The icon is loaded with the context of ivCollection, picking the selected or the
            // normal drawable from collectionFlag.
            collectionDrawable = AppCompatResources.getDrawable(
                ivCollection.context,
                if (collectionFlag) R.drawable.ic_collection_selected else R.drawable.ic_collection_normal
            )
        }
        if (dirtyFlags and 0x6L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCollection, collectionDrawable)
            TextViewBindingAdapter.setText(this.mboundView1, departuretime)
            // Each seat call gets the same model plus a row index from 0 to 3 that matches its
            // view triple; row 0 is bound after the price label.
            Train2Adapter.bindSeatValue(this.mboundView10, viewModel, 0)
            Train2Adapter.bindSeatRow(this.mboundView11, viewModel, 1)
            Train2Adapter.bindSeatLabel(this.mboundView12, viewModel, 1)
            Train2Adapter.bindSeatValue(this.mboundView13, viewModel, 1)
            Train2Adapter.bindSeatRow(this.mboundView14, viewModel, 2)
            Train2Adapter.bindSeatLabel(this.mboundView15, viewModel, 2)
            Train2Adapter.bindSeatValue(this.mboundView16, viewModel, 2)
            Train2Adapter.bindSeatRow(this.mboundView17, viewModel, 3)
            Train2Adapter.bindSeatLabel(this.mboundView18, viewModel, 3)
            Train2Adapter.bindSeatValue(this.mboundView19, viewModel, 3)
            TextViewBindingAdapter.setText(this.mboundView2, station)
            TextViewBindingAdapter.setText(this.mboundView3, arrivaltime)
            TextViewBindingAdapter.setText(this.mboundView4, endstation)
            TextViewBindingAdapter.setText(this.mboundView5, trainno)
            TextViewBindingAdapter.setText(this.mboundView6, costtime)

            // 有余票时显示最低票价，否则显示售罄
            val prices = ArrayList<Float>()
            // Only whether ticketCount is zero matters below; the sum itself is never shown.
            var ticketCount = 0
            if (viewModel != null) {
                val piaojia = viewModel.piaojia
                if (piaojia != null) {
                    for (item in piaojia) {
                        // Only the text after the marker character is parsed. An entry is skipped
                        // if the marker is missing, or if the number does not parse.
                        // Example: with the marker at index 3, parsing starts at index 4, so a
                        // tail "553.5" adds 553.5.
                        var index = item.indexOf("\u00a5")
                        if (index >= 0) {
                            index++
                            try {
                                prices.add(item.substring(index).toFloat())
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                val yupiao = viewModel.yupiao
                if (yupiao != null) {
                    for (item in yupiao) {
                        try {
                            // The escaped suffix is removed before parsing, so an entry of 12
                            // followed by it adds 12; an entry that still fails to parse adds
                            // nothing.
                            ticketCount += item.replace("\u5f20", "").toInt()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            val priceColor: String
            // Example: prices 553.5 and 328.0 with a ticketCount of 5 show 328 in the formatted
            // text in orange; a ticketCount of 0 shows the fixed escaped text in grey whatever the
            // prices are.
            if (ticketCount != 0) {
                // The lowest parsed price is truncated, not rounded, so 553.5 is shown as 553.
                // With no parsed price, none is shown.
                this.mboundView7.text = prices.minOrNull()?.let { String.format("\uffe5%d\u8d77", it.toInt()) } ?: ""
                priceColor = "#FF7C00"
            } else {
                this.mboundView7.text = "\u552e\u7f44"
                priceColor = "#FFCCCCCC"
            }
            // Color.parseColor accepts both the six-digit form and the eight-digit grey, whose
            // first byte is alpha.
            this.mboundView7.setTextColor(Color.parseColor(priceColor))

            Train2Adapter.bindSeatRow(this.mboundView8, viewModel, 0)
            Train2Adapter.bindSeatLabel(this.mboundView9, viewModel, 0)
        }

        if (dirtyFlags and 0x5L != 0L) {
            // Only the collection icon receives the listener, and it is rebound on a listener
            // change or a full invalidation, not on a model change.
            ViewVisibilityAdapter.setOnClick(this.ivCollection, onItemClickListener)
        }

    }

    companion object {
        // Static variables
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * mapBindings walks the root view tree into an array of 21 slots and hands it to the private
     * constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root, 21, sIncludes, sViewsWithIds
        )
    ) {
    }

    /**
     * Slot 20 is the collection ImageView passed to the base class; slots 0 to 19 become the
     * mboundView fields.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0, bindings[20] as ImageView) {
        // Clearing each tag removes the markers that mapBindings used to find the views.
        ivCollection.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as LinearLayout
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as TextView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as TextView
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as LinearLayout
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as TextView
        mboundView16.setTag(null)
        mboundView17 = bindings[17] as LinearLayout
        mboundView17.setTag(null)
        mboundView18 = bindings[18] as TextView
        mboundView18.setTag(null)
        mboundView19 = bindings[19] as TextView
        mboundView19.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        // setRootTag links the root view to this binding, and invalidateAll sets bit 0x4 so the
        // first pass fills every view and the click handler.
        setRootTag(root)
        invalidateAll()
    }
}
