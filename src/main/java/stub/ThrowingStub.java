package stub;

/**
 * Static helper with no state; callers always get an exception.
 */
public final class ThrowingStub {

    // Always fails with a NullPointerException.
    public static void throwUnsupported() {
        throw null;
    }
}
