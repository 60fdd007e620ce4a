/*
 * Gives Activity and Fragment typed access to the views of a meet apply screen: type and apply
 * text views, name and phone fields, type and phone rows, a card, a detail background image, a
 * select-contact image and a toolbar. Every property follows one pattern: the public getter casts
 * the receiver to b_2 and reads a private b_2 property of the same name. That property passes the
 * receiver, an id from com.velvonix.v2.component.meet.R and the view class to p. A receiver that
 * is not a b_2 fails the cast with ClassCastException when the property is first read, not when
 * the screen is created. Nothing is cached here, so each read repeats the cast and the call to p.
 */
package app.meet.apply

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.b_2

/**
 * The Activity and Fragment forms differ only in which warnings they suppress, and that does not
 * change behaviour; both reach the same private getter.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.bellaNiaTypeTextView: TextView
    get() = (this as b_2).bellaNiaTypeTextView

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.bellaNiaTypeTextView: TextView
	get() = (this as b_2).bellaNiaTypeTextView

/**
 * Private, so the lookup stays in this file; the property name is reused across receivers, and
 * Kotlin picks this one because the receiver has already been cast to b_2.
 */
private val b_2.bellaNiaTypeTextView: TextView
    inline
    get() = this.p(this, R.id.tv_meet_apply_type, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.bellaNiaNameEditText: EditText
    get() = (this as b_2).bellaNiaNameEditText

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.bellaNiaNameEditText: EditText
	get() = (this as b_2).bellaNiaNameEditText

private val b_2.bellaNiaNameEditText: EditText
    inline
    get() = this.p(this, R.id.ed_meet_apply_name, EditText::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.bellaNiaPhoneEditText: EditText
    get() = (this as b_2).bellaNiaPhoneEditText

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.bellaNiaPhoneEditText: EditText
	get() = (this as b_2).bellaNiaPhoneEditText

private val b_2.bellaNiaPhoneEditText: EditText
    inline
    get() = this.p(this, R.id.ed_meet_apply_phone, EditText::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.bellaNiaTypeLayout: LinearLayout
    get() = (this as b_2).bellaNiaTypeLayout

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.bellaNiaTypeLayout: LinearLayout
	get() = (this as b_2).bellaNiaTypeLayout

private val b_2.bellaNiaTypeLayout: LinearLayout
    inline
    get() = this.p(this, R.id.ll_meet_apply_type, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.bellaNiaCardView: CardView
    get() = (this as b_2).bellaNiaCardView

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.bellaNiaCardView: CardView
	get() = (this as b_2).bellaNiaCardView

/**
 * This card id uses a meet_ prefix, unlike the tv_, ed_ and ll_ ids beside it, so search for this
 * exact id when renaming layout views.
 */
private val b_2.bellaNiaCardView: CardView
    inline
    get() = this.p(this, R.id.meet_cd_apply, CardView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.bellaNiaTextView: TextView
    get() = (this as b_2).bellaNiaTextView

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.bellaNiaTextView: TextView
	get() = (this as b_2).bellaNiaTextView

private val b_2.bellaNiaTextView: TextView
    inline
    get() = this.p(this, R.id.tv_meet_apply, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.meetDetailBgImage: ImageView
    get() = (this as b_2).meetDetailBgImage

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.meetDetailBgImage: ImageView
	get() = (this as b_2).meetDetailBgImage

private val b_2.meetDetailBgImage: ImageView
    inline
    get() = this.p(this, R.id.meet_iv_detail_bg, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.meetSelectContactImage: ImageView
    get() = (this as b_2).meetSelectContactImage

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.meetSelectContactImage: ImageView
	get() = (this as b_2).meetSelectContactImage

private val b_2.meetSelectContactImage: ImageView
    inline
    get() = this.p(this, R.id.meet_iv_select_contact, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.bellaNiaPhoneLayout: LinearLayout
    get() = (this as b_2).bellaNiaPhoneLayout

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.bellaNiaPhoneLayout: LinearLayout
	get() = (this as b_2).bellaNiaPhoneLayout

private val b_2.bellaNiaPhoneLayout: LinearLayout
    inline
    get() = this.p(this, R.id.meet_ll_apply_phone, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal inline val Activity.meetToolbar: Toolbar
    get() = (this as b_2).meetToolbar

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal inline val Fragment.meetToolbar: Toolbar
	get() = (this as b_2).meetToolbar

/**
 * Uses the plain toolbar id rather than a meet_-prefixed one, so any toolbar with this id in the
 * module resolves through the same R constant.
 */
private val b_2.meetToolbar: Toolbar
    inline
    get() = this.p(this, R.id.toolbar, Toolbar::class.java)
