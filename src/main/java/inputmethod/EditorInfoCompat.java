/*
 * Records the text around the cursor in an EditorInfo so an input method can read it. On API 30
 * and up the platform setter is used. Below that, putSurroundingText stores the text, the
 * selection head and the selection end in the EditorInfo's extras under fixed keys. Password
 * fields and out-of-range selections get null text. Text longer than 2048 characters is cut down
 * to a window around the selection.
 */
package inputmethod;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoCompat {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    public static void setSurroundingTextCompat(EditorInfo editorInfo, CharSequence charSequence) {
        int selStart;
        int selEnd;
        int isPassword;
        CharSequence text;
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30Helper.setSurroundingText(editorInfo, charSequence);
            return;
        }
        // getClass throws NullPointerException for null text before any extras are written.
        charSequence.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30Helper.setSurroundingText(editorInfo, charSequence);
            return;
        }
        int initialSelStart = editorInfo.initialSelStart;
        int initialSelEnd = editorInfo.initialSelEnd;
        // A reversed selection is swapped so selStart is the start and selEnd the end.
        if (initialSelStart > initialSelEnd) {
            selStart = initialSelEnd;
        } else {
            selStart = initialSelStart;
        }
        if (initialSelStart > initialSelEnd) {
            selEnd = initialSelStart;
        } else {
            selEnd = initialSelEnd;
        }
        int textLength = charSequence.length();
        // A selection with a negative start, or an end past the text length, is handled like a
        // password field: null text with head and end 0.
        if (selStart >= 0 && selEnd <= textLength) {
            // Only the class and variation bits are compared, so extra flags such as multi-line do
            // not stop a password match.
            int variation = editorInfo.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
            if (variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                    || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                isPassword = 1;
            } else {
                isPassword = 0;
            }
            if (isPassword != 0) {
                putSurroundingText(editorInfo, null, 0, 0);
            } else if (textLength <= 2048) {
                putSurroundingText(editorInfo, charSequence, selStart, selEnd);
            } else {
                // Trim the text around the selection to at most 2048 chars, dropping long selections.
                int newSelLength = selEnd - selStart;
                // For example, selection 100..1300 is 1200 chars, so its length counts as 0 and
                // the whole 2048 budget goes to the text on either side.
                if (newSelLength > 1024) {
                    newSelLength = 0;
                }
                int maxLengthMinusSelection = 2048 - newSelLength;
                // Example: length 5000, selection 3000..3010: maxLengthMinusSelection = 2038, after =
                // min(1990, 2038 - 1630) = 408, before = min(3000, 1630) = 1630, 1630 + 10 + 408 = 2048.
                int afterCursorLength = Math.min(charSequence.length() - selEnd, maxLengthMinusSelection - Math.min(selStart, (int) (maxLengthMinusSelection * 0.8d)));
                // The text after the cursor is sized first, so the text before it can take more
                // than 80% when little follows. Example: length 3000, cursor 2900..2900, budget
                // 2048, before-limit 1638: after = min(100, 410) = 100, before = min(2900, 1948) =
                // 1948.
                int beforeCursorLength = Math.min(selStart, maxLengthMinusSelection - afterCursorLength);
                int beforeCursorHead = selStart - beforeCursorLength;
                // If the window would start on the low half of a surrogate pair, it starts one
                // char later so the pair is not split.
                if (Character.isLowSurrogate(charSequence.charAt(beforeCursorHead))) {
                    beforeCursorLength--;
                    beforeCursorHead++;
                }
                // Likewise the window's last char is dropped if it is a high surrogate whose
                // partner falls outside the window.
                if (Character.isHighSurrogate(charSequence.charAt((selEnd + afterCursorLength) - 1))) {
                    afterCursorLength--;
                }
                int newTextLength = afterCursorLength + beforeCursorLength + newSelLength;
                // If the selection was kept, the window is one contiguous slice; otherwise the
                // slices before and after the selection are joined without it.
                if (newSelLength == selEnd - selStart) {
                    text = charSequence.subSequence(beforeCursorHead, newTextLength + beforeCursorHead);
                } else {
                    text = TextUtils.concat(charSequence.subSequence(beforeCursorHead, beforeCursorLength + beforeCursorHead), charSequence.subSequence(selEnd, afterCursorLength + selEnd));
                }
                // Offsets are relative to the trimmed text: the head sits at beforeCursorLength
                // and the end adds the kept selection length.
                putSurroundingText(editorInfo, text, beforeCursorLength, newSelLength + beforeCursorLength);
            }
        } else {
            putSurroundingText(editorInfo, null, 0, 0);
        }
    }

    /**
     * Creates the extras bundle on demand and overwrites any earlier surrounding-text entries; a
     * null string stores null under the text key.
     */
    public static void putSurroundingText(EditorInfo editorInfo, CharSequence newString, int selStart, int selEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = null;
        if (newString != null) {
            // SpannableStringBuilder copies the characters together with any spans on them.
            spannableStringBuilder = new SpannableStringBuilder(newString);
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd);
    }
}
