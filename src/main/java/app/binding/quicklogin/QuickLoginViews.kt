/*
 * Gives Activity and Fragment receivers typed getters for the nine quick-login views: the none,
 * finger and image layouts, their three texts, two images and a spacer. Each public getter is
 * inline, casts the receiver to AndroidExtensionsBase and calls findViewByIdCached with the
 * receiver, the view id and the widget class. An Activity or Fragment that does not implement
 * AndroidExtensionsBase therefore fails with ClassCastException when a getter is read. Matching
 * private getters on AndroidExtensionsBase make the same call without the cast.
 */
package app.binding.quicklogin

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These getters have no backing field, so every read runs the lookup call again. Because each
 * getter is public and inline, its body is copied into each caller and may reference only public
 * API, which rules out delegating to the private getters below.
 */
val Activity.noneText: TextView
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_show_quick_login_none, TextView::class.java)
val Activity.firstImage: ImageView
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv1_show_quick_login, ImageView::class.java)
val Activity.secondImage: ImageView
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv2_show_quick_login, ImageView::class.java)
val Activity.fingerLayout: RelativeLayout
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_show_quick_login_finger, RelativeLayout::class.java)
val Activity.imgLayout: RelativeLayout
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_show_quick_login_img, RelativeLayout::class.java)
val Activity.noneLayout: RelativeLayout
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_show_quick_login_none, RelativeLayout::class.java)
val Activity.spacer: Space
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sp1_show_quick_login, Space::class.java)
val Activity.fingerText: TextView
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_show_quick_login_finger, TextView::class.java)
val Activity.imgText: TextView
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_show_quick_login_img, TextView::class.java)
/**
 * The Fragment getters repeat the Activity set id for id. The unchecked cast means the Fragment
 * instance itself, not its host Activity, must implement AndroidExtensionsBase.
 */
val Fragment.noneText: TextView
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_show_quick_login_none, TextView::class.java)
val Fragment.firstImage: ImageView
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv1_show_quick_login, ImageView::class.java)
val Fragment.secondImage: ImageView
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv2_show_quick_login, ImageView::class.java)
val Fragment.fingerLayout: RelativeLayout
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_show_quick_login_finger, RelativeLayout::class.java)
val Fragment.imgLayout: RelativeLayout
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_show_quick_login_img, RelativeLayout::class.java)
val Fragment.noneLayout: RelativeLayout
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_show_quick_login_none, RelativeLayout::class.java)
val Fragment.spacer: Space
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sp1_show_quick_login, Space::class.java)
val Fragment.fingerText: TextView
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_show_quick_login_finger, TextView::class.java)
val Fragment.imgText: TextView
        inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_show_quick_login_img, TextView::class.java)
/**
 * These private getters take an AndroidExtensionsBase receiver directly, so they need no cast and
 * are visible only within this file. They are not inline and map to the same ids and widget types
 * as the public ones.
 */
private val AndroidExtensionsBase.noneText: TextView
        get() = findViewByIdCached(this, R.id.tv_show_quick_login_none, TextView::class.java)
private val AndroidExtensionsBase.firstImage: ImageView
        get() = findViewByIdCached(this, R.id.iv1_show_quick_login, ImageView::class.java)
private val AndroidExtensionsBase.secondImage: ImageView
        get() = findViewByIdCached(this, R.id.iv2_show_quick_login, ImageView::class.java)
private val AndroidExtensionsBase.fingerLayout: RelativeLayout
        get() = findViewByIdCached(this, R.id.rl_show_quick_login_finger, RelativeLayout::class.java)
private val AndroidExtensionsBase.imgLayout: RelativeLayout
        get() = findViewByIdCached(this, R.id.rl_show_quick_login_img, RelativeLayout::class.java)
private val AndroidExtensionsBase.noneLayout: RelativeLayout
        get() = findViewByIdCached(this, R.id.rl_show_quick_login_none, RelativeLayout::class.java)
private val AndroidExtensionsBase.spacer: Space
        get() = findViewByIdCached(this, R.id.sp1_show_quick_login, Space::class.java)
private val AndroidExtensionsBase.fingerText: TextView
        get() = findViewByIdCached(this, R.id.tv_show_quick_login_finger, TextView::class.java)
/**
 * The image-text getter closes the private set. Adding a view here means adding matching Activity,
 * Fragment and private getters with the same id and type.
 */
private val AndroidExtensionsBase.imgText: TextView
        get() = findViewByIdCached(this, R.id.tv_show_quick_login_img, TextView::class.java)
