/*
 * Repository for the help paging source that adds nothing to BaseRepository.
 */
package app.helpmanager

import app.network2.BaseRepository

class HelpManagerRepository : BaseRepository()
