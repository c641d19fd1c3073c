/*
 * Shows a dialog with three NumberPickers for day, month and year, and hands the chosen day to the
 * fragment that opened it. A caller builds it with newInstance, which stores the latest allowed
 * date in the arguments Bundle, and must set a target fragment that implements
 * OnSelectDateListener before the dialog is created. onCreate takes that listener, and
 * onViewCreated reads the stored date, sets the picker ranges and wires the save button. On save
 * the day is clamped to the length of the chosen month, the Date is passed to the listener, and
 * the dialog closes.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.account

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.databinding.FeaturesDateDialogBinding
import java.util.Calendar
import java.util.Date

class DatePickerDialog : BaseDialog<FeaturesDateDialogBinding>(R.layout.features_date_dialog) {

  companion object {

    private const val ARG_MAX_DATE = "datePickerDialog_maxDateArg"
    val maximumDateCalendar: Calendar = Calendar.getInstance()
    /**
     * The default is read from a Calendar made once, when the companion is first used, so it keeps
     * that moment rather than the time of each call.
     */
    fun newInstance(maximumDate: Date = maximumDateCalendar.time): DatePickerDialog {

      val args =
        Bundle().apply {
          putSerializable(ARG_MAX_DATE, maximumDate)
        }

      return DatePickerDialog().apply {
        arguments = args
      }
    }
  }

  lateinit var callback: OnSelectDateListener
  lateinit var maximumDate: Date

  interface OnSelectDateListener {
    fun onDateSelected(date: Date)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    try {
      // The target fragment is the only receiver of the result, so a non-listener fails here,
      // early, and not on save.
      callback = targetFragment as OnSelectDateListener
    } catch (exception: ClassCastException) {
      throw ClassCastException("Calling Fragment must implement OnSelectDateListener")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    maximumDate = this.arguments?.getSerializable(ARG_MAX_DATE) as Date

    val todayCalendar = Calendar.getInstance()
    val maximumDateCalendar = Calendar.getInstance().apply { time = maximumDate }

    // Day and month start at today, while the year starts at the maximum date's year.
    // Calendar.MONTH counts from zero, so one is added for the 1 to 12 picker.
    val day = todayCalendar[Calendar.DAY_OF_MONTH]
    val month = todayCalendar[Calendar.MONTH] + 1
    val year: Int
    year = if (maximumDate == null) {
      todayCalendar[Calendar.YEAR] - 18
    } else {
      maximumDateCalendar[Calendar.YEAR]
    }

    requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_dayPicker).minValue = 1
    // Every month gets 31 days here, and the save handler clamps the day.
    requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_dayPicker).maxValue = 31
    requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_dayPicker).value = day
    requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_monthPicker).minValue = 1
    requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_monthPicker).maxValue = 12
    requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_monthPicker).value = month
    // Value 1 shows the first label, so January sits at index 0.
    requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_monthPicker).displayedValues =
      arrayOf(
        resources.getString(R.string.all_monthJanuary),
        resources.getString(R.string.all_monthFebruary),
        resources.getString(R.string.all_monthMarch),
        resources.getString(R.string.all_monthApril),
        resources.getString(R.string.all_monthMay),
        resources.getString(R.string.all_monthJune),
        resources.getString(R.string.all_monthJuly),
        resources.getString(R.string.all_monthAugust),
        resources.getString(R.string.all_monthSeptember),
        resources.getString(R.string.all_monthOctober),
        resources.getString(R.string.all_monthNovember),
        resources.getString(R.string.all_monthDecember)
      )
    requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_yearPicker).minValue = 1900
    requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_yearPicker).maxValue =
      if (maximumDate == null) {
        todayCalendar[Calendar.YEAR]
      } else {
        maximumDateCalendar[Calendar.YEAR]
      }
    // This stops scrolling past the top year from wrapping round to 1900.
    requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_yearPicker).wrapSelectorWheel =
      false
    // This is set after maxValue so the year is not clamped to an older limit.
    requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_yearPicker).value = year

    requireView().findViewById<FrameLayout>(R.id.featuresDateDialog_save_button)
      .setOnClickListener {
        val date = Calendar.getInstance()
        // Day 1 and hour and minute 0 are set first, so getActualMaximum below uses the chosen
        // month and a lenient overflow such as February 31 cannot roll into March. Month is made
        // zero-based again.
        date.set(
          requireView().findViewById<NumberPicker>(
            R.id.featuresDateDialog_yearPicker
          )
            .value,
          requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_monthPicker).value - 1,
          1,
          0, 0)
        // Day 31 in February of a non-leap year gives minOf(31, 28), which is 28.
        date.set(
          Calendar.DAY_OF_MONTH,
          minOf(
            requireView().findViewById<NumberPicker>(R.id.featuresDateDialog_dayPicker)
              .value,
            date.getActualMaximum(Calendar.DAY_OF_MONTH)))
        // The listener is told first, and then the dialog is dismissed.
        callback.onDateSelected(date.time)
        dismiss()
      }
  }
}
