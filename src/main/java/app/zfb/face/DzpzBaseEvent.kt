/*
 * Declares a subclass of BaseRepository that adds no members of its own.
 */
package app.zfb.face

import app.http.BaseRepository

class DzpzBaseEvent : BaseRepository()
