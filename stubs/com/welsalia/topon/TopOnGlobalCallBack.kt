// Stand-in for the TopOn SDK: the ad types that the splash preloads.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, BANNER, REWARD }
}
