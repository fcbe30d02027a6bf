package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

/**
 *  用户常见问题列表中，下载附件文件使用的布局的数据集
 */
data class UserHelpDownloadFile(
    var downloadUrl:String? = "",
    var downloadBaseUrl:String? = "",
    var fileName:String? = "",
)
