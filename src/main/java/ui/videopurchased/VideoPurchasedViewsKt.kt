/*
 * Exposes views of the purchased-video layout as typed properties on Activity and Fragment. Each
 * public getter casts its receiver to b_2 and reads a private inline b_2 extension. That extension
 * passes the receiver, one R.id and the expected view class to p, then returns the result as a
 * non-null View, TextView or ImageView. The ids come from this module's R class, not the app-level
 * one.
 */
package ui.videopurchased

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.b_2

// Each view is looked up through the view cache of the Kace host.
private inline val b_2.purchasedTitle: TextView
    get() {
        val cachedView = p(this, R.id.tv_purchased_title, TextView::class.java)

        return cachedView
    }

/**
 * If the receiver is not a b_2, this cast throws ClassCastException; every getter below has the
 * same rule.
 */
public val Activity.divider1: View
    get() = (this as b_2).divider1

public val Fragment.divider1: View
    get() = (this as b_2).divider1

private inline val b_2.divider1: View
    get() {
        // divider1 and divider2 are typed as plain View, so callers get no TextView or ImageView
        // API on them.
        val cachedView = p(this, R.id.divider1, View::class.java)

        return cachedView
    }

public val Activity.divider2: View
    get() = (this as b_2).divider2

public val Fragment.divider2: View
    get() = (this as b_2).divider2

private inline val b_2.divider2: View
    get() {
        val cachedView = p(this, R.id.divider2, View::class.java)

        return cachedView
    }

/**
 * The ImageView getters work the same way, with ImageView::class.java as the expected class.
 */
public val Activity.plantVideoTag: ImageView
    get() = (this as b_2).plantVideoTag

public val Fragment.plantVideoTag: ImageView
    get() = (this as b_2).plantVideoTag

private inline val b_2.plantVideoTag: ImageView
    get() {
        val cachedView = p(this, R.id.iv_plant_video_tag, ImageView::class.java)

        return cachedView
    }

public val Activity.purchasedImg: ImageView
    get() = (this as b_2).purchasedImg

public val Fragment.purchasedImg: ImageView
    get() = (this as b_2).purchasedImg

private inline val b_2.purchasedImg: ImageView
    get() {
        val cachedView = p(this, R.id.iv_purchased_img, ImageView::class.java)

        return cachedView
    }

public val Activity.pidPrice: TextView
    get() = (this as b_2).pidPrice

public val Fragment.pidPrice: TextView
    get() = (this as b_2).pidPrice

private inline val b_2.pidPrice: TextView
    get() {
        val cachedView = p(this, R.id.tv_pid_price, TextView::class.java)

        return cachedView
    }

public val Activity.purchasedAddress: TextView
    get() = (this as b_2).purchasedAddress

public val Fragment.purchasedAddress: TextView
    get() = (this as b_2).purchasedAddress

private inline val b_2.purchasedAddress: TextView
    get() {
        val cachedView = p(this, R.id.tv_purchased_address, TextView::class.java)

        return cachedView
    }

/**
 * Property names drop the tv_ or iv_ prefix and camel-case the rest of the id, so
 * tv_purchased_area becomes purchasedArea.
 */
public val Activity.purchasedArea: TextView
    get() = (this as b_2).purchasedArea

public val Fragment.purchasedArea: TextView
    get() = (this as b_2).purchasedArea

private inline val b_2.purchasedArea: TextView
    get() {
        val cachedView = p(this, R.id.tv_purchased_area, TextView::class.java)

        return cachedView
    }

public val Activity.purchasedLevel: TextView
    get() = (this as b_2).purchasedLevel

public val Fragment.purchasedLevel: TextView
    get() = (this as b_2).purchasedLevel

private inline val b_2.purchasedLevel: TextView
    get() {
        val cachedView = p(this, R.id.tv_purchased_level, TextView::class.java)

        return cachedView
    }

/**
 * Reads through the private b_2.purchasedTitle extension declared near the top of the file.
 */
public val Activity.purchasedTitle: TextView
    get() = (this as b_2).purchasedTitle

public val Fragment.purchasedTitle: TextView
    get() = (this as b_2).purchasedTitle
