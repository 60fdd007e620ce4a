package ui.homehot

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/** View accessor for R.id.divider_home_notice */
inline val Activity.dividerHomeNotice: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_home_notice, View::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.dividerHomeNotice: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_home_notice, View::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.dividerHomeNotice: View get() = findViewByIdCached(this, R.id.divider_home_notice, View::class.java)

/** View accessor for R.id.ll_home_hot_activity_container */
inline val Activity.llHomeHotActivityContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_home_hot_activity_container, LinearLayout::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.llHomeHotActivityContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_home_hot_activity_container, LinearLayout::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.llHomeHotActivityContainer: LinearLayout get() = findViewByIdCached(this, R.id.ll_home_hot_activity_container, LinearLayout::class.java)

/** View accessor for R.id.ll_home_hot_activity_container_parent */
inline val Activity.llHomeHotActivityContainerParent: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_home_hot_activity_container_parent, LinearLayout::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.llHomeHotActivityContainerParent: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_home_hot_activity_container_parent, LinearLayout::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.llHomeHotActivityContainerParent: LinearLayout get() = findViewByIdCached(this, R.id.ll_home_hot_activity_container_parent, LinearLayout::class.java)

/** View accessor for R.id.tv_home_hot_house */
inline val Activity.tvHomeHotHouse: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_hot_house, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvHomeHotHouse: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_hot_house, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvHomeHotHouse: TextView get() = findViewByIdCached(this, R.id.tv_home_hot_house, TextView::class.java)

/** View accessor for R.id.tv_home_hot_people */
inline val Activity.tvHomeHotPeople: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_hot_people, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvHomeHotPeople: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_hot_people, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvHomeHotPeople: TextView get() = findViewByIdCached(this, R.id.tv_home_hot_people, TextView::class.java)

/** View accessor for R.id.tv_home_house_num */
inline val Activity.tvHomeHouseNum: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_house_num, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvHomeHouseNum: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_house_num, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvHomeHouseNum: TextView get() = findViewByIdCached(this, R.id.tv_home_house_num, TextView::class.java)

/** View accessor for R.id.tv_home_house_num_unit */
inline val Activity.tvHomeHouseNumUnit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_house_num_unit, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvHomeHouseNumUnit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_house_num_unit, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvHomeHouseNumUnit: TextView get() = findViewByIdCached(this, R.id.tv_home_house_num_unit, TextView::class.java)

/** View accessor for R.id.tv_home_people_num */
inline val Activity.tvHomePeopleNum: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_people_num, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvHomePeopleNum: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_people_num, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvHomePeopleNum: TextView get() = findViewByIdCached(this, R.id.tv_home_people_num, TextView::class.java)

/** View accessor for R.id.tv_home_people_num_unit */
inline val Activity.tvHomePeopleNumUnit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_people_num_unit, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvHomePeopleNumUnit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_home_people_num_unit, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvHomePeopleNumUnit: TextView get() = findViewByIdCached(this, R.id.tv_home_people_num_unit, TextView::class.java)
