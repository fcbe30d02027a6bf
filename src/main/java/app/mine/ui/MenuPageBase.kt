/*
 * Declares MenuPageBase as a BaseRepository subclass that adds no members.
 */
package app.mine.ui

import app.http.BaseRepository

class MenuPageBase : BaseRepository()
