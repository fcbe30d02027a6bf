// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.edittext.materialedittext.validation;

/** A check run by MaterialEditText.validate(); its error message is shown when it fails. */
public abstract class METValidator {
    private String errorMessage;

    public METValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** @param isEmpty whether text is empty */
    public abstract boolean isValid(CharSequence text, boolean isEmpty);
}
