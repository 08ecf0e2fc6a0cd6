/*
 * Reuses the shared mine view model unchanged, as the type MineFragment requests.
 */
package com.calviria.xxcx.module.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineViewModel(application: Application):AhzyMineViewModel(application)
