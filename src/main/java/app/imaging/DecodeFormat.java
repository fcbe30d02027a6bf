package app.imaging;

/** Format to use when decoding {@link android.graphics.Bitmap Bitmaps}. */
public enum DecodeFormat {
    /**
     * Declaration order fixes ordinal() and values(), so new formats should be appended rather
     * than inserted.
     */
    PREFER_ARGB_8888,
    PREFER_RGB_565;
}
