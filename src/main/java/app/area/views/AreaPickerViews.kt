/*
 * Exposes seven widgets as read-only extension properties on any View. Each getter passes the
 * receiver, an id from com.velvonix.v2.R and the Class of its declared type to
 * com.kanyun.kace.g_2.a, and keeps no value of its own.
 */
package app.area.views

/**
 * View extensions resolving the layout's children by id through the kace view cache.
 */
val android.view.View.ibAreaOtherDelete: android.widget.ImageButton get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.ib_area_other_delete,android.widget.ImageButton::class.java)
val android.view.View.llAreaHolerContainer: android.widget.LinearLayout get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.ll_area_holer_container,android.widget.LinearLayout::class.java)
/**
 * An extension property cannot have a backing field, so each read of npArea, npCity or npProvince
 * repeats the lookup call. Being NumberPickers, their value always stays within
 * minValue..maxValue.
 */
val android.view.View.npArea: android.widget.NumberPicker get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.np_area,android.widget.NumberPicker::class.java)
val android.view.View.npCity: android.widget.NumberPicker get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.np_city,android.widget.NumberPicker::class.java)
val android.view.View.npProvince: android.widget.NumberPicker get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.np_province,android.widget.NumberPicker::class.java)
val android.view.View.tvAreaHolderTips: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_area_holder_tips,android.widget.TextView::class.java)
val android.view.View.tvAreaOtherSelect: android.widget.TextView get() = com.kanyun.kace.g_2.a(this,com.velvonix.v2.R.id.tv_area_other_select,android.widget.TextView::class.java)
