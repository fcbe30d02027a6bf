/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package app.hospital3

/**
 * 空操作回调。
 */
private object NoOpAction : () -> Unit {
    override fun invoke()
    {
        /* no-op */
    }
}
