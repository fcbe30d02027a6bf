/*
 * Sets an EditorInfo's surrounding text through the API 30 platform call, with the given text
 * starting at offset 0.
 */
package inputmethod;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoApi30Helper {
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingSubText(text, 0);
    }
}
