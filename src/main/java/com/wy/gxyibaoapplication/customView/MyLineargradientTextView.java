/*
 * Draws a TextView's text with a three-color horizontal gradient that keeps sliding across it. The
 * gradient is built on the first size change that yields a positive measured width and is set as
 * the text paint's shader. onDraw then shifts it through a Matrix and schedules the next frame 150
 * ms later, so the sweep runs for as long as the view keeps drawing. The two-argument constructor
 * reads the colors from the Lineargradient_resouce attributes; the one-argument constructor leaves
 * all three at 0.
 */
package com.wy.gxyibaoapplication.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wy.gxyibaoapplication.R;

public class MyLineargradientTextView extends TextView {

    private Paint paint;
    private LinearGradient linearGradient;
    private int mViewWidth=0;
    private Matrix matrix;
    private int mTranslate=0;
    private int startColor;
    private int midColor;
    private int endColor;

    public MyLineargradientTextView(Context context) {
        super(context);
    }

    public MyLineargradientTextView(Context context, AttributeSet attrs) {
        super(context,attrs);

        TypedArray typearray=context.obtainStyledAttributes(attrs,R.styleable.Lineargradient_resouce);
        //通过这些属性类，获取在自定义布局中定义的属性值，并可以设置默认值
        startColor=typearray.getColor(R.styleable.Lineargradient_resouce_startColor,0xFFFE4B20);
        midColor=typearray.getColor(R.styleable.Lineargradient_resouce_midColor,0xFFFE4B20);
        endColor=typearray.getColor(R.styleable.Lineargradient_resouce_endColor,0xFF000000);
        typearray.recycle();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // If the measured width is still 0, mViewWidth stays 0 and the next size change tries
        // again. Once it is positive, later size changes keep the old width and gradient.
        if(mViewWidth==0){
            mViewWidth=getMeasuredWidth();
            //当前view的大小
            if (mViewWidth>0){
                paint=getPaint();
                // The gradient spans -mViewWidth to 0, so with no shift it lies wholly left of the
                // text, and CLAMP paints the text in endColor.
                linearGradient=new LinearGradient(-mViewWidth,0,0,0,new int[]{startColor,midColor,endColor},new float[]{0,0.5f,1}, Shader.TileMode.CLAMP);
                //线性渐变

                paint.setShader(linearGradient);
                matrix=new Matrix();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(matrix!=null){
            // For a width of 300 the shift grows by 30 per frame. After 600 is drawn, the next
            // step gives 630, which resets to -300, so a full cycle takes 31 frames. A width below
            // 10 gives a step of 0 and the gradient never moves.
            mTranslate+=mViewWidth/10;
            //mViewWidth 颜色渐变的宽度 后面的数值控制速度
            if(mTranslate>2*mViewWidth){
                mTranslate=-mViewWidth;
            }
            matrix.setTranslate(mTranslate,0);
            linearGradient.setLocalMatrix(matrix);
            // Each draw schedules the next one. If the width never became positive, matrix stays
            // null and no loop starts.
            postInvalidateDelayed(150);
        }
    }
}
