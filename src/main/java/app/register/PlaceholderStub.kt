/*
 * Empty subclass of BaseRepository that adds no members of its own.
 */
package app.register

import app.network2.BaseRepository

class PlaceholderStub : BaseRepository()
