/*
 * Suspend lambda whose result is the fingerprint DAO's queryAll return value.
 */
package app.findpassword

class QueryFingerprintsSuspend(
    private val repository: FindPswRepository
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.fingerprintDao.queryAll()
}
