package com.wy.gxyibaoapplication.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import app.privobex.ui2.FileReaderCallback
import app.hz.coroutines.QueryDzpzStateContinuation
import app.hz.coroutines.QuerySetDzpzStateAction
import app.hz.coroutines.ViewModelDownloadCallback
import app.log.AppLogger
import app.network2.HttpUtils
import app.repository.Repository
import app.util2.AppUtils2
import app.viewmodel.BaseViewModel
import com.tencent.smtt.sdk.QbSdk
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.bean.DRLoginResult
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class HZActivityViewModel(
    val repository: Repository
) : BaseViewModel() {
    val loginResultState: MutableStateFlow<DRLoginResult?> =
        MutableStateFlow(DRLoginResult())
    val loadingState: MutableStateFlow<Boolean?> =
        MutableStateFlow(false)
    val progressState = MutableStateFlow(0)
    val errorState = MutableStateFlow<String?>(null)


    var isDownloading: Boolean = false
    var choosePelbeVik: ChoosePelbeVik? = null

    var type: String = ""


    /**
     * Runs on the IO dispatcher, writes a quality-100 JPEG to savePath, then returns the decoded
     * bitmap. Malformed Base64 throws IllegalArgumentException.
     */
    suspend fun base64ToBitmap(base64String: String?, savePath: String?): Bitmap {
        return withContext(Dispatchers.IO) {
            val decodeBytes: ByteArray = android.util.Base64.decode(
                base64String,
                android.util.Base64.DEFAULT
            )
            val bitmap = BitmapFactory.decodeByteArray(
                decodeBytes, 0, decodeBytes.size
            )
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100, FileOutputStream(savePath)
            )
            bitmap
        }
    }


    //帮助文件储存位置
    var helpFileDir = "/helpFile/"

    /**
     * 操作文件（查看/下载）
     * @param context 上下文
     * @param helpFileName 文件名称
     * @param helpFileUrl 下载地址
     */
    fun openOrDownloadFile(
        context: ComponentActivity,
        helpFileName: String?,
        helpFileUrl: String?,
        baseUrl: String?,
        locationFileDir: String
    ) {
        //检查外部存储目录
        Objects.requireNonNull(Environment.getExternalStorageDirectory())
        // locationFileDir is joined as-is, so it needs leading and trailing slashes. For example,
        // "/helpFile/" and "a.pdf" give "<externalCacheDir>/helpFile/a.pdf".
        val filePath = (context.externalCacheDir.toString() + locationFileDir
                + helpFileName)
        // A file already at this path is opened directly and is not downloaded again.
        if (File(filePath).exists()) {

            //有，直接查看,使用腾讯文件查看器
            QbSdk.openFileReader(context, filePath, null, FileReaderCallback())

        } else {
            //没有，下载
            AppLogger.log("文件开始下载--filename:$helpFileName")

            val cacheDir = File(context.externalCacheDir.toString() + locationFileDir)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // This runs after the directory is created. A null name would make filePath end in the
            // text "null".
            if (helpFileName == null) return
            val destFile = File(filePath)

            AppLogger.log("baseDownLoadUrl=$baseUrl  downLoadUrl=$helpFileUrl")
            // Only one download runs at a time. Later calls only show a toast until the flag is
            // cleared.
            if (isDownloading) {
                AppUtils2.showToast("正在下载")
                return
            }

            if (baseUrl.isNullOrBlank() || helpFileUrl.isNullOrBlank()) {
                AppUtils2.showToast("下载地址出错")
                return
            }

            // Set only after both URLs pass the check, so a rejected call never blocks later
            // downloads.
            isDownloading = true
            HttpUtils.downloadFile(baseUrl, helpFileUrl, destFile, ViewModelDownloadCallback(this, locationFileDir, helpFileName))
        }
    }

    fun startNavigation(
        token: String?,
        url: String?,
        context: Context,
        name: String?,
        type: String?,
        navCtrl: NavController,
    ) {
        // Each start resets the stored type to "0" and passes it alongside the caller's own type.
        this.type = "0"
        launchIO(QueryDzpzStateContinuation(this, token, context, name, type, this.type, url, navController = navCtrl))
    }


    fun uploadLocation(
        context: Context,
        accessToken: String,
        url: String?,
        longitude: String,
        latitude: String
    ) {
        launchIO(QuerySetDzpzStateAction(context, this, accessToken, url, longitude, latitude))
    }


}
