/*
 * Gives typed access to the views of an advertisement-publishing screen from code running in an
 * Activity or a Fragment. Each view has three properties: an Activity getter and a Fragment
 * getter, both internal and inline, that cast the receiver to AndroidExtensionsBase and forward to
 * one private getter. That private getter passes the layout id and the expected view class to
 * findViewByIdCached. Both entry points share one lookup per view, so the id and class are written
 * in one place. Callers must use them on an object that implements AndroidExtensionsBase.
 */
package scene.advertise.pub

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.component.advertise.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private lookup for the province row sits here, ahead of its Activity and Fragment getters at
 * the end of the file. Kotlin resolves top-level declarations regardless of order, so the getters
 * are matched to it by property name, not position.
 */
private val AndroidExtensionsBase.pubAdverProvinceLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_pub_adver_province, LinearLayout::class.java)
/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access rather than yielding null.
 * Because the getter is inline, the cast and the forwarding call are copied into each call site.
 */
internal inline val Activity.pubAdverTimeLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverTimeLayout
/**
 * A Fragment receiver goes through the same cast, so the Fragment itself, not its host Activity,
 * has to implement AndroidExtensionsBase.
 */
internal inline val Fragment.pubAdverTimeLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverTimeLayout
/**
 * The lookup for the time row passes ll_pub_adver_time and LinearLayout::class.java to
 * findViewByIdCached. The declared non-null LinearLayout type leaves callers no null case to
 * handle.
 */
private val AndroidExtensionsBase.pubAdverTimeLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_pub_adver_time, LinearLayout::class.java)
internal inline val Activity.pubAdverTitleLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverTitleLayout
internal inline val Fragment.pubAdverTitleLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverTitleLayout
private val AndroidExtensionsBase.pubAdverTitleLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_pub_adver_title, LinearLayout::class.java)
internal inline val Activity.mainContentLayout: LinearLayout get() = (this as AndroidExtensionsBase).mainContentLayout
internal inline val Fragment.mainContentLayout: LinearLayout get() = (this as AndroidExtensionsBase).mainContentLayout
/**
 * main_content is typed LinearLayout here. If the layout element with that id becomes another kind
 * of view, the class argument and the property type have to change together.
 */
private val AndroidExtensionsBase.mainContentLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.main_content, LinearLayout::class.java)
internal inline val Activity.parentScrollView: NestedScrollView get() = (this as AndroidExtensionsBase).parentScrollView
internal inline val Fragment.parentScrollView: NestedScrollView get() = (this as AndroidExtensionsBase).parentScrollView
/**
 * The scroll parent is requested as NestedScrollView, so the view under nsc_parent must be that
 * class or a subclass for the typed result to hold.
 */
private val AndroidExtensionsBase.parentScrollView: NestedScrollView inline get() = findViewByIdCached(this, R.id.nsc_parent, NestedScrollView::class.java)
internal inline val Activity.sceneContainer: FrameLayout get() = (this as AndroidExtensionsBase).sceneContainer
internal inline val Fragment.sceneContainer: FrameLayout get() = (this as AndroidExtensionsBase).sceneContainer
private val AndroidExtensionsBase.sceneContainer: FrameLayout inline get() = findViewByIdCached(this, R.id.scene_container, FrameLayout::class.java)
internal inline val Activity.toolbar: Toolbar get() = (this as AndroidExtensionsBase).toolbar
internal inline val Fragment.toolbar: Toolbar get() = (this as AndroidExtensionsBase).toolbar
/**
 * The toolbar accessor returns the AndroidX Toolbar imported above, not android.widget.Toolbar, so
 * the view under R.id.toolbar has to be the AndroidX class.
 */
private val AndroidExtensionsBase.toolbar: Toolbar inline get() = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)
internal inline val Activity.bradaVioHeadText: TextView get() = (this as AndroidExtensionsBase).bradaVioHeadText
internal inline val Fragment.bradaVioHeadText: TextView get() = (this as AndroidExtensionsBase).bradaVioHeadText
/**
 * bradaVioHeadText reads the view with id tv_facilitator_auth_head. The property name and the id
 * differ, so searching by one will not turn up the other.
 */
private val AndroidExtensionsBase.bradaVioHeadText: TextView inline get() = findViewByIdCached(this, R.id.tv_facilitator_auth_head, TextView::class.java)
internal inline val Activity.pubAdverCityText: TextView get() = (this as AndroidExtensionsBase).pubAdverCityText
internal inline val Fragment.pubAdverCityText: TextView get() = (this as AndroidExtensionsBase).pubAdverCityText
private val AndroidExtensionsBase.pubAdverCityText: TextView inline get() = findViewByIdCached(this, R.id.tv_pub_adver_city, TextView::class.java)
internal inline val Activity.pubAdverMoneyText: TextView get() = (this as AndroidExtensionsBase).pubAdverMoneyText
/**
 * advTitleEdit is declared between the money-text getters. It returns an EditText for
 * ed_adv_title, so callers can read and set the entered text without a cast.
 */
internal inline val Activity.advTitleEdit: EditText get() = (this as AndroidExtensionsBase).advTitleEdit
internal inline val Fragment.pubAdverMoneyText: TextView get() = (this as AndroidExtensionsBase).pubAdverMoneyText
internal inline val Fragment.advTitleEdit: EditText get() = (this as AndroidExtensionsBase).advTitleEdit
private val AndroidExtensionsBase.pubAdverMoneyText: TextView inline get() = findViewByIdCached(this, R.id.tv_pub_adver_money, TextView::class.java)
private val AndroidExtensionsBase.advTitleEdit: EditText inline get() = findViewByIdCached(this, R.id.ed_adv_title, EditText::class.java)
internal inline val Activity.pubAdverPlatformText: TextView get() = (this as AndroidExtensionsBase).pubAdverPlatformText
/**
 * pubAdverTimeEdit is typed as the library's AutoSetEditText rather than plain EditText, so
 * callers reach that class's own members without casting.
 */
internal inline val Activity.pubAdverTimeEdit: AutoSetEditText get() = (this as AndroidExtensionsBase).pubAdverTimeEdit
internal inline val Fragment.pubAdverTimeEdit: AutoSetEditText get() = (this as AndroidExtensionsBase).pubAdverTimeEdit
internal inline val Fragment.pubAdverPlatformText: TextView get() = (this as AndroidExtensionsBase).pubAdverPlatformText
private val AndroidExtensionsBase.pubAdverPlatformText: TextView inline get() = findViewByIdCached(this, R.id.tv_pub_adver_platform, TextView::class.java)
/**
 * The lookup for et_pub_adver_time passes AutoSetEditText::class.java, the same class as the
 * property type. The two have to stay in step.
 */
private val AndroidExtensionsBase.pubAdverTimeEdit: AutoSetEditText inline get() = findViewByIdCached(this, R.id.et_pub_adver_time, AutoSetEditText::class.java)
internal inline val Activity.pubAdverProvinceText: TextView get() = (this as AndroidExtensionsBase).pubAdverProvinceText
internal inline val Activity.pubAdverCityLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverCityLayout
internal inline val Fragment.pubAdverProvinceText: TextView get() = (this as AndroidExtensionsBase).pubAdverProvinceText
private val AndroidExtensionsBase.pubAdverProvinceText: TextView inline get() = findViewByIdCached(this, R.id.tv_pub_adver_province, TextView::class.java)
internal inline val Fragment.pubAdverCityLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverCityLayout
private val AndroidExtensionsBase.pubAdverCityLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_pub_adver_city, LinearLayout::class.java)
internal inline val Activity.pubAdverTipText: TextView get() = (this as AndroidExtensionsBase).pubAdverTipText
internal inline val Activity.pubAdverImgLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverImgLayout
internal inline val Fragment.pubAdverTipText: TextView get() = (this as AndroidExtensionsBase).pubAdverTipText
private val AndroidExtensionsBase.pubAdverTipText: TextView inline get() = findViewByIdCached(this, R.id.tv_pub_adver_tip, TextView::class.java)
internal inline val Fragment.pubAdverImgLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverImgLayout
private val AndroidExtensionsBase.pubAdverImgLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_pub_adver_img, LinearLayout::class.java)
internal inline val Activity.publishAdvText: TextView get() = (this as AndroidExtensionsBase).publishAdvText
internal inline val Activity.pubAdverImgContainer: FrameLayout get() = (this as AndroidExtensionsBase).pubAdverImgContainer
internal inline val Fragment.publishAdvText: TextView get() = (this as AndroidExtensionsBase).publishAdvText
private val AndroidExtensionsBase.publishAdvText: TextView inline get() = findViewByIdCached(this, R.id.tv_publish_adv, TextView::class.java)
internal inline val Fragment.pubAdverImgContainer: FrameLayout get() = (this as AndroidExtensionsBase).pubAdverImgContainer
/**
 * pubAdverImgContainer is a FrameLayout even though its id, ll_pub_adver_img_container, carries
 * the ll prefix used by the LinearLayout rows in this file. The class argument and the return type
 * both say FrameLayout, and both must match the element in the layout.
 */
private val AndroidExtensionsBase.pubAdverImgContainer: FrameLayout inline get() = findViewByIdCached(this, R.id.ll_pub_adver_img_container, FrameLayout::class.java)
internal inline val Activity.pubAdverImgContentContainer: FrameLayout get() = (this as AndroidExtensionsBase).pubAdverImgContentContainer
internal inline val Fragment.pubAdverImgContentContainer: FrameLayout get() = (this as AndroidExtensionsBase).pubAdverImgContentContainer
/**
 * ll_pub_adver_img_content_container is likewise requested as a FrameLayout. It is a separate id
 * with its own lookup, distinct from the image container above.
 */
private val AndroidExtensionsBase.pubAdverImgContentContainer: FrameLayout inline get() = findViewByIdCached(this, R.id.ll_pub_adver_img_content_container, FrameLayout::class.java)
internal inline val Activity.pubAdverMoneyLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverMoneyLayout
internal inline val Fragment.pubAdverMoneyLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverMoneyLayout
/**
 * The money row and the platform row below are LinearLayouts, matched to the tv_ text views that
 * share their pub_adver_ name part.
 */
private val AndroidExtensionsBase.pubAdverMoneyLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_pub_adver_money, LinearLayout::class.java)
internal inline val Activity.pubAdverPlatformLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverPlatformLayout
internal inline val Fragment.pubAdverPlatformLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverPlatformLayout
private val AndroidExtensionsBase.pubAdverPlatformLayout: LinearLayout inline get() = findViewByIdCached(this, R.id.ll_pub_adver_platform, LinearLayout::class.java)
/**
 * These are the Activity and Fragment getters for the province row whose private lookup is
 * declared near the top of the file. Like the rest, they cast to AndroidExtensionsBase before
 * forwarding.
 */
internal inline val Activity.pubAdverProvinceLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverProvinceLayout
internal inline val Fragment.pubAdverProvinceLayout: LinearLayout get() = (this as AndroidExtensionsBase).pubAdverProvinceLayout
