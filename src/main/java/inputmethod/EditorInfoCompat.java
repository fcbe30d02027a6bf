package inputmethod;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoCompat {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    /**
     * On API 30 and above the platform takes the whole text; below that at most 2048 chars around
     * the selection go into extras.
     */
    public static void setSurroundingTextCompat(EditorInfo editorInfo, CharSequence charSequence) {
        int i;
        int i2;
        int i3;
        CharSequence text;
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30Helper.setSurroundingText(editorInfo, charSequence);
            return;
        }
        // Null text throws NullPointerException here, before any extras are written.
        charSequence.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30Helper.setSurroundingText(editorInfo, charSequence);
            return;
        }
        int i4 = editorInfo.initialSelStart;
        int i5 = editorInfo.initialSelEnd;
        // A reversed selection is swapped so i is the start and i2 the end.
        if (i4 > i5) {
            i = i5 + 0;
        } else {
            i = i4 + 0;
        }
        if (i4 > i5) {
            i2 = i4 - 0;
        } else {
            i2 = i5 + 0;
        }
        int length2 = charSequence.length();
        // A negative start or an end past the text stores null text with a 0..0 selection.
        if (i >= 0 && i2 <= length2) {
            // For these three masked input types no text is stored, only null and a 0..0
            // selection.
            int i6 = editorInfo.inputType & 4095;
            if (i6 == 129 || i6 == 225 || i6 == 18) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            if (i3 != 0) {
                putSurroundingText(editorInfo, null, 0, 0);
            } else if (length2 <= 2048) {
                putSurroundingText(editorInfo, charSequence, i, i2);
            } else {
                // Trim the text around the selection to at most 2048 chars, dropping long selections.
                int i7 = i2 - i;
                if (i7 > 1024) {
                    i7 = 0;
                }
                int i8 = 2048 - i7;
                // Example: length 5000, selection 3000..3010: i8 = 2038, after = min(1990, 2038 -
                // 1630) = 408, before = min(3000, 1630) = 1630, 1630 + 10 + 408 = 2048.
                int min = Math.min(charSequence.length() - i2, i8 - Math.min(i, (int) (i8 * 0.8d)));
                int min2 = Math.min(i, i8 - min);
                int i9 = i - min2;
                // Never start on the low half of a surrogate pair; drop that char.
                if (Character.isLowSurrogate(charSequence.charAt(i9))) {
                    min2--;
                    i9++;
                }
                // Never end on a high surrogate whose low half would be cut off.
                if (Character.isHighSurrogate(charSequence.charAt((i2 + min) - 1))) {
                    min--;
                }
                int i10 = min + min2 + i7;
                // A kept selection gives one slice; a dropped one joins before and after, leaving
                // an empty selection at the join.
                if (i7 == i2 - i) {
                    text = charSequence.subSequence(i9, i10 + i9);
                } else {
                    text = TextUtils.concat(charSequence.subSequence(i9, min2 + i9), charSequence.subSequence(i2, min + i2));
                }
                int i11 = 0 + min2;
                // Offsets are relative to the trimmed text, e.g. 1630..1640 in the example above.
                putSurroundingText(editorInfo, text, i11, i7 + i11);
            }
        } else {
            putSurroundingText(editorInfo, null, 0, 0);
        }
    }

    /**
     * Creates extras when absent; null text stores a null entry, and both selection ints are
     * always written.
     */
    public static void putSurroundingText(EditorInfo editorInfo, CharSequence newString, int selStart, int selEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = null;
        if (newString != null) {
            // The copy keeps the text's spans in a separate object.
            spannableStringBuilder = new SpannableStringBuilder(newString);
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd);
    }
}
