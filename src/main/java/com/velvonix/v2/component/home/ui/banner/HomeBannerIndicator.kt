package com.velvonix.v2.component.home.ui.banner

import android.content.Context
import android.util.AttributeSet
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

/**
 * The home header banner's indicator, a row of rounded bars drawn from the config the scene hands
 * it (sizes, colours, spacing).
 */
class HomeBannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RectangleIndicator(context, attrs, defStyleAttr) {

    fun applyIndicatorConfig(indicatorConfig: IndicatorConfig) {
        config = indicatorConfig
        requestLayout()
    }
}
