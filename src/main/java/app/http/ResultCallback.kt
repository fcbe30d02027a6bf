/*
 * Declares the three outcomes a request reports: data, a failure message, or a thrown error.
 */
package app.http

interface ResultCallback<T> {
    fun succeed(code: String, data: T)
    fun fail(code: String, msg: String)
    fun onError(e: Throwable)
}
