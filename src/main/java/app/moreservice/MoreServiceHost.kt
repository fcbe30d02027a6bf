/*
 * Subclass of BaseRepository that adds no members, so it behaves exactly as its parent.
 */
package app.moreservice

import app.network2.BaseRepository

class MoreServiceHost : BaseRepository()
