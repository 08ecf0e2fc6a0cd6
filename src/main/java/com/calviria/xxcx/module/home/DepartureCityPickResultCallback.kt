package com.calviria.xxcx.module.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** The city picker's result for Home's departure city (flag 0). */
class DepartureCityPickResultCallback(fragment: HomeFragment) :
    ActivityResultCallback<ActivityResult> by CityPickResultCallback(fragment, 0)
