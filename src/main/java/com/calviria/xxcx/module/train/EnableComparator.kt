/*
 * Orders trains by enable, descending, so enabled trains come before disabled ones.
 */
package com.calviria.xxcx.module.train

import com.calviria.xxcx.data.bean.Train
import kotlin.comparisons.compareValues

internal class EnableComparator : Comparator<Train> {
    override fun compare(o1: Train, o2: Train): Int {
        return compareValues(o2.enable, o1.enable)
    }
}
