package app.fennenia

class FingerPrintQueryCoroutine(private val repository: FenneNiaRepository) {
    suspend operator fun invoke(): Any? {
        // The DAO result is returned as Any?, so callers must cast it.
        return repository.userDao.queryAllFingerprints()
    }
}
