/*
 * Fetches the widgets of a meet form from a root View, with one public inline extension per id.
 * Each one hands the receiver, an id and the wanted widget class to g_2.a and returns the result
 * as that class. The functions share no state, so they can be called in any order, and each call
 * does its own lookup. Since they are inline, ids and classes are copied into callers, which need
 * rebuilding after a change here.
 */
package app.meet.views

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.g_2

/**
 * The id comes from the meet module's R, not com.velvonix.v2.R. The type is the androidx Toolbar, not
 * the platform one.
 */
public inline fun View.findToolbar(): Toolbar =
    g_2.a(this, R.id.toolbar, Toolbar::class.java)

/**
 * meet_chb_1 to meet_chb_3 each have their own function, differing only in id.
 */
public inline fun View.findMeetChb1(): CheckBox =
    g_2.a(this, R.id.meet_chb_1, CheckBox::class.java)

public inline fun View.findMeetChb2(): CheckBox =
    g_2.a(this, R.id.meet_chb_2, CheckBox::class.java)

public inline fun View.findMeetChb3(): CheckBox =
    g_2.a(this, R.id.meet_chb_3, CheckBox::class.java)

/**
 * Only the name field uses the Ed prefix; other text inputs below use Tv yet are still typed
 * EditText.
 */
public inline fun View.findMeetEdName(): EditText =
    g_2.a(this, R.id.meet_ed_name, EditText::class.java)

public inline fun View.findMeetIvSelectContact(): ImageView =
    g_2.a(this, R.id.meet_iv_select_contact, ImageView::class.java)

public inline fun View.findMeetLlEndTime(): LinearLayout =
    g_2.a(this, R.id.meet_ll_end_time, LinearLayout::class.java)

public inline fun View.findMeetLlLocationDetail(): LinearLayout =
    g_2.a(this, R.id.meet_ll_location_detail, LinearLayout::class.java)

public inline fun View.findMeetLlPartnerCount(): LinearLayout =
    g_2.a(this, R.id.meet_ll_partner_count, LinearLayout::class.java)

public inline fun View.findMeetLlPartnerDesc(): LinearLayout =
    g_2.a(this, R.id.meet_ll_partner_desc, LinearLayout::class.java)

public inline fun View.findMeetLlPartnerType(): LinearLayout =
    g_2.a(this, R.id.meet_ll_partner_type, LinearLayout::class.java)

public inline fun View.findMeetLlSelectCity(): LinearLayout =
    g_2.a(this, R.id.meet_ll_select_city, LinearLayout::class.java)

public inline fun View.findMeetLlStartTime(): LinearLayout =
    g_2.a(this, R.id.meet_ll_start_time, LinearLayout::class.java)

public inline fun View.findMeetLlUser(): LinearLayout =
    g_2.a(this, R.id.meet_ll_user, LinearLayout::class.java)

public inline fun View.findMeetLlUserPhone(): LinearLayout =
    g_2.a(this, R.id.meet_ll_user_phone, LinearLayout::class.java)

public inline fun View.findMeetTvAdd(): TextView =
    g_2.a(this, R.id.meet_tv_add, TextView::class.java)

public inline fun View.findMeetTvEndTime(): TextView =
    g_2.a(this, R.id.meet_tv_end_time, TextView::class.java)

/**
 * Typed as EditText despite the tv prefix, so callers get the EditText subtype rather than a plain
 * TextView.
 */
public inline fun View.findMeetTvLocationDetail(): EditText =
    g_2.a(this, R.id.meet_tv_location_detail, EditText::class.java)

/**
 * Also an EditText, as are partner desc, user and user phone below.
 */
public inline fun View.findMeetTvPartnerCount(): EditText =
    g_2.a(this, R.id.meet_tv_partner_count, EditText::class.java)

public inline fun View.findMeetTvPartnerDesc(): EditText =
    g_2.a(this, R.id.meet_tv_partner_desc, EditText::class.java)

/**
 * Unlike its neighbours, partner type is a plain TextView, not an EditText.
 */
public inline fun View.findMeetTvPartnerType(): TextView =
    g_2.a(this, R.id.meet_tv_partner_type, TextView::class.java)

public inline fun View.findMeetTvPublishTitle(): TextView =
    g_2.a(this, R.id.meet_tv_publish_title, TextView::class.java)

public inline fun View.findMeetTvSelectCity(): TextView =
    g_2.a(this, R.id.meet_tv_select_city, TextView::class.java)

/**
 * Returns an ImageView although the name reads as a text view.
 */
public inline fun View.findMeetTvSelectLocation(): ImageView =
    g_2.a(this, R.id.meet_tv_select_location, ImageView::class.java)

public inline fun View.findMeetTvStartTime(): TextView =
    g_2.a(this, R.id.meet_tv_start_time, TextView::class.java)

public inline fun View.findMeetTvUser(): EditText =
    g_2.a(this, R.id.meet_tv_user, EditText::class.java)

public inline fun View.findMeetTvUserPhone(): EditText =
    g_2.a(this, R.id.meet_tv_user_phone, EditText::class.java)
