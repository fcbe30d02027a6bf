/*
 * Declares PayResultPage as a BaseRepository subclass with no members of its own.
 */
package selfpay

import app.http.BaseRepository

class PayResultPage : BaseRepository()
