/*
 * Exposes the views of a user profile screen as typed, nullable extension properties on any
 * Activity or Fragment. Each public property casts its host to b_2 and hands off to a private b_2
 * extension of the same name. That private getter passes p a layout id from ViewIds and the
 * expected view class. Extension properties cannot hold backing fields, so every read repeats the
 * cast and the call to p. Callers that touch a view many times can read it once into a local. The
 * host must be a b_2 before any property here is read.
 */
package app.userprofile

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.b_2
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

// Activity and Fragment hosts are cast to the kace view cache, which looks the view up by id and class.

public val Activity.addBuddy: Button?
    get() = (this as b_2).addBuddy

/**
 * The cast uses as, not as?, so a Fragment that is not a b_2 throws ClassCastException here
 * instead of yielding null. The nullable return type only covers what p hands back.
 */
public val Fragment.addBuddy: Button?
    get() = (this as b_2).addBuddy

/**
 * Kept private so each view's id and class are written once and shared by the Activity and
 * Fragment getters. Changing a layout id or widget class only needs an edit in this one place.
 */
private val b_2.addBuddy: Button?
    get() = p(this, ViewIds.add_buddy, Button::class.java)

public val Activity.alias: View?
    get() = (this as b_2).alias

public val Fragment.alias: View?
    get() = (this as b_2).alias

/**
 * Typed as plain View, like birthday, company, email, industry, phone and signature, so callers
 * must cast it themselves to use anything beyond View members.
 */
private val b_2.alias: View?
    get() = p(this, ViewIds.alias, View::class.java)

public val Activity.beginChat: Button?
    get() = (this as b_2).beginChat

public val Fragment.beginChat: Button?
    get() = (this as b_2).beginChat

private val b_2.beginChat: Button?
    get() = p(this, ViewIds.begin_chat, Button::class.java)

public val Activity.birthday: View?
    get() = (this as b_2).birthday

public val Fragment.birthday: View?
    get() = (this as b_2).birthday

private val b_2.birthday: View?
    get() = p(this, ViewIds.birthday, View::class.java)

public val Activity.company: View?
    get() = (this as b_2).company

public val Fragment.company: View?
    get() = (this as b_2).company

private val b_2.company: View?
    get() = p(this, ViewIds.company, View::class.java)

public val Activity.email: View?
    get() = (this as b_2).email

public val Fragment.email: View?
    get() = (this as b_2).email

private val b_2.email: View?
    get() = p(this, ViewIds.email, View::class.java)

/**
 * The class literal given to p matches the declared property type. Changing one of them means
 * changing the other, or the getter no longer compiles.
 */
public val Activity.genderImg: ImageView?
    get() = (this as b_2).genderImg

public val Fragment.genderImg: ImageView?
    get() = (this as b_2).genderImg

private val b_2.genderImg: ImageView?
    get() = p(this, ViewIds.gender_img, ImageView::class.java)

public val Activity.industry: View?
    get() = (this as b_2).industry

public val Fragment.industry: View?
    get() = (this as b_2).industry

private val b_2.industry: View?
    get() = p(this, ViewIds.industry, View::class.java)

/**
 * nickLayout, operateLayout and toggleLayout come back as LinearLayout, so callers can add or
 * remove children without a cast.
 */
public val Activity.nickLayout: LinearLayout?
    get() = (this as b_2).nickLayout

public val Fragment.nickLayout: LinearLayout?
    get() = (this as b_2).nickLayout

private val b_2.nickLayout: LinearLayout?
    get() = p(this, ViewIds.nick_layout, LinearLayout::class.java)

public val Activity.operateLayout: LinearLayout?
    get() = (this as b_2).operateLayout

public val Fragment.operateLayout: LinearLayout?
    get() = (this as b_2).operateLayout

private val b_2.operateLayout: LinearLayout?
    get() = p(this, ViewIds.operate_layout, LinearLayout::class.java)

public val Activity.phone: View?
    get() = (this as b_2).phone

public val Fragment.phone: View?
    get() = (this as b_2).phone

private val b_2.phone: View?
    get() = p(this, ViewIds.phone, View::class.java)

public val Activity.removeBuddy: Button?
    get() = (this as b_2).removeBuddy

public val Fragment.removeBuddy: Button?
    get() = (this as b_2).removeBuddy

private val b_2.removeBuddy: Button?
    get() = p(this, ViewIds.remove_buddy, Button::class.java)

public val Activity.reportBuddy: Button?
    get() = (this as b_2).reportBuddy

public val Fragment.reportBuddy: Button?
    get() = (this as b_2).reportBuddy

private val b_2.reportBuddy: Button?
    get() = p(this, ViewIds.report_buddy, Button::class.java)

public val Activity.signature: View?
    get() = (this as b_2).signature

public val Fragment.signature: View?
    get() = (this as b_2).signature

private val b_2.signature: View?
    get() = p(this, ViewIds.signature, View::class.java)

public val Activity.toggleLayout: LinearLayout?
    get() = (this as b_2).toggleLayout

public val Fragment.toggleLayout: LinearLayout?
    get() = (this as b_2).toggleLayout

private val b_2.toggleLayout: LinearLayout?
    get() = p(this, ViewIds.toggle_layout, LinearLayout::class.java)

public val Activity.userAccount: TextView?
    get() = (this as b_2).userAccount

public val Fragment.userAccount: TextView?
    get() = (this as b_2).userAccount

private val b_2.userAccount: TextView?
    get() = p(this, ViewIds.user_account, TextView::class.java)

/**
 * HeadImageView comes from the imported uikit package, so this property and its private twin below
 * tie the file to that library.
 */
public val Activity.userHeadImage: HeadImageView?
    get() = (this as b_2).userHeadImage

public val Fragment.userHeadImage: HeadImageView?
    get() = (this as b_2).userHeadImage

private val b_2.userHeadImage: HeadImageView?
    get() = p(this, ViewIds.user_head_image, HeadImageView::class.java)

public val Activity.userName: TextView?
    get() = (this as b_2).userName

public val Fragment.userName: TextView?
    get() = (this as b_2).userName

private val b_2.userName: TextView?
    get() = p(this, ViewIds.user_name, TextView::class.java)

public val Activity.userNick: TextView?
    get() = (this as b_2).userNick

public val Fragment.userNick: TextView?
    get() = (this as b_2).userNick

/**
 * A new view follows the same three declarations: public Activity and Fragment getters that cast
 * to b_2, and one private b_2 getter passing p the id and class.
 */
private val b_2.userNick: TextView?
    get() = p(this, ViewIds.user_nick, TextView::class.java)
