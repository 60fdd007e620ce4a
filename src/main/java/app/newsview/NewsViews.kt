/*
 * Typed lookups for the news header's pager, its indicator and the surrounding layout, each found
 * again by id under the receiver on every read.
 */
package app.newsview

import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R

val View.headViewpagerPlantDetailItem: RelativeLayout
    get() = findViewById(R.id.head_viewpager_plant_detail_item)

val View.indicator: CirclePagerIndicator
    get() = findViewById(R.id.indicator)

val View.vpNews: ViewPager
    get() = findViewById(R.id.vp_news)
