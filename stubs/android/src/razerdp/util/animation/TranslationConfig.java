// Stand-in for the BasePopup 2.x library (not served by any registry here): only the members the app calls.
package razerdp.util.animation;

/** A slide: where the content starts from (fractions of its own size) and how long it takes. */
public class TranslationConfig {
    /** Slides in from above its place. */
    public static final TranslationConfig FROM_TOP = new TranslationConfig(0f, -1f, 0f, 0f);

    final float fromX;
    final float fromY;
    final float toX;
    final float toY;
    final long duration = 300L;

    private TranslationConfig(float fromX, float fromY, float toX, float toY) {
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
