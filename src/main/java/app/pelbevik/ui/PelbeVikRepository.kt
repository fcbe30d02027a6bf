/*
 * Repository with no members of its own, so all its behavior comes from BaseRepository.
 */
package app.pelbevik.ui

import app.http.BaseRepository

class PelbeVikRepository : BaseRepository()
