/*
 * Exposes the views of one entrust list item layout as typed extension properties on Activity and
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and reads a private
 * inline accessor. That accessor calls findViewByIdCached with the receiver, a view id from the
 * app module's R class and the expected view class. Because the accessors are inline, every public
 * getter expands to that single lookup call. The receiver must implement AndroidExtensionsBase, or
 * the cast throws ClassCastException before any lookup happens.
 */
package app.ui.entrust2

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

/**
 * Declared ahead of its public wrappers at the end of the file, which works because Kotlin ignores
 * declaration order for top-level members. The class argument must match the view declared under
 * tv_entrust_title, since the lookup returns that type.
 */
private inline val AndroidExtensionsBase.entrustTitle: TextView
    get() = this.findViewByIdCached(this, R.id.tv_entrust_title, TextView::class.java)
/**
 * Property for Activity.
 */
val Activity.praiseCount: TextView
    get() = (this as AndroidExtensionsBase).praiseCount
/**
 * Property for Fragment.
 */
val Fragment.praiseCount: TextView
    get() = (this as AndroidExtensionsBase).praiseCount
/**
 * Both praiseCount wrappers above take this same path once cast, so changing the id or type here
 * changes both.
 */
private inline val AndroidExtensionsBase.praiseCount: TextView
    get() = this.findViewByIdCached(this, R.id.tv_praise_count, TextView::class.java)
/**
 * Property for Activity.
 */
val Activity.divider: View
    get() = (this as AndroidExtensionsBase).divider
/**
 * Property for Fragment.
 */
val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).divider
/**
 * Typed as plain View, so callers only get View members and no narrower type is asked of the
 * lookup.
 */
private inline val AndroidExtensionsBase.divider: View
    get() = this.findViewByIdCached(this, R.id.divider, View::class.java)
/**
 * Property for Activity.
 */
val Activity.divider1: View
    get() = (this as AndroidExtensionsBase).divider1
/**
 * Property for Fragment.
 */
val Fragment.divider1: View
    get() = (this as AndroidExtensionsBase).divider1
/**
 * A separate id from divider, so the two are distinct lookups and neither falls back to the other.
 */
private inline val AndroidExtensionsBase.divider1: View
    get() = this.findViewByIdCached(this, R.id.divider1, View::class.java)
/**
 * Property for Activity.
 */
val Activity.collectIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).collectIcon
/**
 * Property for Fragment.
 */
val Fragment.collectIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).collectIcon
/**
 * Requests IconicsImageView rather than ImageView, so the layout must declare iv_collect with that
 * class for the typed result to hold.
 */
private inline val AndroidExtensionsBase.collectIcon: IconicsImageView
    get() = this.findViewByIdCached(this, R.id.iv_collect, IconicsImageView::class.java)
/**
 * Property for Activity.
 */
val Activity.entrustPartyIcon: ImageView
    get() = (this as AndroidExtensionsBase).entrustPartyIcon
/**
 * Property for Fragment.
 */
val Fragment.entrustPartyIcon: ImageView
    get() = (this as AndroidExtensionsBase).entrustPartyIcon
/**
 * Unlike the collect and praise icons, this one is requested as a plain ImageView.
 */
private inline val AndroidExtensionsBase.entrustPartyIcon: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_entrust_party_icon, ImageView::class.java)
/**
 * Property for Activity.
 */
val Activity.praiseIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).praiseIcon
/**
 * Property for Fragment.
 */
val Fragment.praiseIcon: IconicsImageView
    get() = (this as AndroidExtensionsBase).praiseIcon
private inline val AndroidExtensionsBase.praiseIcon: IconicsImageView
    get() = this.findViewByIdCached(this, R.id.iv_praise, IconicsImageView::class.java)
/**
 * Property for Activity.
 */
val Activity.collectCount: TextView
    get() = (this as AndroidExtensionsBase).collectCount
/**
 * Property for Fragment.
 */
val Fragment.collectCount: TextView
    get() = (this as AndroidExtensionsBase).collectCount
/**
 * Paired with collectIcon the way praiseCount is paired with praiseIcon, but each count and icon
 * is looked up on its own.
 */
private inline val AndroidExtensionsBase.collectCount: TextView
    get() = this.findViewByIdCached(this, R.id.tv_collect_count, TextView::class.java)
/**
 * Property for Activity.
 */
val Activity.entrustInfo: TextView
    get() = (this as AndroidExtensionsBase).entrustInfo
/**
 * Property for Fragment.
 */
val Fragment.entrustInfo: TextView
    get() = (this as AndroidExtensionsBase).entrustInfo
private inline val AndroidExtensionsBase.entrustInfo: TextView
    get() = this.findViewByIdCached(this, R.id.tv_entrust_info, TextView::class.java)
/**
 * Property for Activity.
 */
val Activity.entrustPrice: TextView
    get() = (this as AndroidExtensionsBase).entrustPrice
/**
 * Property for Fragment.
 */
val Fragment.entrustPrice: TextView
    get() = (this as AndroidExtensionsBase).entrustPrice
private inline val AndroidExtensionsBase.entrustPrice: TextView
    get() = this.findViewByIdCached(this, R.id.tv_entrust_price, TextView::class.java)
/**
 * Property for Activity.
 */
val Activity.entrustTitle: TextView
    get() = (this as AndroidExtensionsBase).entrustTitle
/**
 * Property for Fragment.
 */
val Fragment.entrustTitle: TextView
    get() = (this as AndroidExtensionsBase).entrustTitle
