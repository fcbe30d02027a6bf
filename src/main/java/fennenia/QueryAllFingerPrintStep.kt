/*
 * Wraps the repository DAO's queryAll as a single suspend step.
 */
package fennenia

internal class QueryAllFingerPrintStep(private val repository: FenneNiaRepository) {
    suspend operator fun invoke() = repository.userDao.queryAll()
}
