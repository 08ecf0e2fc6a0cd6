/*
 * Binds the home screen's views to a HomeFragment (page), a Region and a HomeViewModel. The
 * setters and the LiveData change handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears those bits and updates only the views whose bits were set. The
 * viewModel's isCarData, historyList, todayData and hour LiveData are observed in slots 0 to 3.
 * Click handlers are small holder classes that keep the fragment and run its actions. The rbBus
 * checked state flows back into isCarData, so a tap on the radio button triggers a rebind of the
 * mode-dependent views.
 */
package com.calviria.xxcx.databinding

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewVisibilityAdapter
import com.ahzy.base.util.IntentBuilder
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.topon.RewardAdLoadAction
import com.ahzy.common.util.AdSwitchUtil
import com.ahzy.topon.module.reward.RewardAdLoader
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.QueryHistory
import com.calviria.xxcx.data.bean.Region
import com.calviria.xxcx.data.net.response.Day30
import com.calviria.xxcx.data.net.response.Hour24
import com.calviria.xxcx.module.city.SelectCityFragment
import com.calviria.xxcx.module.home.CalendarBottomDialogConfigurer
import com.calviria.xxcx.module.home.CityPickResultCallback
import com.calviria.xxcx.module.home.DepartureCityPickResultCallback
import com.calviria.xxcx.module.home.HomeFragment
import com.calviria.xxcx.module.home.HomeTrainSearchLambda
import com.calviria.xxcx.module.home.HomeViewModel
import com.calviria.xxcx.module.home.PositioningDialogConfigurer
import com.calviria.xxcx.module.home.refreshData
import com.calviria.xxcx.module.weather.city.CityActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.rainy.dialog.DialogExt
import permissions.PermissionUtils

/**
 * The superclass receives the views that have ids, picked by index from the mapped bindings array;
 * the argument 4 is the number of observable slots, matching the ids 0 to 3 used by
 * updateLiveDataRegistration and onFieldChange.
 */
class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentHomeBinding(bindingComponent, view, 4, bindings[4] as ImageView?, bindings[11] as ImageView?, bindings[17] as LinearLayout?, bindings[2] as RadioButton?, bindings[16] as RadioButton?, bindings[15] as RadioGroup?, bindings[19] as RecyclerView?, bindings[5] as TextView?, bindings[3] as TextView?, bindings[6] as TextView?, bindings[18] as TextView?, bindings[12] as TextView?) {

    /**
     * Maps all 20 views under the root in one pass; indices 15 to 19 come from sViewsWithIds and
     * the rest from binding tags in the layout.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds)
    )

    /**
     * Click holders are created lazily on the first bind that has a page and are reused
     * afterwards; each later bind only swaps the fragment they hold via setValue.
     */
    private var mPageOnClickArrivalCityKotlinJvmFunctionsFunction0: Function0Impl6? = null
    private var mPageOnClickClearHistoryKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mPageOnClickDepartureCityKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mPageOnClickQueryKotlinJvmFunctionsFunction0: Function0Impl3? = null
    private var mPageOnClickSwitchCityKotlinJvmFunctionsFunction0: Function0Impl5? = null
    private var mPageOnClickTimeKotlinJvmFunctionsFunction0: Function0Impl4? = null
    private var mPageOnClickWeatherKotlinJvmFunctionsFunction0: Function0Impl? = null

    // Writes the checked state of rbBus back into viewModel.isCarData
    private val rbBusandroidCheckedAttrChanged = InverseBindingListener {
        // Runs when the user toggles rbBus. If there is no viewModel or its isCarData is null, the
        // new checked state is dropped and nothing is written.
        val checked = rbBus.isChecked
        val viewModel = mViewModel
        if (viewModel != null) {
            val isCarData = viewModel.isCarData
            if (isCarData != null) {
                // Writing the LiveData notifies the observer in slot 0, which sets bit 0x1 and
                // rebinds the icon, background, button text and checked state.
                isCarData.value = checked
            }
        }
    }

    // Bits: 0x1 isCarData, 0x2 historyList, 0x4 todayData, 0x8 hour, 0x10 page, 0x20 region, 0x40 viewModel, 0x80 listeners
    private var mDirtyFlags: Long = -1

    /**
     * Views without ids that still carry bound values, kept as fields so executeBindings can reach
     * them.
     */
    private val mboundView0: RelativeLayout
    private val mboundView1: View
    private val mboundView10: FrameLayout
    private val mboundView13: TextView
    private val mboundView14: TextView
    private val mboundView7: Button
    private val mboundView8: LinearLayout
    private val mboundView9: QMUIRoundButton

    init {
        // Clearing the tags set for binding lookup leaves the views' own tag free for other code
        // once mapping is done.
        ivSwitch.tag = null
        ivType.tag = null
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as View
        mboundView1.tag = null
        mboundView10 = bindings[10] as FrameLayout
        mboundView10.tag = null
        mboundView13 = bindings[13] as TextView
        mboundView13.tag = null
        mboundView14 = bindings[14] as TextView
        mboundView14.tag = null
        mboundView7 = bindings[7] as Button
        mboundView7.tag = null
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.tag = null
        mboundView9 = bindings[9] as QMUIRoundButton
        mboundView9.tag = null
        rbBus.tag = null
        tvArrivalCity.tag = null
        tvDepartureCity.tag = null
        tvTime.tag = null
        weatherTemperature.tag = null
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(view)
        // Schedules the first full bind, so views show their values without any setter being
        // called.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // Any set bit, from a setter, a LiveData change or the initial -1, means a bind is still
        // due.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            // Only bit 0x80 is set, yet every mask tested in executeBindings includes 0x80, so
            // this one bit refreshes every view and reattaches the rbBus listener.
            mDirtyFlags = 128
        }
        requestRebind()
    }
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 isCarData, 1
        // historyList, 2 todayData, 3 hour. Any other slot returns false and leaves the flags
        // untouched.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsCarData(observable as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelHistoryList(observable as MutableLiveData<List<QueryHistory>>?, fieldId)
            }
            2 -> {
                return onChangeViewModelTodayData(observable as MutableLiveData<Day30>?, fieldId)
            }
            3 -> {
                return onChangeViewModelHour(observable as MutableLiveData<Hour24>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelIsCarData(ViewModelIsCarData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only BR._all, a change to the whole value, marks the field dirty. Other field ids
        // return false and cause no rebind.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Same rule as the isCarData handler, marking bit 0x2 so only the history block's visibility
     * is rebound.
     */
    private fun onChangeViewModelHistoryList(ViewModelHistoryList: MutableLiveData<List<QueryHistory>>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    /**
     * Marks bit 0x4, which rebinds only the temperature-range text in mboundView13.
     */
    private fun onChangeViewModelTodayData(ViewModelTodayData: MutableLiveData<Day30>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    /**
     * Marks bit 0x8, which rebinds the weather icon and the weather text.
     */
    private fun onChangeViewModelHour(ViewModelHour: MutableLiveData<Hour24>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    /**
     * Routes a variable by its BR id to the typed setter. An id this layout does not declare
     * returns false, so the caller can tell it was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            BR.page -> {
                setPage(variable as HomeFragment?)
            }
            BR.region -> {
                setRegion(variable as Region?)
            }
            BR.viewModel -> {
                setViewModel(variable as HomeViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Storing the page and setting bit 0x10 makes the next bind rebuild all seven click handlers.
     * A null page clears them, because the click block then passes null listeners.
     */
    override fun setPage(page: HomeFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    /**
     * Bit 0x20 rebinds only the region name text.
     */
    override fun setRegion(region: Region?) {
        this.mRegion = region
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.region)
        super.requestRebind()
    }
    /**
     * Bit 0x40 is included in every viewModel mask (0xc1, 0xc2, 0xc4, 0xc8), so a new viewModel
     * rebinds all four LiveData-driven groups and moves the observers to its LiveData.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are read and reset under the lock. A change that arrives while views are being set
        // adds new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val localMPage = mPage
        val region = mRegion
        val viewModel = mViewModel

        var weatherClick: Function0Impl? = null
        var clearHistoryClick: Function0Impl1? = null
        var departureCityClick: Function0Impl2? = null
        var queryClick: Function0Impl3? = null
        var timeClick: Function0Impl4? = null
        var switchCityClick: Function0Impl5? = null
        var arrivalCityClick: Function0Impl6? = null
        // Mask 0x90 is page (0x10) or full refresh (0x80). If the page is null the seven locals
        // stay null.
        if ((0x90L and dirtyFlags) != 0L && localMPage != null) {
            if (mPageOnClickWeatherKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickWeatherKotlinJvmFunctionsFunction0 = Function0Impl()
            }
            // setValue returns the holder itself because localMPage is not null here, so the same
            // instance is handed to the view each time.
            weatherClick = mPageOnClickWeatherKotlinJvmFunctionsFunction0!!.setValue(localMPage)
            if (mPageOnClickClearHistoryKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickClearHistoryKotlinJvmFunctionsFunction0 = Function0Impl1()
            }
            clearHistoryClick = mPageOnClickClearHistoryKotlinJvmFunctionsFunction0!!.setValue(localMPage)
            if (mPageOnClickDepartureCityKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickDepartureCityKotlinJvmFunctionsFunction0 = Function0Impl2()
            }
            departureCityClick = mPageOnClickDepartureCityKotlinJvmFunctionsFunction0!!.setValue(localMPage)
            if (mPageOnClickQueryKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickQueryKotlinJvmFunctionsFunction0 = Function0Impl3()
            }
            queryClick = mPageOnClickQueryKotlinJvmFunctionsFunction0!!.setValue(localMPage)
            if (mPageOnClickTimeKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickTimeKotlinJvmFunctionsFunction0 = Function0Impl4()
            }
            timeClick = mPageOnClickTimeKotlinJvmFunctionsFunction0!!.setValue(localMPage)
            if (mPageOnClickSwitchCityKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickSwitchCityKotlinJvmFunctionsFunction0 = Function0Impl5()
            }
            switchCityClick = mPageOnClickSwitchCityKotlinJvmFunctionsFunction0!!.setValue(localMPage)
            if (mPageOnClickArrivalCityKotlinJvmFunctionsFunction0 == null) {
                mPageOnClickArrivalCityKotlinJvmFunctionsFunction0 = Function0Impl6()
            }
            arrivalCityClick = mPageOnClickArrivalCityKotlinJvmFunctionsFunction0!!.setValue(localMPage)
        }

        var region_name: String? = null
        // Mask 0xa0 is region (0x20) or full refresh. With a null region the text is set to null.
        if ((0xa0L and dirtyFlags) != 0L && region != null) {
            region_name = region.name
        }

        var androidChecked = false
        var iconSwitch: Drawable? = null
        var tempRange: String? = null
        var switchBackground: Drawable? = null
        var historyVisible = false
        var switchText: String? = null
        var int_hour_iconEx = 0
        var weatherText: String? = null
        // Mask 0xcf covers any viewModel-related bit (0x1 to 0x8, 0x40) or full refresh; each
        // inner block then checks its own bit.
        if ((0xcfL and dirtyFlags) != 0L) {
            // Mask 0xc1 is isCarData, viewModel or full refresh. Registration runs even when the
            // viewModel is null, which removes the observer of the previous LiveData.
            if ((dirtyFlags and 0xc1L) != 0L) {
                val isCarData = viewModel?.isCarData
                updateLiveDataRegistration(0, isCarData)
                // safeUnbox turns a missing value into false, so with no viewModel or no value the
                // train resources are chosen.
                androidChecked = ViewDataBinding.safeUnbox(isCarData?.value)
                dirtyFlags = if (androidChecked) {
                    dirtyFlags or 0x200L or 0x800L or 0x2000L
                } else {
                    dirtyFlags or 0x100L or 0x400L or 0x1000L
                }
                // Example: isCarData true gives switch_bus, query_bus_ticket and ic_home_tab_bus;
                // false or null gives switch_train, query_train_ticket and ic_home_tab_train.
                iconSwitch = AppCompatResources.getDrawable(ivSwitch.context, if (androidChecked) R.drawable.switch_bus else R.drawable.switch_train)
                switchText = mboundView7.resources.getString(if (androidChecked) R.string.query_bus_ticket else R.string.query_train_ticket)
                if (androidChecked) {
                    switchBackground = AppCompatResources.getDrawable(mboundView1.context, R.drawable.ic_home_tab_bus)
                } else {
                    switchBackground = AppCompatResources.getDrawable(mboundView1.context, R.drawable.ic_home_tab_train)
                }
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val historyList = viewModel?.historyList
                // Visibility starts true and is turned off when the list is null or has size 0.
                // Example: an empty list hides mboundView8, and three entries show it.
                historyVisible = true
                updateLiveDataRegistration(1, historyList)
                val historyListData = historyList?.value
                if ((historyListData?.size ?: 0) == 0) {
                    historyVisible = false
                }
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val todayData = viewModel?.todayData
                updateLiveDataRegistration(2, todayData)
                val todayDataData = todayData?.value
                var tempMax: String? = null
                var tempMin: String? = null
                if (todayDataData != null) {
                    tempMax = todayDataData.tempMax
                    tempMin = todayDataData.tempMin
                }
                // The minimum and maximum are placed between fixed labels. If todayData or its
                // value is null, both parts are concatenated as the text null.
                tempRange = "\u6700\u4f4e" + tempMin + "\u2103 / \u6700\u9ad8" + tempMax + "\u2103"
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val hour = viewModel?.hour
                updateLiveDataRegistration(3, hour)
                val hourData = hour?.value
                var text: String? = null
                var temp: String? = null
                if (hourData != null) {
                    // Without hour data the icon resource stays 0 and both text parts are
                    // concatenated as null.
                    int_hour_iconEx = hourData.iconEx
                    text = hourData.text
                    temp = hourData.temp
                }
                weatherText = text + temp + "\u2103"
            }
        }

        // Views are written only after all values are computed, and each group is written only if
        // its mask matched, so untouched views keep their current state.
        if ((dirtyFlags and 0xc1L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivSwitch, iconSwitch)
            ViewBindingAdapter.setBackground(mboundView1, switchBackground)
            TextViewBindingAdapter.setText(mboundView7, switchText)
            CompoundButtonBindingAdapter.setChecked(rbBus, androidChecked)
        }
        // Each listener goes through ViewVisibilityAdapter.setOnClick. When the page is null, null
        // is passed for all seven views.
        if ((0x90L and dirtyFlags) != 0L) {
            ViewVisibilityAdapter.setOnClick(ivSwitch, switchCityClick)
            ViewVisibilityAdapter.setOnClick(mboundView10, weatherClick)
            ViewVisibilityAdapter.setOnClick(mboundView7, queryClick)
            ViewVisibilityAdapter.setOnClick(mboundView9, clearHistoryClick)
            ViewVisibilityAdapter.setOnClick(tvArrivalCity, arrivalCityClick)
            ViewVisibilityAdapter.setOnClick(tvDepartureCity, departureCityClick)
            ViewVisibilityAdapter.setOnClick(tvTime, timeClick)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            ivType.setImageResource(int_hour_iconEx)
            TextViewBindingAdapter.setText(weatherTemperature, weatherText)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(mboundView13, tempRange)
        }
        if ((0xa0L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView14, region_name)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            ViewVisibilityAdapter.setVisible(mboundView8, historyVisible)
        }
        // The inverse listener is attached only on a full refresh, which happens first from the
        // init block. Setting a variable alone does not attach it again.
        if ((dirtyFlags and 0x80L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(rbBus, null, rbBusandroidCheckedAttrChanged)
        }
    }

    // Arrival city: opens the city picker with flag 1
    class Function0Impl6 : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke() {
            // value!! throws if the handler is invoked before a page was set. The callback
            // receives flag 1, the same value put into the intent.
            val fragment = value!!
            val callback = CityPickResultCallback(fragment, 1)
            val builder = IntentBuilder(fragment)
            builder.put("INTENT_SELECT_FLAG", 1)
            builder.resultCallback = callback
            builder.startFragment(SelectCityFragment::class.java)
        }
        /**
         * Every holder's setValue stores the fragment and returns null for a null fragment, so a
         * missing page yields no listener instead of an empty holder.
         */
        fun setValue(value: HomeFragment?): Function0Impl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Swaps the departure and arrival city labels with an animation
    class Function0Impl5 : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke() {
            // Reads the fragment's own binding, so the animation moves the live city views.
            val binding = value!!.binding
            val rightX: Float
            val leftView: View
            // The view with the larger x is the right one. View.x includes translationX, so after
            // a swap the comparison reflects the current on-screen order.
            if (binding.tvArrivalCity.x > binding.tvDepartureCity.x) {
                rightX = binding.tvArrivalCity.x
                leftView = binding.tvDepartureCity
            } else {
                rightX = binding.tvDepartureCity.x
                leftView = binding.tvArrivalCity
            }
            // distance is the gap between the left edges of the right and left labels.
            val distance = rightX - leftView.x
            val animator: ObjectAnimator
            // Example: departure at x 100 with width 80, arrival at x 300 with width 60. distance
            // is 200, so departure moves by 60 + 200 − 80 = 180, to x 280, ending at 360, the
            // arrival's right edge. Arrival moves by −200, to x 100.
            if (binding.tvDepartureCity.translationX == 0.0f) {
                ObjectAnimator.ofFloat(binding.tvDepartureCity, "translationX",
                        binding.tvArrivalCity.width + distance - binding.tvDepartureCity.width).start()
                animator = ObjectAnimator.ofFloat(binding.tvArrivalCity, "translationX", -distance)
            } else {
                // When departure is already shifted, both labels animate back to translation 0.
                // Repeated taps therefore alternate between the swapped and the original layout.
                ObjectAnimator.ofFloat(binding.tvDepartureCity, "translationX", 0.0f).start()
                animator = ObjectAnimator.ofFloat(binding.tvArrivalCity, "translationX", 0.0f)
            }
            animator.start()
        }
        fun setValue(value: HomeFragment?): Function0Impl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Date picker
    class Function0Impl4 : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke() {
            val fragment = value!!
            // The bottom dialog is configured by CalendarBottomDialogConfigurer for this fragment
            // and shown on the fragment.
            DialogExt.bottomDialog(CalendarBottomDialogConfigurer(fragment)).show(fragment)
        }
        fun setValue(value: HomeFragment?): Function0Impl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Query: runs the search directly when the ad is off, otherwise after a rewarded ad
    class Function0Impl3 : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke() {
            val fragment = value!!
            val activity: FragmentActivity = fragment.requireActivity()
            val rewardAdHelper = RewardAdHelper(activity)
            val successAction = HomeTrainSearchLambda(fragment)
            // rewarded is reset and the search action is stored on the helper before any branch,
            // so both the direct path and the ad path use the same successAction.
            rewardAdHelper.rewarded = false
            rewardAdHelper.successAction = successAction
            val adCode = rewardAdHelper.adCode
            // The search runs at once with true only when an ad code exists and its switch is
            // closed. The action is then cleared so it runs only once.
            if (adCode != null) {
                if (!AdSwitchUtil.isOpen(adCode)) {
                    val action = rewardAdHelper.successAction
                    action?.invoke(true)
                    rewardAdHelper.successAction = null
                    return
                }
            }
            // Reached when there is no ad code or the switch is open. The loader comes from the
            // helper's lazy value and loads on the helper's activity, with RewardAdLoadAction
            // handling the result.
            val rewardAdLoader: RewardAdLoader = rewardAdHelper.rewardAdLazy.value
            val loadAction = RewardAdLoadAction(rewardAdHelper)
            rewardAdLoader.load(rewardAdHelper.activity, loadAction)
        }
        fun setValue(value: HomeFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Departure city: opens the city picker with flag 0
    class Function0Impl2 : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke() {
            val fragment = value!!
            val callback = DepartureCityPickResultCallback(fragment)
            val builder = IntentBuilder(fragment)
            // Flag 0 marks the departure pick; the result goes to DepartureCityPickResultCallback
            // instead of the flag-based callback used for arrival.
            builder.put("INTENT_SELECT_FLAG", 0)
            builder.resultCallback = callback
            builder.startFragment(SelectCityFragment::class.java)
        }
        fun setValue(value: HomeFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Clear query history
    class Function0Impl1 : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke() {
            // Uses the fragment's viewModel, not the binding's variable, so the clear acts on the
            // fragment's model even if another one is bound.
            val model = value!!.viewModel
            // The list is refreshed only after the clear succeeds. If the clear fails, the list is
            // not refreshed.
            model.execute { model.clearHistory() }.onSuccess { model.refreshData() }
        }
        fun setValue(value: HomeFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Weather: opens the city list when location is granted, otherwise asks for it
    class Function0Impl : Function0<Unit> {
        private var value: HomeFragment? = null
        override fun invoke() {
            // value!! throws if invoked without a page, the same precondition as the other
            // holders.
            val fragment = value!!
            // The city list opens only when isGranted accepts the fine and coarse location
            // pair. Otherwise the positioning dialog is shown instead.
            if (PermissionUtils.isGranted(fragment.requireContext(),
                    listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))) {
                CityActivity.start(fragment.requireContext())
            } else {
                DialogExt.commonDialog(PositioningDialogConfigurer(fragment)).show(fragment)
            }
        }
        fun setValue(value: HomeFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Lists the views that have ids but no bound values, with their slots 15 to 19.
         * mapBindings fills them into the array, and the primary constructor passes them to the
         * superclass.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rgType, 15)
            sViewsWithIds.put(R.id.rbTrain, 16)
            sViewsWithIds.put(R.id.line, 17)
            sViewsWithIds.put(R.id.tvToday, 18)
            sViewsWithIds.put(R.id.rvHistory, 19)
        }
    }
}
