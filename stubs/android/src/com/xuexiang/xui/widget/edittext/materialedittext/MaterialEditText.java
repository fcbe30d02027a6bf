// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.xuexiang.xui.widget.edittext.materialedittext.validation.METValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText with validators. validate() runs them in order on the current text; the first that
 * fails puts its message on the field (setError) and makes validate() false; when all pass the
 * error is cleared. A field without validators is valid.
 */
public class MaterialEditText extends EditText {
    private final List<METValidator> validators = new ArrayList<>();

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text, trimmed. */
    public String getEditValue() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().trim();
    }

    public MaterialEditText addValidator(METValidator validator) {
        if (validator != null) {
            validators.add(validator);
        }
        return this;
    }

    public boolean validate() {
        CharSequence text = getText();
        if (text == null) {
            text = "";
        }
        boolean isEmpty = text.length() == 0;
        for (METValidator validator : validators) {
            if (!validator.isValid(text, isEmpty)) {
                setError(validator.getErrorMessage());
                return false;
            }
        }
        setError(null);
        return true;
    }
}
