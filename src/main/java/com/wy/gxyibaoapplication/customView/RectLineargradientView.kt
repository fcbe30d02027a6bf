/*
 * Fills the whole view with a horizontal white gradient, faint at both edges and strongest at 70%
 * of the width; every constructor prepares the shared Paint, and each onDraw rebuilds the shader
 * from the current width.
 */
package com.wy.gxyibaoapplication.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

//绘制水平渐变色矩形的View
class RectLineargradientView:View {
    lateinit var paint: Paint
    /**
     * Assigned only in onDraw, so reading it before the first draw throws.
     */
    lateinit var linearGradient: LinearGradient

    constructor(context: Context):super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init()
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        init()
    }
    private fun init() {
        paint = Paint()
        //设置是否抗锯齿
        paint.isAntiAlias = true
        // 设置画笔宽度
        paint.strokeWidth = 3f
        // 设置绘制风格
        paint.style = Paint.Style.FILL
        // 设置文本尺寸
        paint.textSize = 20f
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
       // 渐变显示
       linearGradient = LinearGradient(0f, 0f, this.width.toFloat(), 0f, intArrayOf(0x01FFFFFF, 0x50FFFFFF, 0x01FFFFFF),
           floatArrayOf(0f, 0.7f, 1.0f), Shader.TileMode.CLAMP)
       // For a view 500 px wide, the colour stops fall at x = 0, 350 and 500.
       paint.shader = linearGradient
       canvas?.drawRect(0f, 0f, this.width.toFloat(), this.height.toFloat(), paint)
    }

}
