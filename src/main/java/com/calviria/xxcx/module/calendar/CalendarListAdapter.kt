/*
 * Dates are fixed when the adapter is built; rows are rebuilt from them on every getView, and a
 * tap updates selected, redraws all rows and then calls the one registered listener.
 */
package com.calviria.xxcx.module.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.calviria.xxcx.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Today and the following days as yyyy-M-d rows; the selected day is marked, and a tap marks it
 * and reports it.
 */
class CalendarListAdapter(private val context: Context, days: Int, private var selected: String) : BaseAdapter() {

    fun interface OnCalendarOrderListener {
        fun onOrder(date: String)
    }

    /**
     * Index 0 is today, offset from the moment of construction; the list never changes afterwards,
     * and days of 0 gives no rows.
     */
    private val dates = List(days) { Calendar.getInstance().apply { add(Calendar.DATE, it) }.time }
    private var listener: OnCalendarOrderListener? = null

    fun setOnCalendarOrderListener(listener: OnCalendarOrderListener) {
        this.listener = listener
    }

    override fun getCount() = dates.size

    /**
     * Months and days are not zero-padded, so this key only equals selected when selected uses the
     * same form.
     */
    override fun getItem(position: Int): String = SimpleDateFormat("yyyy-M-d").format(dates[position])

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The item layout's root must be a TextView, or this cast throws.
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.item_calendar, parent, false)) as TextView
        val date = getItem(position)
        view.text = SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(dates[position])
        view.isSelected = date == selected
        view.setTextColor(if (view.isSelected) 0xFF1777FF.toInt() else 0xFF1A1A1A.toInt())
        view.setOnClickListener {
            selected = date
            // Redrawing every row clears the old highlight before the listener hears of the new
            // date.
            notifyDataSetChanged()
            listener?.onOrder(date)
        }
        return view
    }
}
