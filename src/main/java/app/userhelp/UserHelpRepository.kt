package app.userhelp

import app.http.BaseRepository

/**
 * Holds the question that the paging source copies on a Refresh load and then clears.
 */
class UserHelpRepository: BaseRepository() {
    var ask: String? = null
}
