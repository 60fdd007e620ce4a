/*
 * Extension properties give typed access to views in a map layout. Each getter hands g_2.a three
 * things: its receiver, an id from com.velvonix.v2.R and the class of its declared type. The
 * getters are inline, so every read repeats that call where it is written, and nothing here keeps
 * the view.
 */
package map

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.amap.api.maps.MapView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

inline val View.assistMyLocation: View
    get() = g_2.a(this, R.id.assist_my_location, View::class.java)

inline val View.autonaviMapView: MapView
    get() = g_2.a(this, R.id.autonavi_mapView, MapView::class.java)

inline val View.mapShowQuery: EditText
    get() = g_2.a(this, R.id.et_map_show_query, EditText::class.java)

inline val View.mapShowContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_map_show_container, LinearLayout::class.java)

inline val View.locationInfo: LinearLayout
    get() = g_2.a(this, R.id.location_info, LinearLayout::class.java)

inline val View.locationPin: ImageView
    get() = g_2.a(this, R.id.location_pin, ImageView::class.java)

/**
 * mainAppBar, mainToolbar and toolbarLayout share names and ids with properties in package
 * pay.info, so a file that imports both packages by wildcard gets an ambiguous name and must
 * import one explicitly.
 */
inline val View.mainAppBar: AppBarLayout
    get() = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

inline val View.mainToolbar: Toolbar
    get() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

inline val View.markerAddress: TextView
    get() = g_2.a(this, R.id.marker_address, TextView::class.java)

inline val View.myLocation: Button
    get() = g_2.a(this, R.id.my_location, Button::class.java)

inline val View.toolbarLayout: CollapsingToolbarLayout
    get() = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * The lookup goes by the id tv_map_show_cancle, whose spelling differs from the property name.
 */
inline val View.mapShowCancel: TextView
    get() = g_2.a(this, R.id.tv_map_show_cancle, TextView::class.java)
