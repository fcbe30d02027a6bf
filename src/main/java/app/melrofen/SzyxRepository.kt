/*
 * Repository with two nullable URL strings, exposed to Java as plain mutable fields without
 * getters or setters.
 */
package app.melrofen

import app.network2.BaseRepository

class SzyxRepository  : BaseRepository(){
    @JvmField
    var baseUrl: String? = null

    @JvmField
    var endpoint: String? = null
}
