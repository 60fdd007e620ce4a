/*
 * Wraps MaterialDialogs and the wdullaer date and time pickers as Activity extensions that show a
 * dialog and hand the user's choice to a caller-supplied lambda. Phone calling goes through
 * callPhones, which picks a confirm dialog or a choice list by list size. It then calls dialPhone,
 * which checks the number with isValidPhoneNumber before opening the dialer. showDatePicker chains
 * into showTimePicker when a time is wanted and passes the same minDate, so both pickers enforce
 * one lower bound. The pickers need a FragmentActivity because they are shown through its
 * supportFragmentManager.
 */
package com.velvonix.library.exts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar

/**
 * An index of -1 leaves no item preselected; fu gets the chosen position and its text and can be
 * reached from both the choice callback and the positive button.
 */
fun Activity.showSingleChoiceDialog(
    title: String,
    arr: List<String>,
    index: Int = -1,
    fu: (index: Int, content: CharSequence) -> Unit = { _, _ -> }
) {
    MaterialDialog.Builder(this)
        .title(title)
        .items(arr)
        .itemsCallbackSingleChoice(index) { dialog, itemView, which, text ->
            fu(which, text ?: "")
            // Returning true accepts the tapped item as the new selection.
            true
        }
        .onPositive { materialDialog, dialogAction -> fu(materialDialog.getSelectedIndex(), arr[materialDialog.getSelectedIndex()]) }
        .show()
}


/**
 * The picked hour and minute are written into selectDate itself, with seconds forced to 0, and
 * that same Calendar instance is passed to callback; the picker opens on selectDate's current time
 * in 24-hour mode.
 */
fun FragmentActivity.showTimePicker(
    selectDate: Calendar,
    minDate: Calendar,
    callback: (Calendar) -> Unit
) {
    val timePickerDialog = TimePickerDialog.newInstance(
        { _, hourOfDay, minute, second ->
            Logger.log("on time set :$hourOfDay $minute $second")
            selectDate[Calendar.HOUR_OF_DAY] = hourOfDay
            selectDate[Calendar.MINUTE] = minute
            selectDate[Calendar.SECOND] = 0
            callback.invoke(selectDate)
        }, selectDate[Calendar.HOUR_OF_DAY], selectDate[Calendar.MINUTE], true
    )
    // The picker is closed when the host activity pauses.
    timePickerDialog.dismissOnPause(true)
    // Only year, month and day are compared, so a minDate of 14:30 blocks earlier times only when
    // selectDate falls on that same day; on any later day every time is offered.
    if (selectDate[Calendar.YEAR] == minDate[Calendar.YEAR] && selectDate[Calendar.MONTH] == minDate[Calendar.MONTH] && selectDate[Calendar.DAY_OF_MONTH] == minDate[Calendar.DAY_OF_MONTH]) {
        //只有选择同一天才检查时间最小值
        timePickerDialog.setMinTime(
            Timepoint(
                minDate[Calendar.HOUR_OF_DAY],
                minDate[Calendar.MINUTE],
                minDate[Calendar.SECOND]
            )
        )
    }
    timePickerDialog.show(supportFragmentManager, "TimePickerDialog")
}

/**
 * 呼叫电话号码
 */
@SuppressLint("MissingPermission")
fun Activity.callPhones(phones: List<String>, listener: PhoneStateListener? = null) {
    // An empty list stops here with a toast, so the branches below always see at least one number.
    if (phones.isEmpty()) {
        ToastUtils.showToast("没有有效号码！")
        return
    }
    //只有一个号码
    if (phones.size == 1) {
        // A single number needs only a yes/no confirmation that shows the number; dialing happens
        // on the positive button.
        MaterialDialog.Builder(this)
            .titleGravity(GravityEnum.CENTER)
            .contentGravity(GravityEnum.CENTER)
            .buttonsGravity(GravityEnum.CENTER)
            .itemsGravity(GravityEnum.CENTER)
            .backgroundColor(Color.WHITE)
            .title("是否拨打")
            .titleColor(Color.BLACK)
            .content(phones.first())
            .contentColor(Color.BLACK)
            .negativeText("否")
            .negativeColor(Color.parseColor("#fff44335"))
            .positiveText("是")
            .positiveColor(Color.parseColor("#ff4caf50"))
            .onPositive { dialog, which ->
                dialog.dismiss()
                dialPhone(listener, phones.first())
            }.show()
    } else if (phones.size > 1) {
        // Several numbers are listed with the first preselected; the choice callback returns true
        // so taps move the selection, and the positive button dials whichever index is then
        // selected.
        MaterialDialog.Builder(this)
            .title("请选择号码")
            .items(phones)
            .positiveText("确定")
            .negativeText("取消")
            .titleGravity(GravityEnum.CENTER)
            .contentGravity(GravityEnum.CENTER)
            .buttonsGravity(GravityEnum.CENTER)
            .itemsCallbackSingleChoice(0) { dialog, itemView, which, text ->
                true
            }
            .onPositive { materialDialog, _ ->
                dialPhone(listener, phones[materialDialog.getSelectedIndex()])
                materialDialog.dismiss()
            }
            .show()
    } else {
        ToastUtils.showToast("对不起,对方没有有效的电话号码")
    }
}

/**
 * Input rejected by isEmpty2 returns false; the two fixed literals pass as they are, and anything
 * else must be exactly 11 digits starting with 1 and then 3 to 9, so 13812345678 passes while
 * 12812345678 and 1381234567 fail, as does any number with spaces or hyphens.
 */
fun String.isValidPhoneNumber(): Boolean {
    return when {
        this.isEmpty2() -> false
        this == "4001234567" || this == "400-1234-567" -> true
        else -> return this.matches("(1[3-9]\\d)\\d{8}".toRegex())
    }
}

/**
 * An invalid number only shows a toast. When a listener is given, it is registered for call-state
 * changes before the dialer opens. ACTION_DIAL fills the dialer with tel:phone and leaves placing
 * the call to the user, and any Throwable from either step becomes a toast.
 */
private fun Activity.dialPhone(listener: PhoneStateListener?, phone: String) {
    if (phone.isValidPhoneNumber()) {
        try {
            if (listener != null) {
                val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                manager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
            }
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        } catch (t: Throwable) {
            ToastUtils.showToast("无法拨打电话！")
        }
    } else {
        ToastUtils.showToast("不是有效的手机号码")
    }
}


/**
 * 显示日期选择弹窗
 */
fun FragmentActivity.showDatePicker(
    minDate: Calendar = Calendar.getInstance(),
    showTime: Boolean = true,
    callback: (Calendar) -> Unit
) {
    // The default minDate is taken at call time; the picker opens on minDate's day, and setMinDate
    // blocks earlier days.
    val datePickerDialog = DatePickerDialog.newInstance(
        { view, year, monthOfYear, dayOfMonth ->
            val mCalendar = Calendar.getInstance()
            // set(year, month, day) changes only the date, so mCalendar keeps the current time of
            // day until showTimePicker overwrites the hour and minute; without the time step, that
            // current time reaches callback unchanged.
            mCalendar.set(year, monthOfYear, dayOfMonth)
            if (showTime)
                showTimePicker(mCalendar, minDate, callback)
            else
                callback.invoke(mCalendar)
        }, minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(
            Calendar.DAY_OF_MONTH
        )
    )
    datePickerDialog.dismissOnPause(true)
    datePickerDialog.setMinDate(minDate)
    datePickerDialog.show(supportFragmentManager, "DatePickerDialog")
}

fun Activity.showMultiChoiceDialog(
    title: String,
    arr: List<String>,
    selectedIndices: Array<Int> = emptyArray(),
    selectionCount: Int = selectedIndices.size,
    dialogOps: MaterialDialog.Builder.() -> Unit = {},
    fu: (selectedIndices: Array<Int>) -> Unit = {}
): MaterialDialog {
    // alwaysCallMultiChoiceCallback makes the callback run on every check change, and returning
    // true lets each change stand; on confirm, negative indices are dropped and a null selection
    // becomes an empty array before fu runs.
    val dialog = MaterialDialog
        .Builder(this)
        .negativeText("取消")
        .positiveText("确定")
        .title(title)
        .items(arr)
        .alwaysCallMultiChoiceCallback()
        .itemsCallbackMultiChoice(selectedIndices) { dialog, which, text ->
            true
        }
        .onPositive { materialDialog, dialogAction ->
            fu(materialDialog.getSelectedIndices()?.filter { it >= 0 }?.toTypedArray() ?: emptyArray())
            materialDialog.dismiss()
        }
        .onNegative { materialDialog, dialogAction ->
            materialDialog.dismiss()
        }
    // dialogOps runs on the builder after the defaults above, so it can replace the title, buttons
    // or callbacks before the dialog is shown; the shown dialog is returned.
    dialogOps(dialog)
    return dialog.show()
}
