/*
 * Exposes the views of the about screen's layout as typed extension properties on Activity and
 * Fragment, using ids from com.app.component.about.R. Each id has three declarations. A private
 * inline getter on AndroidExtensionsBase passes the id and the expected widget class to
 * findViewByIdCached. Public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and read that private getter. These properties hold no state, and every
 * read makes the lookup call again.
 */
package ui.about

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.app.component.about.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into each public getter that reads
 * it. Its Activity and Fragment wrappers are declared at the end of the file, not next to it.
 */
private inline val AndroidExtensionsBase.tvAboutCfzxPhone: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_about_cfzx_phone, TextView::class.java)

private inline val AndroidExtensionsBase.tvAppVersion: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_app_version, TextView::class.java)

/**
 * The cast is checked only at run time, so an Activity that does not implement
 * AndroidExtensionsBase still compiles but throws ClassCastException when this property is read.
 */
val Activity.tvAppVersion: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvAppVersion

/**
 * The cast is applied to the Fragment itself, so the fragment must implement
 * AndroidExtensionsBase; it is not enough for its host activity to do so.
 */
val Fragment.tvAppVersion: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvAppVersion

private inline val AndroidExtensionsBase.activityAboutCfzx: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.activity_about_cfzx, LinearLayout::class.java)

val Activity.activityAboutCfzx: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).activityAboutCfzx

val Fragment.activityAboutCfzx: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).activityAboutCfzx

private inline val AndroidExtensionsBase.ivAbout: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_about, ImageView::class.java)

val Activity.ivAbout: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivAbout

val Fragment.ivAbout: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivAbout

private inline val AndroidExtensionsBase.ivErweima: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_erweima, ImageView::class.java)

val Activity.ivErweima: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivErweima

val Fragment.ivErweima: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivErweima

private inline val AndroidExtensionsBase.llAboutIntroduce: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_about_introduce, LinearLayout::class.java)

val Activity.llAboutIntroduce: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llAboutIntroduce

val Fragment.llAboutIntroduce: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llAboutIntroduce

/**
 * The resource field is named ll_about_phoneNum, in mixed case, and the property compiles only
 * while an id with exactly that spelling exists in R.
 */
private inline val AndroidExtensionsBase.llAboutPhoneNum: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_about_phoneNum, LinearLayout::class.java)

val Activity.llAboutPhoneNum: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llAboutPhoneNum

val Fragment.llAboutPhoneNum: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llAboutPhoneNum

private inline val AndroidExtensionsBase.llAboutToScore: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_about_toScore, LinearLayout::class.java)

val Activity.llAboutToScore: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llAboutToScore

val Fragment.llAboutToScore: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llAboutToScore

private inline val AndroidExtensionsBase.llAboutToShare: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_about_toShare, LinearLayout::class.java)

val Activity.llAboutToShare: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llAboutToShare

val Fragment.llAboutToShare: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).llAboutToShare

/**
 * This is the androidx appcompat Toolbar, not the platform android.widget.Toolbar, so that is the
 * class the lookup asks for with this id.
 */
private inline val AndroidExtensionsBase.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

val Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Activity.tvAboutCfzxPhone: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvAboutCfzxPhone

val Fragment.tvAboutCfzxPhone: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvAboutCfzxPhone
