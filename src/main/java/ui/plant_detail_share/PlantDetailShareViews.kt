package ui.plant_detail_share

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

//详情页轮播图容器
val View.findPlantDetailBannerContainer : FrameLayout get () = findViewByIdCached(R.id.fr_plant_detail_banner_container, FrameLayout::class.java)
//ensure 图标
val View.findEnsureIcon : ImageView get() = findViewByIdCached(R.id.iv_ensure, ImageView::class.java)
//分享给好友图标
val View.findShareFriendIcon : ImageView get() = findViewByIdCached(R.id.iv_share_friend, ImageView::class.java)
//分享到朋友圈图标
val View.findShareFriendCircleIcon : ImageView get() = findViewByIdCached(R.id.iv_share_friend_circle, ImageView::class.java)
//快速分享 整个 控件
val View.findPlantDetailQuickShareLayout : LinearLayout get() = findViewByIdCached(R.id.ll_plant_detail_quick_share, LinearLayout::class.java)
