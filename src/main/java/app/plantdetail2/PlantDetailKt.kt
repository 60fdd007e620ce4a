/*
 * Adds typed properties to any View for a plant detail screen: one button, one progress bar, one
 * relative layout and eleven text views. Each getter calls g_2.a with the receiver, an ID from
 * com.velvonix.v2.R and the class, and returns the result as that class. Because the receiver is a
 * View rather than an Activity or Fragment, the lookup starts from whatever View the property is
 * read on. No value is kept between reads.
 */
package app.plantdetail2

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * No cast is made here, unlike the Activity and Fragment accessors in the image picker and meet
 * list packages, so any View receiver compiles.
 */
val View.plantDetailToObravio : Button get()=g_2.a(this, R.id.bt_plant_detail_to_obravio,Button::class.java)
val View.plantDetailCountProgress : ProgressBar get()=g_2.a(this, R.id.pg_plant_detail_count,ProgressBar::class.java)
val View.plantDetailObravioLayout : RelativeLayout get()=g_2.a(this, R.id.rl_plant_detail_obravio,RelativeLayout::class.java)
val View.plantDetailCount : TextView get()=g_2.a(this, R.id.tv_plant_detail_count,TextView::class.java)
val View.plantDetailDoneArea : TextView get()=g_2.a(this, R.id.tv_plant_detail_done_area,TextView::class.java)
val View.plantDetailTotalArea : TextView get()=g_2.a(this, R.id.tv_plant_detail_total_area,TextView::class.java)
/**
 * From here on, the text views use IDs with the rent_holder prefix instead of plant_detail, though
 * they share this file and receiver type.
 */
val View.rentHolderArea : TextView get()=g_2.a(this, R.id.tv_rent_holder_area,TextView::class.java)
val View.rentHolderBuildType : TextView get()=g_2.a(this, R.id.tv_rent_holder_buildtype,TextView::class.java)
val View.rentHolderConstruction : TextView get()=g_2.a(this, R.id.tv_rent_holder_construsture,TextView::class.java)
val View.rentHolderContact : TextView get()=g_2.a(this, R.id.tv_rent_holder_contact,TextView::class.java)
val View.rentHolderLandArea : TextView get()=g_2.a(this, R.id.tv_rent_holder_landarea,TextView::class.java)
val View.rentHolderRentStyle : TextView get()=g_2.a(this, R.id.tv_rent_holder_rentstyle,TextView::class.java)
val View.rentHolderTime : TextView get()=g_2.a(this, R.id.tv_rent_holder_time,TextView::class.java)
val View.rentHolderUnit : TextView get()=g_2.a(this, R.id.tv_rent_holder_unit,TextView::class.java)
