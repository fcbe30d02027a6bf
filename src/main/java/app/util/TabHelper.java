package app.util;

public final class TabHelper {

    /**
     * Converts an index from 1 to 7 to its name; any other index throws.
     */
    public static String tabName(int index) {
        // Valid indexes are 1 through 7. Index 7 maps to "UNKNOWN".
        if (index < 1 || index > 7) {
            // Throwing null raises a NullPointerException for any out-of-range index.
            throw null;
        }
        return (index == 1) ? "MAIN" :
               (index == 2) ? "PUSH" :
               (index == 3) ? "TOOLS" :
               (index == 4) ? "EXT" :
               (index == 5) ? "SSS" :
               (index == 6) ? "LITE" :
               "UNKNOWN";
    }

    /**
     * Closes two groups, one node, then two more groups, in that order. This sequence must match
     * the nesting the caller left open.
     */
    public static void runSequence(app.compose.Composer composer) {
        composer.endGroup();
        composer.endGroup();
        composer.endNode();
        composer.endGroup();
        composer.endGroup();
    }

    /**
     * Appends a long value to a mutable stringBuilder.
     * <p>
     * Example usage:
     * StringBuilder builder = new StringBuilder();
     * TabHelper.appendLongToString(builder, value, ':');
     *
     */
    public static String appendLongToString(
            StringBuilder builder, long value, char delimiter) {
        // Returns the builder's whole content: builder "a", value 5, ':' gives "a5:".
        builder.append(value);
        builder.append(delimiter);
        return builder.toString();
    }
}
