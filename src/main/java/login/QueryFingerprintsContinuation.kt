/*
 * Suspend call that returns the result of queryAll on the repository's userDao.
 */
package login

class QueryFingerprintsContinuation(private val repository: LoginRepository) {
    suspend operator fun invoke() = repository.userDao.queryAll()
}
