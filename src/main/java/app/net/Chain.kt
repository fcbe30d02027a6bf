/*
 * Interface exposing a chain's current request and a call returning Response.
 */
package app.net

import app.support.MiscUtils

interface Chain{
    fun request(): MiscUtils
    fun proceed(): Response
}
