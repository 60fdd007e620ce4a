/*
 * Exposes the views of one image-picker list item, a CardView and three ImageViews, as extension
 * properties on Activity and Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and passes that same object, the view id and the expected view class to
 * findViewByIdCached. Each view gets three getters: Activity, Fragment, and a private one declared
 * directly on AndroidExtensionsBase. Reading a public getter on a host that does not implement
 * AndroidExtensionsBase fails the `as` cast with ClassCastException.
 */
package app.imagepick

import android.app.Activity
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the view_selected_image_item_big layout.

public val Activity.imagePickItem: CardView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.image_pick_item, CardView::class.java) }

/**
 * The Fragment getter passes the fragment itself, not its host activity, as both receiver and
 * owner to findViewByIdCached.
 */
public val Fragment.imagePickItem: CardView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.image_pick_item, CardView::class.java) }

/**
 * This private getter is declared on AndroidExtensionsBase directly, so no cast takes place and no
 * ClassCastException can arise; it is visible only inside this file.
 */
private val AndroidExtensionsBase.imagePickItem: CardView get() =
        findViewByIdCached(this, R.id.image_pick_item, CardView::class.java)

/**
 * ivCover, ivSelectImg and ivUnSelect repeat the three-getter pattern; only the id changes, and
 * the expected class is ImageView rather than CardView.
 */
public val Activity.ivCover: ImageView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_cover, ImageView::class.java) }

public val Fragment.ivCover: ImageView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_cover, ImageView::class.java) }

private val AndroidExtensionsBase.ivCover: ImageView get() =
        findViewByIdCached(this, R.id.iv_cover, ImageView::class.java)

public val Activity.ivSelectImg: ImageView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_select_img, ImageView::class.java) }

public val Fragment.ivSelectImg: ImageView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_select_img, ImageView::class.java) }

private val AndroidExtensionsBase.ivSelectImg: ImageView get() =
        findViewByIdCached(this, R.id.iv_select_img, ImageView::class.java)

public val Activity.ivUnSelect: ImageView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_un_select, ImageView::class.java) }

public val Fragment.ivUnSelect: ImageView get() =
        (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_un_select, ImageView::class.java) }

private val AndroidExtensionsBase.ivUnSelect: ImageView get() =
        findViewByIdCached(this, R.id.iv_un_select, ImageView::class.java)
