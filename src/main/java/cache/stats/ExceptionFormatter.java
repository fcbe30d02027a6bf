/*
 * Appends an exception's message to a builder and returns the builder's whole text.
 */
package cache.stats;

public final class ExceptionFormatter {
    public static String appendMessage(Exception e, StringBuilder stringBuilder) {
        stringBuilder.append(e.getMessage());
        return stringBuilder.toString();
    }
}
