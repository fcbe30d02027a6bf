/*
 * Shows a bottom sheet with year, month and day number pickers that start at the current date and
 * report the choice as text. The init block inflates the layout, wraps it in a BottomSheetDialog,
 * then runs initData before initListener. That order matters because initData can turn showDay
 * off, which decides whether initListener attaches the day-range listeners. Those listeners share
 * dayCalendar and sdf to recompute the month length whenever the year or month changes. Confirming
 * passes a zero-padded "yyyy-MM-dd", "yyyy-MM" or "yyyy" string to listener, and cancelling passes
 * an empty string to disListener.
 */
package com.wy.gxyibaoapplication.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.DialogDatepickBinding
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The year picker runs from the current year minus yearRangeDown to the current year plus
 * yearRangeUp, so the defaults 5 and 0 with current year Y give Y-5 through Y.
 */
class CustomDatePick (
    context:Context,
    var showDay:Boolean=true, //是否显示日。传入false时，显示年月
    var showMoon:Boolean=true, //是否显示月，日。传入false时，只显示年
    var yearRangeDown: Int = 5,
    var yearRangeUp: Int = 0,
    var listener: MyDatePickListener?,
    var disListener:MyDatePickListener?=null
    ){
    /**
     * The pattern holds only year and month, so a parsed value lands on the first day of that
     * month; it is used only to find that month's length.
     */
    val sdf = SimpleDateFormat("yyyy-MM")
    /**
     * Created in initListener only when days are shown, then reused and overwritten by both
     * value-change listeners.
     */
    var dayCalendar:Calendar? =null
    var   databinding:DialogDatepickBinding
    private var bsDialog: BottomSheetDialog? = null

    init {
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_datepick, null, false
        )
        // 创建BottomSheetDialog实例
        val bottomSheetDialog = BottomSheetDialog(context)
        // Tapping outside closes the sheet without calling listener or disListener.
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(databinding.root)
        bsDialog = bottomSheetDialog
        initData()
        initListener()
    }

    fun show() {
        bsDialog?.show()
    }

    fun dismiss() {
        bsDialog?.dismiss()
    }

    private fun initListener() {
        // Read after initData, which forces it to false when showMoon is false, so year-only mode
        // gets no day listeners.
        if(showDay){
            if(dayCalendar==null){
                dayCalendar = Calendar.getInstance()
            }
            // Month 2 in a leap year gives a maximum of 29, so the day picker's range becomes
            // 1..29.
            databinding.numberpickMonth.setOnValueChangedListener { picker, oldVal, newVal ->
                val moonStr = if(newVal > 9) newVal.toString() else "0"+newVal
                val moonDaySum = dayCalendar!!.apply {
                    time = sdf.parse(""+databinding.numberpickYear.value+"-"+moonStr)
                }.getActualMaximum(Calendar.DAY_OF_MONTH)
                databinding.numberpickDay.minValue = 1
                databinding.numberpickDay.maxValue = moonDaySum
            }
            // Also needed on year changes because February's length depends on the year.
            databinding.numberpickYear.setOnValueChangedListener { picker, oldVal, newVal ->
                val moonStr = if(databinding.numberpickMonth.value > 9) databinding.numberpickMonth.value.toString() else "0"+databinding.numberpickMonth.value
                val moonDaySum = dayCalendar!!.apply {
                    time = sdf.parse(""+newVal+"-"+moonStr)
                }.getActualMaximum(Calendar.DAY_OF_MONTH)
                databinding.numberpickDay.minValue = 1
                databinding.numberpickDay.maxValue = moonDaySum
            }
        }

        databinding.tvSet.setOnClickListener {
            //用户确定
            var setvalue = ""
            // showMoon false gives "yyyy", showDay false gives "yyyy-MM", otherwise "yyyy-MM-dd".
            if (showMoon) {//显示月
                val name =
                    (if (databinding.numberpickMonth.value > 9) databinding.numberpickMonth.value.toString() else "0" + databinding.numberpickMonth.value.toString())
                if (showDay) {//显示天
                    val days =
                        (if (databinding.numberpickDay.value > 9) databinding.numberpickDay.value.toString() else "0" + databinding.numberpickDay.value.toString())
                    setvalue =
                        "" + databinding.numberpickYear.value.toString() + "-" + name + "-" + days
                } else {
                    setvalue = "" + databinding.numberpickYear.value.toString() + "-" + name
                }
            } else {
                setvalue = "" + databinding.numberpickYear.value.toString()
            }
            listener?.onClick(setvalue)
            // Closes the sheet even when listener is null.
            dismiss()
        }
        databinding.tvCancle.setOnClickListener {
            // Cancelling reports an empty string rather than a date.
            disListener?.onClick("")
            dismiss()
        }
    }

    private fun initData() {
        val cal = Calendar.getInstance()
        //取出当前系统  年、月、日
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]+1
        val day = cal[Calendar.DAY_OF_MONTH]
        // Taken from today's month, so the day range fits the current month until a listener
        // recomputes it.
        val monthDaySum = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (showMoon) {
            databinding.numberpickMonth.minValue = 1
            databinding.numberpickMonth.maxValue = 12
            databinding.numberpickMonth.value = month
        }else{
            // Hiding the month hides the day as well, because a day has no meaning without a
            // month.
            showDay = false
            databinding.constraintMonth.visibility = View.GONE
        }

        if (showDay) {
            databinding.constraintDay.visibility = View.VISIBLE
            databinding.numberpickDay.minValue = 1
            databinding.numberpickDay.maxValue = monthDaySum
            databinding.numberpickDay.value = day
        }else{
            databinding.constraintDay.visibility = View.GONE
        }

        databinding.numberpickYear.minValue = year - yearRangeDown
        databinding.numberpickYear.maxValue = year + yearRangeUp
        databinding.numberpickYear.value = year
    }
}
