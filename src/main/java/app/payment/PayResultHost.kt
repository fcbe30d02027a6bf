/*
 * Declares a BaseRepository subclass that adds no members of its own.
 */
package app.payment

import app.network2.BaseRepository

class PayResultHost: BaseRepository()
