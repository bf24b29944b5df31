/*
 * Lists all years from min to max on the year wheel, then fills the month wheel and, from it, the
 * day wheel, each cut to the range at its ends. Changing the year refills the months and keeps the
 * chosen month; changing the month refills the days and keeps the chosen day, clamped to what is
 * left. Confirm dismisses before handing year, month and day to the listener.
 */
package com.wellelor.lib.dialog

import android.content.Context
import android.os.Bundle
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.wellelor.lib.databinding.DialogDatePickerBinding
import java.util.Calendar

/**
 * Picks a date between [min] and [max] on year, month and day wheels; the months and days offered
 * follow the year and month chosen. It opens on today, or the nearer end of the range.
 */
class DatePickerDialog(context: Context, private val min: DateEntity, private val max: DateEntity) : ZZBottomDialog(context) {

    private lateinit var binding: DialogDatePickerBinding
    private var listener: OnDatePickListener? = null

    var titleText: String = "选择日期"
        /**
         * A setter named setTitleText would clash on the JVM with the function below, so the
         * setter gets another name.
         */
        @JvmName("titleTextValue") set

    fun setTitleText(title: String) {
        titleText = title
    }

    fun setDatePickListener(listener: OnDatePickListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDatePickerBinding.inflate(layoutInflater)
        setView(binding.root)
        binding.yearWheelView.setOnWheelChangedListener { _, _ -> fillMonths(currentMonth()) }
        binding.monthWheelView.setOnWheelChangedListener { _, _ -> fillDays(currentDay()) }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            dismiss()
            listener?.onDate(currentYear(), currentMonth(), currentDay())
        }
        val today = DateEntity.today()
        val start = when {
            key(today) < key(min) -> min
            key(today) > key(max) -> max
            else -> today
        }
        binding.yearWheelView.setData((min.year..max.year).toList())
        // fillMonths reads the year back from the wheel, so the wheel's position is set first.
        binding.yearWheelView.setDefaultPosition(start.year - min.year)
        fillMonths(start.month, start.day)
    }

    override fun show() {
        super.show()
        // Set after super.show(), because the first show runs onCreate, which makes the binding.
        binding.titleTextView.text = titleText
    }

    /**
     * Packs a date into one ordered number. Month 3, day 5 of year Y gives Y·10000 + 305; a month
     * and a day each fit two digits, so a larger key is always a later date.
     */
    private fun key(date: DateEntity) = date.year * 10000 + date.month * 100 + date.day

    private fun currentYear() = binding.yearWheelView.currentItem as Int

    private fun currentMonth() = binding.monthWheelView.currentItem as? Int ?: 1

    private fun currentDay() = binding.dayWheelView.currentItem as? Int ?: 1

    /** Months of the chosen year within the range, keeping [month] chosen where it can. */
    private fun fillMonths(month: Int, day: Int = currentDay()) {
        val year = currentYear()
        val first = if (year == min.year) min.month else 1
        val last = if (year == max.year) max.month else 12
        binding.monthWheelView.setData((first..last).toList())
        // Example: in min's year with min.month 4, asking for month 2 fills the wheel from 4 and
        // clamps the choice to 4, so the position is 0.
        binding.monthWheelView.setDefaultPosition(month.coerceIn(first, last) - first)
        fillDays(day)
    }

    private fun fillDays(day: Int) {
        val year = currentYear()
        val month = currentMonth()
        // Calendar months start at 0; getActualMaximum then gives the month's length, for example
        // 29 for February of a leap year.
        val length = Calendar.getInstance().apply { set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        val first = if (year == min.year && month == min.month) min.day else 1
        val last = if (year == max.year && month == max.month) max.day else length
        binding.dayWheelView.setData((first..last).toList())
        binding.dayWheelView.setDefaultPosition(day.coerceIn(first, last) - first)
    }
}
