/*
 * Exposes the views of a plant list item layout as typed, read-only properties on Activity and
 * Fragment. Each view is fetched by its resource id. Every public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline property of the same name declared on that
 * type. That private property passes the receiver, an R.id constant and the expected view class to
 * findViewByIdCached. No property here has a backing field, and any receiver must implement
 * AndroidExtensionsBase, or the first access throws ClassCastException.
 */
package plantlist

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The annotation silences compiler warnings about the casts and return types. The property is
 * private, so only the wrappers in this file can reach it. Kotlin resolves top-level declarations
 * regardless of order, so placing it far ahead of the public ivTag2Copy pair at the end changes
 * nothing.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.ivTag2Copy: android.widget.ImageView
    get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_tag_2_copy, android.widget.ImageView::class.java)

/**
 * Every public property follows this path. Reading activity.ivTag3 casts the activity to
 * AndroidExtensionsBase, which selects the private extension below. That extension then calls
 * findViewByIdCached(this, R.id.iv_tag_3, ImageView::class.java).
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.ivTag3: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag3

/**
 * Uses the same id and lookup as the Activity version; only the receiver differs. The cast is
 * needed because the private lookup is declared on AndroidExtensionsBase, not on Fragment. A
 * fragment that does not implement AndroidExtensionsBase fails here with ClassCastException.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.ivTag3: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag3

/**
 * The wrappers call (this as AndroidExtensionsBase).ivTag3, and that receiver type binds the call
 * to this property instead of to the wrapper itself. Without the cast, each wrapper would call
 * itself until the stack overflows. Being inline, this getter body is copied into each wrapper's
 * getter.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.ivTag3: android.widget.ImageView
    get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_tag_3, android.widget.ImageView::class.java)

/**
 * The Copy variant is looked up under its own id, R.id.iv_tag_3_copy, not under R.id.iv_tag_3.
 * Renaming either id in the layout affects only its own accessor pair.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.ivTag3Copy: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag3Copy

/**
 * The declared type, the type argument and the class literal below are all ImageView. If the
 * layout changes this view to another class, all three need to change together.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.ivTag3Copy: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag3Copy

/**
 * This is the lookup shared by the Activity and Fragment ivTag3Copy wrappers above.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.ivTag3Copy: android.widget.ImageView
    get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_tag_3_copy, android.widget.ImageView::class.java)

/**
 * Like the other Copy accessors, this reads R.id.iv_tag_4_copy through the cast-and-lookup path.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.ivTag4Copy: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag4Copy

/**
 * This is the Fragment counterpart, with the same precondition that the fragment implements
 * AndroidExtensionsBase.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.ivTag4Copy: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag4Copy

/**
 * The private lookup for R.id.iv_tag_4_copy, inlined into both wrappers above.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.ivTag4Copy: android.widget.ImageView
    get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_tag_4_copy, android.widget.ImageView::class.java)

/**
 * Returns a ConstraintLayout rather than a LinearLayout. The declared type, the type argument and
 * the class literal all say ConstraintLayout, so callers get ConstraintLayout methods.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.llFactoryListContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).llFactoryListContainer

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.llFactoryListContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).llFactoryListContainer

/**
 * The class passed here must stay in step with the declared ConstraintLayout type of both public
 * wrappers.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.llFactoryListContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.ll_factory_list_container, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Returns a LinearLayout found under R.id.ll_home_refer_info.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.llHomeReferInfo: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llHomeReferInfo

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.llHomeReferInfo: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llHomeReferInfo

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.llHomeReferInfo: android.widget.LinearLayout
    get() = findViewByIdCached<android.widget.LinearLayout>(this, R.id.ll_home_refer_info, android.widget.LinearLayout::class.java)

/**
 * Typed as FlexboxLayout from the Google flexbox library, so callers can use its flex layout
 * methods on the result.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.llHomeReferTagContainer: com.google.android.flexbox.FlexboxLayout
    get() = (this as AndroidExtensionsBase).llHomeReferTagContainer

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.llHomeReferTagContainer: com.google.android.flexbox.FlexboxLayout
    get() = (this as AndroidExtensionsBase).llHomeReferTagContainer

/**
 * Both FlexboxLayout wrappers resolve to this lookup of R.id.ll_home_refer_tag_container.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.llHomeReferTagContainer: com.google.android.flexbox.FlexboxLayout
    get() = findViewByIdCached<com.google.android.flexbox.FlexboxLayout>(this, R.id.ll_home_refer_tag_container, com.google.android.flexbox.FlexboxLayout::class.java)

/**
 * A LinearLayout looked up under R.id.ll_operation_container.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.llOperationContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llOperationContainer

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.llOperationContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llOperationContainer

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.llOperationContainer: android.widget.LinearLayout
    get() = findViewByIdCached<android.widget.LinearLayout>(this, R.id.ll_operation_container, android.widget.LinearLayout::class.java)

/**
 * Returns a TextView; each read goes through findViewByIdCached again, since no view reference is
 * kept in this file.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.tvHomeReferAddress: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferAddress

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.tvHomeReferAddress: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferAddress

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.tvHomeReferAddress: android.widget.TextView
    get() = findViewByIdCached<android.widget.TextView>(this, R.id.tv_home_refer_address, android.widget.TextView::class.java)

/**
 * The Activity barrier accessor sits between this property and its Fragment counterpart. The order
 * of these top-level declarations has no effect on resolution.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.tvHomeReferArea: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferArea

/**
 * Returns the ConstraintLayout Barrier helper with id R.id.barrier.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.barrier: androidx.constraintlayout.widget.Barrier
    get() = (this as AndroidExtensionsBase).barrier

/**
 * This is the Fragment wrapper for R.id.tv_home_refer_area, with the same lookup as the Activity
 * wrapper declared earlier.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.tvHomeReferArea: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferArea

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.tvHomeReferArea: android.widget.TextView
    get() = findViewByIdCached<android.widget.TextView>(this, R.id.tv_home_refer_area, android.widget.TextView::class.java)

/**
 * The Fragment barrier wrapper shares the private lookup below with the Activity wrapper declared
 * a few properties earlier.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.barrier: androidx.constraintlayout.widget.Barrier
    get() = (this as AndroidExtensionsBase).barrier

/**
 * The type argument and the class literal both name androidx.constraintlayout.widget.Barrier,
 * matching the declared type.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.barrier: androidx.constraintlayout.widget.Barrier
    get() = findViewByIdCached<androidx.constraintlayout.widget.Barrier>(this, R.id.barrier, androidx.constraintlayout.widget.Barrier::class.java)

/**
 * A TextView under R.id.tv_home_refer_build_title. Its Fragment wrapper and private lookup follow
 * after the ivHomeReferImg accessors.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.tvHomeReferBuildTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferBuildTitle

/**
 * An ImageView under R.id.iv_home_refer_img. The lookup it resolves to is declared after the
 * tvHomeReferBuildTitle lookup.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.ivHomeReferImg: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivHomeReferImg

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.tvHomeReferBuildTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferBuildTitle

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.ivHomeReferImg: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivHomeReferImg

/**
 * Reads R.id.tv_home_refer_build_title for both public tvHomeReferBuildTitle wrappers.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.tvHomeReferBuildTitle: android.widget.TextView
    get() = findViewByIdCached<android.widget.TextView>(this, R.id.tv_home_refer_build_title, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.ivHomeReferImg: android.widget.ImageView
    get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_home_refer_img, android.widget.ImageView::class.java)

/**
 * A TextView under R.id.tv_home_refer_build_type, interleaved with the ivPlantImgHeaderMask
 * accessors.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.tvHomeReferBuildType: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferBuildType

/**
 * An ImageView under R.id.iv_plant_img_header_mask, reached through the same cast to
 * AndroidExtensionsBase.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.ivPlantImgHeaderMask: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivPlantImgHeaderMask

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.tvHomeReferBuildType: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferBuildType

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.ivPlantImgHeaderMask: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivPlantImgHeaderMask

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.tvHomeReferBuildType: android.widget.TextView
    get() = findViewByIdCached<android.widget.TextView>(this, R.id.tv_home_refer_build_type, android.widget.TextView::class.java)

/**
 * The lookup for the header mask image.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.ivPlantImgHeaderMask: android.widget.ImageView
    get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_plant_img_header_mask, android.widget.ImageView::class.java)

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.tvHomeReferPrice: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferPrice

/**
 * Despite the iv prefix, this returns a TextView. The declared type and the class literal in its
 * lookup both say TextView, so callers get text methods on it.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.ivPlantPrice: android.widget.TextView
    get() = (this as AndroidExtensionsBase).ivPlantPrice

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.tvHomeReferPrice: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferPrice

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.ivPlantPrice: android.widget.TextView
    get() = (this as AndroidExtensionsBase).ivPlantPrice

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.tvHomeReferPrice: android.widget.TextView
    get() = findViewByIdCached<android.widget.TextView>(this, R.id.tv_home_refer_price, android.widget.TextView::class.java)

/**
 * Passes TextView::class.java with R.id.iv_plant_price. This matches the TextView type of both
 * wrappers.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.ivPlantPrice: android.widget.TextView
    get() = findViewByIdCached<android.widget.TextView>(this, R.id.iv_plant_price, android.widget.TextView::class.java)

/**
 * A TextView under R.id.tv_home_refer_time.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.tvHomeReferTime: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferTime

/**
 * An ImageView under R.id.iv_plant_video_tag.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.ivPlantVideoTag: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivPlantVideoTag

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.tvHomeReferTime: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferTime

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.ivPlantVideoTag: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivPlantVideoTag

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.tvHomeReferTime: android.widget.TextView
    get() = findViewByIdCached<android.widget.TextView>(this, R.id.tv_home_refer_time, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.ivPlantVideoTag: android.widget.ImageView
    get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_plant_video_tag, android.widget.ImageView::class.java)

/**
 * A TextView under R.id.tv_home_refer_type, declared alongside the ivTag1 accessors.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.tvHomeReferType: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferType

/**
 * The plain tag image with id R.id.iv_tag_1, distinct from R.id.iv_tag_1_copy read by ivTag1Copy.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.ivTag1: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag1

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.tvHomeReferType: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvHomeReferType

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.ivTag1: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag1

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.tvHomeReferType: android.widget.TextView
    get() = findViewByIdCached<android.widget.TextView>(this, R.id.tv_home_refer_type, android.widget.TextView::class.java)

/**
 * The lookup behind both ivTag1 wrappers.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.ivTag1: android.widget.ImageView
    get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_tag_1, android.widget.ImageView::class.java)

/**
 * This reads R.id.iv_tag_1_copy.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.ivTag1Copy: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag1Copy

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.ivTag1Copy: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag1Copy

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.ivTag1Copy: android.widget.ImageView
    get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_tag_1_copy, android.widget.ImageView::class.java)

/**
 * The plain tag image with id R.id.iv_tag_2.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.ivTag2: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag2

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.ivTag2: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag2

/**
 * The lookup behind both ivTag2 wrappers.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
private inline val AndroidExtensionsBase.ivTag2: android.widget.ImageView
    get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_tag_2, android.widget.ImageView::class.java)

/**
 * This wrapper resolves to the private ivTag2Copy lookup declared near the top of the file.
 * Top-level resolution ignores order, so the distance between them is harmless.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val android.app.Activity.ivTag2Copy: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag2Copy

/**
 * This is the Fragment counterpart of ivTag2Copy; like every wrapper here, it throws
 * ClassCastException if the fragment does not implement AndroidExtensionsBase.
 */
@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST")
val androidx.fragment.app.Fragment.ivTag2Copy: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivTag2Copy
