package app.util;

public final class StringAppender {

    /**
     * Appends a value and a delimiter and returns the builder's content.
     */
    public static String appendToString(StringBuilder sb, int index, char delimiter) {
        // Returns the builder's whole content, not just the appended part: builder "a", index 5,
        // ':' gives "a5:".
        sb.append(index);
        sb.append(delimiter);
        return sb.toString();
    }
}
