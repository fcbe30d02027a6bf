/*
 * Turns content committed by an input method into a ClipData payload and passes it, with the
 * target view, to t0_2.h. It also acts as an xk.b_2 whose accept forwards a value to a stored
 * xl.l_2. Both roles read the same targetView field, so which method can work depends on the
 * object given to the constructor. The commit path needs a View and the accept path needs an
 * xl.l_2.
 */
package inputmethod;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import k3.t0_2;

import app.network2.q_2;

public final class CommitContentListener implements CommitContentCallback, xk.b_2 {
    public CommitContentListener(Object targetView) {
        this.targetView = targetView;
    }

    public final boolean performCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        View view = (View) targetView;
        // Flag bit 1 asks for read permission to the content URI. On API 25 and up that permission
        // is requested first, and a failure refuses the commit.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                inputContentInfoCompat.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo obj = (InputContentInfo) inputContentInfoCompat.impl.unwrap();
            // The caller's bundle is copied rather than changed, so the added extra does not show
            // up in it.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj);
        }

        InputContentInfoCompat.InputContentInfoImpl impl = inputContentInfoCompat.impl;
        // The clip item holds only the content URI; the description supplies the label and MIME
        // types.
        ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        k3.f_2.b_2 builder;
        // API 31 and up use a different builder class; both receive the same clip and the argument
        // 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new k3.f_2.a_2(clipData, 2);
        } else {
            builder = new k3.f_2.c_2(clipData, 2);
        }

        builder.a(impl.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when t0_2.h returns null for the built payload.
        return t0_2.h(view, builder.build()) == null;
    }

    @Override
    public final void accept(Object obj) {
        // Here targetView must be an xl.l_2; if a View was passed to the constructor, this cast
        // throws.
        xl.l_2 action1 = (xl.l_2) targetView;
        q_2 ignored = q_2.a;
        yl.m_2.f(action1, "$tmp0");
        action1.e(obj);
    }

    public final Object targetView;
}
