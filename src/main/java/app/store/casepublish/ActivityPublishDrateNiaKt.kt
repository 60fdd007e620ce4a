/*
 * Typed view accessors for fifteen layout ids: a toolbar and its title TextView, TextView labels,
 * EditText fields, LinearLayout rows and a FrameLayout container. Each id has three extension
 * properties: internal ones on Activity and on Fragment, and a private one on b_2. All of them end
 * in a call to p with the receiver, the R.id constant and the expected view class. The internal
 * getters are inline and cast the receiver to b_2 themselves, while the private b_2 getters are
 * ordinary, non-inline properties. Every read calls p again, and nothing is stored in this file.
 */
package app.store.casepublish

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The private b_2 accessor for main_toolbar comes first here, while its Activity and Fragment
 * accessors sit at the end of the file; the order of top-level declarations has no effect in
 * Kotlin.
 */
@Suppress("UNCHECKED_CAST")
private val b_2.main_toolbar: Toolbar
get() = p(this, R.id.main_toolbar, Toolbar::class.java)
/**
 * The inline getter repeats the lookup instead of going through the private b_2 property below, so
 * the id and view class must be changed in both places together. The cast to b_2 throws
 * ClassCastException at the call site when the Activity does not implement it.
 */
@Suppress("UNCHECKED_CAST")
 internal val Activity.tv_store_case_add: TextView
 inline get() = (this as b_2).p(this, R.id.tv_store_case_add,  TextView::class.java)
/**
 * The Fragment itself is cast, not its host Activity, so the Fragment class must implement b_2 for
 * this to work.
 */
@Suppress("UNCHECKED_CAST")
 internal val Fragment.tv_store_case_add: TextView
 inline get() = (this as b_2).p(this, R.id.tv_store_case_add,  TextView::class.java)
/**
 * Unlike the inline getters above, this private one is an ordinary getter; it passes the same id
 * and class, so a change to either must be mirrored in all three accessors.
 */
@Suppress("UNCHECKED_CAST")
private val b_2.tv_store_case_add: TextView
get() = p(this, R.id.tv_store_case_add, TextView::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.tv_store_case_name: TextView
 inline get() = (this as b_2).p(this, R.id.tv_store_case_name,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.tv_store_case_name: TextView
 inline get() = (this as b_2).p(this, R.id.tv_store_case_name,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.tv_store_case_name: TextView
get() = p(this, R.id.tv_store_case_name, TextView::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.tv_store_case_price: TextView
 inline get() = (this as b_2).p(this, R.id.tv_store_case_price,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.tv_store_case_price: TextView
 inline get() = (this as b_2).p(this, R.id.tv_store_case_price,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.tv_store_case_price: TextView
get() = p(this, R.id.tv_store_case_price, TextView::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.tv_store_case_remark: TextView
 inline get() = (this as b_2).p(this, R.id.tv_store_case_remark,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.tv_store_case_remark: TextView
 inline get() = (this as b_2).p(this, R.id.tv_store_case_remark,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.tv_store_case_remark: TextView
get() = p(this, R.id.tv_store_case_remark, TextView::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.tv_store_case_type: TextView
 inline get() = (this as b_2).p(this, R.id.tv_store_case_type,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.tv_store_case_type: TextView
 inline get() = (this as b_2).p(this, R.id.tv_store_case_type,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.tv_store_case_type: TextView
get() = p(this, R.id.tv_store_case_type, TextView::class.java)
/**
 * tv_toolbar_title and main_toolbar are separate ids, so the title view is reached directly, not
 * through the Toolbar instance.
 */
@Suppress("UNCHECKED_CAST")
 internal val Activity.tv_toolbar_title: TextView
 inline get() = (this as b_2).p(this, R.id.tv_toolbar_title,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.tv_toolbar_title: TextView
 inline get() = (this as b_2).p(this, R.id.tv_toolbar_title,  TextView::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.tv_toolbar_title: TextView
get() = p(this, R.id.tv_toolbar_title, TextView::class.java)
/**
 * The content fields are typed EditText, a TextView subclass, so callers get editable text without
 * casting; passing TextView::class.java here would lose that type at the call site.
 */
@Suppress("UNCHECKED_CAST")
 internal val Activity.ed_store_case_name_content: EditText
 inline get() = (this as b_2).p(this, R.id.ed_store_case_name_content,  EditText::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.ed_store_case_name_content: EditText
 inline get() = (this as b_2).p(this, R.id.ed_store_case_name_content,  EditText::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.ed_store_case_name_content: EditText
get() = p(this, R.id.ed_store_case_name_content, EditText::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.ed_store_case_price_content: EditText
 inline get() = (this as b_2).p(this, R.id.ed_store_case_price_content,  EditText::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.ed_store_case_price_content: EditText
 inline get() = (this as b_2).p(this, R.id.ed_store_case_price_content,  EditText::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.ed_store_case_price_content: EditText
get() = p(this, R.id.ed_store_case_price_content, EditText::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.ed_store_case_remark_content: EditText
 inline get() = (this as b_2).p(this, R.id.ed_store_case_remark_content,  EditText::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.ed_store_case_remark_content: EditText
 inline get() = (this as b_2).p(this, R.id.ed_store_case_remark_content,  EditText::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.ed_store_case_remark_content: EditText
get() = p(this, R.id.ed_store_case_remark_content, EditText::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.ed_store_case_type_content: EditText
 inline get() = (this as b_2).p(this, R.id.ed_store_case_type_content,  EditText::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.ed_store_case_type_content: EditText
 inline get() = (this as b_2).p(this, R.id.ed_store_case_type_content,  EditText::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.ed_store_case_type_content: EditText
get() = p(this, R.id.ed_store_case_type_content, EditText::class.java)
/**
 * fr_container is returned as FrameLayout, so callers can add or replace child views on it through
 * the ViewGroup API.
 */
@Suppress("UNCHECKED_CAST")
 internal val Activity.fr_container: FrameLayout
 inline get() = (this as b_2).p(this, R.id.fr_container,  FrameLayout::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.fr_container: FrameLayout
 inline get() = (this as b_2).p(this, R.id.fr_container,  FrameLayout::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.fr_container: FrameLayout
get() = p(this, R.id.fr_container, FrameLayout::class.java)
/**
 * The three row containers are typed only as LinearLayout; the views inside them are reached
 * through their own ids above, not through these containers.
 */
@Suppress("UNCHECKED_CAST")
 internal val Activity.ll_store_case_price: LinearLayout
 inline get() = (this as b_2).p(this, R.id.ll_store_case_price,  LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.ll_store_case_price: LinearLayout
 inline get() = (this as b_2).p(this, R.id.ll_store_case_price,  LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.ll_store_case_price: LinearLayout
get() = p(this, R.id.ll_store_case_price, LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.ll_store_case_title: LinearLayout
 inline get() = (this as b_2).p(this, R.id.ll_store_case_title,  LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.ll_store_case_title: LinearLayout
 inline get() = (this as b_2).p(this, R.id.ll_store_case_title,  LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.ll_store_case_title: LinearLayout
get() = p(this, R.id.ll_store_case_title, LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Activity.ll_store_case_type: LinearLayout
 inline get() = (this as b_2).p(this, R.id.ll_store_case_type,  LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
 internal val Fragment.ll_store_case_type: LinearLayout
 inline get() = (this as b_2).p(this, R.id.ll_store_case_type,  LinearLayout::class.java)
@Suppress("UNCHECKED_CAST")
private val b_2.ll_store_case_type: LinearLayout
get() = p(this, R.id.ll_store_case_type, LinearLayout::class.java)
/**
 * These two internal accessors complete main_toolbar; together with the private getter at the top,
 * they follow the same three-receiver pattern as every other id.
 */
@Suppress("UNCHECKED_CAST")
 internal val Activity.main_toolbar: Toolbar
 inline get() = (this as b_2).p(this, R.id.main_toolbar,  Toolbar::class.java)
/**
 * As with the other Fragment getters, a Fragment that does not implement b_2 fails with
 * ClassCastException on first access.
 */
@Suppress("UNCHECKED_CAST")
 internal val Fragment.main_toolbar: Toolbar
 inline get() = (this as b_2).p(this, R.id.main_toolbar,  Toolbar::class.java)
