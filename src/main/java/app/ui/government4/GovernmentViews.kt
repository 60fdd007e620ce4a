/*
 * Extension properties on View that each pass the receiver, one layout id from com.velvonix.v2.R
 * and a widget Class object to com.kanyun.kace.g_2.a, returning that result under the declared
 * widget type. The 32 ids all end in _government and form eight groups of four, one per field
 * (name, type, level, location, point, identify, contact, choose): a LinearLayout, an
 * IconicsImageView, a tv_name TextView and a content view. Nothing is stored, because an extension
 * property has no backing field, so every read calls g_2.a again.
 */
package app.ui.government4

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The suppression covers only the CAST_NEVER_SUCCEEDS diagnostic on this one getter and changes
 * nothing at run time; each property carries its own copy, since an annotation on one property
 * does not reach the next.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvNameIdentify: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_name_identify_government, android.widget.TextView::class.java)

/**
 * Being inline, the getter body, including its id constant and class literal, is copied into every
 * caller, so editing an id here takes effect only where those callers are rebuilt.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvNameLevel: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_name_level_government, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvNameLocation: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_name_location_government, android.widget.TextView::class.java)

/**
 * The id is tv_name_name_government: the tv_name prefix shared by every label in this file
 * followed by the name field, so the word appears twice.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvNameName: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_name_name_government, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvNamePoint: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_name_point_government, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvNameType: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_name_type_government, android.widget.TextView::class.java)

/**
 * Only the name and location groups use an EditText for their content view (et_content_*); the
 * other six use a TextView (tv_content_*), and code that treats all eight content views alike can
 * hold them as TextView, since EditText extends TextView.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findEtContentLocation: EditText get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.et_content_location_government, android.widget.EditText::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findEtContentName: EditText get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.et_content_name_government, android.widget.EditText::class.java)

/**
 * IconicsImageView comes from the mikepenz Iconics library; in every icon property the declared
 * type and the class literal passed to g_2.a name that same class, and the eight iv_* ids cover
 * each group once.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findIvChoose: IconicsImageView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.iv_choose_government, com.mikepenz.iconics.view.IconicsImageView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findIvContact: IconicsImageView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.iv_contact_government, com.mikepenz.iconics.view.IconicsImageView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findIvIdentify: IconicsImageView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.iv_identify_government, com.mikepenz.iconics.view.IconicsImageView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findIvLevel: IconicsImageView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.iv_level_government, com.mikepenz.iconics.view.IconicsImageView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findIvLocation: IconicsImageView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.iv_location_government, com.mikepenz.iconics.view.IconicsImageView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findIvName: IconicsImageView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.iv_name_government, com.mikepenz.iconics.view.IconicsImageView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findIvPoint: IconicsImageView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.iv_point_government, com.mikepenz.iconics.view.IconicsImageView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findIvType: IconicsImageView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.iv_type_government, com.mikepenz.iconics.view.IconicsImageView::class.java)

/**
 * The eight ll_* rows are LinearLayout in both the declared type and the class argument, so a
 * layout that turns one row into another ViewGroup needs both changed here.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlChoose: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_choose_government, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlContact: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_contact_government, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlIdentify: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_identify_government, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlLevel: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_level_government, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlLocation: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_location_government, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlName: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_name_government, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlPoint: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_point_government, android.widget.LinearLayout::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findLlType: LinearLayout get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.ll_type_government, android.widget.LinearLayout::class.java)

/**
 * The tv_content_* TextViews run here in alphabetical order of group (choose, contact, identify,
 * level, point, type), without name and location, whose content views are the EditTexts above.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvContentChoose: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_content_choose_government, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvContentContact: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_content_contact_government, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvContentIdentify: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_content_identify_government, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvContentLevel: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_content_level_government, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvContentPoint: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_content_point_government, android.widget.TextView::class.java)

@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvContentType: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_content_type_government, android.widget.TextView::class.java)

/**
 * The id constants come from com.velvonix.v2.R, not from a package-local R. Renaming or removing one
 * of these ids in that module's layouts breaks this file at build time.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvNameChoose: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_name_choose_government, android.widget.TextView::class.java)

/**
 * Together with the tv_name_* getters at the top, findTvNameChoose and this one give each of the
 * eight groups exactly one label TextView.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
inline val View.findTvNameContact: TextView get() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_name_contact_government, android.widget.TextView::class.java)
