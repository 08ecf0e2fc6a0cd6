/*
 * Shows the saved collections as two lists, cars and trains, each in its own RecyclerView. When
 * the activity is created, it binds the CollectionViewModel. Then, for each list, it sets a linear
 * layout and an adapter, subscribes to that list's LiveData and asks the view model to load it.
 * Row child clicks go to CollectionClickListener for cars and to TrainClickListener for trains,
 * and both listeners receive this fragment.
 */
package com.calviria.xxcx.module.collection

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.calviria.xxcx.BR
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.MyCollection
import com.calviria.xxcx.databinding.FragmentCollectionBinding
import com.calviria.xxcx.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectionFragment : MYBaseFragment<FragmentCollectionBinding, CollectionViewModel>() {

    /**
     * Created by Koin on first access. The overridden viewModel property returns this same
     * instance, so TrainClickListener reaches it through fragment.viewModel.
     */
    private val collectionViewModel by viewModel<CollectionViewModel>()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val viewModel: CollectionViewModel get() = collectionViewModel

    override fun isNeedLoadData(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = collectionViewModel
        // Gives the binding a lifecycle owner so the LiveData fields it reads, such as isCar,
        // update the views.
        binding.lifecycleOwner = this
        binding.rvCar.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCar.adapter = object : CommonAdapter<MyCollection>(
            BR.viewModel,
            ListHelper.getSimpleItemCallback(),
            CollectionClickListener(this@CollectionFragment, 0),
        ) {
            // The view type is ignored, so every car row uses this one layout.
            override fun getLayoutId(viewType: Int): Int = R.layout.item_collection_car
        }
        // Observed with this fragment's view as lifecycle owner, so updates stop with the view.
        // The cast relies on the adapter assigned just above.
        collectionViewModel.carListData.observe(viewLifecycleOwner) {
            (binding.rvCar.adapter as CommonAdapter<MyCollection>).submitList(it)
            // The empty-state label shows only when the submitted list has no items. For example,
            // a list of size 0 shows it and a list of size 3 hides it.
            binding.tvCarEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // Called after the observer is attached. The result comes back only through carListData.
        collectionViewModel.loadCarList()
        binding.rvTrain.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTrain.adapter = object : CommonAdapter<MyCollection>(
            BR.viewModel,
            ListHelper.getSimpleItemCallback(),
            TrainClickListener(this@CollectionFragment),
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_collection_train
        }
        // Unlike the inline car observer, train updates go to a DispatchObserver that is built
        // with this fragment and 0.
        collectionViewModel.trainListData.observe(viewLifecycleOwner, DispatchObserver(this, 0))
        collectionViewModel.loadTrainList()
    }
}
