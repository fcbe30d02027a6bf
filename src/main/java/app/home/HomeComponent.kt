/*
 * Declares HomeComponent as a BaseRepository subclass that adds no members.
 */
package app.home

import app.http.BaseRepository

class HomeComponent : BaseRepository()
