/*
 * Exposes the views of one screen as extension properties on Activity and Fragment, so callers can
 * read a view by name instead of writing a lookup call. Each public getter casts its receiver to
 * b_2 and hands off to a private inline extension on b_2 with the same name. That extension passes
 * the receiver, an R.id constant and the expected view class to p. Nothing is stored here, so
 * every read repeats the cast and the p call. The receiver must be a b_2, and this is checked only
 * at runtime.
 */
package app.assets.publish

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

// Activities and fragments are cast to b_2, which looks the views up through its cache.
val Activity.ll_lawsuit:LinearLayout get()=(this as b_2).ll_lawsuit
/**
 * The Fragment form mirrors the Activity form. If the fragment is not a b_2, the cast throws
 * ClassCastException when the property is read, not at compile time.
 */
val Fragment.ll_lawsuit:LinearLayout get()=(this as b_2).ll_lawsuit
/**
 * This getter is private and inline, so it is expanded into the two public getters above and
 * cannot be reached from outside this file. The class argument LinearLayout::class.java matches
 * the declared return type, and both have to change together.
 */
private inline val b_2.ll_lawsuit:LinearLayout get()=p(this, R.id.ll_lawsuit, LinearLayout::class.java)
val Activity.tv_name_lawsuit:TextView get()=(this as b_2).tv_name_lawsuit
/**
 * The item icons are typed as IconicsImageView, so the view registered under this id is requested
 * as that class and not as a plain ImageView.
 */
val Activity.iv_lawsuit_item:IconicsImageView get()=(this as b_2).iv_lawsuit_item
val Fragment.tv_name_lawsuit:TextView get()=(this as b_2).tv_name_lawsuit
val Fragment.iv_lawsuit_item:IconicsImageView get()=(this as b_2).iv_lawsuit_item
private inline val b_2.tv_name_lawsuit:TextView get()=p(this, R.id.tv_name_lawsuit, TextView::class.java)
/**
 * Each icon getter passes IconicsImageView::class.java, which keeps the result type of p in step
 * with the public property type.
 */
private inline val b_2.iv_lawsuit_item:IconicsImageView get()=p(this, R.id.iv_lawsuit_item, IconicsImageView::class.java)
val Activity.tv_content_lawsuit:TextView get()=(this as b_2).tv_content_lawsuit
val Fragment.tv_content_lawsuit:TextView get()=(this as b_2).tv_content_lawsuit
private inline val b_2.tv_content_lawsuit:TextView get()=p(this, R.id.tv_content_lawsuit, TextView::class.java)
val Activity.ll_identify:LinearLayout get()=(this as b_2).ll_identify
val Fragment.ll_identify:LinearLayout get()=(this as b_2).ll_identify
private inline val b_2.ll_identify:LinearLayout get()=p(this, R.id.ll_identify, LinearLayout::class.java)
val Activity.tv_name_identify:TextView get()=(this as b_2).tv_name_identify
val Activity.iv_identify_item:IconicsImageView get()=(this as b_2).iv_identify_item
val Fragment.tv_name_identify:TextView get()=(this as b_2).tv_name_identify
val Fragment.iv_identify_item:IconicsImageView get()=(this as b_2).iv_identify_item
private inline val b_2.tv_name_identify:TextView get()=p(this, R.id.tv_name_identify, TextView::class.java)
/**
 * This is the same lookup as the single-line getters, only wrapped onto a second line. Its
 * behaviour does not differ.
 */
private inline val b_2.iv_identify_item:IconicsImageView
    get() = p(this, R.id.iv_identify_item, IconicsImageView::class.java)
val Activity.tv_content_identify:TextView get()=(this as b_2).tv_content_identify
val Fragment.tv_content_identify:TextView get()=(this as b_2).tv_content_identify
private inline val b_2.tv_content_identify:TextView get()=p(this, R.id.tv_content_identify, TextView::class.java)
val Activity.ll_industries:LinearLayout get()=(this as b_2).ll_industries
val Fragment.ll_industries:LinearLayout get()=(this as b_2).ll_industries
private inline val b_2.ll_industries:LinearLayout get()=p(this, R.id.ll_industries, LinearLayout::class.java)
val Activity.tv_name_industries:TextView get()=(this as b_2).tv_name_industries
val Activity.iv_industries_item:IconicsImageView get()=(this as b_2).iv_industries_item
val Fragment.tv_name_industries:TextView get()=(this as b_2).tv_name_industries
val Fragment.iv_industries_item:IconicsImageView get()=(this as b_2).iv_industries_item
private inline val b_2.tv_name_industries:TextView get()=p(this, R.id.tv_name_industries, TextView::class.java)
private inline val b_2.iv_industries_item:IconicsImageView
    get() = p(this, R.id.iv_industries_item, IconicsImageView::class.java)
val Activity.tv_content_industries:TextView get()=(this as b_2).tv_content_industries
val Fragment.tv_content_industries:TextView get()=(this as b_2).tv_content_industries
private inline val b_2.tv_content_industries:TextView get()=p(this, R.id.tv_content_industries, TextView::class.java)
/**
 * The cooperate group defines only a container, a name text and a content text. Unlike the
 * lawsuit, identify, industries and execute groups, it has no icon property.
 */
val Activity.ll_cooperate:LinearLayout get()=(this as b_2).ll_cooperate
val Fragment.ll_cooperate:LinearLayout get()=(this as b_2).ll_cooperate
private inline val b_2.ll_cooperate:LinearLayout get()=p(this, R.id.ll_cooperate, LinearLayout::class.java)
val Activity.tv_name_cooperate:TextView get()=(this as b_2).tv_name_cooperate
val Fragment.tv_name_cooperate:TextView get()=(this as b_2).tv_name_cooperate
private inline val b_2.tv_name_cooperate:TextView get()=p(this, R.id.tv_name_cooperate, TextView::class.java)
val Activity.tv_content_cooperate:TextView get()=(this as b_2).tv_content_cooperate
val Fragment.tv_content_cooperate:TextView get()=(this as b_2).tv_content_cooperate
private inline val b_2.tv_content_cooperate:TextView
    get() = p(this, R.id.tv_content_cooperate, TextView::class.java)
/**
 * The rent tip stands alone, as a single TextView with no container or icon around it.
 */
val Activity.tv_pub_assets_rent_tip:TextView get()=(this as b_2).tv_pub_assets_rent_tip
val Fragment.tv_pub_assets_rent_tip:TextView get()=(this as b_2).tv_pub_assets_rent_tip
private inline val b_2.tv_pub_assets_rent_tip:TextView get()=p(this, R.id.tv_pub_assets_rent_tip, TextView::class.java)
/**
 * The execute group follows the full four-view pattern: container, name text, icon and content
 * text.
 */
val Activity.ll_execute:LinearLayout get()=(this as b_2).ll_execute
val Fragment.ll_execute:LinearLayout get()=(this as b_2).ll_execute
private inline val b_2.ll_execute:LinearLayout get()=p(this, R.id.ll_execute, LinearLayout::class.java)
val Activity.tv_name_execute:TextView get()=(this as b_2).tv_name_execute
val Activity.iv_execute_item:IconicsImageView get()=(this as b_2).iv_execute_item
val Fragment.tv_name_execute:TextView get()=(this as b_2).tv_name_execute
val Fragment.iv_execute_item:IconicsImageView get()=(this as b_2).iv_execute_item
private inline val b_2.tv_name_execute:TextView get()=p(this, R.id.tv_name_execute, TextView::class.java)
private inline val b_2.iv_execute_item:IconicsImageView get()=p(this, R.id.iv_execute_item, IconicsImageView::class.java)
val Activity.tv_content_execute:TextView get()=(this as b_2).tv_content_execute
val Fragment.tv_content_execute:TextView get()=(this as b_2).tv_content_execute
private inline val b_2.tv_content_execute:TextView get()=p(this, R.id.tv_content_execute, TextView::class.java)
/**
 * The last group pairs a TextView with an EditText inside its container.
 */
val Activity.ll_link_taobao:LinearLayout get()=(this as b_2).ll_link_taobao
val Fragment.ll_link_taobao:LinearLayout get()=(this as b_2).ll_link_taobao
private inline val b_2.ll_link_taobao:LinearLayout get()=p(this, R.id.ll_link_taobao, LinearLayout::class.java)
val Activity.tv_link_taobao:TextView get()=(this as b_2).tv_link_taobao
val Fragment.tv_link_taobao:TextView get()=(this as b_2).tv_link_taobao
private inline val b_2.tv_link_taobao:TextView get()=p(this, R.id.tv_link_taobao, TextView::class.java)
/**
 * et_link_taobao is the only editable view in this file. Reading its text repeats the cast and the
 * p call on every access, so a caller that reads it often can keep the returned view in a local
 * variable.
 */
val Activity.et_link_taobao:EditText get()=(this as b_2).et_link_taobao
val Fragment.et_link_taobao:EditText get()=(this as b_2).et_link_taobao
/**
 * EditText::class.java is passed so that the lookup is typed as EditText, matching the public
 * properties above.
 */
private inline val b_2.et_link_taobao:EditText get()=p(this, R.id.et_link_taobao, EditText::class.java)
