/*
 * A title bar of three text views (left, title, right), inflated from view_common_title into this
 * LinearLayout. The constructor reads optional XML attributes for texts, colors and backgrounds,
 * applies only those that were set, and makes the left view navigate up through the Navigation
 * controller by default. The public setters let a screen replace any click listener and change the
 * title and right texts afterwards.
 */
package com.wy.gxyibaoapplication.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltadex.gxyibaoapplication.R;

import androidx.navigation.Navigation;

public class TitleView extends LinearLayout {
    /**
     * Also exposed through the getters, so callers can style the views directly.
     */
    public final TextView leftView;
    public final TextView rightView;
    public final TextView titleView;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes of the TitleView styleable (res/values/attrs.xml), read by their R indices.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        final String title =  ta.getString(R.styleable.TitleView_titleText);
        final String rightName =  ta.getString(R.styleable.TitleView_rightText);
        // A default of 0 means "no resource given", and the checks below skip any zero value.
        final int leftBg = ta.getResourceId(R.styleable.TitleView_leftBackground,0);
        final int rightBg = ta.getResourceId(R.styleable.TitleView_rightBackground,0);
        // Colors default to 0 as well, so a color attribute explicitly set to fully transparent
        // black (0x00000000) is treated the same as unset and leaves the layout's own color.
        final int titleColor = ta.getColor(R.styleable.TitleView_titleColor,0);
        final int rightNameColor = ta.getColor(R.styleable.TitleView_rightTextColor,0);
        final int layoutBg = ta.getColor(R.styleable.TitleView_titleBarBackground,0);
        // The TypedArray is recycled only after every attribute has been read; reading from it
        // afterwards is not allowed.
        ta.recycle();
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_common_title,this);
        leftView = findViewById(R.id.tv_common_title_left);
        titleView = findViewById(R.id.tv_common_title_title);
        rightView = findViewById(R.id.tv_common_title_right);
        final LinearLayout titleLayout = findViewById(R.id.linearLayout_common_title);

        // A null text keeps whatever text the inflated layout already has.
        if(title!=null){
            titleView.setText(title);
        }
        if(rightName!=null){
            rightView.setText(rightName);
        }
        if(titleColor!=0){
            titleView.setTextColor(titleColor);
        }
        if(rightNameColor!=0){
            rightView.setTextColor(rightNameColor);
        }
        if(leftBg!=0){
            leftView.setBackgroundResource(leftBg);
        }
        if(rightBg!=0){
            rightView.setBackgroundResource(rightBg);
        }
        if(layoutBg!=0){
            titleLayout.setBackgroundColor(layoutBg);
        }
        // Default back behavior. findNavController throws IllegalStateException when the view is
        // not inside a navigation host, so setLeftListener is the way to override this on other
        // screens.
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigateUp();
            }
        });
        // The title layout's existing params are set back on it unchanged, so both logged heights
        // are the same value.
        ViewGroup.LayoutParams params =titleLayout.getLayoutParams();
        Log.i("titleView", "oldHeight="+params.height);
        titleLayout.setLayoutParams(params);
        Log.i("titleView", "newHeight="+params.height);
        invalidate();
    }
    public TextView getRightTextView(){
        return rightView;
    }
    public TextView getTitleTextView(){
        return titleView;
    }
    /**
     * Replaces the default navigate-up listener set in the constructor.
     */
    public void setLeftListener(OnClickListener l){
        leftView.setOnClickListener(l);
    }
public void setTitleListener(OnClickListener l){
        titleView.setOnClickListener(l);
    }
public void setRightListener(OnClickListener l){
        rightView.setOnClickListener(l);
    }
    /**
     * A null name is ignored, while an empty string clears the text.
     */
    public void setRightName(String rightName){
        if(rightName!=null){
            rightView.setText(rightName);
        }
    }
	public void setTitleName(String title){
        if(title!=null){
            titleView.setText(title);
        }
    }
}
