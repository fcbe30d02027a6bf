/*
 * A repository with no members of its own, so everything it does is inherited from BaseRepository.
 */
package dzpz

import app.network2.BaseRepository

class DzpzRemoteSource : BaseRepository()
