// Stands in for the TopOn ad types named by the ahzy framework (com.ahzy.topon.TopOnGlobalCallBack).
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
