/*
 * Callbacks for a request's outcome: success with data, business error, or thrown failure.
 */
package com.beltadex.lib_common.net

interface ObserverListener<T> {
    fun onSuccess(code: String, data: T?)
    fun onBusinessError(code: String, msg: String?)
    fun onError(e: Throwable)
}
