package app.userhelp

// 下载文件数据类
data class UserHelpDownloadFile(
    val downloadUrl: String? = "",
    val downloadBaseUrl: String? = "",
    val fileName: String? = "" // 文件名
)
