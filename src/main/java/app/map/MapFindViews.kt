/*
 * Exposes the map-find screen's widgets as typed, read-only extension properties on Activity and
 * Fragment. Every public getter casts its receiver to com.kanyun.kace.b_2 and reads a private
 * property on that type, which passes p the receiver, one R.id constant and the expected widget
 * class. No getter has a backing field, so each read repeats the cast and the p call; callers that
 * need a view many times can keep it in a local. A receiver that does not implement b_2 fails with
 * ClassCastException on first access.
 */
package app.map

/**
 * Reached only through the public my_location pair at the end of the file. The private name
 * myLocationBtn differs from both the public name my_location and R.id.my_location, so a rename
 * has to touch these three getters together.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.myLocationBtn: android.widget.Button
    get() = p(this, com.velvonix.v2.R.id.my_location, android.widget.Button::class.java)

/**
 * After the cast, the receiver's static type is b_2. The name search_poi therefore resolves to the
 * private b_2 extension below rather than back to this Activity property, which keeps the getter
 * from calling itself.
 */
@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.search_poi: android.widget.SearchView
    get() = (this as com.kanyun.kace.b_2).search_poi

/**
 * The cast is applied to the Fragment object, not its host Activity, so the Fragment class itself
 * must implement b_2 even when its Activity already does.
 */
@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.search_poi: android.widget.SearchView
    get() = (this as com.kanyun.kace.b_2).search_poi

/**
 * SearchView appears twice, as the declared type and as the class argument to p. The two must stay
 * the same widget type for the result to match what callers expect.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.search_poi: android.widget.SearchView
    get() = p(this, com.velvonix.v2.R.id.search_poi, android.widget.SearchView::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as com.kanyun.kace.b_2).toolbar

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as com.kanyun.kace.b_2).toolbar

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.toolbar: androidx.appcompat.widget.Toolbar
    get() = p(this, com.velvonix.v2.R.id.toolbar, androidx.appcompat.widget.Toolbar::class.java)

/**
 * toolbar_layout, toolbar and main_appbar are three separate lookups by three ids. Obtaining one
 * never fetches the others, so code that works on the app bar reads each one it needs.
 */
@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.toolbar_layout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = (this as com.kanyun.kace.b_2).toolbar_layout

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.toolbar_layout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = (this as com.kanyun.kace.b_2).toolbar_layout

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.toolbar_layout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = p(this, com.velvonix.v2.R.id.toolbar_layout, com.google.android.material.appbar.CollapsingToolbarLayout::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.tv_mapfind_select: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).tv_mapfind_select

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.tv_mapfind_select: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).tv_mapfind_select

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.tv_mapfind_select: android.widget.TextView
    get() = p(this, com.velvonix.v2.R.id.tv_mapfind_select, android.widget.TextView::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.tv_toolbar_title: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).tv_toolbar_title

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.tv_toolbar_title: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).tv_toolbar_title

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.tv_toolbar_title: android.widget.TextView
    get() = p(this, com.velvonix.v2.R.id.tv_toolbar_title, android.widget.TextView::class.java)

/**
 * Typed as plain android.view.View, so callers get only View members. Using a subclass API
 * requires changing both this type and the View::class.java argument in the private getter.
 */
@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.assist_my_location: android.view.View
    get() = (this as com.kanyun.kace.b_2).assist_my_location

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.assist_my_location: android.view.View
    get() = (this as com.kanyun.kace.b_2).assist_my_location

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.assist_my_location: android.view.View
    get() = p(this, com.velvonix.v2.R.id.assist_my_location, android.view.View::class.java)

/**
 * These getters only fetch the com.amap.api.maps.MapView and call none of its methods, so any
 * lifecycle calls the map view needs are left to the Activity or Fragment using it.
 */
@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.autonavi_mapView: com.amap.api.maps.MapView
    get() = (this as com.kanyun.kace.b_2).autonavi_mapView

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.autonavi_mapView: com.amap.api.maps.MapView
    get() = (this as com.kanyun.kace.b_2).autonavi_mapView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.autonavi_mapView: com.amap.api.maps.MapView
    get() = p(this, com.velvonix.v2.R.id.autonavi_mapView, com.amap.api.maps.MapView::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.ll_mapfind_select: android.widget.LinearLayout
    get() = (this as com.kanyun.kace.b_2).ll_mapfind_select

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.ll_mapfind_select: android.widget.LinearLayout
    get() = (this as com.kanyun.kace.b_2).ll_mapfind_select

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.ll_mapfind_select: android.widget.LinearLayout
    get() = p(this, com.velvonix.v2.R.id.ll_mapfind_select, android.widget.LinearLayout::class.java)

/**
 * ll_search_container and search_poi are separate lookups. Holding the container gives no typed
 * access to the SearchView, which still goes through its own getter.
 */
@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.ll_search_container: android.widget.LinearLayout
    get() = (this as com.kanyun.kace.b_2).ll_search_container

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.ll_search_container: android.widget.LinearLayout
    get() = (this as com.kanyun.kace.b_2).ll_search_container

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.ll_search_container: android.widget.LinearLayout
    get() = p(this, com.velvonix.v2.R.id.ll_search_container, android.widget.LinearLayout::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.location_info: android.widget.LinearLayout
    get() = (this as com.kanyun.kace.b_2).location_info

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.location_info: android.widget.LinearLayout
    get() = (this as com.kanyun.kace.b_2).location_info

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.location_info: android.widget.LinearLayout
    get() = p(this, com.velvonix.v2.R.id.location_info, android.widget.LinearLayout::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.location_pin: android.widget.ImageView
    get() = (this as com.kanyun.kace.b_2).location_pin

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.location_pin: android.widget.ImageView
    get() = (this as com.kanyun.kace.b_2).location_pin

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.location_pin: android.widget.ImageView
    get() = p(this, com.velvonix.v2.R.id.location_pin, android.widget.ImageView::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = (this as com.kanyun.kace.b_2).main_appbar

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = (this as com.kanyun.kace.b_2).main_appbar

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = p(this, com.velvonix.v2.R.id.main_appbar, com.google.android.material.appbar.AppBarLayout::class.java)

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.marker_address: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).marker_address

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.marker_address: android.widget.TextView
    get() = (this as com.kanyun.kace.b_2).marker_address

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.marker_address: android.widget.TextView
    get() = p(this, com.velvonix.v2.R.id.marker_address, android.widget.TextView::class.java)

/**
 * The Activity and Fragment getters here use the public name my_location but delegate to
 * myLocationBtn, so both still resolve R.id.my_location with Button::class.java.
 */
@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.my_location: android.widget.Button
    get() = (this as com.kanyun.kace.b_2).myLocationBtn

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.my_location: android.widget.Button
    get() = (this as com.kanyun.kace.b_2).myLocationBtn
