/*
 * Holds the state flows the hall activity observes, and drives its side work. Base64 pictures are
 * decoded to bitmaps and saved; help files are opened from the external cache, or downloaded
 * through the repository when missing. E-voucher QR and location steps run as jobs that receive
 * this view model, so they can read and set its flows and fields. isDownloading is set here before
 * each download starts and is not reset anywhere in this class.
 */
package com.wy.gxyibaoapplication.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import app.hz.coroutines.ViewModelDownloadCallback
import app.hz.coroutines.queryDzpzState
import app.hz.coroutine.SetDzpzStateJob
import app.hz.coroutine.SaveImageJob
import com.baidu.location.BDLocation
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.XToastUtils
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.tencent.smtt.sdk.QbSdk
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.bean.DRLoginResult
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class HZActivityViewModel @Inject constructor(
    val repository: GxybRepository
) : BaseViewModel() {
    /**
     * Starts with an empty DRLoginResult rather than null.
     */
    val loginResultState: MutableStateFlow<DRLoginResult?> =
        MutableStateFlow(DRLoginResult())
    val loadingState: MutableStateFlow<Boolean?> =
        MutableStateFlow(false)
    // 首页滚动位置, kept while the zone hall lives so the home page can restore it
    val homeScrollInit = MutableStateFlow(0)
    // 下载完成的文件名; the activity opens each non-blank value
    val dataState = MutableStateFlow<String?>(null)


    /**
     * While true, openOrDownloadFile only shows a toast and starts no new download.
     */
    var isDownloading: Boolean = false
    var pelbeVikInfo: ChoosePelbeVik? = null

    // 电子凭证 action ("0" 二维码, "1" 支付, "2" 处方流转) and the holder's ID card of the last query
    var type: String = ""
    var idCard: String = ""

    /**
     * Only the latest position is kept, since the StateFlow holds a single value.
     */
    fun emitHomeScrollInit(position: Int) {
        homeScrollInit.value = position
    }


    suspend fun base64ToBitmap(base64String: String?, savePath: String?): Bitmap {
        // Decoding and writing the file run on the IO dispatcher, so callers must suspend.
        return withContext(Dispatchers.IO) {
            val decodeBytes: ByteArray = android.util.Base64.decode(
                base64String,
                android.util.Base64.DEFAULT
            )
            val bitmap = BitmapFactory.decodeByteArray(
                decodeBytes, 0, decodeBytes.size
            )
            // JPEG at quality 100 is written to savePath, and use closes the stream even if
            // compress throws.
            FileOutputStream(savePath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            bitmap
        }
    }


    /**
     * 专区-数字影像: saves the page's base64 QR picture to srcPath and into the album.
     */
    fun saveImage(context: Context, base64: String, title: String, srcPath: String, fileName: String) {
        // The job runs inside launchIO and gets this view model, the image data and the target
        // paths.
        launchIO {
            SaveImageJob(this@HZActivityViewModel, base64, srcPath, context, title, fileName).run()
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
        // The path is built by plain concatenation, so locationFileDir must begin and end with
        // "/": for example "/helpFile/" plus "a.pdf" gives <cache>/helpFile/a.pdf.
        val filePath = (context.externalCacheDir.toString() + locationFileDir
                + helpFileName)
        // A file that is already cached is opened with the Tencent reader and never downloaded
        // again.
        if (File(filePath).exists()) {

            //有，直接查看,使用腾讯文件查看器
            QbSdk.openFileReader(context, filePath, null) { LogUtil.Logi("openFileReader: $it") }

        } else {
            //没有，下载
            LogUtil.Logi("文件开始下载--filename:$helpFileName")

            // The directory is created before the name check, so it exists even when the method
            // returns early.
            val cacheDir = File(context.externalCacheDir.toString() + locationFileDir)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            if (helpFileName == null) return
            val destFile = File(filePath)

            LogUtil.Logi("baseDownLoadUrl=$baseUrl  downLoadUrl=$helpFileUrl")
            // The busy check comes before URL validation, so a busy state is reported even when
            // the URLs are blank.
            if (isDownloading) {
                XToastUtils.toast("正在下载")
                return
            }

            if (baseUrl.isNullOrBlank() || helpFileUrl.isNullOrBlank()) {
                XToastUtils.toast("下载地址出错")
                return
            }

            // The flag is set before the repository call, so a second tap during the download is
            // refused.
            isDownloading = true
            repository.downLoadFile(baseUrl, helpFileUrl, destFile, ViewModelDownloadCallback(this, locationFileDir, helpFileName))
        }
    }

    /**
     * 医保码 (HZ_NAVIGATE_YBM): the e-voucher QR-code step at the given coordinates.
     */
    fun navigateToYbm(
        token: String,
        aac002: String,
        context: Context,
        prjLen: String,
        prjWid: String,
        navCtrl: NavHostController,
    ) {
        // Stores "0" so the later steps can read which action was requested.
        this.type = "0"
        val location = BDLocation().apply {
            latitude = prjLen.toDouble()
            longitude = prjWid.toDouble()
        }
        queryDzpzState(token, this.type, aac002, context, location, navCtrl)
    }


    fun uploadLocation(
        context: Context,
        accessToken: String,
        url: String,
        location: BDLocation?
    ) {
        // The job gets this view model, the token, the URL, the location (which may be null) and
        // the context.
        launchIO { SetDzpzStateJob(this@HZActivityViewModel, accessToken, url, location, context).run() }
    }


}
