/*
 * A concrete subclass of BaseRepository with no members of its own; all of its behaviour comes
 * from the base class.
 */
package app.moreservice

import app.http.BaseRepository

class MenuModuleHolder : BaseRepository()
