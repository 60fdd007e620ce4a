/*
 * Exposes the home search screen's views as typed properties on Activity and Fragment. These run
 * from the root constraint layout and collapsing app bar down to the query field, cancel text,
 * hot-search area, result list and history list. Every view follows one pattern: a public Activity
 * getter and a public Fragment getter cast the receiver to AndroidExtensions. A private getter on
 * AndroidExtensions then passes the view's R.id and class to findViewByIdCached. The cast throws
 * ClassCastException when the receiver does not implement AndroidExtensions. main_appbar is also
 * declared in the birth picker package, so importing both into one file makes the name ambiguous.
 */
package app.ui.homesearch

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensions

/**
 * @Description: 搜索页面布局
 */
public val Activity.main_content: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensions).main_content

/**
 * Same view as the Activity getter above. A Fragment must also implement AndroidExtensions, or
 * this cast fails.
 */
public val Fragment.main_content: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensions).main_content

private val AndroidExtensions.main_content: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.main_content, ConstraintLayout::class.java)

public val Activity.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = (this as AndroidExtensions).main_appbar

public val Fragment.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = (this as AndroidExtensions).main_appbar

/**
 * Uses the same R.id.main_appbar as the birth picker layout. The two properties live in different
 * packages, so which one a caller gets depends on its import.
 */
private val AndroidExtensions.main_appbar: com.google.android.material.appbar.AppBarLayout
    get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

public val Activity.main_toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensions).main_toolbar

public val Fragment.main_toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensions).main_toolbar

private val AndroidExtensions.main_toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

public val Activity.toolbar_layout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = (this as AndroidExtensions).toolbar_layout

public val Fragment.toolbar_layout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = (this as AndroidExtensions).toolbar_layout

/**
 * Typed CollapsingToolbarLayout. main_toolbar above is a separate Toolbar property with its own
 * id.
 */
private val AndroidExtensions.toolbar_layout: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

public val Activity.ll_home_search_container: android.widget.LinearLayout
    get() = (this as AndroidExtensions).ll_home_search_container

public val Fragment.ll_home_search_container: android.widget.LinearLayout
    get() = (this as AndroidExtensions).ll_home_search_container

/**
 * The container, the query field and the cancel text are separate properties. Each is looked up on
 * the receiver by its own id, not through the container.
 */
private val AndroidExtensions.ll_home_search_container: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_home_search_container, LinearLayout::class.java)

public val Activity.et_home_search_query: android.widget.EditText
    get() = (this as AndroidExtensions).et_home_search_query

public val Fragment.et_home_search_query: android.widget.EditText
    get() = (this as AndroidExtensions).et_home_search_query

/**
 * The query input is exposed as EditText, so callers get its editing API directly. Changing the
 * widget type means changing the class argument and the declared type together.
 */
private val AndroidExtensions.et_home_search_query: android.widget.EditText
    get() = findViewByIdCached(this, R.id.et_home_search_query, EditText::class.java)

public val Activity.tv_home_search_cancle: android.widget.TextView
    get() = (this as AndroidExtensions).tv_home_search_cancle

public val Fragment.tv_home_search_cancle: android.widget.TextView
    get() = (this as AndroidExtensions).tv_home_search_cancle

private val AndroidExtensions.tv_home_search_cancle: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_home_search_cancle, TextView::class.java)

public val Activity.ll_hot_search_container: android.widget.LinearLayout
    get() = (this as AndroidExtensions).ll_hot_search_container

public val Fragment.ll_hot_search_container: android.widget.LinearLayout
    get() = (this as AndroidExtensions).ll_hot_search_container

private val AndroidExtensions.ll_hot_search_container: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_hot_search_container, LinearLayout::class.java)

public val Activity.rv_search_list: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensions).rv_search_list

public val Fragment.rv_search_list: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensions).rv_search_list

/**
 * Separate from rv_history_list below. Each getter resolves only its own id, so the result list
 * and the history list are looked up independently.
 */
private val AndroidExtensions.rv_search_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, R.id.rv_search_list, RecyclerView::class.java)

public val Activity.iv_search_list_clear: android.widget.ImageView
    get() = (this as AndroidExtensions).iv_search_list_clear

public val Fragment.iv_search_list_clear: android.widget.ImageView
    get() = (this as AndroidExtensions).iv_search_list_clear

private val AndroidExtensions.iv_search_list_clear: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_search_list_clear, ImageView::class.java)

public val Activity.ll_history_list_container: android.widget.LinearLayout
    get() = (this as AndroidExtensions).ll_history_list_container

public val Fragment.ll_history_list_container: android.widget.LinearLayout
    get() = (this as AndroidExtensions).ll_history_list_container

private val AndroidExtensions.ll_history_list_container: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_history_list_container, LinearLayout::class.java)

public val Activity.rv_history_list: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensions).rv_history_list

public val Fragment.rv_history_list: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensions).rv_history_list

/**
 * Adding a view to this layout means adding all three getters: Activity, Fragment and the private
 * AndroidExtensions one, with a matching id and class.
 */
private val AndroidExtensions.rv_history_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, R.id.rv_history_list, RecyclerView::class.java)
