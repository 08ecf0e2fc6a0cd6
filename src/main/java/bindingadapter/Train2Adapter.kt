/*
 * Fills one seat row of a train from the same index of its piaojia and yupiao lists.
 */
package bindingadapter

import android.view.View
import android.widget.TextView
import com.calviria.xxcx.data.bean.train2.Train2

/** Seat row i of a train: shown only when the train has seat class i; label = price, value = tickets. */
object Train2Adapter {
    fun bindSeatRow(row: View, train: Train2?, index: Int) {
        // A null train or a null list counts as size 0; with three prices, index 2 shows and index
        // 3 hides.
        row.visibility = if (index < (train?.piaojia?.size ?: 0)) View.VISIBLE else View.GONE
    }

    fun bindSeatLabel(view: TextView, train: Train2?, index: Int) {
        view.text = train?.piaojia?.getOrNull(index)
    }

    fun bindSeatValue(view: TextView, train: Train2?, index: Int) {
        view.text = train?.yupiao?.getOrNull(index)
    }
}
