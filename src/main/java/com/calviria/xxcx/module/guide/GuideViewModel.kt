/*
 * Gives the guide screen a view model with no members of its own.
 */
package com.calviria.xxcx.module.guide

import android.app.Application
import com.calviria.xxcx.module.base.MYBaseViewModel

class GuideViewModel(
    application: Application
) : MYBaseViewModel(application)
