/*
 * Bridges the location client to LiveData: the client reports to listener, and listener posts each
 * fix to locationLiveData.
 */
package location

import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener

/** The app's location client (set up by MyApplication once the privacy policy is agreed) and its fixes. */
object Observers {
    /**
     * Null until set up; startLocation calls made through ?. before then do nothing.
     */
    var locationClient: AMapLocationClient? = null

    /** The latest location the client reported. */
    val locationLiveData = MutableLiveData<AMapLocation>()

    /** The client's listener: hands each location on to locationLiveData. */
    val listener = AMapLocationListener { locationLiveData.postValue(it) }
}
