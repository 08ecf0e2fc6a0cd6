/*
 * Exposes the list read-only; only selectRegion changes it.
 */
package state

import com.calviria.xxcx.data.bean.Region
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** App-wide state: the regions chosen in the region picker, newest first. */
object AppStateHolder {
    private val regions = MutableStateFlow<List<Region>>(emptyList())

    val selectedRegions: Flow<List<Region>> = regions

    /** Raised when the region picker closes after a choice. */
    val regionChanged = MutableStateFlow(false)

    fun selectRegion(region: Region) {
        // Entries are unique by code: reselecting moves a region to the front, so [A, B] with B
        // chosen becomes [B, A].
        regions.value = listOf(region) + regions.value.filter { it.code != region.code }
    }
}
