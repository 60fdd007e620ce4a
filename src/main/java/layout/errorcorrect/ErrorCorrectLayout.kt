package layout.errorcorrect

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions

/**
 * auto generate
 */
public val Activity.tvCancel: TextView get() = (this as AndroidExtensions).tvCancel


/**
 * auto generate
 */
public val Fragment.tvCancel: TextView get() = (this as AndroidExtensions).tvCancel


/**
 * auto generate
 */
private inline val AndroidExtensions.tvCancel: TextView get() =
    findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)


/**
 * auto generate
 */
public val Activity.tvCheckHint: TextView get() = (this as AndroidExtensions).tvCheckHint


/**
 * auto generate
 */
public val Fragment.tvCheckHint: TextView get() = (this as AndroidExtensions).tvCheckHint


/**
 * auto generate
 */
private inline val AndroidExtensions.tvCheckHint: TextView get() =
    findViewByIdCached(this, R.id.tv_check_hint, TextView::class.java)


/**
 * auto generate
 */
public val Activity.tvConfirm: TextView get() = (this as AndroidExtensions).tvConfirm


/**
 * auto generate
 */
public val Fragment.tvConfirm: TextView get() = (this as AndroidExtensions).tvConfirm


/**
 * auto generate
 */
private inline val AndroidExtensions.tvConfirm: TextView get() =
    findViewByIdCached(this, R.id.tv_confirm, TextView::class.java)


/**
 * auto generate
 */
public val Activity.tvErrorReportContentHit: TextView get() =
    (this as AndroidExtensions).tvErrorReportContentHit


/**
 * auto generate
 */
public val Fragment.tvErrorReportContentHit: TextView get() =
    (this as AndroidExtensions).tvErrorReportContentHit


/**
 * auto generate
 */
private inline val AndroidExtensions.tvErrorReportContentHit: TextView get() =
    findViewByIdCached(this, R.id.tv_error_report_content_hit, TextView::class.java)


/**
 * auto generate
 */
public val Activity.tvErrorReportHint: TextView get() = (this as AndroidExtensions).tvErrorReportHint


/**
 * auto generate
 */
public val Fragment.tvErrorReportHint: TextView get() = (this as AndroidExtensions).tvErrorReportHint


/**
 * auto generate
 */
private inline val AndroidExtensions.tvErrorReportHint: TextView get() =
    findViewByIdCached(this, R.id.tv_error_report_hint, TextView::class.java)


/**
 * auto generate
 */
public val Activity.tvErrorReportTitle: TextView get() = (this as AndroidExtensions).tvErrorReportTitle


/**
 * auto generate
 */
public val Fragment.tvErrorReportTitle: TextView get() = (this as AndroidExtensions).tvErrorReportTitle


/**
 * auto generate
 */
private inline val AndroidExtensions.tvErrorReportTitle: TextView get() =
    findViewByIdCached(this, R.id.tv_error_report_title, TextView::class.java)


/**
 * auto generate
 */
public val Activity.edErrorReportContent: EditText get() = (this as AndroidExtensions).edErrorReportContent


/**
 * auto generate
 */
public val Fragment.edErrorReportContent: EditText get() =
    (this as AndroidExtensions).edErrorReportContent


/**
 * auto generate
 */
private inline val AndroidExtensions.edErrorReportContent: EditText get() =
    findViewByIdCached(this, R.id.ed_error_report_content, EditText::class.java)


/**
 * auto generate
 */
public val Activity.ivClose: ImageView get() = (this as AndroidExtensions).ivClose


/**
 * auto generate
 */
public val Fragment.ivClose: ImageView get() = (this as AndroidExtensions).ivClose


/**
 * auto generate
 */
private inline val AndroidExtensions.ivClose: ImageView get() =
    findViewByIdCached(this, R.id.iv_close, ImageView::class.java)


/**
 * auto generate
 */
public val Activity.radio1: CheckBox get() = (this as AndroidExtensions).radio1


/**
 * auto generate
 */
public val Fragment.radio1: CheckBox get() = (this as AndroidExtensions).radio1


/**
 * auto generate
 */
private inline val AndroidExtensions.radio1: CheckBox get() =
    findViewByIdCached(this, R.id.radio_1, CheckBox::class.java)


/**
 * auto generate
 */
public val Activity.radio2: CheckBox get() = (this as AndroidExtensions).radio2


/**
 * auto generate
 */
public val Fragment.radio2: CheckBox get() = (this as AndroidExtensions).radio2


/**
 * auto generate
 */
private inline val AndroidExtensions.radio2: CheckBox get() =
    findViewByIdCached(this, R.id.radio_2, CheckBox::class.java)


/**
 * auto generate
 */
public val Activity.radio3: CheckBox get() = (this as AndroidExtensions).radio3


/**
 * auto generate
 */
public val Fragment.radio3: CheckBox get() = (this as AndroidExtensions).radio3


/**
 * auto generate
 */
private inline val AndroidExtensions.radio3: CheckBox get() =
    findViewByIdCached(this, R.id.radio_3, CheckBox::class.java)


/**
 * auto generate
 */
public val Activity.radio4: CheckBox get() = (this as AndroidExtensions).radio4


/**
 * auto generate
 */
public val Fragment.radio4: CheckBox get() = (this as AndroidExtensions).radio4


/**
 * auto generate
 */
private inline val AndroidExtensions.radio4: CheckBox get() =
    findViewByIdCached(this, R.id.radio_4, CheckBox::class.java)


/**
 * auto generate
 */
public val Activity.radio5: CheckBox get() = (this as AndroidExtensions).radio5


/**
 * auto generate
 */
public val Fragment.radio5: CheckBox get() = (this as AndroidExtensions).radio5


/**
 * auto generate
 */
private inline val AndroidExtensions.radio5: CheckBox get() =
    findViewByIdCached(this, R.id.radio_5, CheckBox::class.java)


/**
 * auto generate
 */
public val Activity.sp0: Space get() = (this as AndroidExtensions).sp0


/**
 * auto generate
 */
public val Fragment.sp0: Space get() = (this as AndroidExtensions).sp0


/**
 * auto generate
 */
private inline val AndroidExtensions.sp0: Space get() =
    findViewByIdCached(this, R.id.sp0, Space::class.java)


/**
 * auto generate
 */
public val Activity.sp1: Space get() = (this as AndroidExtensions).sp1


/**
 * auto generate
 */
public val Fragment.sp1: Space get() = (this as AndroidExtensions).sp1


/**
 * auto generate
 */
private inline val AndroidExtensions.sp1: Space get() =
    findViewByIdCached(this, R.id.sp1, Space::class.java)
