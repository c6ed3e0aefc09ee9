// Stand-in for the TopOn/AnyThink native ad view: an empty container.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ATNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var placementId: String? = null
    var adWidth = 0
    var adHeight = 0
}
