/*
 * Holds the userId and token that HospitalPagingSource sends with hospital page requests.
 */
package app.hospital

import app.http.BaseRepository

class SzyxRepository : BaseRepository() {

    var userId: String? = null
    var token: String? = null

}
