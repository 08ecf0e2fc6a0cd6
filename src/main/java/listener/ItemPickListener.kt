/*
 * One listener type for two screens: kind picks how target and item are cast, and any kind other
 * than 1 takes the region-picker branch.
 */
package listener

import android.view.View
import com.calviria.xxcx.data.bean.QueryHistory
import com.calviria.xxcx.data.bean.Region
import com.calviria.xxcx.module.home.HomeFragment
import com.calviria.xxcx.module.weather.city.CityActivity

/**
 * Kind 1: a history row on Home fills in its two cities, the departure on the left. Kind 2: a query result
 * in the region picker selects its region.
 */
class ItemPickListener(private val target: Any, private val kind: Int) : OnItemChildClickListener<Any> {
    /**
     * Casts throw if target or item do not fit kind; a kind-2 item must be a Pair whose second is
     * a Region.
     */
    override fun onItemChildClick(itemView: View, childView: View, item: Any, position: Int) {
        if (kind == 1) {
            val fragment = target as HomeFragment
            val history = item as QueryHistory
            // a shifted departure label means the two cities are shown swapped (as HomeTrainSearchLambda reads it)
            val swapped = fragment.binding.tvDepartureCity.translationX > 0
            // With swapped true, each label gets the other city of the saved route.
            fragment.updateDepartureCity(if (swapped) history.arrivalCity else history.departureCity)
            fragment.updateArrivalCity(if (swapped) history.departureCity else history.arrivalCity)
        } else {
            (target as CityActivity).selectRegion((item as Pair<*, *>).second as Region)
        }
    }
}
