// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A row of six code boxes ({@link PwdTextView}) over which an invisible EditText takes the typing;
 * each typed digit lands in the next box. The value is what the boxes show, so text put in the
 * boxes directly (the app writes them through the private field mPwdTextViews) counts too.
 */
public class VerifyCodeEditText extends FrameLayout {
    private static final int BOX_COUNT = 6;

    private final PwdTextView[] mPwdTextViews = new PwdTextView[BOX_COUNT];
    private final EditText input;

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int gap = (int) (6 * density);
        for (int i = 0; i < BOX_COUNT; i++) {
            PwdTextView box = new PwdTextView(context);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke((int) Math.max(1, density), Color.GRAY);
            frame.setCornerRadius(4 * density);
            box.setBackground(frame);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1f);
            if (i > 0) {
                lp.leftMargin = gap;
            }
            row.addView(box, lp);
            mPwdTextViews[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setGravity(Gravity.CENTER);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < BOX_COUNT; i++) {
                    mPwdTextViews[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
        addView(input, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The characters in the boxes, in order. */
    public String getInputValue() {
        StringBuilder sb = new StringBuilder();
        for (PwdTextView box : mPwdTextViews) {
            CharSequence text = box.getText();
            if (text != null) {
                sb.append(text);
            }
        }
        return sb.toString();
    }

    public String getEditValue() {
        return getInputValue();
    }

    /** Valid when every box holds a character. */
    public boolean validate() {
        return getInputValue().length() == BOX_COUNT;
    }
}
