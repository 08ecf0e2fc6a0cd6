/*
 * Holds the car and train collection lists and keeps them in step with the database. Each list has
 * a working ArrayList and a LiveData. After every load the LiveData gets a fresh copy, so
 * observers never hold the list that is being refilled. Rows are read by type, 0 for cars and 1
 * for trains, through the DAO of a shared Room database. The view model registers on the default
 * EventBus when constructed and unregisters when cleared. In between, each CollectionChangedEvent
 * reloads both lists.
 */
package com.calviria.xxcx.module.collection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.calviria.xxcx.data.bean.MyCollection
import com.calviria.xxcx.data.dao.MyDatabase
import com.calviria.xxcx.module.base.MYBaseViewModel
import event.CollectionChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.MessageToaster

class CollectionViewModel(app: Application) : MYBaseViewModel(app) {
    val isCar: MutableLiveData<Boolean> = MutableLiveData(true)

    val carListData: MutableLiveData<List<MyCollection>> = MutableLiveData()
    val carList = arrayListOf<MyCollection>()
    val trainListData: MutableLiveData<List<MyCollection>> = MutableLiveData()
    val trainList = arrayListOf<MyCollection>()

    // Reuse the shared database instance, creating it on first use
    val collectionDao = run {
        var database = MyDatabase.instance
        if (database == null) {
            database = Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "db_history")
                .build()
            MyDatabase.instance = database
        }
        database.collectionDao()
    }

    init { EventBus.getDefault().register(this) }

    override fun onCleared() {
        // Unregistering here ends the bus's hold on this instance once the view model is cleared.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    fun cancelCollection(collection: MyCollection) {
        execute {
            collectionDao.delete(collection)
        }.onSuccess {
            // Only the list the deleted row belonged to is reloaded, and only after the delete
            // succeeds. Any type other than 0 reloads the train list.
            if(collection.type == 0) loadCarList() else loadTrainList()
            MessageToaster.show(app, "取消收藏成功")
        }.onError {
            MessageToaster.show(app, "取消收藏失败")
        }
    }

    fun loadCarList() {
        execute {
            // Read off the main thread, refilled in place on it, and published as a new copy each
            // time. A null result counts as empty.
            collectionDao.findByType(0) ?: listOf()
        }.onSuccess {
            carList.clear()
            carList.addAll(it)
            carListData.value = carList.toList()
        }.onError {
            // On failure, the last loaded contents are published again unchanged, so observers
            // still get a value. Before any successful load, that value is empty.
            carListData.value = carList.toList()
        }
    }

    fun loadTrainList() {
        execute {
            collectionDao.findByType(1) ?: listOf()
        }.onSuccess {
            trainList.clear()
            trainList.addAll(it)
            trainListData.value = trainList.toList()
        }.onError {
            trainListData.value = trainList.toList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onEvent(event: CollectionChangedEvent) {
        loadCarList()
        loadTrainList()
    }
}
