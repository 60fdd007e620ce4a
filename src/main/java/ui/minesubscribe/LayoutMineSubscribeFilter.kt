package ui.minesubscribe

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/** View accessor for R.id.config_choose_divide */
inline val Activity.configChooseDivide: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.config_choose_divide, View::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.configChooseDivide: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.config_choose_divide, View::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.configChooseDivide: View get() = findViewByIdCached(this, R.id.config_choose_divide, View::class.java)

/** View accessor for R.id.config_choose_range */
inline val Activity.configChooseRange: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.config_choose_range, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.configChooseRange: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.config_choose_range, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.configChooseRange: TextView get() = findViewByIdCached(this, R.id.config_choose_range, TextView::class.java)

/** View accessor for R.id.ed_filter_item_id */
inline val Activity.edFilterItemId: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_filter_item_id, EditText::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.edFilterItemId: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_filter_item_id, EditText::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.edFilterItemId: EditText get() = findViewByIdCached(this, R.id.ed_filter_item_id, EditText::class.java)

/** View accessor for R.id.ed_filter_item_title */
inline val Activity.edFilterItemTitle: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_filter_item_title, EditText::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.edFilterItemTitle: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_filter_item_title, EditText::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.edFilterItemTitle: EditText get() = findViewByIdCached(this, R.id.ed_filter_item_title, EditText::class.java)

/** View accessor for R.id.tv_filter_date_end */
inline val Activity.tvFilterDateEnd: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_filter_date_end, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvFilterDateEnd: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_filter_date_end, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvFilterDateEnd: TextView get() = findViewByIdCached(this, R.id.tv_filter_date_end, TextView::class.java)

/** View accessor for R.id.tv_filter_date_start */
inline val Activity.tvFilterDateStart: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_filter_date_start, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvFilterDateStart: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_filter_date_start, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvFilterDateStart: TextView get() = findViewByIdCached(this, R.id.tv_filter_date_start, TextView::class.java)

/** View accessor for R.id.tv_filter_item_id */
inline val Activity.tvFilterItemId: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_filter_item_id, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvFilterItemId: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_filter_item_id, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvFilterItemId: TextView get() = findViewByIdCached(this, R.id.tv_filter_item_id, TextView::class.java)

/** View accessor for R.id.tv_filter_item_search */
inline val Activity.tvFilterItemSearch: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_filter_item_search, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvFilterItemSearch: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_filter_item_search, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvFilterItemSearch: TextView get() = findViewByIdCached(this, R.id.tv_filter_item_search, TextView::class.java)

/** View accessor for R.id.tv_filter_item_title */
inline val Activity.tvFilterItemTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_filter_item_title, TextView::class.java)
/** Fragment variant, resolved through the fragment's own view cache. */
inline val Fragment.tvFilterItemTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_filter_item_title, TextView::class.java)
/** Cached lookup on AndroidExtensionsBase */
private inline val AndroidExtensionsBase.tvFilterItemTitle: TextView get() = findViewByIdCached(this, R.id.tv_filter_item_title, TextView::class.java)
