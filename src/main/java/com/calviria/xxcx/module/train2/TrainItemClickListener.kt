package com.calviria.xxcx.module.train2

import android.view.View
import com.calviria.xxcx.R
import com.calviria.xxcx.data.bean.Region
import com.calviria.xxcx.data.bean.train2.Train2
import com.calviria.xxcx.module.weather.city.CityActivity
import listener.OnItemChildClickListener
import log.LogUtil

/**
 * With kind 0, target must be a TrainFragment and item a Train2. Any other kind expects a
 * CityActivity and a Region. A mismatch fails the cast.
 */
class TrainItemClickListener(private val target: Any, private val kind: Int) :
    OnItemChildClickListener<Any> {
    override fun onItemChildClick(itemView: View, childView: View, item: Any, position: Int) {
        when (kind) {
            0 -> {
                val fragment = target as TrainFragment
                val t = item as Train2
                if (childView.id == R.id.tvCollection) {
                    val collectionFlag = t.collectionFlag
                    val model = fragment.vm
                    // Collected trains are deleted by the same four fields the search uses to look
                    // them up. Trains not yet collected are inserted.
                    if (collectionFlag) {
                        val task = model.execute {
                            model.collectionDao.deleteByTrainNo(
                                t.station.orEmpty(),
                                t.endstation.orEmpty(),
                                t.trainno,
                                t.costtime.orEmpty()
                            )
                        }
                        task.onSuccess {
                            // The flag changes only after the database write succeeds. It is set
                            // on whatever item is now at position, and getOrNull skips positions
                            // that are no longer in the list. Posting the same list again makes
                            // observers redraw.
                            model.trainsLiveData.value?.getOrNull(position)?.collectionFlag = false
                            model.trainsLiveData.postValue(model.trainsLiveData.value)
                        }
                        task.onError {
                            LogUtil.e("on error$it")
                        }
                    } else {
                        val task = model.execute {
                            model.collectionDao.insert(t)
                        }
                        task.onSuccess {
                            model.trainsLiveData.value?.getOrNull(position)?.collectionFlag = true
                            model.trainsLiveData.postValue(model.trainsLiveData.value)
                        }
                        task.onError {
                            LogUtil.e("on error$it")
                        }
                    }
                }
            }
            else -> {
                val activity = target as CityActivity
                val region = item as Region
                activity.onRegionSelected(region)
            }
        }
    }
}
