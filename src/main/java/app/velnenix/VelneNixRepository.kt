/*
 * Holds the feed category that the paging source reads on each load.
 */
package app.velnenix

import app.http.BaseRepository

class VelneNixRepository : BaseRepository() {
    var category: String = "tzgg"

}
