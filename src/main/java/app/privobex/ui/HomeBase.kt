/*
 * Declares a repository that adds nothing to what BaseRepository already provides.
 */
package app.privobex.ui

import app.network2.BaseRepository

class HomeBase : BaseRepository()
