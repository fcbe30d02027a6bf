/*
 * Wraps text in a ResourceMapper using TextStyles.DefaultTextStyle.DEFAULT, after first passing
 * the text to tg.l_2.f under the label "text".
 */
package textlayout;

public final class DefaultTextLayoutFactory implements TextLayoutFactory {
    @Override
    public final ResourceMapper createTextLayout(z1.a_2 text) {
        tg.l_2.f(text, "text");
        return new ResourceMapper(text,
                TextStyles.DefaultTextStyle.DEFAULT);
    }
}
