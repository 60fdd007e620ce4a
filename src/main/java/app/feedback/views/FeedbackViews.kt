/*
 * Typed View extension properties give any inflated view of the error-report screen named access
 * to its title, hints, text input, cancel, confirm and close controls, two spacers and five check
 * boxes. Each getter passes the receiver view, a resource id and the expected widget class to
 * findViewByIdCached, so no state lives in this file. The receiver must be a view whose hierarchy
 * holds these ids.
 */
package app.feedback.views

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

val View.tvErrorReportTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_error_report_title, TextView::class.java)
val View.tvErrorReportHint: TextView
    get() = findViewByIdCached(this, R.id.tv_error_report_hint, TextView::class.java)
/**
 * Typed EditText rather than TextView, so callers can read and change the report text the user
 * types.
 */
val View.edErrorReportContent: EditText
    get() = findViewByIdCached(this, R.id.ed_error_report_content, EditText::class.java)
val View.tvCheckHint: TextView
    get() = findViewByIdCached(this, R.id.tv_check_hint, TextView::class.java)
val View.tvErrorReportContentHit: TextView
    get() = findViewByIdCached(this, R.id.tv_error_report_content_hit, TextView::class.java)
val View.tvCancel: TextView
    get() = findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)
val View.tvConfirm: TextView
    get() = findViewByIdCached(this, R.id.tv_confirm, TextView::class.java)
val View.ivClose: ImageView
    get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)
val View.sp0: Space
    get() = findViewByIdCached(this, R.id.sp0, Space::class.java)
val View.sp1: Space
    get() = findViewByIdCached(this, R.id.sp1, Space::class.java)
/**
 * The five radio properties are typed CheckBox despite their names, so each one exposes its own
 * checked state to callers.
 */
val View.radio1: CheckBox
    get() = findViewByIdCached(this, R.id.radio_1, CheckBox::class.java)
val View.radio2: CheckBox
    get() = findViewByIdCached(this, R.id.radio_2, CheckBox::class.java)
val View.radio3: CheckBox
    get() = findViewByIdCached(this, R.id.radio_3, CheckBox::class.java)
val View.radio4: CheckBox
    get() = findViewByIdCached(this, R.id.radio_4, CheckBox::class.java)
val View.radio5: CheckBox
    get() = findViewByIdCached(this, R.id.radio_5, CheckBox::class.java)
