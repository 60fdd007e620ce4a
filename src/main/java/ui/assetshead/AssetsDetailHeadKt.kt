/*
 * Exposes nine TextViews as read-only properties on any Activity or androidx Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and hands off to a private inline getter of
 * the same name. That getter calls findViewByIdCached with the receiver, a layout id and
 * TextView::class.java. Nothing is stored here, so every read repeats that call, and the pairing
 * of ids to properties lives only in the private getters at the bottom.
 */
package ui.assetshead

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast is what selects the private AndroidExtensionsBase getter. Without it, the name would
 * resolve back to this Activity extension and the getter would call itself forever. An Activity
 * that does not implement AndroidExtensionsBase makes the cast throw ClassCastException on its
 * first read.
 */
public val Activity.dealAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).dealAssetsHeadText

/**
 * Same delegation for an androidx Fragment; the Fragment class itself must implement
 * AndroidExtensionsBase, or the cast throws.
 */
public val Fragment.dealAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).dealAssetsHeadText

public val Activity.editorAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).editorAssetsHeadText

public val Fragment.editorAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).editorAssetsHeadText

public val Activity.identityAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).identityAssetsHeadText

public val Fragment.identityAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).identityAssetsHeadText

public val Activity.lawAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).lawAssetsHeadText

public val Fragment.lawAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).lawAssetsHeadText

public val Activity.numberAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).numberAssetsHeadText

public val Fragment.numberAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).numberAssetsHeadText

public val Activity.peopleAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).peopleAssetsHeadText

public val Fragment.peopleAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).peopleAssetsHeadText

public val Activity.phoneAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).phoneAssetsHeadText

public val Fragment.phoneAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).phoneAssetsHeadText

public val Activity.timeAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).timeAssetsHeadText

public val Fragment.timeAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).timeAssetsHeadText

public val Activity.titleAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).titleAssetsHeadText

public val Fragment.titleAssetsHeadText: TextView get() = (this as AndroidExtensionsBase).titleAssetsHeadText

/**
 * Being private and inline, these getters are reachable only through the Activity and Fragment
 * forms above, and their bodies are copied into those callers. The receiver goes in as the first
 * argument of findViewByIdCached, alongside the view id and the expected class.
 */
private inline val AndroidExtensionsBase.dealAssetsHeadText: TextView get() = findViewByIdCached(this, R.id.tv_deal_assets_head, TextView::class.java)

private inline val AndroidExtensionsBase.editorAssetsHeadText: TextView get() = findViewByIdCached(this, R.id.tv_editor_assets_head, TextView::class.java)

private inline val AndroidExtensionsBase.identityAssetsHeadText: TextView get() = findViewByIdCached(this, R.id.tv_identity_assets_head, TextView::class.java)

private inline val AndroidExtensionsBase.lawAssetsHeadText: TextView get() = findViewByIdCached(this, R.id.tv_law_assets_head, TextView::class.java)

private inline val AndroidExtensionsBase.numberAssetsHeadText: TextView get() = findViewByIdCached(this, R.id.tv_number_assets_head, TextView::class.java)

private inline val AndroidExtensionsBase.peopleAssetsHeadText: TextView get() = findViewByIdCached(this, R.id.tv_people_assets_head, TextView::class.java)

private inline val AndroidExtensionsBase.phoneAssetsHeadText: TextView get() = findViewByIdCached(this, R.id.tv_phone_assets_head, TextView::class.java)

private inline val AndroidExtensionsBase.timeAssetsHeadText: TextView get() = findViewByIdCached(this, R.id.tv_time_assets_head, TextView::class.java)

/**
 * A new view needs a private getter like this plus both public forms, all three with the identical
 * name, so that the cast-based resolution still lands here.
 */
private inline val AndroidExtensionsBase.titleAssetsHeadText: TextView get() = findViewByIdCached(this, R.id.tv_title_assets_head, TextView::class.java)
