package app.util2

/**
 * Callback interface for file operations
 */
interface FileCallback {
    /**
     * Called when file operation succeeds
     */
    fun onSuccess()

    /**
     * Called when file operation fails
     */
    fun onError(errorMessage: String)
}
