/*
 * Gives one interface over the content an input method commits. On API 25 and up it delegates to
 * the platform InputContentInfo; below that it holds the content URI, description and link URI
 * itself. Callers work through impl. unwrap yields the platform object only on the API 25 path and
 * null on the legacy path, where requestPermission does nothing.
 */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final InputContentInfoImpl impl;

    /**
     * Picks the implementation from the running SDK level, so callers need no version check of
     * their own.
     */
    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            this.impl = new InputContentInfoLegacy(contentUri, description, linkUri);
        }
    }

    /**
     * Uses a ready-made API 25 implementation as it is, with no SDK check.
     */
    public InputContentInfoCompat(InputContentInfoApi25 fallback) {
        this.impl = fallback;
    }

    public static final class InputContentInfoApi25 implements InputContentInfoImpl {
        public final InputContentInfo info;

        /**
         * Takes an Object and casts it, so anything other than an InputContentInfo throws
         * ClassCastException.
         */
        public InputContentInfoApi25(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            // Asks the platform to grant temporary read access to the content URI; it can throw,
            // which callers catch.
            this.info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Object unwrap() {
            return this.info;
        }

        public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }
    }

    public static final class InputContentInfoLegacy implements InputContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoLegacy(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Object unwrap() {
            // No platform object exists on this path, so callers that unwrap get null.
            return null;
        }
    }

    /**
     * Common surface for both implementations; unwrap returns the platform object or null.
     */
    public interface InputContentInfoImpl {
        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();

        Object unwrap();
    }
}
