/*
 * Gives Activities and Fragments typed properties for the widgets behind the R.id constants below.
 * These are a personal text editor with its labels and layout, plus an app bar, a toolbar and a
 * collapsing toolbar. Each getter casts its receiver to AndroidExtensionsBase, so a receiver
 * without it throws ClassCastException. The getter then calls a private inline helper, which
 * passes the receiver, an id and the widget class to findViewByIdCached. The Activity and Fragment
 * getters of one name share a helper, so they resolve the same id.
 */
package ui.revise

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups; the Activity or Fragment receiver must implement AndroidExtensionsBase
val Activity.mainToolText;					get() = (this as AndroidExtensionsBase).bindMainToolText()
/**
 * The Fragment getter casts the Fragment itself, not its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
val Fragment.mainToolText;					get() = (this as AndroidExtensionsBase).bindMainToolText()

val Activity.personalText;					get() = (this as AndroidExtensionsBase).bindPersonalText()
val Fragment.personalText;					get() = (this as AndroidExtensionsBase).bindPersonalText()

val Activity.personalHeadView;						get() = (this as AndroidExtensionsBase).bindPersonalHeadView()
val Fragment.personalHeadView;						get() = (this as AndroidExtensionsBase).bindPersonalHeadView()

val Activity.personalContentHintView;							get() = (this as AndroidExtensionsBase).bindPersonalContentHintView()
val Fragment.personalContentHintView;							get() = (this as AndroidExtensionsBase).bindPersonalContentHintView()

val Activity.personalHintView;									get() = (this as AndroidExtensionsBase).bindPersonalHintView()
val Fragment.personalHintView;									get() = (this as AndroidExtensionsBase).bindPersonalHintView()

val Activity.personalEditText;									get() = (this as AndroidExtensionsBase).bindPersonalEditText()
val Fragment.personalEditText;									get() = (this as AndroidExtensionsBase).bindPersonalEditText()

val Activity.personalLayout;									get() = (this as AndroidExtensionsBase).bindPersonalLayout()
val Fragment.personalLayout;									get() = (this as AndroidExtensionsBase).bindPersonalLayout()

val Activity.mainAppBar;								get() = (this as AndroidExtensionsBase).bindMainAppBar()
val Fragment.mainAppBar;								get() = (this as AndroidExtensionsBase).bindMainAppBar()

val Activity.mainToolbar;								get() = (this as AndroidExtensionsBase).bindMainToolbar()
val Fragment.mainToolbar;								get() = (this as AndroidExtensionsBase).bindMainToolbar()

val Activity.collapsingToolbar;						get() = (this as AndroidExtensionsBase).bindCollapsingToolbar()
val Fragment.collapsingToolbar;						get() = (this as AndroidExtensionsBase).bindCollapsingToolbar()

/**
 * Being inline, each helper expands at the call site into one findViewByIdCached call. That call
 * passes the receiver, the R.id constant and the widget class whose type the property returns.
 */
private inline fun AndroidExtensionsBase.bindMainToolText(): TextView			= findViewByIdCached(this, R.id.tv_main_tool, TextView::class.java)
private inline fun AndroidExtensionsBase.bindPersonalText(): TextView			= findViewByIdCached(this, R.id.tv_revise_personal, TextView::class.java)
private inline fun AndroidExtensionsBase.bindPersonalContentHintView(): TextView			= findViewByIdCached(this, R.id.tv_revise_personal_content_hint, TextView::class.java)
private inline fun AndroidExtensionsBase.bindPersonalHintView(): TextView			= findViewByIdCached(this, R.id.tv_revise_personal_hint, TextView::class.java)
/**
 * This is the only helper here that yields an EditText; the other text helpers return TextView.
 */
private inline fun AndroidExtensionsBase.bindPersonalEditText(): EditText	= findViewByIdCached(this, R.id.et_revise_personal, EditText::class.java)
private inline fun AndroidExtensionsBase.bindPersonalHeadView(): TextView			= findViewByIdCached(this, R.id.tv_revise_personal_head, TextView::class.java)
/**
 * activity_revise_personal is used as an R.id, so this finds the view that carries that id, typed
 * as LinearLayout.
 */
private inline fun AndroidExtensionsBase.bindPersonalLayout(): LinearLayout	= findViewByIdCached(this, R.id.activity_revise_personal, LinearLayout::class.java)
private inline fun AndroidExtensionsBase.bindMainAppBar(): AppBarLayout			= findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)
/**
 * Typed as the AppCompat Toolbar, not android.widget.Toolbar. Package ui.store declares another
 * mainToolbar for the same main_toolbar id, so a caller that imports both must pick one.
 */
private inline fun AndroidExtensionsBase.bindMainToolbar(): Toolbar			= findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)
private inline fun AndroidExtensionsBase.bindCollapsingToolbar(): CollapsingToolbarLayout			= findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
