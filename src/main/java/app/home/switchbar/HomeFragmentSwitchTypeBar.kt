/*
 * Exposes views of one layout as typed properties on Activity and Fragment receivers. Each view
 * has three declarations: two public getters that cast the receiver to AndroidExtensions and
 * delegate to a private extension, which passes the receiver, a layout id and the expected view
 * class to findViewByIdCached. The getters keep no state of their own, and each read goes back
 * through that lookup call. To add a view, add the same three declarations with its own id and
 * class.
 */
package app.home.switchbar

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensions

/**
 * The `as` cast throws ClassCastException when the Activity does not implement AndroidExtensions,
 * so these getters work only on hosts that do.
 */
val Activity.rotateCompanyImage: ImageView
    get() = (this as AndroidExtensions).rotateCompanyImage
val Fragment.rotateCompanyImage: ImageView
    get() = (this as AndroidExtensions).rotateCompanyImage
/**
 * Being private and inline, this lookup body is copied into both public getters, so the id and
 * class are written in one place per view.
 */
private inline val AndroidExtensions.rotateCompanyImage: ImageView
    get() = findViewByIdCached(this, R.id.iv_rotate_company, ImageView::class.java)


val Activity.rotateServiceImage: ImageView
    get() = (this as AndroidExtensions).rotateServiceImage
/**
 * The cast is on the Fragment itself, so the Fragment subclass must implement AndroidExtensions; a
 * host Activity that implements it is not enough.
 */
val Fragment.rotateServiceImage: ImageView
    get() = (this as AndroidExtensions).rotateServiceImage
private inline val AndroidExtensions.rotateServiceImage: ImageView
    get() = findViewByIdCached(this, R.id.iv_rotate_service, ImageView::class.java)


val Activity.rotateSmall1Image: ImageView
    get() = (this as AndroidExtensions).rotateSmall1Image
val Fragment.rotateSmall1Image: ImageView
    get() = (this as AndroidExtensions).rotateSmall1Image
private inline val AndroidExtensions.rotateSmall1Image: ImageView
    get() = findViewByIdCached(this, R.id.iv_rotate_small1, ImageView::class.java)


val Activity.rotateSmall2Image: ImageView
    get() = (this as AndroidExtensions).rotateSmall2Image
val Fragment.rotateSmall2Image: ImageView
    get() = (this as AndroidExtensions).rotateSmall2Image
private inline val AndroidExtensions.rotateSmall2Image: ImageView
    get() = findViewByIdCached(this, R.id.iv_rotate_small2, ImageView::class.java)


val Activity.imageContainer: LinearLayout
    get() = (this as AndroidExtensions).imageContainer
val Fragment.imageContainer: LinearLayout
    get() = (this as AndroidExtensions).imageContainer
/**
 * The class argument must match the declared property type; changing one means changing the other.
 */
private inline val AndroidExtensions.imageContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_image_container, LinearLayout::class.java)


val Activity.rotateContainer: LinearLayout
    get() = (this as AndroidExtensions).rotateContainer
val Fragment.rotateContainer: LinearLayout
    get() = (this as AndroidExtensions).rotateContainer
private inline val AndroidExtensions.rotateContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_rotate_container, LinearLayout::class.java)


val Activity.switchTypeRoot: LinearLayout
    get() = (this as AndroidExtensions).switchTypeRoot
val Fragment.switchTypeRoot: LinearLayout
    get() = (this as AndroidExtensions).switchTypeRoot
private inline val AndroidExtensions.switchTypeRoot: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_switch_type_root, LinearLayout::class.java)


val Activity.switchTypeSpace: Space
    get() = (this as AndroidExtensions).switchTypeSpace
val Fragment.switchTypeSpace: Space
    get() = (this as AndroidExtensions).switchTypeSpace
/**
 * Space here is androidx.legacy.widget.Space from the imports, not android.widget.Space, and that
 * class is what gets passed to the lookup.
 */
private inline val AndroidExtensions.switchTypeSpace: Space
    get() = findViewByIdCached(this, R.id.sp_switch_type, Space::class.java)
