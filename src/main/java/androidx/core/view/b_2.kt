package androidx.core.view

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.a_2
import com.calviria.xxcx.module.home.HomeFragment

/** App code under this name: the city picker's result for Home's departure city (flag 0). */
class b_2(fragment: HomeFragment) : ActivityResultCallback<ActivityResult> by a_2(fragment, 0)
