package com.wy.gxyibaoapplication.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * 日期/时间选择的数字滚轮 (dialog_datepick, dialog_timepick)
 */
class MyNumberPick @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs)
