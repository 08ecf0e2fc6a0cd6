package listener

/**
 * A click on a list row or one of its children (row view, clicked view, item, position): the app's name
 * for the list adapter's listener, so one interface serves both.
 */
typealias OnItemChildClickListener<T> = com.ahzy.base.arch.list.adapter.OnItemChildClickListener<T>
