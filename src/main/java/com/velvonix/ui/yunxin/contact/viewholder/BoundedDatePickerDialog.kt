/*
 * Date picker dialog whose callers pass a 1-based month, which is shifted to the 0-based month the
 * platform dialog expects, so a month of 3 becomes 2. A missing year, month or day is taken from
 * the current date. The year bounds are enforced in onDateChanged rather than by the picker
 * widget, so setMaxYear and setMinYear take effect on the user's next change.
 */
package com.velvonix.ui.yunxin.contact.viewholder

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import com.velvonix.utils.getCurrentDay
import com.velvonix.utils.getCurrentMonth
import com.velvonix.utils.getCurrentYear

class BoundedDatePickerDialog constructor(
    context: Context,
    callBack: DatePickerDialog.OnDateSetListener,
    year: Int? = null,
    month: Int? = null,
    day: Int? = null,
) :
    DatePickerDialog(context, callBack, year ?: getCurrentYear(), (month ?: getCurrentMonth()) - 1, day ?: getCurrentDay()) {

    private var _year = year
    private var _month = month
    private var _day = day

    /**
     * Bounds default to 1900–2010 until setMaxYear/setMinYear change them; onDateChanged moves
     * any year picked outside back to the nearest bound.
     */
    private var _maxYear = 2010
    private var _minYear = 1900

    init {
        updateDate(year ?: getCurrentYear(), (month ?: getCurrentMonth()) - 1, day ?: getCurrentDay())
    }

    fun setMaxYear(year: Int) {
        _maxYear = year
    }

    fun setMinYear(year: Int) {
        _minYear = year
    }

    fun withTitle(title: CharSequence?): BoundedDatePickerDialog {
        super.setTitle(title ?: "")
        return this
    }

    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        _year = year
        _month = month
        _day = day

        // Only the year is clamped. With _maxYear 2010, scrolling to 15 June 2015 resets the
        // picker to 15 June 2010 and keeps the month and day. Years within the bounds trigger no
        // update.
        if (year > _maxYear) {
            _year = _maxYear
            updateDate(_year ?: getCurrentYear(), _month ?: (getCurrentMonth() - 1), _day ?: getCurrentDay())
        } else if (year < _minYear) {
            _year = _minYear
            updateDate(_year ?: getCurrentYear(), _month ?: (getCurrentMonth() - 1), _day ?: getCurrentDay())
        }
    }

    override fun updateDate(year: Int, month: Int, day: Int) {
        super.updateDate(year, month, day)
    }
}
