/*
 * Declares typed getters for seventeen views in one layout, each keyed to a single layout id.
 * Every view comes in three forms: an Activity getter and a Fragment getter that cast the receiver
 * to AndroidExtensionsBase, and a file-private getter on AndroidExtensionsBase itself that calls
 * findViewByIdCached without a cast. None of them has a backing field, so each read runs the
 * lookup again against the receiver.
 */
package app.ui.home5

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * typeSwitchContainer reads id ll_type_switch; the property name differs from the id, so match it
 * to the layout XML by id rather than by name.
 */
val Activity.typeSwitchContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_type_switch, LinearLayout::class.java)
/**
 * On a Fragment the cast applies to the Fragment object itself, not to its host activity, so the
 * Fragment class must be an AndroidExtensionsBase.
 */
val Fragment.typeSwitchContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_type_switch, LinearLayout::class.java)
/**
 * The private form takes an AndroidExtensionsBase receiver directly, so it has no cast that can
 * fail, and it is visible only inside this file.
 */
private val AndroidExtensionsBase.typeSwitchContainer: LinearLayout get() = findViewByIdCached(this, R.id.ll_type_switch, LinearLayout::class.java)
/**
 * Returned as LinearLayout; if the layout declares a different widget under
 * main_home_recommend_container, this type and the layout must change together.
 */
val Activity.recommendContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_home_recommend_container, LinearLayout::class.java)
val Fragment.recommendContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_home_recommend_container, LinearLayout::class.java)
private val AndroidExtensionsBase.recommendContainer: LinearLayout get() = findViewByIdCached(this, R.id.main_home_recommend_container, LinearLayout::class.java)
/**
 * The AndroidX Toolbar is written fully qualified because it is not imported, which also keeps it
 * distinct from android.widget.Toolbar.
 */
val Activity.mainToolbar: androidx.appcompat.widget.Toolbar get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_toolbar, androidx.appcompat.widget.Toolbar::class.java)
val Fragment.mainToolbar: androidx.appcompat.widget.Toolbar get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_toolbar, androidx.appcompat.widget.Toolbar::class.java)
private val AndroidExtensionsBase.mainToolbar: androidx.appcompat.widget.Toolbar get() = findViewByIdCached(this, R.id.main_toolbar, androidx.appcompat.widget.Toolbar::class.java)
/**
 * behaviorScrollView is the AndroidX NestedScrollView under ns_home_behavior; like the other
 * AndroidX types here, it is named in full rather than imported.
 */
val Activity.behaviorScrollView: androidx.core.widget.NestedScrollView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ns_home_behavior, androidx.core.widget.NestedScrollView::class.java)
val Fragment.behaviorScrollView: androidx.core.widget.NestedScrollView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ns_home_behavior, androidx.core.widget.NestedScrollView::class.java)
private val AndroidExtensionsBase.behaviorScrollView: androidx.core.widget.NestedScrollView get() = findViewByIdCached(this, R.id.ns_home_behavior, androidx.core.widget.NestedScrollView::class.java)
/**
 * refreshLayout returns sr_refresh as a SwipeRefreshLayout, giving callers that widget's own API
 * rather than a bare View.
 */
val Activity.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sr_refresh, androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java)
val Fragment.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sr_refresh, androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java)
private val AndroidExtensionsBase.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewByIdCached(this, R.id.sr_refresh, androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java)
/**
 * headMeetText (tv_head_meet) is one of four TextView getters that differ only in id, so swapping
 * two ids still compiles but binds the wrong widget.
 */
val Activity.headMeetText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_head_meet, TextView::class.java)
val Fragment.headMeetText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_head_meet, TextView::class.java)
private val AndroidExtensionsBase.headMeetText: TextView get() = findViewByIdCached(this, R.id.tv_head_meet, TextView::class.java)
/**
 * toolbarHeadText reads tv_main_head_toolbar, an id separate from the toolbar container
 * ll_main_head_toolbar further down.
 */
val Activity.toolbarHeadText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_main_head_toolbar, TextView::class.java)
val Fragment.toolbarHeadText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_main_head_toolbar, TextView::class.java)
private val AndroidExtensionsBase.toolbarHeadText: TextView get() = findViewByIdCached(this, R.id.tv_main_head_toolbar, TextView::class.java)
/**
 * locationText follows the same pattern, returning tv_main_location as a TextView.
 */
val Activity.locationText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_main_location, TextView::class.java)
val Fragment.locationText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_main_location, TextView::class.java)
private val AndroidExtensionsBase.locationText: TextView get() = findViewByIdCached(this, R.id.tv_main_location, TextView::class.java)
/**
 * typeSwitchText (tv_type_switch) pairs by name with typeSwitchContainer above, but the two are
 * separate lookups on separate ids.
 */
val Activity.typeSwitchText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_type_switch, TextView::class.java)
val Fragment.typeSwitchText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_type_switch, TextView::class.java)
private val AndroidExtensionsBase.typeSwitchText: TextView get() = findViewByIdCached(this, R.id.tv_type_switch, TextView::class.java)
/**
 * headMeetImage begins four ImageView getters; each passes ImageView::class.java, so the result
 * comes back already typed with no cast at the call site.
 */
val Activity.headMeetImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_head_meet, ImageView::class.java)
val Fragment.headMeetImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_head_meet, ImageView::class.java)
private val AndroidExtensionsBase.headMeetImage: ImageView get() = findViewByIdCached(this, R.id.iv_head_meet, ImageView::class.java)
/**
 * typeFlagImage and meetDotImage map iv_main_type_flag and iv_meet_dot; they are independent
 * lookups that share only the receiver.
 */
val Activity.typeFlagImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_main_type_flag, ImageView::class.java)
val Fragment.typeFlagImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_main_type_flag, ImageView::class.java)
private val AndroidExtensionsBase.typeFlagImage: ImageView get() = findViewByIdCached(this, R.id.iv_main_type_flag, ImageView::class.java)
val Activity.meetDotImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_meet_dot, ImageView::class.java)
val Fragment.meetDotImage: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_meet_dot, ImageView::class.java)
private val AndroidExtensionsBase.meetDotImage: ImageView get() = findViewByIdCached(this, R.id.iv_meet_dot, ImageView::class.java)
/**
 * searchBarIcon (iv_search_bar_icon) is resolved on its own, apart from searchBarContainer at the
 * end of the file.
 */
val Activity.searchBarIcon: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_search_bar_icon, ImageView::class.java)
val Fragment.searchBarIcon: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_search_bar_icon, ImageView::class.java)
private val AndroidExtensionsBase.searchBarIcon: ImageView get() = findViewByIdCached(this, R.id.iv_search_bar_icon, ImageView::class.java)
/**
 * headMeetContainer is a ConstraintLayout even though its id ll_head_meet uses the ll prefix seen
 * on the LinearLayout ids, so the declared class, not the id, sets the returned type.
 */
val Activity.headMeetContainer: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_head_meet, androidx.constraintlayout.widget.ConstraintLayout::class.java)
val Fragment.headMeetContainer: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_head_meet, androidx.constraintlayout.widget.ConstraintLayout::class.java)
private val AndroidExtensionsBase.headMeetContainer: androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R.id.ll_head_meet, androidx.constraintlayout.widget.ConstraintLayout::class.java)
/**
 * adsorbContainer returns ll_main_adsorb_container as a LinearLayout.
 */
val Activity.adsorbContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_main_adsorb_container, LinearLayout::class.java)
val Fragment.adsorbContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_main_adsorb_container, LinearLayout::class.java)
private val AndroidExtensionsBase.adsorbContainer: LinearLayout get() = findViewByIdCached(this, R.id.ll_main_adsorb_container, LinearLayout::class.java)
/**
 * toolbarContainer (ll_main_head_toolbar) is a LinearLayout, distinct from the Toolbar that
 * mainToolbar returns for main_toolbar.
 */
val Activity.toolbarContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_main_head_toolbar, LinearLayout::class.java)
val Fragment.toolbarContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_main_head_toolbar, LinearLayout::class.java)
private val AndroidExtensionsBase.toolbarContainer: LinearLayout get() = findViewByIdCached(this, R.id.ll_main_head_toolbar, LinearLayout::class.java)
/**
 * searchBarContainer maps ll_search_bar_container; as with every getter here, the Activity and
 * Fragment forms throw ClassCastException if the receiver is not an AndroidExtensionsBase.
 */
val Activity.searchBarContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_search_bar_container, LinearLayout::class.java)
val Fragment.searchBarContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_search_bar_container, LinearLayout::class.java)
private val AndroidExtensionsBase.searchBarContainer: LinearLayout get() = findViewByIdCached(this, R.id.ll_search_bar_container, LinearLayout::class.java)
