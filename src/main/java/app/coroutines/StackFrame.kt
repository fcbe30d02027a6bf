package app.coroutines

/**
 * Following callerFrame walks outward and ends at null.
 */
public interface StackFrame {
    // Stack frame of the caller, if any
    public val callerFrame: StackFrame?
}
