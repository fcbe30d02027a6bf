/*
 * Appends a throwable's toString to the builder and returns its text.
 */
package app.config3;

public final class ThrowableUtils {
    public static String appendThrowable(Throwable error, StringBuilder sb) {
        sb.append(error.toString());
        return sb.toString();
    }
}
