/*
 * Builds a year, month and day date picker from three NumberPickers in an inflated dialog layout,
 * and keeps one Calendar, selectedDate, as the selection. The bounds come from the two constructor
 * flags: today's date on the flagged side, otherwise a span of 100 years either way. A change
 * always flows downward. The year update stores the year and calls the month update, which clamps
 * the month and day and then calls the day update, so the day range follows the chosen month. The
 * year picker's values are the years themselves, while the month and day pickers hold indices into
 * displayedValues.
 */
package com.velvonix.ui.widget.ui

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class TimePicker(context: Context,private val maxIsToday:Boolean = false,private val minIsToday:Boolean = false) {

    //对应日期选择器 分别为  年 月 日
    private val yearPicker by lazy {
        dialogView.findViewById<NumberPicker>(R.id.np_year)
    }
    private val monthPicker by lazy {
        dialogView.findViewById<NumberPicker>(R.id.np_month)
    }
    private val dayPicker by lazy {
        dialogView.findViewById<NumberPicker>(R.id.np_day)
    }
    /**
     * These are visibility flags; an update for a hidden picker only hides it and its label, and
     * does not cascade to the next picker.
     */
    private var yearVisible = true
    private var monthVisible = true
    private var dayVisible = true

    //将布局文件包裹着 defaultView
    val dialogView by lazy {
        context.inflate3(R.layout.date_picker_dialog)
    }

    /**
     * This is a snapshot of the construction time; the today limits and the isSame checks compare
     * against it, not the live clock.
     */
    private val now = Calendar.getInstance()
    //起始日期 -100 年以前
    private val minDate = Calendar.getInstance()
    //当前时间线
    private val maxDate = Calendar.getInstance()
    //选中的日期
    private val selectedDate = Calendar.getInstance()

    init{
        if(maxIsToday){
            // MONTH here is zero-based, so + 1 - 1 leaves it unchanged; the limit is exactly
            // today's date.
            maxDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1 - 1, now.get(Calendar.DAY_OF_MONTH))
        }else{
            // Without the flag, the upper limit is 31 December, 100 years ahead.
            maxDate.set(now.get(Calendar.YEAR) + 100, 11, 31)
        }
        if(minIsToday){
            minDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1 - 1, now.get(Calendar.DAY_OF_MONTH))
        }else{
            minDate.set(now.get(Calendar.YEAR) - 100, 0, 1)
        }
        //设置选择器的滚动监听
        yearPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            updateYearPicker(newVal)
        }
        // The month and day pickers run from index 0, so the listener reads the number from
        // displayedValues at that index; a missing or non-numeric entry makes it ignore the
        // change.
        monthPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            updateMonthPicker(monthPicker.displayedValues.getOrNull(newVal)?.toIntOrNull()?:return@setOnValueChangedListener)
        }
        dayPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            updateDayPicker(dayPicker.displayedValues.getOrNull(newVal)?.toIntOrNull()?:return@setOnValueChangedListener)
        }
        // Fills all three pickers from selectedDate, which starts at the current date.
        syncPickers()
    }

    private fun syncPickers() {
        // updateYearPicker already calls down to month and day; the direct calls still refresh
        // month and day when a larger unit is hidden and its update stops early.
        updateYearPicker(selectedDate.yearOf)
        updateMonthPicker(selectedDate.monthOf)
        updateDayPicker(selectedDate.dayOfMonth)
    }

    val selected:Calendar
        //防止selectedDate因为代理原因被外部修改 导致内部日期被篡改
        get() = Calendar.getInstance().apply { time = selectedDate.time }

    private val dateParts = ArrayList<String>()
    /**
     * Returns zero-padded year, month and day strings, for example 2024, 03, 05. The same list
     * instance is cleared and refilled on every call, so a result a caller kept earlier changes
     * too.
     */
    fun getFormatSelected():ArrayList<String>{
        try {
            dateParts.clear()
            dateParts.add(String.format("%02d",selectedDate.yearOf))
            dateParts.add(String.format("%02d",selectedDate.monthOf))
            dateParts.add(String.format("%02d",selectedDate.dayOfMonth))
        } catch (e: Exception) {
        }
        return dateParts
    }

    /**
     * The date is unpadded and uses a one-based month, so 5 March 2024 gives 2024-3-5.
     */
    val Calendar.formatDate:String
        get() {
            return "${yearOf}-${monthOf}-${dayOfMonth}"
        }

    /**
     * 解析指定格式的时间 如果为空的话 则不启用默认值
     */
    fun parseDate(text:String?,formatPattern:String="yyyy-MM-dd"){
        try {
            // Null or blank input leaves the current selection unchanged; parse failures are
            // swallowed and also leave it unchanged.
            if(text.isNullOrBlank()){
               return
            }
            val format = SimpleDateFormat(formatPattern).parse(text)
            val calendar = Calendar.getInstance().apply {
                time = format
            }
            // monthOf is one-based, so 1 is taken off for Calendar's zero-based MONTH; only the
            // year, month and day fields are copied.
            selectedDate.set(calendar.yearOf,calendar.monthOf-1,calendar.dayOfMonth)
            syncPickers()
        } catch (e:Exception){
        }
    }

    //设置可见性
    fun setPickerVisibility(year:Boolean,month:Boolean,day:Boolean){
        yearVisible = year
        monthVisible = month
        dayVisible = day
        // Re-running the cascade applies the new flags, setting hidden pickers and their labels to
        // GONE.
        syncPickers()
    }
    //更新day的值
    fun updateDayPicker(newValue:Int){
        //保存日期选中状态
        try {
            val dayName = dialogView.findViewById<TextView>(R.id.tv_day_picker)
            if (dayVisible) {
                dayPicker.visibility = View.VISIBLE
                dayName.visibility = View.VISIBLE
                // The today limit only narrows the days when the selected year and month match
                // now. For example, with maxIsToday on 15 March 2024 and March 2024 selected, days
                // run 1..15, and a newValue of 20 is clamped to 15 at index 14.
                val isSame = (maxIsToday || minIsToday) && selectedDate.yearOf == now.yearOf && selectedDate.monthOf == now.monthOf
                val max = if(isSame && maxIsToday) maxDate.dayOfMonth else selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                val min = if(isSame && minIsToday) minDate.dayOfMonth else 1
                val validValue = newValue.coerceIn(min,max)
                val index = (min..max).indexOf(validValue)
                val dayOfMonth = dayPicker.displayedValues ?: emptyArray()
                //如果已经存在 且前面是1-31
                if(dayOfMonth.isEmpty() || dayOfMonth.last().toIntOrNull() != max || dayOfMonth.first().toIntOrNull() != min) {
                    // When narrowing, the bounds are set before the shorter array; when widening,
                    // the longer array is set before the bounds. Either way, the array covers the
                    // picker's range at each step.
                    if (max - min <= dayPicker.maxValue - dayPicker.minValue) {
                        dayPicker.minValue = 0
                        dayPicker.maxValue = max - min
                        dayPicker.displayedValues = (min..max).map { it.toString() }.toTypedArray()
                        dayPicker.value = index
                    } else {
                        dayPicker.displayedValues = (min..max).map { it.toString() }.toTypedArray()
                        dayPicker.minValue = 0
                        dayPicker.maxValue = max - min
                        dayPicker.value = index
                    }
                    dayPicker.isFocusable = true
                    dayPicker.isFocusableInTouchMode = true
                }else{
                    //已经存在值范围的话 设置相对的位置
                    dayPicker.value = index
                }
                // selectedDate takes the clamped day, so it stays inside the range just shown.
                selectedDate.set(Calendar.DAY_OF_MONTH,validValue)
            } else {
                dayPicker.visibility = View.GONE
                dayName.visibility = View.GONE
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun updateMonthPicker(newValue: Int) {
        try {
            val monthName = dialogView.findViewById<TextView>(R.id.tv_month_picker)
            if (monthVisible) {
                monthPicker.visibility = View.VISIBLE
                monthName.visibility = View.VISIBLE
                // The month limit applies only in the year of now. For example, minIsToday in
                // March 2024 gives months 3..12 for 2024 and 1..12 for later years.
                val isSame = (maxIsToday || minIsToday) && selectedDate.yearOf == now.yearOf
                val max = if(isSame && maxIsToday) maxDate.monthOf else 12
                val min = if(isSame && minIsToday) minDate.monthOf else 1
                val validValue = newValue.coerceIn(min, max)
                val index = (min..max).indexOf(validValue).coerceAtLeast(0)
                val monthOfYear = monthPicker.displayedValues ?: emptyArray()
                //如果已经存在 且前面是1-12
                if(monthOfYear.isEmpty() || monthOfYear.last().toIntOrNull() != max || monthOfYear.first().toIntOrNull() != min){
                    //第一次设置范围
                    if (max - min >= monthPicker.maxValue - monthPicker.minValue) { //需要设置的范围区间 大于等于 之前已经设置过的范围区间 如 (3,5) -> (1,10) 会 返回 true
                        monthPicker.displayedValues = (min..max).map { it.toString() }.toTypedArray()
                        monthPicker.minValue = 0
                        monthPicker.maxValue = max - min
                        monthPicker.value = index
                    } else { //如果 (1,10) -> (3,5) 会一直返回 false
                        monthPicker.minValue = 0
                        monthPicker.maxValue = max - min
                        monthPicker.displayedValues = (min..max).map { it.toString() }.toTypedArray()
                        monthPicker.value = index
                    }
                    monthPicker.isFocusable = true
                    monthPicker.isFocusableInTouchMode = true
                }else{
                    monthPicker.value = index
                }
                // The day is set to 1 before the month changes so that a lenient Calendar does not
                // roll 31 January into March when February is chosen. The saved day is then
                // clamped, so 31 becomes 29 for February 2024.
                val dayValue = selectedDate.dayOfMonth
                //重置日期
                selectedDate.set(Calendar.DAY_OF_MONTH,1)
                //设置日期选中
                selectedDate.set(Calendar.MONTH, validValue-1)
                //得到day所在最大月 进行范围的修正
                val validDay = dayValue.coerceIn(1, selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH))
                selectedDate.set(Calendar.DAY_OF_MONTH,validDay)
                //刷新
                updateDayPicker(selectedDate.dayOfMonth)
            } else {
                monthPicker.visibility = View.GONE
                monthName.visibility = View.GONE
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun updateYearPicker(newValue: Int) {
        try {
            val yearName = dialogView.findViewById<TextView>(R.id.tv_year_picker)
            if (yearVisible) {
                yearPicker.visibility = View.VISIBLE
                yearName.visibility = View.VISIBLE
                // The year picker uses raw years as its values, with one label per year from
                // minDate to maxDate; that is 201 labels when neither flag is set.
                yearPicker.minValue = minDate.yearOf
                yearPicker.maxValue = maxDate.yearOf
                yearPicker.displayedValues = (minDate.yearOf..maxDate.yearOf).map { it.toString() }.toTypedArray()
                yearPicker.isFocusable = true
                yearPicker.isFocusableInTouchMode = true
                yearPicker.value = newValue
                // The year is stored before the month update so that the month's isSame check sees
                // the new year.
                selectedDate.set(Calendar.YEAR,newValue)
                //更新的一定是year 可见的年
                updateMonthPicker(selectedDate.monthOf)
            } else {
                yearPicker.visibility = View.GONE
                yearName.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Failures in any update are printed and swallowed, leaving the pickers and
            // selectedDate as far as the update got.
            e.printStackTrace()
        }
    }

    /**
     * This is a one-based month, unlike Calendar.MONTH; every month value passed between the
     * methods here, including the displayed values, uses this form.
     */
    inline val Calendar.monthOf:Int
        get() = get(Calendar.MONTH) + 1
    inline val Calendar.dayOfMonth:Int
        get() = get(Calendar.DAY_OF_MONTH)
    inline val Calendar.yearOf:Int
        get() = get(Calendar.YEAR)
}
