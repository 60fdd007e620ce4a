/*
 * Exposes each view whose id carries the feed_back prefix as a typed property on both Activity and
 * Fragment, so callers can read a field like rb_feed_back_email instead of looking a view up by
 * id. Every public accessor casts its receiver to b_2 and then reads the private b_2 accessor of
 * the same name. That private accessor hands the receiver, the R.id constant and the expected view
 * class to p, and returns the result under the declared type. No accessor stores anything, so each
 * read repeats the whole path, and the accessors need no particular call order.
 */
package activity_feed_back

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Activities and fragments using these accessors implement b_2, which caches the looked-up views.

val Activity.rb_feed_back_email: RadioButton
    get() = (this as b_2).rb_feed_back_email

/**
 * This is the Fragment twin of the Activity accessor above. If a Fragment does not implement b_2,
 * the cast throws ClassCastException on first read rather than returning null.
 */
val Fragment.rb_feed_back_email: RadioButton
    get() = (this as b_2).rb_feed_back_email

/**
 * The cast above gives the expression the static type b_2, so the call resolves to this private
 * extension and not back to the public property; that is why reusing the same name here does not
 * recurse.
 */
private val b_2.rb_feed_back_email: RadioButton
    /**
     * NOTHING_TO_INLINE is suppressed because this getter takes no lambda; inline still copies the
     * p call into each public getter that reads it.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.rb_feed_back_email, RadioButton::class.java)

val Activity.rb_feed_back_phone: RadioButton
    get() = (this as b_2).rb_feed_back_phone

val Fragment.rb_feed_back_phone: RadioButton
    get() = (this as b_2).rb_feed_back_phone

private val b_2.rb_feed_back_phone: RadioButton
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.rb_feed_back_phone, RadioButton::class.java)

val Activity.rb_feed_back_qq: RadioButton
    get() = (this as b_2).rb_feed_back_qq

val Fragment.rb_feed_back_qq: RadioButton
    get() = (this as b_2).rb_feed_back_qq

private val b_2.rb_feed_back_qq: RadioButton
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.rb_feed_back_qq, RadioButton::class.java)

val Activity.rb_feed_back_wechat: RadioButton
    get() = (this as b_2).rb_feed_back_wechat

val Fragment.rb_feed_back_wechat: RadioButton
    get() = (this as b_2).rb_feed_back_wechat

private val b_2.rb_feed_back_wechat: RadioButton
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.rb_feed_back_wechat, RadioButton::class.java)

/**
 * The radio group goes through the same path as its four radio buttons, and these accessors return
 * the group and the buttons separately without linking them.
 */
val Activity.rg_feed_back_contact: RadioGroup
    get() = (this as b_2).rg_feed_back_contact

val Fragment.rg_feed_back_contact: RadioGroup
    get() = (this as b_2).rg_feed_back_contact

private val b_2.rg_feed_back_contact: RadioGroup
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.rg_feed_back_contact, RadioGroup::class.java)

val Activity.tv_feed_back_hint: TextView
    get() = (this as b_2).tv_feed_back_hint

val Fragment.tv_feed_back_hint: TextView
    get() = (this as b_2).tv_feed_back_hint

private val b_2.tv_feed_back_hint: TextView
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.tv_feed_back_hint, TextView::class.java)

val Activity.bt_feed_back: Button
    get() = (this as b_2).bt_feed_back

val Fragment.bt_feed_back: Button
    get() = (this as b_2).bt_feed_back

private val b_2.bt_feed_back: Button
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.bt_feed_back, Button::class.java)

val Activity.et_feed_back_contact: EditText
    get() = (this as b_2).et_feed_back_contact

val Fragment.et_feed_back_contact: EditText
    get() = (this as b_2).et_feed_back_contact

private val b_2.et_feed_back_contact: EditText
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.et_feed_back_contact, EditText::class.java)

val Activity.et_feed_back_message: EditText
    get() = (this as b_2).et_feed_back_message

val Fragment.et_feed_back_message: EditText
    get() = (this as b_2).et_feed_back_message

private val b_2.et_feed_back_message: EditText
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.et_feed_back_message, EditText::class.java)

val Activity.et_feed_back_name: EditText
    get() = (this as b_2).et_feed_back_name

val Fragment.et_feed_back_name: EditText
    get() = (this as b_2).et_feed_back_name

private val b_2.et_feed_back_name: EditText
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.et_feed_back_name, EditText::class.java)

val Activity.et_feed_back_title: EditText
    get() = (this as b_2).et_feed_back_title

val Fragment.et_feed_back_title: EditText
    get() = (this as b_2).et_feed_back_title

private val b_2.et_feed_back_title: EditText
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.et_feed_back_title, EditText::class.java)

/**
 * Extension properties cannot hold a backing field, so reading this container twice calls p twice;
 * code that needs one reference across several steps can keep it in a local.
 */
val Activity.ll_feed_back_image_container: LinearLayout
    get() = (this as b_2).ll_feed_back_image_container

val Fragment.ll_feed_back_image_container: LinearLayout
    get() = (this as b_2).ll_feed_back_image_container

private val b_2.ll_feed_back_image_container: LinearLayout
    @Suppress("NOTHING_TO_INLINE")
    inline get() = p(this, R.id.ll_feed_back_image_container, LinearLayout::class.java)
