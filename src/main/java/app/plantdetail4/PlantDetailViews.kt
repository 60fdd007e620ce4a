/*
 * Gives the plant detail screen typed access to a ProgressBar, two plain View entries and four
 * rent TextViews as extension properties on Activity and Fragment. Each public getter casts the
 * receiver to com.kanyun.kace.b_2 and reads the private property of the same name, which passes p
 * the receiver, an R.id constant and the widget class. Nothing is cached: every read repeats the
 * cast and the p call, and a receiver not implementing b_2 throws ClassCastException.
 */
package app.plantdetail4

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.pg_plant_detail_count: android.widget.ProgressBar
    get() = (this as com.kanyun.kace.b_2).pg_plant_detail_count

/**
 * As with any Fragment receiver here, the cast is on the Fragment itself, so the fragment class,
 * not only its Activity, must implement b_2.
 */
@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.pg_plant_detail_count: android.widget.ProgressBar
    get() = (this as com.kanyun.kace.b_2).pg_plant_detail_count

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.pg_plant_detail_count: android.widget.ProgressBar
    get() = p(this, com.velvonix.v2.R.id.pg_plant_detail_count, android.widget.ProgressBar::class.java)

/**
 * Typed as View only, so callers can change visibility or layout but get no subclass API without
 * changing both the declared type and the class argument.
 */
@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.sp_1_plantdetail_rent: android.view.View
    get() = (this as com.kanyun.kace.b_2).sp_1_plantdetail_rent

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.sp_1_plantdetail_rent: android.view.View
    get() = (this as com.kanyun.kace.b_2).sp_1_plantdetail_rent

/**
 * The property name sp_1_plantdetail_rent and the resource id sp1_plant_detail_rent are spelled
 * differently, so searching for the id will not find callers of this property. The same split
 * holds for sp_2_plantdetail_rent and sp2_plant_detail_rent.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.sp_1_plantdetail_rent: android.view.View
    get() = p(this, com.velvonix.v2.R.id.sp1_plant_detail_rent, android.view.View::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.sp_2_plantdetail_rent: android.view.View
    get() = (this as com.kanyun.kace.b_2).sp_2_plantdetail_rent

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.sp_2_plantdetail_rent: android.view.View
    get() = (this as com.kanyun.kace.b_2).sp_2_plantdetail_rent

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.sp_2_plantdetail_rent: android.view.View
    get() = p(this, com.velvonix.v2.R.id.sp2_plant_detail_rent, android.view.View::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.tv_plant_detail_rent_area: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).tv_plant_detail_rent_area

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.tv_plant_detail_rent_area: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).tv_plant_detail_rent_area

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.tv_plant_detail_rent_area: android.widget.TextView
    get() = p(this, com.velvonix.v2.R.id.tv_plant_detail_rent_area, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.tv_plant_detail_rent_sub_area: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).tv_plant_detail_rent_sub_area

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.tv_plant_detail_rent_sub_area: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).tv_plant_detail_rent_sub_area

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.tv_plant_detail_rent_sub_area: android.widget.TextView
    get() = p(this, com.velvonix.v2.R.id.tv_plant_detail_rent_sub_area, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.tv_plant_detail_rent_obravio: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).tv_plant_detail_rent_obravio

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.tv_plant_detail_rent_obravio: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).tv_plant_detail_rent_obravio

/**
 * Unlike the two sp_ entries, tv_plant_detail_rent_obravio matches its resource id name exactly,
 * as do the other rent TextViews.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.tv_plant_detail_rent_obravio: android.widget.TextView
    get() = p(this, com.velvonix.v2.R.id.tv_plant_detail_rent_obravio, android.widget.TextView::class.java)
