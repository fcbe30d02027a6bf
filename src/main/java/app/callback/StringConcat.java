/*
 * Joins three strings, in order, into one new string.
 */
package app.callback;

public final class StringConcat {

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }
}
