/*
 * Adds nothing to BaseRepository; it only gives that behaviour its own type.
 */
package app.feedback

import app.network2.BaseRepository

class UserIssueBase: BaseRepository()
