package app.accountsetting

/**
 * 查询全部指纹记录的请求块
 */
fun queryAllFingerPrintBlock(repository: AccountSettingRepository): suspend () -> Any? = {
    repository.fingerPrintDao.queryAll()
}
