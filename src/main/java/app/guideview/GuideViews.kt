/*
 * Typed lookups for the guide screen's pager, page indicator, container and two buttons, found by
 * id under the receiver view on every read.
 */
package app.guideview

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R

val View.btnGoMain: Button
    get() = findViewById(R.id.btn_goMain)

/**
 * Shares its name and id with the indicator property in app.newsview, so the import decides which
 * one applies.
 */
val View.indicator: CirclePagerIndicator
    get() = findViewById(R.id.indicator)

val View.llGuideContainer: RelativeLayout
    get() = findViewById(R.id.ll_guide_container)

val View.tvJunpOut: TextView
    get() = findViewById(R.id.tv_junp_out)

val View.vpGuide: ViewPager
    get() = findViewById(R.id.vp_guide)
