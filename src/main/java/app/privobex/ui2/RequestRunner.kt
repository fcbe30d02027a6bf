/*
 * Gives a concrete, instantiable BaseRepository that adds no members of its own.
 */
package app.privobex.ui2

import app.network2.BaseRepository

class RequestRunner : BaseRepository()
