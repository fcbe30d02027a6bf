/*
 * Wraps an InputConnection so that content committed by an input method is offered first to a
 * CommitContentListener. Only when the listener returns false does the call reach the wrapped
 * connection. On API 25 and up the platform InputContentInfo is wrapped in the compat type before
 * it is handed over.
 */
package inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final CommitContentCallback listener;

    public CommitContentConnection(InputConnection inputConnection, CommitContentListener listener) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot swap the underlying
        // connection later.
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat inputContentInfoCompat;
        // Below API 25, or with no content, the listener receives null.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            inputContentInfoCompat = null;
        } else {
            inputContentInfoCompat = new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoApi25(inputContentInfo));
        }

        // The field is typed as the callback interface, but the constructor only accepts a
        // CommitContentListener, so this cast holds.
        if (((CommitContentListener) listener).performCommitContent(inputContentInfoCompat, i, bundle)) {
            return true;
        }

        return super.commitContent(inputContentInfo, i, bundle);
    }
}
