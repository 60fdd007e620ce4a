/*
 * Exposes each view of the detail-middle layout to both Activity and Fragment code. Every public
 * getter casts its receiver to AndroidExtensionsBase and reads a private inline property, which
 * hands the receiver, an R.id constant and the expected view class to findViewByIdCached. The
 * Activity and Fragment getters for one view share that property, so both resolve the same id and
 * type.
 */
package app.entrust.ui

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Cached view lookups for the views of layout_detail_middle.
 */

private inline val AndroidExtensionsBase.trustTag: TextView
    get() = findViewByIdCached(this, R.id.tv_trust_tag, TextView::class.java)

/**
 * The cast is not checked at compile time, so calling this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException instead of returning a view.
 */
fun Activity.getTrustTag(): TextView {
    return (this as AndroidExtensionsBase).trustTag
}

/**
 * The Fragment itself, not its host Activity, is what gets cast here, so it is the Fragment that
 * must implement AndroidExtensionsBase.
 */
fun Fragment.getTrustTag(): TextView {
    return (this as AndroidExtensionsBase).trustTag
}

private inline val AndroidExtensionsBase.trustValidate: TextView
    get() = findViewByIdCached(this, R.id.tv_trust_validate, TextView::class.java)

fun Activity.getTrustValidate(): TextView {
    return (this as AndroidExtensionsBase).trustValidate
}

fun Fragment.getTrustValidate(): TextView {
    return (this as AndroidExtensionsBase).trustValidate
}

private inline val AndroidExtensionsBase.entrustDetails: TextView
    get() = findViewByIdCached(this, R.id.entrust_details, TextView::class.java)

fun Activity.getEntrustDetails(): TextView {
    return (this as AndroidExtensionsBase).entrustDetails
}

fun Fragment.getEntrustDetails(): TextView {
    return (this as AndroidExtensionsBase).entrustDetails
}

private inline val AndroidExtensionsBase.entrustTags: TagFlowLayout
    get() = findViewByIdCached(this, R.id.fl_entrust_tags, TagFlowLayout::class.java)

/**
 * Unlike the other getters in this file, this one requests TagFlowLayout rather than TextView, so
 * callers get the flow layout type directly without a further cast.
 */
fun Activity.getEntrustTags(): TagFlowLayout {
    return (this as AndroidExtensionsBase).entrustTags
}

fun Fragment.getEntrustTags(): TagFlowLayout {
    return (this as AndroidExtensionsBase).entrustTags
}

private inline val AndroidExtensionsBase.entrustLocation: TextView
    get() = findViewByIdCached(this, R.id.tv_entrust_location, TextView::class.java)

fun Activity.getEntrustLocation(): TextView {
    return (this as AndroidExtensionsBase).entrustLocation
}

fun Fragment.getEntrustLocation(): TextView {
    return (this as AndroidExtensionsBase).entrustLocation
}

private inline val AndroidExtensionsBase.entrustPeople: TextView
    get() = findViewByIdCached(this, R.id.tv_entrust_people, TextView::class.java)

fun Activity.getEntrustPeople(): TextView {
    return (this as AndroidExtensionsBase).entrustPeople
}

fun Fragment.getEntrustPeople(): TextView {
    return (this as AndroidExtensionsBase).entrustPeople
}

private inline val AndroidExtensionsBase.trustMoney: TextView
    get() = findViewByIdCached(this, R.id.tv_trust_money, TextView::class.java)

fun Activity.getTrustMoney(): TextView {
    return (this as AndroidExtensionsBase).trustMoney
}

fun Fragment.getTrustMoney(): TextView {
    return (this as AndroidExtensionsBase).trustMoney
}

private inline val AndroidExtensionsBase.trustPayMoney: TextView
    get() = findViewByIdCached(this, R.id.tv_trust_pay_money, TextView::class.java)

/**
 * The pay money, percent, status and time getters differ only in the R.id they pass. Adding
 * another view means adding one private property and one getter for each receiver type.
 */
fun Activity.getTrustPayMoney(): TextView {
    return (this as AndroidExtensionsBase).trustPayMoney
}

fun Fragment.getTrustPayMoney(): TextView {
    return (this as AndroidExtensionsBase).trustPayMoney
}

private inline val AndroidExtensionsBase.trustPayPercent: TextView
    get() = findViewByIdCached(this, R.id.tv_trust_pay_percent, TextView::class.java)

fun Activity.getTrustPayPercent(): TextView {
    return (this as AndroidExtensionsBase).trustPayPercent
}

fun Fragment.getTrustPayPercent(): TextView {
    return (this as AndroidExtensionsBase).trustPayPercent
}

private inline val AndroidExtensionsBase.trustPayStatus: TextView
    get() = findViewByIdCached(this, R.id.tv_trust_pay_status, TextView::class.java)

fun Activity.getTrustPayStatus(): TextView {
    return (this as AndroidExtensionsBase).trustPayStatus
}

fun Fragment.getTrustPayStatus(): TextView {
    return (this as AndroidExtensionsBase).trustPayStatus
}

private inline val AndroidExtensionsBase.trustPayTime: TextView
    get() = findViewByIdCached(this, R.id.tv_trust_pay_time, TextView::class.java)

/**
 * The receiver itself is the first argument to findViewByIdCached, so the lookup runs against that
 * Activity or Fragment rather than any shared object.
 */
fun Activity.getTrustPayTime(): TextView {
    return (this as AndroidExtensionsBase).trustPayTime
}

fun Fragment.getTrustPayTime(): TextView {
    return (this as AndroidExtensionsBase).trustPayTime
}
