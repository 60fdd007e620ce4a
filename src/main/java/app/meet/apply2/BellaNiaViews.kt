/*
 * Extension properties on View for the meet application form: two text inputs, a type row with its
 * label, a card, two images, a phone row and the toolbar. Each getter passes its receiver, a
 * resource id and the declared class to g_2.a, then returns that result. No property stores
 * anything, so reads can happen in any order and each repeats the call.
 */
package app.meet.apply2

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.g_2

/**
 * R here is the meet component's own R, so every id below must be declared in that module's
 * resources, not in com.velvonix.v2.
 */
val View.ed_meet_apply_name: EditText
    get() = g_2.a(this, R.id.ed_meet_apply_name, EditText::class.java)

val View.ed_meet_apply_phone: EditText
    get() = g_2.a(this, R.id.ed_meet_apply_phone, EditText::class.java)

val View.ll_meet_apply_type: LinearLayout
    get() = g_2.a(this, R.id.ll_meet_apply_type, LinearLayout::class.java)

val View.meet_cd_apply: CardView
    get() = g_2.a(this, R.id.meet_cd_apply, CardView::class.java)

val View.meet_iv_detail_bg: ImageView
    get() = g_2.a(this, R.id.meet_iv_detail_bg, ImageView::class.java)

val View.meet_iv_select_contact: ImageView
    get() = g_2.a(this, R.id.meet_iv_select_contact, ImageView::class.java)

val View.meet_ll_apply_phone: LinearLayout
    get() = g_2.a(this, R.id.meet_ll_apply_phone, LinearLayout::class.java)

/**
 * Same name and receiver as toolbar in app.advert.publish and app.search.global, but this one
 * takes R.id.toolbar from the meet module.
 */
val View.toolbar: Toolbar
    get() = g_2.a(this, R.id.toolbar, Toolbar::class.java)

val View.tv_meet_apply: TextView
    get() = g_2.a(this, R.id.tv_meet_apply, TextView::class.java)

val View.tv_meet_apply_type: TextView
    get() = g_2.a(this, R.id.tv_meet_apply_type, TextView::class.java)
