package helper

import android.app.Activity

/** Holds the activity a screen runs in. */
class ActivityHelper(val activity: Activity)
