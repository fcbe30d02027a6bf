package app.pelbevik.ui

import app.network2.BaseRepository

/**
 * Subclass of BaseRepository that adds no members of its own.
 */
class PelbeVikBaseHost : BaseRepository()
