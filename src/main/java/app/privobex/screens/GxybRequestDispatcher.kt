/*
 * Declares a request dispatcher that adds no members to BaseRepository.
 */
package app.privobex.screens

import app.http.BaseRepository

class GxybRequestDispatcher : BaseRepository()
